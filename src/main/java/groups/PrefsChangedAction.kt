/*
 * Passes the prefs host, if set, to updateActive on the primary, secondary and tertiary group
 * stores. It does nothing when the host is null.
 */
package groups

/**
 * Reference to the manager's onPrefsChanged: refreshes every group store with the current host.
 */
class PrefsChangedAction(private val receiver: BaseViewModel, private val kind: Int) : () -> Unit {

    override fun invoke() : Unit{
        // Both kind branches run the same three calls in the same order.
        when(kind){
            0->receiver.prefs.host?.also {pref->
                receiver.primaryGroups.value.updateActive(pref)
                receiver.secondaryGroups.value.updateActive(pref)
                receiver.getTertiaryGroups().updateActive(pref)
            }
            else-> receiver.prefs.host?.also {pref->
                receiver.primaryGroups.value.updateActive(pref)
                receiver.secondaryGroups.value.updateActive(pref)
                receiver.getTertiaryGroups().updateActive(pref)
            }
        }
    }

}
