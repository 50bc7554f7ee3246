// Stand-in for the consentmanager SDK's OnErrorCallback: told of an error of the consent layer.
package net.consentmanager.sdk.common.callbacks;

import net.consentmanager.sdk.common.CmpError;

public interface OnErrorCallback {
    void onErrorOccurred(CmpError type, String message);
}
