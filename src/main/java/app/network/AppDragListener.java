package app.network;

/**
 * What HeaderModifierInterceptor reads the network type through: a ContextProvider, whose context
 * gives the connectivity service.
 */
public interface AppDragListener {
}
