/*
 * Value type for a user, where equality and hash code depend on the uid alone and two null uids
 * count as equal.
 */
package app.auth;

import java.util.Objects;

public final class User {

    /**
     * EMPTY has a null uid, so it equals any User built with null and hashes to 0.
     */
    public static final User EMPTY = new User(null);

    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        } else {
            final User other = (User) o;
            return Objects.equals(this.uid, other.uid);
        }
    }

    public int hashCode() {
        return uid != null ? uid.hashCode() : 0;
    }

    public String toString() {
        return "User(uid:" + this.uid + ")";
    }
}
