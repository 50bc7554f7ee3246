/*
 * Fixed data for AnalyticsEvent.toParams: the names that are sent without the "ma_" prefix, and
 * the events that get a default strvalue, here "currentstatus" mapped to "enabled".
 */
package analytics2;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class EventConstants {
    public static final List specialEvents = CollectionsKt.listOf(new String[]{"ad_impression", "InstallSuccess", "searchcount", "FirstSearchPerformed", "currentstatus", "UpdateSuccess"});
    public static final Map eventParamAliases = MapsKt.mapOf(new Pair("currentstatus", "enabled"));
}
