/*
 * List of the uppercase country codes US and CA; lookups with contains are case-sensitive.
 */
package app.weather3;


import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CountryCodes {

    public static final List<String> northAmericanCountryCodes = CollectionsKt.listOf(
            new String[]{"US", "CA"}
    );

}
