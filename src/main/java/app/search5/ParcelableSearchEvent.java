/*
 * An abstract Parcelable base with no members, extended by SearchCleared and SearchDismissed.
 */
package app.search5;

import android.os.Parcelable;

public abstract class ParcelableSearchEvent implements Parcelable {

}
