/*
 * Provides one shared save-button CmpButtonEvent; the private constructor allows no other
 * instances.
 */
package app.consent.events

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent

class SaveButtonEvent private constructor() : CmpButtonEvent() {
    companion object {
        val instance: SaveButtonEvent = SaveButtonEvent()
    }
}
