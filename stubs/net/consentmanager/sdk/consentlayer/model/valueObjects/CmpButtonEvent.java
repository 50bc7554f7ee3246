// Stand-in for the consentmanager SDK's CmpButtonEvent: the button the user pressed in the consent
// layer. The buttons themselves are the program's objects in app.consent.events.
package net.consentmanager.sdk.consentlayer.model.valueObjects;

public abstract class CmpButtonEvent {
}
