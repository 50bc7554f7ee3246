package app.network;

public final class WidgetCompanion {

    /**
     * Linear scan; an unknown value gives null rather than an exception.
     */
    public static WidgetType fromValue(String value) {
        for (WidgetType item : WidgetType.values()) {
            if (Ub.f_2.e(item.getValue(), value)) {
                return item;
            }
        }
        return null;
    }
}
