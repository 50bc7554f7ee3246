/*
 * Value type pairing a search term with its URL; equality, hash and string form all use both
 * fields.
 */
package textactions;

import strings.TextUtils2;

import kotlin2.Intrinsics;

/** A search term and its URL, shown as one text action row. */
public final class TextAction {
  public final String searchTerm;

  public final String searchTermUrl;

  public TextAction(String str, String str2) {
    this.searchTerm = str;
    this.searchTermUrl = str2;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TextAction)) {
      return false;
    }
    TextAction textAction = (TextAction) obj;
    if (!Intrinsics.isEqual(this.searchTerm, textAction.searchTerm)) {
      return false;
    }
    if (!Intrinsics.isEqual(this.searchTermUrl, textAction.searchTermUrl)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Combines the two string hashes as searchTerm hash times 31 plus URL hash, so for searchTerm
    // "a" (97) and URL "b" (98) the result is 97*31+98 = 3105; equal pairs therefore hash alike,
    // as equals requires.
    return this.searchTermUrl.hashCode() + (this.searchTerm.hashCode() * 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("TextAction(searchTerm=");
    sb.append(this.searchTerm);
    sb.append(", searchTermUrl=");
    return TextUtils2.appendToString(sb, this.searchTermUrl, ")");
  }
}
