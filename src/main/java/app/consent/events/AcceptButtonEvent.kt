/*
 * Provides one shared accept-button CmpButtonEvent; the private constructor allows no other
 * instances.
 */
package app.consent.events

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent

class AcceptButtonEvent private constructor() : CmpButtonEvent() {
    companion object {
        val instance: AcceptButtonEvent = AcceptButtonEvent()
    }
}
