/*
 * Copies an event the program built into an AnalyticsEvent through the shared INSTANCE; the
 * private constructor keeps that instance the only one.
 */
package com.welrovan.android.model;

import java.util.Map;

import analytics2.AnalyticsEvent;

/** Turns the events the program builds into the AnalyticsEvent that the dispatcher sends. */
public final class CustomAnalyticsEventMapper {
    public static final CustomAnalyticsEventMapper INSTANCE = new CustomAnalyticsEventMapper();

    private CustomAnalyticsEventMapper() {
    }

    public AnalyticsEvent toAnalyticsEvent(CustomAnalyticsEvent customEvent) {
        AnalyticsEvent event = new AnalyticsEvent(customEvent.name, null);
        for (Map.Entry<String, Object> entry : customEvent.properties.entrySet()) {
            // Properties go in the order they were added, each handed to putParam with the value
            // first and the key second.
            event.putParam(entry.getValue(), entry.getKey());
        }
        return event;
    }
}
