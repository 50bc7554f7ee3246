/*
 * Runs one of sixteen deferred actions chosen by caseId, passing it input and extra cast to the
 * types that case expects, so a value of the wrong type fails with ClassCastException at the cast.
 * The default branch logs and shares a devotional as an image, cases 14 and 15 inflate and bind
 * two weather layouts, and the remaining cases feed font, smartspace, icon and preview data to
 * their owners. Two cases pass work to the main thread: case 1 parses a font list off it and posts
 * a DeferredAction of kind 2 to store it, and case 9 loads icon titles and then posts
 * populatePreview. Whatever is thrown inside invoke leaves unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.preference.Preference;
import androidx.viewbinding.ViewBindings;

import ch.android.launcher.LawnchairApp;
import ch.android.launcher.font.settingsui.GlobalFontPreference;
import ch.android.launcher.groups.ui.AppCategorizationFragment;
import ch.android.launcher.settings.ui.preview.DesktopIconsPreview;
import ch.android.launcher.smartspace.OnePlusWeatherDataProvider;
import ch.android.launcher.smartspace.SmartspaceDataWidget;
import ch.android.launcher.iconpack.IconEntry;
import ch.android.launcher.iconpack.IconResolver;
import ch.android.launcher.iconpack.PackLoader;

import com.android.launcher3.AppInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.icons.IconCache;
import com.lorrovia.app.android.weathersdk.ui.customview.WeatherAttributeView;
import com.lorrovia.app.android.weathersdk.ui.customview.WeatherInfoView;
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.BaseViewModel;
import app.common.FunctionReferenceAdapter;
import app.common.ImageHolder;
import app.flow.NavigationDispatcher;
import app.flow.SearchResultEvent;
import app.fonts.FontCatalog;
import app.fonts.FontFamily;
import app.groups.GroupSettings;
import app.media.ImageCacheSaver;
import app.smartspace.callbacks.SmartspaceUpdate;
import app.ui.binding.ToolbarAppBarBindingBase;
import app.ui.model.DevotionalModel;
import app.ui.style.AppHelper;
import app.weather.WeatherAttributeBinding;
import app.weather.WeatherInfoBinding;
import drasatra.DevotionalContentViewModel;
import font.FontPreferenceHolder;
import font.FontPreferenceManager;
import net.oneplus.launcher.e;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

/**
 * The cases of app.ui.DeferredAction other than 0, split out unchanged: cases 1 to 15 return or
 * throw inside the switch, any other caseId takes the default branch.
 */
public final class DeferredActionOtherKinds implements Function0 {
    /**
     * Selects the branch in invoke. Values 1 to 15 have their own case, and any other value,
     * including 0 and negatives, takes the default devotional-share branch.
     */
    public final int caseId;
    /**
     * First argument, read as object2 in invoke. It is the Context in cases 3, 6, 9, 14 and 15,
     * the FontCatalog in cases 1 and 2, and the list that receives an AppInfo in case 13.
     */
    public final Object input;
	/**
	 * Second argument, read as object in invoke. It is the parent view in the weather cases, the
	 * parsed JSON in case 1 and the Bitmap in case 8.
	 */
	public final Object extra;

    /**
     * Stores the three values with no checks, so a wrong type or a null only shows up once invoke
     * casts or dereferences it.
     */
    public DeferredActionOtherKinds(int n, Object object, Object object2) {
        this.caseId = n;
		this.input = object;
		this.extra = object2;
    }

	/**
	 * Returns Unit for the cases that only have side effects and the case's own value for the
	 * rest, so callers typed as Function0 always receive an object.
	 */
	@Override
    public final Object invoke() {
        // Checked exceptions from JSON parsing or package lookup leave through sneakyThrow as they
        // are, without being wrapped.
        try {
            Unit unit = Unit.INSTANCE;
            int n = this.caseId;
            Object object = this.extra;
            // object2 is input and object is extra. Each case below reads them under these local
            // names.
            Object object2 = this.input;
            // default is written first, but Java still tests every case label, so only a caseId
            // outside 1 to 15 reaches it.
            switch (n) {
                default: {
                    ToolbarAppBarBindingBase toolbarAppBarBindingBase = (ToolbarAppBarBindingBase)object2;
                    DevotionalReaderActivity devotionalReaderActivity = (DevotionalReaderActivity)object;
                    int n2 = DevotionalReaderActivity.DEFAULT_INDEX;
                    // The view model comes from the toolbar binding. The activity supplies only
                    // its own view model, the share card binding and the context for the image
                    // cache.
                    DevotionalContentViewModel devotionalContentViewModel = toolbarAppBarBindingBase.viewModel;
                    // The share is logged only when the view model, its selected devotional and
                    // that devotional's title are all present.
                    if (devotionalContentViewModel != null) {
                        DevotionalModel devotional = devotionalContentViewModel.selectedDevotional;
                        if (devotional != null) {
                            String title = devotional.title;
                            if (title != null) {
                                // The event goes through the activity's view model, not the one
                                // held by the toolbar binding, and carries the devotional title.
                                BaseViewModel.logEvent(devotionalReaderActivity.getViewModel(), "MinusOne_DrasatraTab_Devotional_Shared", title, null, null, 28);
                            }
                        }
                    }
                    // The view model is read again here, so the share itself does not depend on
                    // whether a title existed.
                    DevotionalContentViewModel devotionalContentViewModel2 = toolbarAppBarBindingBase.viewModel;
                    if (devotionalContentViewModel2 != null) {
                        DevotionalModel devotional = devotionalContentViewModel2.selectedDevotional;
                        if (devotional != null) {
                            // The share card binding belongs to the activity passed as extra, not
                            // to the toolbar binding passed as input.
                            ViewDataBinding binding = devotionalReaderActivity.shareCardBinding;
                            // A missing shareCardBinding ends in an exception instead of a share
                            // without an image.
                            if (binding != null) {
                                View root = binding.getRoot();
                                Ub.f_2.D(root, "getRoot(...)");
                                // The image is drawn from the share card's root view rather than
                                // from the visible reader screen.
                                Bitmap bitmap = AppHelper.createBitmapFromView(root);
                                // If the view cannot be rendered, the URI stays null and the event
                                // is still sent. The cached file is keyed by the devotional id.
                                Uri uri = bitmap != null ? new ImageCacheSaver(devotionalReaderActivity).saveBitmapToCache(bitmap, String.valueOf(devotional.id)) : null;
                                // The URI is set on the devotional before the event is built, so
                                // this line must come first. A null URI here replaces one stored
                                // by an earlier share.
                                devotional.shareImageUri = uri;
                                NavigationDispatcher.emitEvent(new SearchResultEvent(devotional));
                            } else {
                                Ub.f_2.I1("shareCardBinding");
                                throw null;
                            }
                        }
                    }
                    // Unit is returned whether or not anything was logged or shared.
                    return unit;
                }
                // Builds the weather info binding through fifteen child lookups made in a fixed
                // order, where the first lookup that returns null ends the chain.
                case 15: {
                    Context context = (Context)object2;
                    ViewGroup group = (WeatherInfoView)object;
                    int n7 = WeatherInfoView.viewType;
                    // Inflated without attaching and then added by hand, so the returned view is
                    // the inflated root rather than the group.
                    View view = LayoutInflater.from(context).inflate(2131624557, group, false);
                    // The view is added before any lookup, so when a required child is missing it
                    // stays attached to the group while the exception is thrown.
                    group.addView(view);
                    // id always holds the view currently being checked, so the error message below
                    // names the first one that is missing.
                    int id = 2131427690;
                    // This view and the RelativeLayout further down are only checked for presence
                    // and are not passed to the binding.
                    if ((LinearLayout)ViewBindings.findChildViewById(view, 2131427690) != null) {
                        id = 2131427984;
                        Group group1 = (Group)ViewBindings.findChildViewById(view, 2131427984);
                        if (group1 != null) {
                            id = 2131428117;
                            AppCompatImageView view1 = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131428117);
                            if (view1 != null) {
                                id = 2131428147;
                                AppCompatImageView view2 = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131428147);
                                if (view2 != null) {
                                    id = 2131428161;
                                    AppCompatImageView view3 = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131428161);
                                    if (view3 != null) {
                                        id = 2131428893;
                                        AppCompatTextView view4 = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131428893);
                                        if (view4 != null) {
                                            id = 2131428912;
                                            TextView view5 = (TextView)ViewBindings.findChildViewById(view, 2131428912);
                                            if (view5 != null) {
                                                id = 2131428921;
                                                AppCompatTextView view6 = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131428921);
                                                if (view6 != null) {
                                                    id = 2131428922;
                                                    AppCompatTextView view7 = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131428922);
                                                    if (view7 != null) {
                                                        id = 2131428950;
                                                        AppCompatTextView view8 = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131428950);
                                                        if (view8 != null) {
                                                            id = 2131429155;
                                                            if ((RelativeLayout)ViewBindings.findChildViewById(view, 2131429155) != null) {
                                                                id = 2131429167;
                                                                WeatherAttributeView view9 = (WeatherAttributeView)ViewBindings.findChildViewById(view, 2131429167);
                                                                if (view9 != null) {
                                                                    id = 2131429168;
                                                                    WeatherAttributeView view10 = (WeatherAttributeView)ViewBindings.findChildViewById(view, 2131429168);
                                                                    if (view10 != null) {
                                                                        id = 2131429169;
                                                                        WeatherAttributeView view11 = (WeatherAttributeView)ViewBindings.findChildViewById(view, 2131429169);
                                                                        if (view11 != null) {
                                                                            id = 2131429170;
                                                                            WeatherAttributeView view12 = (WeatherAttributeView)ViewBindings.findChildViewById(view, 2131429170);
                                                                            if (view12 != null) {
                                                                                // The inflated root must be a ConstraintLayout for
                                                                                // this cast to succeed.
                                                                                ConstraintLayout layout = (ConstraintLayout)view;
                                                                                // The arguments follow the lookup order, leaving out
                                                                                // the two views that are only checked for presence.
                                                                                return new WeatherInfoBinding(layout, group1, view1, view2,
                                                                                        view3, view4, view5, view6, view7,
                                                                                        view8, view9, view10, view11, view12);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when some lookup returned null. getResourceName turns the
                    // recorded id into its full resource name for the message.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                    // The failure is raised as a NullPointerException, which sneakyThrow passes on
                    // unchanged.
                    throw new NullPointerException(message);
                }
                // Builds the smaller attribute binding for a WeatherAttributeView with four
                // ordered lookups: the Guideline first, then two TextViews and an
                // AppCompatTextView.
                case 14: {
                    Context context = (Context)object2;
                    ViewGroup group = (WeatherAttributeView)object;
                    int n6 = WeatherAttributeView.viewType;
                    // Same pattern as case 15. The Guideline is required but not kept in the
                    // binding.
                    View view = LayoutInflater.from(context).inflate(2131624554, group, false);
                    group.addView(view);
                    int id = 2131427989;
                    if ((Guideline)ViewBindings.findChildViewById(view, 2131427989) != null) {
                        id = 2131428900;
                        TextView view1 = (TextView)ViewBindings.findChildViewById(view, 2131428900);
                        if (view1 != null) {
                            id = 2131428907;
                            TextView view2 = (TextView)ViewBindings.findChildViewById(view, 2131428907);
                            if (view2 != null) {
                                id = 2131428908;
                                AppCompatTextView view3 = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131428908);
                                if (view3 != null) {
                                    ConstraintLayout layout = (ConstraintLayout)view;
                                    // The arguments follow the lookup order, without the
                                    // Guideline.
                                    return new WeatherAttributeBinding(layout, view1, view2, view3);
                                }
                            }
                        }
                    }
                    // Reached only when one of the four lookups returned null, and id then names
                    // that view.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                    throw new NullPointerException(message);
                }
                // Appends extra to the list given as input. The list is changed in place and
                // duplicates are not checked, so running this twice adds the same AppInfo twice.
                case 13: {
                    ((ArrayList)object2).add((AppInfo)object);
                    return unit;
                }
                case 12: {
                    // Forwards the callback and the widget to applyCallback in that order and
                    // returns its result.
                    return SmartspaceDataWidget.applyCallback((Function1)object2, (SmartspaceDataWidget)object);
                }
                case 11: {
                    // Forwards the provider and extra, cast as shown, to handleWeatherUpdate and
                    // returns its result.
                    return OnePlusWeatherDataProvider.handleWeatherUpdate((OnePlusWeatherDataProvider)object2, (e)object);
                }
                case 10: {
                    // Same shape as case 11, but for a SmartspaceUpdate passed through
                    // handleUpdate.
                    return OnePlusWeatherDataProvider.handleUpdate((OnePlusWeatherDataProvider)object2, (SmartspaceUpdate)object);
                }
                case 9: {
                    Context context = (Context)object2;
                    DesktopIconsPreview desktopIconsPreview = (DesktopIconsPreview)object;
                    int n3 = DesktopIconsPreview.previewType;
                    // The icon cache is taken from the LauncherAppState for this context.
                    IconCache iconCache = LauncherAppState.getInstance(context).getIconCache();
                    // Fills in title and icon for every preview item before the preview is drawn.
                    Iterator<AppInfo> iterator = ((List<AppInfo>)desktopIconsPreview.items).iterator();
                    // The loop runs on the calling thread and ignores the return value of each
                    // getTitleAndIcon call.
                    while (iterator.hasNext()) {
                        iconCache.getTitleAndIcon(iterator.next(), false);
                    }
                    // The flag is set before populatePreview is posted to the main thread.
                    desktopIconsPreview.populated = true;
                    // FunctionReferenceAdapter wraps populatePreview so it can run as a
                    // no-argument function on the main thread. The name and signature strings
                    // describe that method.
                    ThemeUtils.postToMain(new FunctionReferenceAdapter(0, desktopIconsPreview, DesktopIconsPreview.class, "populatePreview", "populatePreview()V", 0));
                    return unit;
                }
                case 8: {
                    ImageHolder imageHolder = (ImageHolder)object2;
                    Bitmap bitmap = (Bitmap)object;
                    // The callback is read into a local once, so the function that receives this
                    // bitmap is fixed at that moment.
                    Function1 callback = imageHolder.callback;
                    // With no callback registered, the bitmap is dropped.
                    if (callback != null) {
                        Ub.f_2.y(bitmap);
                        callback.invoke(bitmap);
                    }
                    return unit;
                }
                // Calls the input function with the GroupSettings, drops that function's own
                // result and returns Unit.
                case 7: {
                    ((Function1)object2).invoke((GroupSettings)object);
                    return unit;
                }
                case 6: {
                    Context context = (Context)object2;
                    String packageName = (String)object;
                    // Flag 128 is PackageManager.GET_META_DATA. An unknown package raises
                    // NameNotFoundException, which is rethrown unchecked.
                    return context.getPackageManager().getApplicationInfo(packageName, 128);
                }
                case 5: {
                    IconEntry iconEntry = (IconEntry)object2;
                    IconResolver iconResolver = (IconResolver)object;
                    // For example, an entry whose resId is 5 gives 5 without touching the
                    // resolver, while a null resId gives whatever resolve returns for the entry's
                    // key.
                    Integer resId = iconEntry.resId;
                    // An explicit resId wins, and the key is resolved only when resId is null.
                    return resId != null ? resId.intValue() : iconResolver.resolve(iconEntry.key);
                }
                case 4: {
                    // Forwards the Switch and the fragment to bindSwitch and returns its result.
                    return AppCategorizationFragment.bindSwitch((Switch)object2, (AppCategorizationFragment)object);
                }
                case 3: {
                    Context context = (Context)object2;
                    Preference preference = (GlobalFontPreference)object;
                    // The holder is looked up by the preference's key.
                    HashMap holders = ((FontPreferenceManager)FontPreferenceManager.instanceHolder.getInstance(context)).holders;
                    String string2 = preference.getKey();
                    Ub.f_2.y(string2);
                    // The value found is cast to FontPreferenceHolder, so the map must hold that
                    // type under every key looked up here.
                    return (FontPreferenceHolder)Rb.m_2.i2(holders, string2);
                }
                case 2: {
                    // Posted to the main thread by case 1 with the parsed families.
                    FontCatalog fontCatalog = (FontCatalog)object2;
                    ArrayList list = (ArrayList)object;
                    ArrayList families = fontCatalog.families;
                    // New families are appended rather than replacing the old ones, so a second
                    // load keeps the earlier entries and any duplicates.
                    families.addAll(list);
                    // The flags change before any callback runs, so callbacks already see the
                    // catalog as loaded.
                    fontCatalog.loading = false;
                    fontCatalog.loaded = true;
                    ArrayList callbacks = fontCatalog.callbacks;
                    // Each callback receives the catalog's whole families list, not only the
                    // families added by this load.
                    for (Function1 callback : (ArrayList<Function1>)callbacks) {
                        callback.invoke(families);
                    }
                    // Cleared after notifying, so each waiting callback is called at most once per
                    // load.
                    callbacks.clear();
                    return unit;
                }
                case 1: {
                    FontCatalog fontCatalog = (FontCatalog)object2;
                    // Every entry of "items" needs a "family" string and a "variants" array. A
                    // missing key throws JSONException and aborts the whole load. For example,
                    // {"items":[{"family":"A","variants":["regular","italic"]}]} yields
                    // FontFamily("A", ["regular", "italic"]).
                    JSONObject jSONObject = (JSONObject)object;
                    Companion holder = FontCatalog.holder;
                    // Dereferences the catalog, so a null catalog fails here before any parsing
                    // starts.
                    fontCatalog.getClass();
                    ArrayList list = new ArrayList();
                    JSONArray items = jSONObject.getJSONArray("items");
                    int n4 = items.length();
                    for (int i = 0; i < n4; ++i) {
                        JSONObject item = items.getJSONObject(i);
                        String family = item.getString("family");
                        JSONArray variants = item.getJSONArray("variants");
                        Ub.f_2.D(variants, "getJSONArray(...)");
                        Lazy mainHandler = ThemeUtils.mainHandler;
                        ArrayList variantList = new ArrayList();
                        int n5 = variants.length();
                        // For a variants array of length 0 the loop is skipped and the family gets
                        // an empty list.
                        for (int j = 0; j < n5; ++j) {
                            // Variants are copied as raw JSON values without converting them to
                            // strings.
                            variantList.add(variants.get(j));
                        }
                        Ub.f_2.y(family);
                        // Families are added in JSON order. A family is added only after its
                        // variants were read, so a failure partway through discards the whole list
                        // instead of posting part of it.
                        list.add(new FontFamily(family, variantList));
                    }
                    Rb.o_2.R2(list);
                    // The catalog's state is changed only on the main thread, through case 2.
                    ThemeUtils.postToMain(new DeferredAction(2, fontCatalog, list));
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Every throwable is caught here, including the NullPointerException from a missing
            // weather view and JSONException from case 1, and is passed on without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (JSON parsing, package lookup) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
