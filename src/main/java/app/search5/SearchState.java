/*
 * An immutable snapshot of a search screen: query, abbreviation, loading flag, verses, an optional
 * error, an ad flag and book suggestions. The no-argument constructor gives an empty, idle state.
 * copy builds a new instance, choosing each field from the old state or from its arguments
 * according to a bit mask. Equality covers all seven fields, and toString prints list sizes rather
 * than list contents.
 */
package app.search5;

import app.result.ErrorModelProvider;
import java.util.List;
import util.Checks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable search state.
 */
public final class SearchState {
    public final String query;
    public final String abbreviation;
    public final boolean isLoading;
    /**
     * Required non-null, though the check reports it under the name "data".
     */
    public final List verses;
    /**
     * The only reference field allowed to be null; equals and hashCode both handle a null error.
     */
    public final ErrorModelProvider error;
    public final boolean canShowAds;
    public final List bookSuggestions;

    public SearchState(String query, String abbreviation, boolean isLoading, List verses, ErrorModelProvider error, boolean canShowAds, List bookSuggestions) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");
        Intrinsics.checkNotNullParameter(verses, "data");
        Intrinsics.checkNotNullParameter(bookSuggestions, "bookSuggestions");
        this.query = query;
        this.abbreviation = abbreviation;
        this.isLoading = isLoading;
        this.verses = verses;
        this.error = error;
        this.canShowAds = canShowAds;
        this.bookSuggestions = bookSuggestions;
    }

    public SearchState() {
        // The default state has empty strings, both flags false and no error, and uses Rb.s_2.a_2
        // for both lists.
        this("", "", false, Rb.s_2.a_2, null, false, Rb.s_2.a_2);
    }

    // Each set bit of the mask keeps the corresponding value of the given state.
    public static SearchState copy(SearchState state, String query, String inverted, boolean publication, List electionsBookmarkInfo, ErrorModelProvider reference, boolean omit, List accepted, int count) {
        // Bits run 1 query, 2 abbreviation, 4 isLoading, 8 verses, 16 error, 32 canShowAds, 64
        // bookSuggestions. For example, count 9 (1 + 8) keeps the old query and verses and takes
        // the rest from the arguments; count 127 keeps everything.
        String query2 = (count & 1) != 0 ? state.query : query;
        String abbreviation2 = (count & 2) != 0 ? state.abbreviation : inverted;
        boolean isLoading2 = (count & 4) != 0 ? state.isLoading : publication;
        List data2 = (count & 8) != 0 ? state.verses : electionsBookmarkInfo;
        ErrorModelProvider error2 = (count & 16) != 0 ? state.error : reference;
        boolean canShowAds2 = (count & 32) != 0 ? state.canShowAds : omit;
        List bookSuggestions2 = (count & 64) != 0 ? state.bookSuggestions : accepted;
        // The null checks run after the choice, so a null argument is fine when its bit is set; a
        // null taken from the arguments throws.
        Intrinsics.checkNotNullParameter(query2, "query");
        Intrinsics.checkNotNullParameter(abbreviation2, "abbreviation");
        Intrinsics.checkNotNullParameter(data2, "data");
        Intrinsics.checkNotNullParameter(bookSuggestions2, "bookSuggestions");
        return new SearchState(query2, abbreviation2, isLoading2, data2, error2, canShowAds2, bookSuggestions2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchState)) return false;
        SearchState that = (SearchState) other;
        if (!Intrinsics.areEqual(this.query, that.query)) return false;
        if (!Intrinsics.areEqual(this.abbreviation, that.abbreviation)) return false;
        if (this.isLoading != that.isLoading) return false;
        if (!Intrinsics.areEqual(this.verses, that.verses)) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        if (this.canShowAds != that.canShowAds) return false;
        if (!Intrinsics.areEqual(this.bookSuggestions, that.bookSuggestions)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.query.hashCode() * 31;
        result = androidx.datastore.preferences.protobuf.a.d(this.abbreviation, result, 31);
        result = Checks.hashBoolean(this.isLoading, result, 31);
        result = Checks.hashObject(this.verses, result, 31);
        // A null error adds 0 before the multiply by 31.
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        result = Checks.hashBoolean(this.canShowAds, result, 31);
        // bookSuggestions is added last, with no trailing multiply.
        result = result + this.bookSuggestions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Only the sizes of the two lists are printed. The query is labelled submittedQuery, and
        // the suggestion count follows its label with no "=".
        int size = this.verses.size();
        int size1 = this.bookSuggestions.size();
        return "verses=" + size + ",isLoading=" + this.isLoading + ",error = " + this.error + ",submittedQuery=" + this.query + ",abbreviation=" + this.abbreviation
                + ",canShowAds=" + this.canShowAds + ",bookSuggestions" + size1;
    }
}
