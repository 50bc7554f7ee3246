// Stand-in for the consentmanager SDK's OnConsentReceivedCallback: told that the user made a choice in the consent layer.
package net.consentmanager.sdk.common.callbacks;

public interface OnConsentReceivedCallback {
    void onConsentReceived();
}
