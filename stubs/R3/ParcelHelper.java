// Stands in for the Play Install Referrer library's parcel codecs (com.google.android.a.c): the shrunk
// proxy reads LOADED only to run that class's initializer, which loads nothing a caller sees.
package R3;

public final class ParcelHelper {
    public static int LOADED;

    private ParcelHelper() {}
}
