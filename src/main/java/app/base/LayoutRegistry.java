/*
 * Static lookup from layout tag names of the form layout/<name>_0 to layout resource ids, filled
 * once when the class loads. Ten helper calls each pass the map along with two id and key pairs,
 * and one direct put adds the last entry, for the 21 the capacity is sized for.
 */
package app.base;

import java.util.HashMap;

public abstract class LayoutRegistry {
    public static final HashMap layoutsByName = new HashMap(21);

    static {
        HashMap hashMap = layoutsByName;
        // Each call's arguments go id, map, key, then a second id and key; a key must match the
        // tag exactly, suffix included, or HashMap.get returns null.
        androidx.datastore.preferences.protobuf.a.w(R.layout.activity_news_story, hashMap, "layout/activity_news_story_0", R.layout.activity_onboarding, "layout/activity_onboarding_0");
        androidx.datastore.preferences.protobuf.a.w(R.layout.activity_webview, hashMap, "layout/activity_webview_0", R.layout.cell_banner_ad, "layout/cell_banner_ad_0");
        androidx.datastore.preferences.protobuf.a.w(R.layout.custom_progress_indicator_view, hashMap, "layout/custom_progress_indicator_view_0", R.layout.empty_layout, "layout/empty_layout_0");
        androidx.datastore.preferences.protobuf.a.w(R.layout.fallback_feature_row, hashMap, "layout/fallback_feature_row_0", R.layout.fragment_ask_set_default, "layout/fragment_ask_set_default_0");
        androidx.datastore.preferences.protobuf.a.w(R.layout.fragment_fallback, hashMap, "layout/fragment_fallback_0", R.layout.fragment_get_started, "layout/fragment_get_started_0");
        androidx.datastore.preferences.protobuf.a.w(R.layout.fragment_story_list, hashMap, "layout/fragment_story_list_0", R.layout.fragment_web_view_layout, "layout/fragment_web_view_layout_0");
        androidx.datastore.preferences.protobuf.a.w(R.layout.layout_cmp_alert_dialog, hashMap, "layout/layout_cmp_alert_dialog_0", R.layout.layout_fragment_onboarding_carousal, "layout/layout_fragment_onboarding_carousal_0");
        androidx.datastore.preferences.protobuf.a.w(R.layout.layout_popup_web_view, hashMap, "layout/layout_popup_web_view_0", R.layout.layout_private_space_exit_bottom_sheet, "layout/layout_private_space_exit_bottom_sheet_0");
        androidx.datastore.preferences.protobuf.a.w(R.layout.view_base_feed_ad, hashMap, "layout/view_base_feed_ad_0", R.layout.view_infeed_ad_new, "layout/view_infeed_ad_new_0");
        androidx.datastore.preferences.protobuf.a.w(R.layout.view_my_feed, hashMap, "layout/view_my_feed_0", R.layout.view_news_story, "layout/view_news_story_0");
        // This entry has no partner, so it is stored with a plain put, boxing the id as an
        // Integer.
        hashMap.put("layout/view_simple_banner_ad_0", Integer.valueOf(R.layout.view_simple_banner_ad));
    }
}
