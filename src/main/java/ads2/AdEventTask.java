/*
 * A Runnable that turns its five fields into one analytics event when run. It adds the source,
 * unit and event-source properties, plus two optional ones, then passes the event to
 * AnalyticsDelegate.logEvent.
 */
package ads2;

import analytics2.AnalyticsDelegate;
import com.welrovan.android.model.CustomAnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventTask implements Runnable {

    public final String eventName;
    public final String adSource;
    public final String adUnitId;
    public final String eventSource;
    public final int value;

    public AdEventTask(String eventName, String adSource, String adUnitId,
                       String eventSource, int value) {
        this.eventName = eventName;
        this.adSource = adSource;
        this.adUnitId = adUnitId;
        this.eventSource = eventSource;
        this.value = value;
    }

    @Override
    public void run() {
        CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent(eventName);
        event.addProperty("ad_source", adSource);
        event.addProperty("ad_unit_id", adUnitId);
        event.addProperty("eventsrc", eventSource);
        if (Intrinsics.areEqual(eventName, "Display_Ad_Impression")) {
            // Only impression events get this extra property, with the fixed value 6100.
            event.addProperty("apid", 6100);
        }
        // -1 means no value to report
        if (value != -1) {
            // Zero and negative values other than -1 are still reported; for example, a value of 0
            // adds strvalue=0.
            event.addProperty("strvalue", value);
        }
        AnalyticsDelegate.logEvent(event);
    }

}
