// Stands in for org.greenrobot.eventbus.EventBus (build/Remap.java points references at it).
package te;

public abstract class EventDispatcher {
    public static EventDispatcher getDefault() { throw new UnsupportedOperationException(); }

    public abstract void post(Object event);
}
