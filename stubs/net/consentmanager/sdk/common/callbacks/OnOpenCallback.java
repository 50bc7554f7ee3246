// Stand-in for the consentmanager SDK's OnOpenCallback: told that the consent layer opened.
package net.consentmanager.sdk.common.callbacks;

public interface OnOpenCallback {
    void onConsentOpened();
}
