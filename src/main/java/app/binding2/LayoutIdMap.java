/*
 * Builds, once when the class loads, a static table that pairs data-binding layout tags with
 * integer layout ids by passing the map and two id and tag pairs to the same helper on each line.
 * Every tag has the form "layout/" plus a layout name plus "_0", and the ids appear in strictly
 * ascending order from the first call to the last. Nothing else runs in the class, so all 49 calls
 * finish before any code can read the field.
 */
package app.binding2;

import java.util.HashMap;

// Data-binding layout tags and their layout resource ids.
public abstract class LayoutIdMap {
    /**
     * Initial capacity 98 equals the number of tags passed below; HashMap rounds it up to 128
     * buckets, and the default 0.75 load factor then gives a threshold of 96, so storing all 98
     * tags would trigger one resize during class init. The map is a raw type, so keys and values
     * come back as Object and callers must cast.
     */
    public static final HashMap layoutNames = new HashMap(98);

    static {
        // Arguments run id, map, tag, id, tag: the first id 2131623965 is listed with
        // "layout/activity_article_video_0" and the second id 2131623967 with
        // "layout/activity_bible_hamburger_0", so when editing keep each id directly before its
        // own tag.
        androidx.datastore.preferences.protobuf.a.w(2131623965, layoutNames, "layout/activity_article_video_0", 2131623967,
                "layout/activity_bible_hamburger_0");
        androidx.datastore.preferences.protobuf.a.w(2131623968, layoutNames, "layout/activity_bible_search_0", 2131623969,
                "layout/activity_bible_settings_0");
        // Where a line wraps, as after the first tag here, the break is only formatting; the
        // pairing comes from argument position, not from which line a value sits on.
        androidx.datastore.preferences.protobuf.a.w(2131623970, layoutNames, "layout/activity_bible_version_onboarding_0",
                2131623971, "layout/activity_book_selection_0");
        androidx.datastore.preferences.protobuf.a.w(2131623973, layoutNames, "layout/activity_continue_listening_0", 2131623974,
                "layout/activity_continue_reading_0");
        // Ids skip values, here from 2131623977 to 2131623981, so an id cannot be worked out from
        // a tag's place in the list and each one must be copied exactly.
        androidx.datastore.preferences.protobuf.a.w(2131623977, layoutNames, "layout/activity_devotional_reader_0", 2131623981,
                "layout/activity_highlight_list_0");
        // One call can bridge a wide gap: 2131623982 and 2131624052 differ by 70, yet they share
        // this call because pairs are grouped two at a time in list order.
        androidx.datastore.preferences.protobuf.a.w(2131623982, layoutNames, "layout/activity_highlight_notes_0", 2131624052,
                "layout/book_name_card_0");
        androidx.datastore.preferences.protobuf.a.w(2131624053, layoutNames, "layout/bottom_fotter_0", 2131624054,
                "layout/bottom_sheet_font_settings_0");
        androidx.datastore.preferences.protobuf.a.w(2131624055, layoutNames, "layout/bottom_sheet_highlight_color_0",
                2131624056, "layout/bottom_sheet_text_settings_0");
        androidx.datastore.preferences.protobuf.a.w(2131624057, layoutNames, "layout/bottom_sheet_version_selection_0",
                2131624062, "layout/card_article_listener_item_0");
        androidx.datastore.preferences.protobuf.a.w(2131624063, layoutNames, "layout/card_article_reader_0", 2131624064,
                "layout/card_article_reader_item_0");
        androidx.datastore.preferences.protobuf.a.w(2131624065, layoutNames, "layout/card_basic_articles_0", 2131624066,
                "layout/card_basic_video_0");
        androidx.datastore.preferences.protobuf.a.w(2131624067, layoutNames, "layout/card_continue_listening_items_0",
                2131624068, "layout/card_continue_listening_v2_0");
        androidx.datastore.preferences.protobuf.a.w(2131624069, layoutNames, "layout/card_continue_reading_items_0", 2131624070,
                "layout/card_continue_reading_v2_0");
        androidx.datastore.preferences.protobuf.a.w(2131624071, layoutNames, "layout/card_drasatra_0", 2131624072,
                "layout/card_highlights_0");
        androidx.datastore.preferences.protobuf.a.w(2131624073, layoutNames, "layout/card_note_highlight_0", 2131624074,
                "layout/card_search_book_item_0");
        androidx.datastore.preferences.protobuf.a.w(2131624075, layoutNames, "layout/card_search_book_more_0", 2131624076,
                "layout/card_search_verse_item_0");
        androidx.datastore.preferences.protobuf.a.w(2131624077, layoutNames, "layout/card_search_verse_more_0", 2131624078,
                "layout/card_search_verse_selection_0");
        androidx.datastore.preferences.protobuf.a.w(2131624079, layoutNames, "layout/card_search_web_more_0", 2131624080,
                "layout/card_text_font_item_0");
        androidx.datastore.preferences.protobuf.a.w(2131624081, layoutNames, "layout/card_text_size_item_0", 2131624082,
                "layout/card_verse_of_day_0");
        // The ids jump from 2131624082 in the call above to 2131624098, then to 2131624105 within
        // this call; ascending order holds across calls as well as inside each one.
        androidx.datastore.preferences.protobuf.a.w(2131624098, layoutNames, "layout/chapter_fragment_layout_0", 2131624105,
                "layout/custom_toast_bible_0");
        androidx.datastore.preferences.protobuf.a.w(2131624106, layoutNames, "layout/custom_toast_version_selection_0",
                2131624127, "layout/devotional_share_view_0");
        androidx.datastore.preferences.protobuf.a.w(2131624134, layoutNames, "layout/dialog_preparing_homepagenews_0",
                2131624182, "layout/fragment_book_list_0");
        androidx.datastore.preferences.protobuf.a.w(2131624183, layoutNames, "layout/fragment_book_selection_0", 2131624184,
                "layout/fragment_continue_listening_see_all_0");
        androidx.datastore.preferences.protobuf.a.w(2131624185, layoutNames, "layout/fragment_continue_reading_see_all_0",
                2131624188, "layout/fragment_devotional_0");
        androidx.datastore.preferences.protobuf.a.w(2131624189, layoutNames, "layout/fragment_discover_articles_0", 2131624190,
                "layout/fragment_discover_dashboard_0");
        androidx.datastore.preferences.protobuf.a.w(2131624191, layoutNames, "layout/fragment_discover_videos_0", 2131624197,
                "layout/fragment_highlights_0");
        // The tag "layout/fragment_onboarding_banner_v0_0" is "layout/", the name
        // "fragment_onboarding_banner_v0", and the usual "_0"; a version marker in the name does
        // not replace the suffix.
        androidx.datastore.preferences.protobuf.a.w(2131624201, layoutNames, "layout/fragment_listen_0", 2131624220,
                "layout/fragment_onboarding_banner_v0_0");
        androidx.datastore.preferences.protobuf.a.w(2131624221, layoutNames, "layout/fragment_onboarding_banner_v3_0",
                2131624222, "layout/fragment_onboarding_continue_v1_0");
        androidx.datastore.preferences.protobuf.a.w(2131624223, layoutNames, "layout/fragment_onboarding_continue_v2_0",
                2131624224, "layout/fragment_onboarding_fallback_0");
        // "layout/fragment_onboarding_fallback_v0_0" differs from
        // "layout/fragment_onboarding_fallback_0" in the call above and carries its own id,
        // 2131624225 against 2131624224, so a lookup must use the exact string.
        androidx.datastore.preferences.protobuf.a.w(2131624225, layoutNames, "layout/fragment_onboarding_fallback_v0_0",
                2131624226, "layout/fragment_onboarding_getstarted_v0_0");
        androidx.datastore.preferences.protobuf.a.w(2131624227, layoutNames, "layout/fragment_onboarding_getstarted_v1_0",
                2131624228, "layout/fragment_onboarding_getstarted_v2_0");
        androidx.datastore.preferences.protobuf.a.w(2131624229, layoutNames, "layout/fragment_onboarding_getstarted_v3_0",
                2131624230, "layout/fragment_search_0");
        androidx.datastore.preferences.protobuf.a.w(2131624232, layoutNames, "layout/fragment_suggestions_books_0", 2131624233,
                "layout/fragment_suggestions_verses_0");
        androidx.datastore.preferences.protobuf.a.w(2131624256, layoutNames, "layout/item_bible_book_0", 2131624257,
                "layout/item_card_devotional_0");
        androidx.datastore.preferences.protobuf.a.w(2131624258, layoutNames, "layout/item_chapter_0", 2131624259,
                "layout/item_color_selection_0");
        androidx.datastore.preferences.protobuf.a.w(2131624260, layoutNames, "layout/item_devotional_tags_0", 2131624289,
                "layout/item_verse_0");
        androidx.datastore.preferences.protobuf.a.w(2131624302, layoutNames, "layout/layout_booklist_shimmer_placeholder_0",
                2131624305, "layout/layout_continue_reading_shimmer_0");
        androidx.datastore.preferences.protobuf.a.w(2131624306, layoutNames, "layout/layout_devotional_shimmer_placeholder_0",
                2131624308, "layout/layout_discover_shimmer_placeholder_0");
        androidx.datastore.preferences.protobuf.a.w(2131624311, layoutNames, "layout/layout_fragment_error_0", 2131624317,
                "layout/layout_notification_audio_player_0");
        androidx.datastore.preferences.protobuf.a.w(2131624324, layoutNames, "layout/layout_shimmer_devotional_0", 2131624327,
                "layout/layout_shimmer_listen_placeholder_0");
        androidx.datastore.preferences.protobuf.a.w(2131624328, layoutNames, "layout/layout_shimmer_read_placeholder_0",
                2131624329, "layout/layout_shimmer_singleline_placeholder_0");
        androidx.datastore.preferences.protobuf.a.w(2131624330, layoutNames, "layout/layout_shimmer_square_placeholder_0",
                2131624331, "layout/layout_shimmer_versions2_placeholder_0");
        // The shimmer ids run 2131624327 through 2131624332 without gaps, then 2131624333 is
        // skipped before 2131624334; order stays ascending though the run is not contiguous.
        androidx.datastore.preferences.protobuf.a.w(2131624332, layoutNames, "layout/layout_shimmer_versions_placeholder_0",
                2131624334, "layout/layout_tutorial_chapter_navigate_0");
        androidx.datastore.preferences.protobuf.a.w(2131624335, layoutNames, "layout/layout_tutorial_verse_navigate_0",
                2131624336, "layout/layout_tutorial_version_navigate_0");
        // This call starts after the widest gap in the list: the previous id, 2131624336, is 128
        // below 2131624464.
        androidx.datastore.preferences.protobuf.a.w(2131624464, layoutNames, "layout/row_select_bible_version_0", 2131624494,
                "layout/sort_by_popup_0");
        androidx.datastore.preferences.protobuf.a.w(2131624510, layoutNames, "layout/verse_card_share_0", 2131624511,
                "layout/verselist_fragment_layout_0");
        androidx.datastore.preferences.protobuf.a.w(2131624517, layoutNames, "layout/view_bible_main_0", 2131624518,
                "layout/view_bible_prep_0");
        androidx.datastore.preferences.protobuf.a.w(2131624520, layoutNames, "layout/view_devotional_native_ad_layout_0",
                2131624539, "layout/view_navigation_bar_0");
        // Last call: its second id, 2131624553, is the largest, and with it 49 calls have passed
        // 98 tags, the count the capacity above was sized to; adding or removing a pair changes
        // that count.
        androidx.datastore.preferences.protobuf.a.w(2131624547, layoutNames, "layout/view_search_bar_0", 2131624553,
                "layout/view_toolbar_0");
    }
}
