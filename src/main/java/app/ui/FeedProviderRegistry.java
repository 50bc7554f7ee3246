/*
 * SingletonHolder whose instance factory is chosen by kind, together with static helpers. The
 * helpers find feed-provider overlay services whose signatures pass validation, turn font variant
 * names into weights, and store a color as a resolver string in preferences. The static helpers
 * share no state with the holder.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;

import app.brightness.BrightnessSensorFactory;
import app.search.ProviderFactory;
import app.util.SingletonHolder;
import ch.android.launcher.colors.ARGBColorResolver;
import ch.android.launcher.colors.RGBColorResolver;
import colorscheme.ColorEventBus;
import colorscheme.ColorEventBusFactory;
import font.FontManagerConstructor;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FeedProviderRegistry extends SingletonHolder {
    public int kind;

    public FeedProviderRegistry(int i) {
        // kind selects the factory for the held instance. 0 and any value outside 1..11 use the
        // smartspace controller.
        // The kinds whose factories are out of the build stand in FeedProviderRegistryOtherKinds.
        super(ThemeUtils.asFactory(ThemeUtils.createFactory((kotlin.jvm.functions.Function1) switch (i) {
            case 3 -> ColorEventBusFactory.INSTANCE;
            case 4 -> FontManagerConstructor.INSTANCE;
            case 7 -> ProviderFactory.FACTORY;
            case 10 -> BrightnessSensorFactory.FACTORY;
            default -> throw new IllegalArgumentException("kind " + i + ": its factory is out of the build (FeedProviderRegistryOtherKinds)");
        })));
        this.kind = i;
    }

    public FeedProviderRegistry(int i, int i2) {
        // Values of i outside 1..11 are replaced by 0 before the main constructor runs; i2 is
        // unused.
        this(i < 1 || i > 11 ? 0 : i);
    }

    public static ArrayList queryFeedProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Matches services that handle the WINDOW_OVERLAY action for a data URI built from this
        // app's own package name.
        List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(new Intent("com.android.launcher3.WINDOW_OVERLAY").setData(Uri.parse("app://" + context.getPackageName())), 128);
        Intrinsics.checkNotNullExpressionValue(queryIntentServices, "queryIntentServices(...)");
        Iterable<ResolveInfo> iterable = queryIntentServices;
        ArrayList<ApplicationInfo> applicationInfos = new ArrayList<ApplicationInfo>(Rb.m_2.V1(iterable, 10));
        for (ResolveInfo resolveInfo : iterable) {
            // Only the owning application of each matched service is kept, so several services
            // from one app add repeated entries to this list.
            applicationInfos.add(resolveInfo.serviceInfo.applicationInfo);
        }
        Iterable iterable2 = (Iterable) Rb.q_2.f3(applicationInfos);
        ArrayList providers = new ArrayList();
        for (Object object : iterable2) {
            ApplicationInfo applicationInfo = (ApplicationInfo) object;
            OverlayContext overlayContext = (OverlayContext) OverlayContext.INSTANCE.getInstance(context);
            String string = applicationInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(string, "packageName");
            // A package is kept only if a ValidatedPackageInfo built on the shared OverlayContext
            // accepts its signature.
            if (new ValidatedPackageInfo(overlayContext, string).hasMatchingSignature()) {
                providers.add(object);
            }
        }
        return providers;
    }

    public static String toFontWeight(String string) {
        Intrinsics.checkNotNullParameter(string, "variant");
        // The plain variant italic maps to weight 400. Any other variant goes through qd.n_2.n2
        // twice, first with italic and an empty string, then with regular and 400.
        return Intrinsics.areEqual(string, "italic") ? "400" : qd.n_2.n2(false, qd.n_2.n2(false, string, "italic", ""), "regular", "400");
    }

    public static boolean isItalic(String string) {
        Intrinsics.checkNotNullParameter(string, "variant");
        return qd.n_2.S1(string, "italic", false);
    }

    public static void putColorResolver(SharedPreferences.Editor editor, String str, int i) {
        String[] parts;
        // Translucent colors keep their alpha in a five-part ARGB entry, and opaque ones use a
        // four-part RGB entry. For 0x80FF0000 the parts are the ARGB resolver's class name, 128,
        // 255, 0, 0; for 0xFF00FF00 they are the RGB resolver's name, 0, 255, 0.
        if (Color.alpha(i) < 255) {
            parts = new String[]{ARGBColorResolver.class.getName(), String.valueOf(Color.alpha(i)), String.valueOf(Color.red(i)), String.valueOf(Color.green(i)), String.valueOf(Color.blue(i))};
        } else {
            parts = new String[]{RGBColorResolver.class.getName(), String.valueOf(Color.red(i)), String.valueOf(Color.green(i)), String.valueOf(Color.blue(i))};
        }
        // The parts go to Rb.m_2.n2 with | as the separator argument, and the result is stored
        // under key str; the editor is not committed here.
        editor.putString(str, Rb.m_2.n2(parts, "|", null, null, null, 62));
    }

    public final ColorEventBus getContextInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "arg");
        return (ColorEventBus) super.getInstance(context);
    }

    @Override
    public final Object getInstance(Object object) {
        // Kind 3 goes through getContextInstance, which checks the argument and casts the result
        // to ColorEventBus; every other kind returns the holder's instance uncast.
        switch (this.kind) {
            default: {
                return super.getInstance(object);
            }
            case 3: {
                return this.getContextInstance((Context) object);
            }
        }
    }
}
