package delegates;

/**
 * The instance behind AnalyticsDelegate's static calls, made once by AnalyticsDelegate.delegateLazy.
 * The calls keep no state of their own here: events go to EventDispatcher2's scope and the sinks
 * in ListenerRegistry.
 */
public final class AnalyticsDelegateImpl {
}
