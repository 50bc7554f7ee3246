/*
 * Feed-provider check that replaces the resource-based expected hash with one looked up by package
 * name in OverlayContext.KNOWN_SIGNATURES. It also lets the allow-any-feed-provider preference
 * accept providers. Unknown packages only have their certificate hashes logged. Known packages
 * fall back to the base certificate comparison, which calls back into getSignatureHash here.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatedPackageInfo extends PackageOverlayInfo {
    public final OverlayContext context2;
    public final boolean whitelisted;
    public final int cachedValue;

    public ValidatedPackageInfo(OverlayContext overlayContext, String str) {
        super(overlayContext, str, 0);
        Intrinsics.checkNotNullParameter(str, "packageName");
        this.context2 = overlayContext;
        Long l = (Long) OverlayContext.KNOWN_SIGNATURES.get(str);
        // A package missing from the table gets -1, which marks it as unknown; the stored long is
        // narrowed to its low 32 bits to match Signature.hashCode values.
        this.cachedValue = l != null ? (int) l.longValue() : -1;
        LauncherPrefs launcherPrefs = overlayContext.prefs;
        // The preference is read once here, so later changes do not affect this instance.
        this.whitelisted = launcherPrefs.getAllowAnyFeedProvider();
    }

    @Override
    public final int getSignatureHash() {
        return this.cachedValue;
    }

    @Override
    public final boolean hasMatchingSignature() {
        try {
            int cachedValue = this.cachedValue;
            // Packages without a known signature hash only get their signatures logged
            if (cachedValue == -1) {
                PackageManager packageManager = this.context2.context.getPackageManager();
                String packageName = getPackageName();
                SigningInfo signingInfo = packageManager.getPackageInfo(packageName, 134217728).signingInfo;
                // Even with the preference set, an unknown package with several signers is
                // rejected here.
                if (signingInfo != null && signingInfo.hasMultipleSigners()) {
                    return false;
                }
                if (signingInfo != null) {
                    Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                    if (signingCertificateHistory != null) {
                        for (Signature signature : signingCertificateHistory) {
                            int hashCode = signature.hashCode();
                            byte[] bytes = de.b_2.a_2;
                            String hexString = Integer.toHexString(hashCode);
                            Intrinsics.checkNotNullExpressionValue(hexString, "toHexString(this)");
                            String message = "Feed provider " + packageName + "(0x" + hexString + ") isn't whitelisted";
                            Log.d(ValidatedPackageInfo.class.getSimpleName(), message);
                        }
                    }
                }
            }
            // The preference short-circuits the certificate check. With it unset, an unknown
            // package is refused, and a known one must have a certificate matching its table hash.
            return this.whitelisted || (cachedValue != -1 && super.hasMatchingSignature());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
