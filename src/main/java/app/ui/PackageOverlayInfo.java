/*
 * Describes a package that may provide a launcher overlay and checks it. hasOverlayService
 * resolves the package's WINDOW_OVERLAY service and then requires hasMatchingSignature. That check
 * compares each certificate in the package's signing history against getSignatureHash, whose base
 * value comes from an integer resource. Subclasses can override both the expected hash and the
 * check itself.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Process;
import kotlin.jvm.internal.Intrinsics;

public class PackageOverlayInfo {

    public final String packageName;
    public final OverlayContext context;
    public final int configValue;

    public PackageOverlayInfo(OverlayContext overlayContext, String str, int i) {
        Intrinsics.checkNotNullParameter(str, "packageName");
        this.context = overlayContext;
        this.packageName = str;
        // A resource id of 0 or less skips the lookup and leaves the expected hash at 0.
        this.configValue = i > 0 ? overlayContext.context.getResources().getInteger(i) : 0;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public int getSignatureHash() {
        return this.configValue;
    }

    public boolean isOverlayEnabled() {
        return false;
    }

    public final boolean hasOverlayService() {
        PackageManager packageManager = this.context.context.getPackageManager();
        Intent intent = new Intent("com.android.launcher3.WINDOW_OVERLAY");
        String str = this.packageName;
        // The data URI carries the package name, a colon and this process's uid, plus the query
        // parameters v=7 and cv=9.
        intent.setPackage(str).setData(Uri.parse("app://" + str + ":" + Process.myUid()).buildUpon().appendQueryParameter("v", "7").appendQueryParameter("cv", "9").build());
        return packageManager.resolveService(intent, 0) != null && hasMatchingSignature();
    }

    public boolean hasMatchingSignature() {
        try {
            Signature[] signingCertificateHistory;
            // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES
            SigningInfo signingInfo = this.context.context.getPackageManager().getPackageInfo(this.packageName, 134217728).signingInfo;
            // A package signed by several signers is rejected before any hash is compared.
            if (signingInfo != null && signingInfo.hasMultipleSigners()) {
                return false;
            }
            // A missing signing info or an empty history yields false; the first certificate whose
            // hashCode equals the expected hash yields true.
            if (signingInfo != null && (signingCertificateHistory = signingInfo.getSigningCertificateHistory()) != null) {
                for (Signature signature : signingCertificateHistory) {
                    if (signature.hashCode() == getSignatureHash()) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable throwable) {
            // An unknown package makes getPackageInfo throw NameNotFoundException, which is
            // rethrown unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
