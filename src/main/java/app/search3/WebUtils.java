/*
 * Static helpers for browser and window tasks: finding the default browser and its version,
 * resolving the home activity, and measuring the window. They also read the tablet flag, open the
 * in-app web view, and set the light or dark look of the system bars.
 */
package app.search3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.launcher3.R;
import com.welrovan.android.webview.WebViewActivity;

import app.base.OnboardingActivity;
import kotlin2.Intrinsics;
import kotlin.Pair;

public abstract class WebUtils {
	public static final Pair getDefaultBrowserInfo(Context $this$getDefaultBrowserInfo) {
		Intrinsics.checkNotNullParameter($this$getDefaultBrowserInfo, "<this>");
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
		// Resolving a plain http VIEW intent finds the app that would open web links; when no
		// default is set, this can be the system chooser rather than a browser.
		ResolveInfo activity = $this$getDefaultBrowserInfo.getPackageManager().resolveActivity(intent, 65536);
		ActivityInfo activityInfo = activity != null ? activity.activityInfo : null;
		String str = activityInfo != null ? activityInfo.packageName : null;
		
		Pair keyValuePair2 = null;
		if (str != null) {
			try {
				// The result is null when nothing resolves or the package is not found; a missing
				// versionName becomes "Unknown", giving (package, "Unknown").
				String str2 = $this$getDefaultBrowserInfo.getPackageManager().getPackageInfo(str, 0).versionName;
				String str3 = "Unknown";
				if (str2 != null) {
					str3 = str2;
				}
				keyValuePair2 = new Pair(str, str3);
			} catch (PackageManager.NameNotFoundException unused) {
			}
		}
		return keyValuePair2;
	}

	public static final ResolveInfo getHomeActivity(OnboardingActivity onboardingActivity) {
		Intent addCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
		Intrinsics.checkNotNullExpressionValue(addCategory, "addCategory(...)");
		// Returns null when no activity handles the home intent.
		return onboardingActivity.getPackageManager().resolveActivity(addCategory, 65536);
	}

	public static final Point getWindowSize(WindowManager windowManager) {
		Intrinsics.checkNotNullParameter(windowManager, "<this>");
		Point point = new Point();
		// From API 30 the size is the current window's bounds; before that it is the display's
		// real size, system bars included.
		if (Build.VERSION.SDK_INT >= 30) {
			WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
			Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
			point.x = currentWindowMetrics.getBounds().width();
			point.y = currentWindowMetrics.getBounds().height();
		} else {
			windowManager.getDefaultDisplay().getRealSize(point);
		}
		return point;
	}

	public static final boolean isTabletLayout(Context context) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		return context.getResources().getBoolean(R.bool.is_tablet_layout);
	}

	public static final void openWebView(Context context, String url, String source, boolean flag) {
		Intrinsics.checkNotNullParameter(url, "<this>");
		Intrinsics.checkNotNullParameter(context, "context");
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("web_view_url", url);
		// A null or empty source adds no search_src extra.
		if (source != null && source.length() > 0) {
			intent.putExtra("search_src", source);
		}
		// Always set, so the activity receives false explicitly rather than no extra at all.
		intent.putExtra("show_search_icon", flag);
		context.startActivity(intent);
	}

	public static final void setStatusBarLight(Window window, boolean z) {
		WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
		// True asks for dark icons on light bars, on both the status bar and the navigation bar.
		insetsController.setAppearanceLightStatusBars(z);
		insetsController.setAppearanceLightNavigationBars(z);
	}
}
