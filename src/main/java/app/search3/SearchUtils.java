/*
 * Static helpers for search features. shouldUseNativeSearch combines stored preferences with the
 * device make and version. mapSearchSource and toEventSource turn search-source strings into
 * analytics labels. The device checks read the language, the app-control restriction and the
 * navigation mode. logEvent builds one analytics event from up to four values plus extra pairs,
 * and the logEventWithDefaults overloads fill the missing ones with nulls.
 */
package app.search3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.os.UserManager;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.android.launcher3.Launcher;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import analytics2.AnalyticsDelegate;
import animation.PrefsHolder;
import kotlin2.Intrinsics;
import logging.Logger2;
import text.StringTrimmer;
import kotlin.Pair;

public final class SearchUtils {

	public static final boolean shouldUseNativeSearch(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// The cast throws ClassCastException if the holder's data store is of any other type.
		SharedPreferencesDataStore prefs = (SharedPreferencesDataStore) PrefsHolder.get(context).dataStore;
		boolean promoShown = prefs.getBoolean("search_widget_added_pref", false);
		// Once the widget flag is set, the answer is true on any device.
		if (promoShown) {
			Logger2.info("##NATIVE##", "  enableAndroid13NativeExperience alreday addded -> true");
			return true;
		}
		boolean legacy = isSamsungLegacy();
		// Both must hold: a "samsung" device on API 33 with one stored sidebar swipe and no
		// popular apps added gives true, while the same device on API 34 gives false.
		boolean useNative = legacy && shouldShowPromo(prefs);
		Logger2.info("##NATIVE##", " return enableAndroid13NativeExperience ->" + useNative);
		return useNative;
	}

	public static boolean shouldShowPromo(SharedPreferencesDataStore prefs) {
		// A missing key counts as 0, so the promo stays eligible until two swipes are stored, as
		// long as the popular apps flag is unset.
		int intValue = prefs.getInt("sidebar_swipe_count", 0);
		if (intValue >= 2) {
			return false;
		}
		boolean hotseatAppsQuery = prefs.getBoolean("homescreen_popular_apps_added", false);
		return !hotseatAppsQuery;
	}

	public static String mapSearchSource(String searchSource) {
		Intrinsics.checkNotNullParameter(searchSource, "searchSource");
		// Matching is exact and case-sensitive; any other input, including "search_notification",
		// comes back unchanged.
		switch (searchSource) {
			case "Notification":
				return "Notification";
			// The leading space matches the extra that CustomTabLauncher puts on its voice button
			// broadcast.
			case " Chrome Custom Tab search bar":
				return "Chrome Tab";
			case "search_homepage":
			case "homescreen":
				return "Homescreen_Searchbar";
			case "search_appdrawer":
				return "Appdrawer";
			case "search_notification_tray":
				return "CNT";
			case "search_sidebar":
				return "MinusOne";
			case "Chrome Custom Tab icon":
				return "Chrome Tab";
			default:
				return searchSource;
		}
	}

	public static final boolean isSamsungLegacy() {
		// True only for the manufacturer "samsung" below API 34.
		return StringTrimmer.equalsIgnoreCase(Build.MANUFACTURER, "samsung", true) && Build.VERSION.SDK_INT < 34;
	}

	public static boolean isSpanish() {
		// Only the language part is compared, so es-ES, es-MX and plain es all give true.
		String language = Locale.getDefault().getLanguage();
		Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
		String lowerCase = language.toLowerCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
		return Intrinsics.areEqual(lowerCase, "es");
	}

	/**
	 * Whether this user may not change apps from a launcher (a restriction the device owner sets): the
	 * home screen then offers no shortcut that customises its apps.
	 */
	public static boolean isRestricted(Launcher launcher) {
		return ((UserManager) launcher.getSystemService(Context.USER_SERVICE)).hasUserRestriction(UserManager.DISALLOW_APPS_CONTROL);
	}

	public static final boolean isGestureNavigation(Launcher launcher) {
		Intrinsics.checkNotNullParameter(launcher, "context");
		// getIdentifier returns 0 when the platform has no such resource, which moves on to the
		// version and inset checks.
		int identifier = launcher.getResources().getIdentifier("config_navBarInteractionMode", "integer", "android");
		if (identifier > 0) {
			// When the resource exists, only the value 2 counts as gestures; any other value
			// returns false without looking at insets.
			return launcher.getResources().getInteger(identifier) == 2;
		}
		if (Build.VERSION.SDK_INT < 30) {
			return false;
		}
		Window window = launcher.getWindow();
		WindowInsets rootWindowInsets = null;
		// A missing window, decor view or attached insets leaves the bottom inset at 0, which
		// gives false.
		View decorView = window != null ? window.getDecorView() : null;
		if (decorView != null) {
			rootWindowInsets = decorView.getRootWindowInsets();
		}
		// The threshold uses the system display density: at density 2.75 it is (int)(20 × 2.75) =
		// 55 px, so a 48 px bottom gesture inset reads as button navigation.
		Insets insets = rootWindowInsets != null ? rootWindowInsets.getInsets(WindowInsets.Type.systemGestures()) : null;
		// A bottom gesture inset of at least 20dp means gesture navigation
		return (insets != null ? insets.bottom : 0) >= (int) (20 * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Null values are skipped, so each non-null one lands under its own key, strvalue to
	 * strvalue4. Each pair in properties is then added in list order; every element must be a Pair
	 * with a String first item, or the cast throws.
	 */
	public static void logEvent(String eventName, Object str1, Object str2, Object str3, Object str4, List properties) {
		Intrinsics.checkNotNullParameter(eventName, "eventName");
		CustomAnalyticsEvent newEvent = CustomAnalyticsEvent.Event.newEvent(eventName);
		if (str1 != null) {
			newEvent.addProperty("strvalue", str1);
		}
		if (str2 != null) {
			newEvent.addProperty("strvalue2", str2);
		}
		if (str3 != null) {
			newEvent.addProperty("strvalue3", str3);
		}
		if (str4 != null) {
			newEvent.addProperty("strvalue4", str4);
		}
		if (properties != null) {
			Iterator it = properties.iterator();
			while (it.hasNext()) {
				Pair pair = (Pair) it.next();
				newEvent.addProperty((String) pair.getFirst(), pair.getSecond());
			}
		}
		Intrinsics.checkNotNullExpressionValue(newEvent, "apply(...)");
		AnalyticsDelegate.logEvent(newEvent);
	}

	/**
	 * Each flag bit nulls one argument: 2, 4, 8 and 16 for str1 to str4, and 32 for properties.
	 * For example, flags 12 drops str2 and str3 and keeps the rest.
	 */
	public static void logEventWithDefaults$default(String eventName, Object str1, Object str2, Object str3, Object str4, List properties, int flags) {
		logEvent(eventName, (flags & 2) != 0 ? null : str1, (flags & 4) != 0 ? null : str2, (flags & 8) != 0 ? null : str3, (flags & 16) != 0 ? null : str4, (flags & 32) != 0 ? null : properties);
	}

	/**
	 * These overloads pass null for every argument they omit, so only the given values reach the
	 * event.
	 */
	public static void logEventWithDefaults(String eventName) {
		logEvent(eventName, null, null, null, null, null);
	}

	public static void logEventWithDefaults(String eventName, Object str1) {
		logEvent(eventName, str1, null, null, null, null);
	}

	public static void logEventWithDefaults(String eventName, Object str1, Object str2) {
		logEvent(eventName, str1, str2, null, null, null);
	}

	public static void logEventWithDefaults(String eventName, Object str1, Object str2, Object str3) {
		logEvent(eventName, str1, str2, str3, null, null);
	}

	public static void logEventWithDefaults(String eventName, Object str1, Object str2, Object str3, Object str4, List properties) {
		logEvent(eventName, str1, str2, str3, str4, properties);
	}

	public static void logEventWithDefaults(String eventName, Object str1, Object str2, Object str3, Object str4, List properties, int flags) {
		logEventWithDefaults$default(eventName, str1, str2, str3, str4, properties, flags);
	}

	/**
	 * The event source of a search source, as the searches pair them: "search_appdrawer" gives
	 * "Appdrawer", "search_notification" gives "Notification".
	 */
	public static String toEventSource(String searchSource) {
		// "search_" is 7 characters, so it is cut before the first letter is upper-cased:
		// "homescreen" gives "Homescreen", and "search_" alone gives an empty string, returned as
		// is.
		String name = searchSource.startsWith("search_") ? searchSource.substring(7) : searchSource;
		return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}
}
