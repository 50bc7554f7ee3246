/*
 * Component factory implementing Y6.e, where c builds a value from a container and kind chooses
 * the behavior. Kind 0 reads one platform fact from the Context the container supplies and pairs
 * it with name in a LibraryVersion. Any other kind calls the wrapped Y6.b_2's f.c inside an
 * Android trace section labelled with name.
 */
package app.versioning;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import extractors.IndexedExtractor;

public final class VersionComponentFactory implements Y6.e {
    public final int kind;
    public final String name;
    public final Object target;

    public VersionComponentFactory(String name, Object target, int kind) {
        this.kind = kind;
        this.name = name;
        this.target = target;
    }

    @Override
    public final Object c(j7.d_2 container) {
        int i = this.kind;
        Object obj = this.target;
        String str = this.name;
        switch (i) {
            case 0:
                // target must be a CardData that is also an IndexedExtractor, and its index picks
                // the fact; a mismatch throws ClassCastException.
                CardData extractor = (CardData) obj;
                Context context = (Context) container.a(Context.class);
                int extractorKind = ((IndexedExtractor) extractor).index;
                // value keeps this initial text whenever no fact is found, so LibraryVersion's
                // null check always passes.
                String value = "";
                switch (extractorKind) {
                    // Index 19 reports targetSdkVersion and index 20 reports minSdkVersion, each
                    // converted from its int to text.
                    case 19:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        break;
                    case 20:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            value = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                        break;
                    case 21:
                        // Checked in the order tv, watch, automotive, embedded, and the first
                        // match wins. A device matching none keeps the initial value.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                            break;
                        }
                        break;
                    default:
                        // Any other index reports the installer package, passed through
                        // FirebaseCommonRegistrar.a. A null from getInstallerPackageName leaves
                        // the initial value.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                }
                return new LibraryVersion(str, value);
            default:
                Y6.b_2 component = (Y6.b_2) obj;
                try {
                    // endSection sits in finally, so each beginSection is closed even when the
                    // delegate throws, keeping trace sections balanced on this thread.
                    Trace.beginSection(str);
                    return component.f.c(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
