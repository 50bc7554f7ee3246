/*
 * Immutable key for requesting one page of news. Its refresh flag takes part in equality and
 * hashing, but the only constructor shown fixes it to false.
 */
package pa;

public final class NewsRequest {
    public final int pageNumber;
    public final boolean refresh;

    public NewsRequest(int pageNumber) {
        this.pageNumber = pageNumber;
        // Always false from this constructor, so two requests built here are equal exactly when
        // their page numbers match.
        this.refresh = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsRequest)) {
            return false;
        }
        NewsRequest newsRequest = (NewsRequest) obj;
        return this.pageNumber == newsRequest.pageNumber && this.refresh == newsRequest.refresh;
    }

    @Override
    public final int hashCode() {
        // Page 2 with refresh false hashes to 2 * 31 + 1237 = 1299, because
        // Boolean.hashCode(false) is 1237.
        return Boolean.hashCode(this.refresh) + Integer.hashCode(this.pageNumber) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("NewsRequest(pageNumber=");
        sb2.append(this.pageNumber);
        sb2.append("");
        sb2.append(this.refresh);
        sb2.append(")");
        return sb2.toString();
    }
}
