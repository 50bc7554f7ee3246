// Stand-in for the consentmanager SDK's OnNotOpenedCallback: told that the consent layer was not needed, so not opened.
package net.consentmanager.sdk.common.callbacks;

public interface OnNotOpenedCallback {
    void onConsentNotOpened();
}
