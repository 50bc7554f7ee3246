package select

class ProcessSelectReceiveCatching private constructor() : (ChannelImpl, Any?, Any?) -> Any {
    /**
     * Any other value, including null, is wrapped unchanged; p0 supplies only the close cause.
     */
    override fun invoke(p0: ChannelImpl, p1: Any?, p2: Any?): Any {
        // The closed token is wrapped into a closed result carrying the close cause.
        return UpdateScheduler(
            if (p2 === DashboardObserver.closedToken)
                OpenSelectorCoroutine(p0.getCloseCause()) else p2
        )
    }

    companion object {
        val instance = ProcessSelectReceiveCatching()
    }
}
