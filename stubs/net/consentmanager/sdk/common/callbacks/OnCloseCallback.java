// Stand-in for the consentmanager SDK's OnCloseCallback: told that the consent layer closed.
package net.consentmanager.sdk.common.callbacks;

public interface OnCloseCallback {
    void onConsentClosed();
}
