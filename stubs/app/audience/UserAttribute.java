// Stands in for the survey SDK's user attribute (not served): one trait of the user, a key and its
// value as text, that the audience filters test.
package app.audience;

public final class UserAttribute {
    public final String key;
    public final String value;

    public UserAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
