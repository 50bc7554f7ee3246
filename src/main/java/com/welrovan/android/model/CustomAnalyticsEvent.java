package com.welrovan.android.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An app event as the program's parts build it: a name and its properties, in the order they were
 * added. AnalyticsDelegate.logEvent turns it into an AnalyticsEvent through
 * CustomAnalyticsEventMapper.
 */
public final class CustomAnalyticsEvent {
    public final String name;
    public final Map<String, Object> properties = new LinkedHashMap<>();

    private CustomAnalyticsEvent(String name) {
        this.name = name;
    }

    /** Adding a key again replaces its value; a null value is kept as null. */
    public CustomAnalyticsEvent addProperty(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "CustomAnalyticsEvent(name=" + name + ", properties=" + properties + ")";
    }

    public static final class Event {
        private Event() {
        }

        public static CustomAnalyticsEvent newEvent(String name) {
            return new CustomAnalyticsEvent(name);
        }
    }
}
