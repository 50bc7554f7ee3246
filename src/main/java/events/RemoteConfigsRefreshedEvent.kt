package events

/** Posted on the EventBus when fresh remote config values have been activated. */
class RemoteConfigsRefreshedEvent
