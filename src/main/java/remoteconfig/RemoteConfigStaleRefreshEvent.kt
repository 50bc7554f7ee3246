package remoteconfig

/** Posted on the default event bus once the start's remote config values are fetched and cached. */
class RemoteConfigStaleRefreshEvent
