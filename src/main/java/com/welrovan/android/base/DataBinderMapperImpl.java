/*
 * Maps this module's data-binding layouts to their generated binding classes. A static
 * SparseIntArray turns a layout resource ID into a local index from 1 to 21. getDataBinder looks
 * up that index, checks that the view's tag names exactly the expected layout variant, and
 * constructs the matching binding. An unknown ID returns null, which tells the caller that this
 * mapper does not handle the layout. collectDependencies lists two further mappers, the
 * base-adapter mapper and a shared one from another package. getLayoutId and convertBrIdToString
 * delegate to lookup tables held by LayoutRegistry and DataBindingVariables.
 */
package com.welrovan.android.base;

import app.binding2.DataBindingVariables;
import app.base.LayoutRegistry;

import app.binding.ImageItemBinding;
import app.binding.LinearItemBinding;
import app.binding.TextItemBinding;
import app.binding.AdItemBinding;
import app.binding.ContainerItemBinding;
import app.binding.ViewMyFeedBinding;
import app.binding.ViewNewsStoryBinding;
import app.binding.ViewSimpleBannerAdBinding;
import app.binding.ActivityNewsStoryBinding;
import app.binding.ActivityOnboardingBinding;
import app.binding.ActivityWebviewBinding;
import app.binding.CellBannerAdBinding;
import app.binding.CustomProgressIndicatorViewBinding;
import app.binding.EmptyLayoutBinding;
import app.binding.BulletItemBinding;
import app.binding.SetDefaultScreenBinding;
import app.binding.DontMissOutBinding;
import app.binding.WelcomeBinding;
import app.binding.FragmentStoryListBinding;
import app.binding.FragmentWebViewLayoutBinding;
import app.binding.LayoutCmpAlertDialogBinding;

import text.TextUtils2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource IDs and values are the switch indexes in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, so indexes start at 1 and 0 means the layout
     * is not handled here. The capacity of 21 is only an initial size.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(21);

    static {
        // Each index must have a matching case in the switch below. Adding a layout needs both a
        // put here and a new case there, or getDataBinder falls to the default branch and returns
        // null.
        layoutIds.put(2131623985, 1);
        layoutIds.put(2131623989, 2);
        layoutIds.put(2131624002, 3);
        layoutIds.put(2131624085, 4);
        layoutIds.put(2131624104, 5);
        layoutIds.put(2131624150, 6);
        layoutIds.put(2131624166, 7);
        layoutIds.put(2131624181, 8);
        layoutIds.put(2131624193, 9);
        layoutIds.put(2131624196, 10);
        layoutIds.put(2131624231, 11);
        layoutIds.put(2131624234, 12);
        layoutIds.put(2131624304, 13);
        layoutIds.put(2131624312, 14);
        layoutIds.put(2131624319, 15);
        layoutIds.put(2131624321, 16);
        layoutIds.put(2131624516, 17);
        // Two resource IDs map to index 18, this one and the ad_card entry that follows. A view
        // from either layout therefore reaches case 18 and must carry the tag
        // "layout/view_infeed_ad_new_0", or the lookup throws.
        layoutIds.put(2131624526, 18);
        // ad_card, the devotional tab's in-feed ad row, stands for view_infeed_ad_new.
        layoutIds.put(com.welrovan.android.teltavo.R.layout.ad_card, 18);
        layoutIds.put(2131624538, 19);
        layoutIds.put(2131624540, 20);
        layoutIds.put(2131624550, 21);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An ID missing from the table yields 0, which skips the tag check and the switch and goes
        // straight to returning null.
        int localId = layoutIds.get(layoutId);
        if (localId > 0) {
            // The tag check happens only for known layouts. A null tag throws RuntimeException
            // before any case runs, so every case can assume a non-null tag.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one exact string, such as
            // "layout/activity_webview_0" for index 3. A match constructs the binding from the
            // component and view. Any other tag throws IllegalArgumentException, with the received
            // tag appended by TextUtils2.concat.
            switch (localId) {
                case 1:
                    if ("layout/activity_news_story_0".equals(tag)) {
                        return new ActivityNewsStoryBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_news_story is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_onboarding_0".equals(tag)) {
                        return new ActivityOnboardingBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_onboarding is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_webview is invalid. Received: ", tag));
                case 4:
                    if ("layout/cell_banner_ad_0".equals(tag)) {
                        return new CellBannerAdBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_banner_ad is invalid. Received: ", tag));
                case 5:
                    if ("layout/custom_progress_indicator_view_0".equals(tag)) {
                        return new CustomProgressIndicatorViewBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for custom_progress_indicator_view is invalid. Received: ", tag));
                case 6:
                    if ("layout/empty_layout_0".equals(tag)) {
                        return new EmptyLayoutBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for empty_layout is invalid. Received: ", tag));
                // Binding class names do not always follow the layout names: this case, and
                // several after it, pair a layout with a differently named binding class, so go by
                // the case rather than the name.
                case 7:
                    if ("layout/fallback_feature_row_0".equals(tag)) {
                        return new BulletItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for fallback_feature_row is invalid. Received: ", tag));
                case 8:
                    if ("layout/fragment_ask_set_default_0".equals(tag)) {
                        return new SetDefaultScreenBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_ask_set_default is invalid. Received: ", tag));
                case 9:
                    if ("layout/fragment_fallback_0".equals(tag)) {
                        return new DontMissOutBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_fallback is invalid. Received: ", tag));
                case 10:
                    if ("layout/fragment_get_started_0".equals(tag)) {
                        return new WelcomeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_get_started is invalid. Received: ", tag));
                case 11:
                    if ("layout/fragment_story_list_0".equals(tag)) {
                        return new FragmentStoryListBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_story_list is invalid. Received: ", tag));
                case 12:
                    if ("layout/fragment_web_view_layout_0".equals(tag)) {
                        return new FragmentWebViewLayoutBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_web_view_layout is invalid. Received: ", tag));
                case 13:
                    if ("layout/layout_cmp_alert_dialog_0".equals(tag)) {
                        return new LayoutCmpAlertDialogBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_cmp_alert_dialog is invalid. Received: ", tag));
                case 14:
                    if ("layout/layout_fragment_onboarding_carousal_0".equals(tag)) {
                        return new ImageItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_fragment_onboarding_carousal is invalid. Received: ", tag));
                case 15:
                    if ("layout/layout_popup_web_view_0".equals(tag)) {
                        return new LinearItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_popup_web_view is invalid. Received: ", tag));
                case 16:
                    if ("layout/layout_private_space_exit_bottom_sheet_0".equals(tag)) {
                        return new TextItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_private_space_exit_bottom_sheet is invalid. Received: ", tag));
                case 17:
                    if ("layout/view_base_feed_ad_0".equals(tag)) {
                        return new AdItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for view_base_feed_ad is invalid. Received: ", tag));
                case 18:
                    if ("layout/view_infeed_ad_new_0".equals(tag)) {
                        return new ContainerItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for view_infeed_ad_new is invalid. Received: ", tag));
                case 19:
                    if ("layout/view_my_feed_0".equals(tag)) {
                        return new ViewMyFeedBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for view_my_feed is invalid. Received: ", tag));
                case 20:
                    if ("layout/view_news_story_0".equals(tag)) {
                        return new ViewNewsStoryBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for view_news_story is invalid. Received: ", tag));
                case 21:
                    if ("layout/view_simple_banner_ad_0".equals(tag)) {
                        return new ViewSimpleBannerAdBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concat("The tag for view_simple_banner_ad is invalid. Received: ", tag));
                // All indexes 1 to 21 in the table have cases, so this branch is reached only if a
                // put adds an index without a case; it then returns null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The multi-view overload never constructs a binding. Its only effect is a
        // RuntimeException when the layout is known here and the first view has no tag. Every
        // other path, including a null or empty array, returns null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A raw ArrayList sized for the two mappers added below, returned in that order.
        ArrayList mappers = new ArrayList(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.lorrovia.app.android.shared.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Looks the id up in DataBindingVariables.variableNames and casts the entry to String.
        return (String) DataBindingVariables.variableNames.get(id);
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 without consulting LayoutRegistry. A tag absent from layoutsByName
        // also returns 0, the same value layoutIds uses for "not handled", so a caller cannot tell
        // these two cases apart.
        if (tag == null) {
            return 0;
        }
        Integer id = (Integer) LayoutRegistry.layoutsByName.get(tag);
        return id != null ? id.intValue() : 0;
    }
}
