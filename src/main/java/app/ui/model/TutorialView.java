/*
 * Records a position and size (float x and y, int height and width) as an immutable value with
 * field-based equality, hashing and text output.
 */
package app.ui.model;

public final class TutorialView {
    public final float xCoordinate;
    public final float yCoordinate;
    public final int height;
    public final int width;

    public TutorialView(float xCoordinate, float yCoordinate, int height, int width) {
        this.xCoordinate = xCoordinate;
        this.yCoordinate = yCoordinate;
        this.height = height;
        this.width = width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final float getXCoordinate() {
        return this.xCoordinate;
    }

    public final float getYCoordinate() {
        return this.yCoordinate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialView)) {
            return false;
        }
        TutorialView tutorialView = (TutorialView) obj;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f;
        // this matches Float.hashCode, which keeps equal objects at equal hashes.
        if (Float.compare(this.xCoordinate, tutorialView.xCoordinate) != 0 || Float.compare(this.yCoordinate, tutorialView.yCoordinate) != 0 || this.height != tutorialView.height || this.width != tutorialView.width) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // x's float hash is multiplied by 31, y's is added, and the sum is multiplied by 31 again;
        // for x = 0f and y = 0f both hashes are 0, so that part is 0 before height and width are
        // folded in.
        return Integer.hashCode(this.width) + androidx.datastore.preferences.protobuf.a.a(this.height, (Float.hashCode(this.yCoordinate) + (Float.hashCode(this.xCoordinate) * 31)) * 31, 31);
    }

    public final String toString() {
        float xCoordinate = this.xCoordinate;
        float yCoordinate = this.yCoordinate;
        int height = this.height;
        int width = this.width;
        StringBuilder sb = new StringBuilder("TutorialView(xCordinate=");
        sb.append(xCoordinate);
        sb.append(", yCordinate=");
        sb.append(yCoordinate);
        sb.append(", height=");
        sb.append(height);
        sb.append(", width=");
        sb.append(width);
        sb.append(")");
        return sb.toString();
    }
}
