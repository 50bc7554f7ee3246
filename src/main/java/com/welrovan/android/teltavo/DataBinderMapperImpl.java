/*
 * Maps each layout resource id of this module to the binding class that wraps an inflated view of
 * that layout. A static table first turns the resource id into a small local constant, and several
 * alias ids can share one constant. getDataBinder then switches on that constant, checks the root
 * view's tag against the single tag that constant accepts, and constructs the binding. Ids missing
 * from the table give null, so the data binding library can go on to the mappers returned by
 * collectDependencies. getLayoutId and convertBrIdToString handle the reverse lookups through the
 * LayoutIdMap and DataBindingVariables tables, and all state here is static and filled once when
 * the class loads.
 */
package com.welrovan.android.teltavo;

import app.binding2.DataBindingVariables;
import app.binding2.LayoutIdMap;

import util.TextUtils2;

import app.ui.binding.SearchBarBindingImpl;
import app.ui.binding.BookItemBinding;
import app.ui.binding.NoteEditorBindingImpl;
import app.ui.binding.ColorSelectionBindingImpl;
import app.ui.binding.ResultSummaryBinding;
import app.ui.binding.ChapterCardBinding;
import app.ui.binding.HamburgerMenuBinding;
import app.ui.binding.NavigationPageBindingImpl;
import app.ui.binding.ChapterListItemBinding;
import app.ui.binding.VerseCountBinding;
import app.ui.binding.ImageListBindingImpl;
import app.ui.binding.ItemTextBindingImpl;
import app.ui.binding.ResultListBindingImpl;
import app.ui.binding.ItemCardBindingImpl;
import app.ui.binding.DetailBindingImpl;
import app.ui.binding.ListenFragmentBindingImpl;
import app.ui.binding.FrameItemBindingImpl;
import app.ui.binding.ShimmerListBindingImpl;
import app.ui.binding.LottieItemBindingImpl;
import app.ui.binding.SpannableTextBindingImpl;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ReaderFragmentBindingImpl;
import app.ui.binding.CardItemBinding;
import app.ui.binding.TitleItemBindingImpl2;
import app.ui.binding.ThumbnailSlotBinding;
import app.ui.binding.ShimmerListBinding2;
import app.ui.binding.ErrorRowBinding;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.MainTabsLayoutBinding;
import app.ui.binding.ProgressCardBinding;
import app.ui.binding.ConstraintBannerBinding;
import app.ui.binding.LottieLoadingBinding;
import app.ui.binding.CardItemBinding2;
import app.ui.binding.OnboardingPagerBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.ProgressCardBinding2;
import app.ui.binding.PlaceholderRowBinding;
import app.ui.binding.PlaceholderRowAltBinding;
import app.ui.binding.ResultListBinding2;
import app.ui.binding.PagerBindingImpl;
import app.ui.binding.TitleItemBindingImpl;
import app.ui.binding.SearchBarContainerBinding;
import app.ui.binding.ItemCardBinding2;
import app.ui.binding.SimpleListBinding;
import app.ui.binding.VerseItemBinding2;
import app.ui.binding.ArticleItemBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.VerseItemBinding;
import app.ui.binding.VerseCardBindingImpl;
import app.ui.binding.SearchScreenBinding;
import app.ui.binding.SearchWebItemBinding;
import app.ui.binding.FilterChipBinding;
import app.ui.binding.ChapterListBinding;
import app.ui.binding.SeeMoreListBinding;
import app.ui.binding.HeaderListBinding;
import app.ui.binding.EmptyFrameBinding;
import app.ui.binding.ReadingHeaderBinding;
import app.ui.binding.FontSelectorItemBinding;
import app.ui.binding.TextSizeItemBinding;
import app.ui.binding.ColorSwatchBinding;
import app.ui.binding.ToggleTextBinding;
import app.ui.binding.SimpleFrameBinding;
import app.ui.binding.ShimmerPlaceholderListBinding;
import app.ui.binding.CardTextBinding;
import app.ui.binding.SwitchSettingBinding;
import app.ui.binding.CardRowBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ToolbarLayoutBinding;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.PlaceholderHostBinding;
import app.ui.binding.BookListScreenBinding;
import app.ui.binding.SkeletonBinding;
import app.ui.binding.CardFrameBinding;
import app.ui.binding.TabbedPagerBinding;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.FrameBinding2;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.EmptyStateBinding2;
import app.ui.binding.ArticleListBinding;
import app.ui.binding.DevotionalDetailBinding;
import app.ui.binding.DividerGridBinding;
import app.ui.binding.ContinueReadingBinding;
import app.ui.binding.DividerPairBinding;
import app.ui.binding.FrameBinding3;
import app.ui.binding.TitleBarBinding2;
import app.ui.binding.ReaderScreenBinding;
import app.ui.binding.ToolbarBinding2;
import app.ui.binding.TextRowBinding;
import app.ui.binding.MainListBinding;
import app.ui.binding.EmptyStateBinding3;
import app.ui.binding.PlaceholderBinding2;
import app.ui.binding.MainContentBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.RecyclerListBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the static table, so separate instances answer identically. Every override is
 * final, which leaves the dispatch in this class and not in subclasses. Adding a layout takes
 * three edits that must agree: a constant, a put in the static block and a case in the switch; if
 * one of them is missing, getDataBinder returns null for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 98 without gaps, and none is 0. SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder reads any value above 0 as one of this module's layouts, so a
   * constant of 0 could never be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYARTICLEVIDEO = 1;

  private static final int LAYOUT_ACTIVITYBIBLEHAMBURGER = 2;

  private static final int LAYOUT_ACTIVITYBIBLESEARCH = 3;

  private static final int LAYOUT_ACTIVITYBIBLESETTINGS = 4;

  private static final int LAYOUT_ACTIVITYBIBLEVERSIONONBOARDING = 5;

  private static final int LAYOUT_ACTIVITYBOOKSELECTION = 6;

  private static final int LAYOUT_ACTIVITYCONTINUELISTENING = 7;

  private static final int LAYOUT_ACTIVITYCONTINUEREADING = 8;

  private static final int LAYOUT_ACTIVITYDEVOTIONALREADER = 9;

  private static final int LAYOUT_ACTIVITYHIGHLIGHTLIST = 10;

  private static final int LAYOUT_ACTIVITYHIGHLIGHTNOTES = 11;

  private static final int LAYOUT_BOOKNAMECARD = 12;

  /**
   * The name is kept as it stands. Both R.layout.bottom_fotter and the footer_view alias resolve
   * to 13, and both end in the case that accepts only the tag layout/bottom_fotter_0.
   */
  private static final int LAYOUT_BOTTOMFOTTER = 13;

  private static final int LAYOUT_BOTTOMSHEETFONTSETTINGS = 14;

  private static final int LAYOUT_BOTTOMSHEETHIGHLIGHTCOLOR = 15;

  private static final int LAYOUT_BOTTOMSHEETTEXTSETTINGS = 16;

  private static final int LAYOUT_BOTTOMSHEETVERSIONSELECTION = 17;

  /**
   * Reached from two ids, card_article_listener_item and the continue_reading_item_view alias.
   * Either way the case expects the tag layout/card_article_listener_item_0 and builds a
   * SpannableTextBindingImpl.
   */
  private static final int LAYOUT_CARDARTICLELISTENERITEM = 18;

  private static final int LAYOUT_CARDARTICLEREADER = 19;

  private static final int LAYOUT_CARDARTICLEREADERITEM = 20;

  /**
   * Reached from card_basic_articles and from the item_articel alias. Both lead to an
   * ArticleItemBinding only when the root tag is layout/card_basic_articles_0.
   */
  private static final int LAYOUT_CARDBASICARTICLES = 21;

  private static final int LAYOUT_CARDBASICVIDEO = 22;

  /**
   * Shared by card_continue_listening_items and item_listening_chapter. The accepted tag is
   * layout/card_continue_listening_items_0 for both, and the result is a ProgressItemBinding.
   */
  private static final int LAYOUT_CARDCONTINUELISTENINGITEMS = 23;

  /**
   * Shared by card_continue_listening_v2 and item_listen_progress, which both go to
   * ProgressCardBinding when the tag is layout/card_continue_listening_v2_0.
   */
  private static final int LAYOUT_CARDCONTINUELISTENINGV2 = 24;

  private static final int LAYOUT_CARDCONTINUEREADINGITEMS = 25;

  /**
   * Shared by card_continue_reading_v2 and item_recent_reading, which both go to
   * ProgressCardBinding2 when the tag is layout/card_continue_reading_v2_0.
   */
  private static final int LAYOUT_CARDCONTINUEREADINGV2 = 26;

  /**
   * The only key for this constant is R.layout.card_drasatra, so the case compares against
   * layout/card_drasatra_0, not a tag spelled after the constant's name.
   */
  private static final int LAYOUT_CARDDEVOTIONALS = 27;

  private static final int LAYOUT_CARDHIGHLIGHTS = 28;

  private static final int LAYOUT_CARDNOTEHIGHLIGHT = 29;

  private static final int LAYOUT_CARDSEARCHBOOKITEM = 30;

  private static final int LAYOUT_CARDSEARCHBOOKMORE = 31;

  private static final int LAYOUT_CARDSEARCHVERSEITEM = 32;

  private static final int LAYOUT_CARDSEARCHVERSEMORE = 33;

  private static final int LAYOUT_CARDSEARCHVERSESELECTION = 34;

  private static final int LAYOUT_CARDSEARCHWEBMORE = 35;

  private static final int LAYOUT_CARDTEXTFONTITEM = 36;

  private static final int LAYOUT_CARDTEXTSIZEITEM = 37;

  private static final int LAYOUT_CARDVERSEOFDAY = 38;

  private static final int LAYOUT_CHAPTERFRAGMENTLAYOUT = 39;

  private static final int LAYOUT_CUSTOMTOASTBIBLE = 40;

  private static final int LAYOUT_CUSTOMTOASTVERSIONSELECTION = 41;

  private static final int LAYOUT_DEVOTIONALSHAREVIEW = 42;

  private static final int LAYOUT_DIALOGPREPARINGHOMEPAGENEWS = 43;

  private static final int LAYOUT_FRAGMENTBOOKLIST = 44;

  private static final int LAYOUT_FRAGMENTBOOKSELECTION = 45;

  private static final int LAYOUT_FRAGMENTCONTINUELISTENINGSEEALL = 46;

  private static final int LAYOUT_FRAGMENTCONTINUEREADINGSEEALL = 47;

  private static final int LAYOUT_FRAGMENTDEVOTIONAL = 48;

  private static final int LAYOUT_FRAGMENTDISCOVERARTICLES = 49;

  private static final int LAYOUT_FRAGMENTDISCOVERDASHBOARD = 50;

  private static final int LAYOUT_FRAGMENTDISCOVERVIDEOS = 51;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTS = 52;

  private static final int LAYOUT_FRAGMENTLISTEN = 53;

  private static final int LAYOUT_FRAGMENTONBOARDINGBANNERV0 = 54;

  private static final int LAYOUT_FRAGMENTONBOARDINGBANNERV3 = 55;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONTINUEV1 = 56;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONTINUEV2 = 57;

  private static final int LAYOUT_FRAGMENTONBOARDINGFALLBACK = 58;

  private static final int LAYOUT_FRAGMENTONBOARDINGFALLBACKV0 = 59;

  private static final int LAYOUT_FRAGMENTONBOARDINGGETSTARTEDV0 = 60;

  private static final int LAYOUT_FRAGMENTONBOARDINGGETSTARTEDV1 = 61;

  private static final int LAYOUT_FRAGMENTONBOARDINGGETSTARTEDV2 = 62;

  private static final int LAYOUT_FRAGMENTONBOARDINGGETSTARTEDV3 = 63;

  private static final int LAYOUT_FRAGMENTSEARCH = 64;

  private static final int LAYOUT_FRAGMENTSUGGESTIONSBOOKS = 65;

  private static final int LAYOUT_FRAGMENTSUGGESTIONSVERSES = 66;

  private static final int LAYOUT_ITEMBIBLEBOOK = 67;

  /**
   * Reached from item_card_devotional and from devotional_item_layout, and the case accepts only
   * layout/item_card_devotional_0 before building a ChapterCardBinding.
   */
  private static final int LAYOUT_ITEMCARDDEVOTIONAL = 68;

  private static final int LAYOUT_ITEMCHAPTER = 69;

  private static final int LAYOUT_ITEMCOLORSELECTION = 70;

  private static final int LAYOUT_ITEMDEVOTIONALTAGS = 71;

  private static final int LAYOUT_ITEMVERSE = 72;

  private static final int LAYOUT_LAYOUTBOOKLISTSHIMMERPLACEHOLDER = 73;

  private static final int LAYOUT_LAYOUTCONTINUEREADINGSHIMMER = 74;

  private static final int LAYOUT_LAYOUTDEVOTIONALSHIMMERPLACEHOLDER = 75;

  private static final int LAYOUT_LAYOUTDISCOVERSHIMMERPLACEHOLDER = 76;

  private static final int LAYOUT_LAYOUTFRAGMENTERROR = 77;

  private static final int LAYOUT_LAYOUTNOTIFICATIONAUDIOPLAYER = 78;

  private static final int LAYOUT_LAYOUTSHIMMERDEVOTIONAL = 79;

  private static final int LAYOUT_LAYOUTSHIMMERLISTENPLACEHOLDER = 80;

  private static final int LAYOUT_LAYOUTSHIMMERREADPLACEHOLDER = 81;

  private static final int LAYOUT_LAYOUTSHIMMERSINGLELINEPLACEHOLDER = 82;

  private static final int LAYOUT_LAYOUTSHIMMERSQUAREPLACEHOLDER = 83;

  private static final int LAYOUT_LAYOUTSHIMMERVERSIONS2PLACEHOLDER = 84;

  private static final int LAYOUT_LAYOUTSHIMMERVERSIONSPLACEHOLDER = 85;

  private static final int LAYOUT_LAYOUTTUTORIALCHAPTERNAVIGATE = 86;

  private static final int LAYOUT_LAYOUTTUTORIALVERSENAVIGATE = 87;

  /**
   * Reached from layout_tutorial_version_navigate and from frame_item. Both ids need the root tag
   * layout/layout_tutorial_version_navigate_0 to get a FrameItemBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTUTORIALVERSIONNAVIGATE = 88;

  private static final int LAYOUT_ROWSELECTBIBLEVERSION = 89;

  private static final int LAYOUT_SORTBYPOPUP = 90;

  private static final int LAYOUT_VERSECARDSHARE = 91;

  private static final int LAYOUT_VERSELISTFRAGMENTLAYOUT = 92;

  private static final int LAYOUT_VIEWBIBLEMAIN = 93;

  private static final int LAYOUT_VIEWBIBLEPREP = 94;

  private static final int LAYOUT_VIEWDEVOTIONALNATIVEADLAYOUT = 95;

  private static final int LAYOUT_VIEWNAVIGATIONBAR = 96;

  private static final int LAYOUT_VIEWSEARCHBAR = 97;

  /**
   * This is the highest constant, 98, which also equals the starting capacity given to the table
   * below.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 98;

  /**
   * The table goes from R.layout id to local constant. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so a lookup costs a search and not a hash, and it avoids boxing
   * the int keys. The capacity of 98 is only a starting size: the static block makes 106 puts, 98
   * under each layout's own id and 8 under alias ids, so the array grows once the entries pass 98.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // The static block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call reads it. A second put under an existing key would replace the first
    // value; each resource id therefore leads to exactly one constant, while one constant may be
    // reached from several ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_video, LAYOUT_ACTIVITYARTICLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_hamburger, LAYOUT_ACTIVITYBIBLEHAMBURGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_search, LAYOUT_ACTIVITYBIBLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_settings, LAYOUT_ACTIVITYBIBLESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_version_onboarding, LAYOUT_ACTIVITYBIBLEVERSIONONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_selection, LAYOUT_ACTIVITYBOOKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continue_listening, LAYOUT_ACTIVITYCONTINUELISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continue_reading, LAYOUT_ACTIVITYCONTINUEREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devotional_reader, LAYOUT_ACTIVITYDEVOTIONALREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_highlight_list, LAYOUT_ACTIVITYHIGHLIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_highlight_notes, LAYOUT_ACTIVITYHIGHLIGHTNOTES);
    // Worked example: R.layout.book_name_card maps to 12. getDataBinder then takes case
    // LAYOUT_BOOKNAMECARD, needs the tag layout/book_name_card_0 and returns a TextRowBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_name_card, LAYOUT_BOOKNAMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_fotter, LAYOUT_BOTTOMFOTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_font_settings, LAYOUT_BOTTOMSHEETFONTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_highlight_color, LAYOUT_BOTTOMSHEETHIGHLIGHTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_text_settings, LAYOUT_BOTTOMSHEETTEXTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_version_selection, LAYOUT_BOTTOMSHEETVERSIONSELECTION);
    // This entry keys constant 18 by the layout's own id, and continue_reading_item_view below
    // gives 18 a second key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_article_listener_item, LAYOUT_CARDARTICLELISTENERITEM);
    // Rows named by the alias names of res/values/layouts.xml: the Listen tab's verses and footer,
    // continue listening's chapters, the articles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.continue_reading_item_view, LAYOUT_CARDARTICLELISTENERITEM);
    // footer_view resolves to 13, so a view inflated through this id must carry the tag
    // layout/bottom_fotter_0 and gets a PlaceholderBinding2. A root tagged layout/footer_view_0
    // would reach the throw, and its message would name bottom_fotter, not footer_view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_view, LAYOUT_BOTTOMFOTTER);
    // item_listening_chapter resolves to 23, so its root needs the tag
    // layout/card_continue_listening_items_0 to become a ProgressItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listening_chapter, LAYOUT_CARDCONTINUELISTENINGITEMS);
    // The spelling item_articel is the resource name as declared. It resolves to 21 and expects
    // the tag layout/card_basic_articles_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_articel, LAYOUT_CARDBASICARTICLES);
    // The devotional tab's cards too (its in-feed ad rows, ad_card, are the base module's view_infeed_ad_new).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devotional_item_layout, LAYOUT_ITEMCARDDEVOTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_article_reader, LAYOUT_CARDARTICLEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_article_reader_item, LAYOUT_CARDARTICLEREADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_basic_articles, LAYOUT_CARDBASICARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_basic_video, LAYOUT_CARDBASICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_continue_listening_items, LAYOUT_CARDCONTINUELISTENINGITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_continue_listening_v2, LAYOUT_CARDCONTINUELISTENINGV2);
    // The home tab's listening and reading cards use the alias names of res/values/layouts.xml.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listen_progress, LAYOUT_CARDCONTINUELISTENINGV2);
    // item_recent_reading resolves to 26, and item_listen_progress above resolves to 24. They
    // yield ProgressCardBinding2 and ProgressCardBinding, each only under the tag of the layout
    // that owns the constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_reading, LAYOUT_CARDCONTINUEREADINGV2);
    // frame_item resolves to 88, the tutorial version navigate constant. A view inflated through
    // it becomes a FrameItemBindingImpl only if its root tag reads
    // layout/layout_tutorial_version_navigate_0; any other tag throws with a message naming
    // layout_tutorial_version_navigate.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_item, LAYOUT_LAYOUTTUTORIALVERSIONNAVIGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_continue_reading_items, LAYOUT_CARDCONTINUEREADINGITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_continue_reading_v2, LAYOUT_CARDCONTINUEREADINGV2);
    // card_drasatra is the only key for LAYOUT_CARDDEVOTIONALS (27), and its case returns a
    // ResultListBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_drasatra, LAYOUT_CARDDEVOTIONALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_highlights, LAYOUT_CARDHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_note_highlight, LAYOUT_CARDNOTEHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_search_book_item, LAYOUT_CARDSEARCHBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_search_book_more, LAYOUT_CARDSEARCHBOOKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_search_verse_item, LAYOUT_CARDSEARCHVERSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_search_verse_more, LAYOUT_CARDSEARCHVERSEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_search_verse_selection, LAYOUT_CARDSEARCHVERSESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_search_web_more, LAYOUT_CARDSEARCHWEBMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_text_font_item, LAYOUT_CARDTEXTFONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_text_size_item, LAYOUT_CARDTEXTSIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_verse_of_day, LAYOUT_CARDVERSEOFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_fragment_layout, LAYOUT_CHAPTERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_bible, LAYOUT_CUSTOMTOASTBIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_version_selection, LAYOUT_CUSTOMTOASTVERSIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devotional_share_view, LAYOUT_DEVOTIONALSHAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preparing_homepagenews, LAYOUT_DIALOGPREPARINGHOMEPAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_list, LAYOUT_FRAGMENTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_selection, LAYOUT_FRAGMENTBOOKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continue_listening_see_all, LAYOUT_FRAGMENTCONTINUELISTENINGSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continue_reading_see_all, LAYOUT_FRAGMENTCONTINUEREADINGSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_devotional, LAYOUT_FRAGMENTDEVOTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_articles, LAYOUT_FRAGMENTDISCOVERARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_dashboard, LAYOUT_FRAGMENTDISCOVERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_videos, LAYOUT_FRAGMENTDISCOVERVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_highlights, LAYOUT_FRAGMENTHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listen, LAYOUT_FRAGMENTLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_banner_v0, LAYOUT_FRAGMENTONBOARDINGBANNERV0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_banner_v3, LAYOUT_FRAGMENTONBOARDINGBANNERV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_continue_v1, LAYOUT_FRAGMENTONBOARDINGCONTINUEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_continue_v2, LAYOUT_FRAGMENTONBOARDINGCONTINUEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_fallback, LAYOUT_FRAGMENTONBOARDINGFALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_fallback_v0, LAYOUT_FRAGMENTONBOARDINGFALLBACKV0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_getstarted_v0, LAYOUT_FRAGMENTONBOARDINGGETSTARTEDV0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_getstarted_v1, LAYOUT_FRAGMENTONBOARDINGGETSTARTEDV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_getstarted_v2, LAYOUT_FRAGMENTONBOARDINGGETSTARTEDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_getstarted_v3, LAYOUT_FRAGMENTONBOARDINGGETSTARTEDV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestions_books, LAYOUT_FRAGMENTSUGGESTIONSBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestions_verses, LAYOUT_FRAGMENTSUGGESTIONSVERSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bible_book, LAYOUT_ITEMBIBLEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_devotional, LAYOUT_ITEMCARDDEVOTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_selection, LAYOUT_ITEMCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devotional_tags, LAYOUT_ITEMDEVOTIONALTAGS);
    // Worked example: R.layout.item_verse maps to 72, which is case LAYOUT_ITEMVERSE. A root
    // tagged layout/item_verse_0 gives a VerseCountBinding; a root tagged layout/item_verse_1
    // would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verse, LAYOUT_ITEMVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_booklist_shimmer_placeholder, LAYOUT_LAYOUTBOOKLISTSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_continue_reading_shimmer, LAYOUT_LAYOUTCONTINUEREADINGSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_devotional_shimmer_placeholder, LAYOUT_LAYOUTDEVOTIONALSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discover_shimmer_placeholder, LAYOUT_LAYOUTDISCOVERSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_error, LAYOUT_LAYOUTFRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_audio_player, LAYOUT_LAYOUTNOTIFICATIONAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_devotional, LAYOUT_LAYOUTSHIMMERDEVOTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_listen_placeholder, LAYOUT_LAYOUTSHIMMERLISTENPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_read_placeholder, LAYOUT_LAYOUTSHIMMERREADPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_singleline_placeholder, LAYOUT_LAYOUTSHIMMERSINGLELINEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_square_placeholder, LAYOUT_LAYOUTSHIMMERSQUAREPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_versions2_placeholder, LAYOUT_LAYOUTSHIMMERVERSIONS2PLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_versions_placeholder, LAYOUT_LAYOUTSHIMMERVERSIONSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutorial_chapter_navigate, LAYOUT_LAYOUTTUTORIALCHAPTERNAVIGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutorial_verse_navigate, LAYOUT_LAYOUTTUTORIALVERSENAVIGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutorial_version_navigate, LAYOUT_LAYOUTTUTORIALVERSIONNAVIGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_bible_version, LAYOUT_ROWSELECTBIBLEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_by_popup, LAYOUT_SORTBYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_card_share, LAYOUT_VERSECARDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verselist_fragment_layout, LAYOUT_VERSELISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bible_main, LAYOUT_VIEWBIBLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bible_prep, LAYOUT_VIEWBIBLEPREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_devotional_native_ad_layout, LAYOUT_VIEWDEVOTIONALNATIVEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_bar, LAYOUT_VIEWNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_bar, LAYOUT_VIEWSEARCHBAR);
    // This is the last put and fills constant 98. After it the table holds 106 entries pointing to
    // 98 distinct constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
  }

  /**
   * Builds the binding for a layout with a single root view. Each call constructs a new binding
   * object. The method returns null when the id is not in the table, throws RuntimeException when
   * the id is known but the root has no tag, and throws IllegalArgumentException when the tag
   * differs from the one the layout's case accepts.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup happens before anything touches the view. An id from another module is missing
    // from the table, so get returns 0 and the method goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for ids this module owns. A view from another module's layout therefore
    // gets null here, even without a tag, and the other mappers can still claim it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, while a tag that is present but wrong
      // raises IllegalArgumentException in the cases below. Callers can tell the two failures
      // apart by type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one accepted tag string, a constructor call when the tag
      // matches, and otherwise a throw that names the layout and echoes the received tag. Case
      // order has no effect on dispatch; a few cases, such as LAYOUT_FRAGMENTSEARCH (64) between
      // 37 and 38, sit out of numeric order.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLEVIDEO: {
          // The literal is on the left, so the comparison works on the Object tag. A tag of any
          // type other than String, or a string differing by even one character, is not equal and
          // falls through to the throw.
          if ("layout/activity_article_video_0".equals(tag)) {
            // The binding receives the same component and root view passed to this method. Mapping
            // views and any further setup happen inside the binding's constructor, not here.
            return new EmptyFrameBinding(component, view);
          }
          // The message comes from TextUtils2.concat with the fixed text and the received tag
          // object, so the log shows exactly which tag was found on the root.
          throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_article_video is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBIBLEHAMBURGER: {
          if ("layout/activity_bible_hamburger_0".equals(tag)) {
            return new NavigationPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_bible_hamburger is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBIBLESEARCH: {
          if ("layout/activity_bible_search_0".equals(tag)) {
            return new SimpleFrameBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_bible_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBIBLESETTINGS: {
          if ("layout/activity_bible_settings_0".equals(tag)) {
            return new SwitchSettingBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_bible_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBIBLEVERSIONONBOARDING: {
          if ("layout/activity_bible_version_onboarding_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_bible_version_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBOOKSELECTION: {
          if ("layout/activity_book_selection_0".equals(tag)) {
            // SingleFrameBinding is written with its full package name because it is not among the
            // imports; it comes from the same app.ui.binding package as the other bindings.
            return new app.ui.binding.SingleFrameBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_book_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONTINUELISTENING: {
          if ("layout/activity_continue_listening_0".equals(tag)) {
            return new CardFrameBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_continue_listening is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONTINUEREADING: {
          if ("layout/activity_continue_reading_0".equals(tag)) {
            return new FrameBinding2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_continue_reading is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDEVOTIONALREADER: {
          if ("layout/activity_devotional_reader_0".equals(tag)) {
            return new DevotionalDetailBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_devotional_reader is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHIGHLIGHTLIST: {
          if ("layout/activity_highlight_list_0".equals(tag)) {
            return new FrameBinding3(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_highlight_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHIGHLIGHTNOTES: {
          if ("layout/activity_highlight_notes_0".equals(tag)) {
            return new NoteEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_highlight_notes is invalid. Received: ", tag));
        }
        case  LAYOUT_BOOKNAMECARD: {
          if ("layout/book_name_card_0".equals(tag)) {
            return new TextRowBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for book_name_card is invalid. Received: ", tag));
        }
        // This case also serves ids resolved through footer_view, so every view reaching it must
        // carry the bottom_fotter tag, whatever id it was inflated through.
        case  LAYOUT_BOTTOMFOTTER: {
          if ("layout/bottom_fotter_0".equals(tag)) {
            return new PlaceholderBinding2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for bottom_fotter is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETFONTSETTINGS: {
          if ("layout/bottom_sheet_font_settings_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for bottom_sheet_font_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETHIGHLIGHTCOLOR: {
          if ("layout/bottom_sheet_highlight_color_0".equals(tag)) {
            return new ColorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for bottom_sheet_highlight_color is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETTEXTSETTINGS: {
          if ("layout/bottom_sheet_text_settings_0".equals(tag)) {
            return new DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for bottom_sheet_text_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETVERSIONSELECTION: {
          if ("layout/bottom_sheet_version_selection_0".equals(tag)) {
            return new ShimmerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for bottom_sheet_version_selection is invalid. Received: ", tag));
        }
        // Ids resolved through continue_reading_item_view land here as well, and both ids share
        // the single accepted tag layout/card_article_listener_item_0.
        case  LAYOUT_CARDARTICLELISTENERITEM: {
          if ("layout/card_article_listener_item_0".equals(tag)) {
            return new SpannableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_article_listener_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDARTICLEREADER: {
          if ("layout/card_article_reader_0".equals(tag)) {
            return new ReaderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_article_reader is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDARTICLEREADERITEM: {
          if ("layout/card_article_reader_item_0".equals(tag)) {
            return new VerseItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_article_reader_item is invalid. Received: ", tag));
        }
        // item_articel ids reach this case too, and they need the card_basic_articles tag.
        case  LAYOUT_CARDBASICARTICLES: {
          if ("layout/card_basic_articles_0".equals(tag)) {
            return new ArticleItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_basic_articles is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDBASICVIDEO: {
          if ("layout/card_basic_video_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_basic_video is invalid. Received: ", tag));
        }
        // Reached from card_continue_listening_items and from item_listening_chapter; only one tag
        // passes for both.
        case  LAYOUT_CARDCONTINUELISTENINGITEMS: {
          if ("layout/card_continue_listening_items_0".equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_continue_listening_items is invalid. Received: ", tag));
        }
        // Reached from card_continue_listening_v2 and from item_listen_progress; both need
        // layout/card_continue_listening_v2_0.
        case  LAYOUT_CARDCONTINUELISTENINGV2: {
          if ("layout/card_continue_listening_v2_0".equals(tag)) {
            return new ProgressCardBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_continue_listening_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDCONTINUEREADINGITEMS: {
          if ("layout/card_continue_reading_items_0".equals(tag)) {
            return new CardItemBinding2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_continue_reading_items is invalid. Received: ", tag));
        }
        // Reached from card_continue_reading_v2 and from item_recent_reading; both need
        // layout/card_continue_reading_v2_0.
        case  LAYOUT_CARDCONTINUEREADINGV2: {
          if ("layout/card_continue_reading_v2_0".equals(tag)) {
            return new ProgressCardBinding2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_continue_reading_v2 is invalid. Received: ", tag));
        }
        // The constant is named for devotionals, but the tag and message use card_drasatra, the
        // resource it is keyed by.
        case  LAYOUT_CARDDEVOTIONALS: {
          if ("layout/card_drasatra_0".equals(tag)) {
            return new ResultListBinding2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_drasatra is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDHIGHLIGHTS: {
          if ("layout/card_highlights_0".equals(tag)) {
            return new VerseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_highlights is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDNOTEHIGHLIGHT: {
          if ("layout/card_note_highlight_0".equals(tag)) {
            return new ResultSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_note_highlight is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDSEARCHBOOKITEM: {
          if ("layout/card_search_book_item_0".equals(tag)) {
            return new ItemCardBinding2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_search_book_item is invalid. Received: ", tag));
        }
        // LAYOUT_CARDSEARCHVERSEITEM (32) comes before LAYOUT_CARDSEARCHBOOKMORE (31) here. The
        // switch matches by value, so this order changes nothing.
        case  LAYOUT_CARDSEARCHVERSEITEM: {
          if ("layout/card_search_verse_item_0".equals(tag)) {
            return new VerseItemBinding2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_search_verse_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDSEARCHBOOKMORE: {
          if ("layout/card_search_book_more_0".equals(tag)) {
            return new SeeMoreListBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_search_book_more is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDSEARCHVERSEMORE: {
          if ("layout/card_search_verse_more_0".equals(tag)) {
            return new ChapterListBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_search_verse_more is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDSEARCHVERSESELECTION: {
          if ("layout/card_search_verse_selection_0".equals(tag)) {
            return new FilterChipBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_search_verse_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDSEARCHWEBMORE: {
          if ("layout/card_search_web_more_0".equals(tag)) {
            return new SearchWebItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_search_web_more is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDTEXTFONTITEM: {
          if ("layout/card_text_font_item_0".equals(tag)) {
            return new FontSelectorItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_text_font_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDTEXTSIZEITEM: {
          if ("layout/card_text_size_item_0".equals(tag)) {
            return new TextSizeItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_text_size_item is invalid. Received: ", tag));
        }
        // LAYOUT_FRAGMENTSEARCH is 64 but placed between 37 and 38. Moving it would not change
        // which binding any id receives.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchScreenBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDVERSEOFDAY: {
          if ("layout/card_verse_of_day_0".equals(tag)) {
            return new ReadingHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_verse_of_day is invalid. Received: ", tag));
        }
        case  LAYOUT_CHAPTERFRAGMENTLAYOUT: {
          if ("layout/chapter_fragment_layout_0".equals(tag)) {
            return new ShimmerPlaceholderListBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for chapter_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMTOASTBIBLE: {
          if ("layout/custom_toast_bible_0".equals(tag)) {
            return new CardTextBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for custom_toast_bible is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMTOASTVERSIONSELECTION: {
          if ("layout/custom_toast_version_selection_0".equals(tag)) {
            return new CardRowBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for custom_toast_version_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_DEVOTIONALSHAREVIEW: {
          if ("layout/devotional_share_view_0".equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for devotional_share_view is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPREPARINGHOMEPAGENEWS: {
          if ("layout/dialog_preparing_homepagenews_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for dialog_preparing_homepagenews is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBOOKLIST: {
          if ("layout/fragment_book_list_0".equals(tag)) {
            return new BookListScreenBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_book_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBOOKSELECTION: {
          if ("layout/fragment_book_selection_0".equals(tag)) {
            return new TabbedPagerBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_book_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCONTINUELISTENINGSEEALL: {
          if ("layout/fragment_continue_listening_see_all_0".equals(tag)) {
            return new ArticleListBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_continue_listening_see_all is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCONTINUEREADINGSEEALL: {
          if ("layout/fragment_continue_reading_see_all_0".equals(tag)) {
            return new ContinueReadingBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_continue_reading_see_all is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDEVOTIONAL: {
          if ("layout/fragment_devotional_0".equals(tag)) {
            return new ReaderScreenBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_devotional is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDISCOVERARTICLES: {
          if ("layout/fragment_discover_articles_0".equals(tag)) {
            return new MainListBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_discover_articles is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDISCOVERDASHBOARD: {
          if ("layout/fragment_discover_dashboard_0".equals(tag)) {
            return new MainContentBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_discover_dashboard is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDISCOVERVIDEOS: {
          if ("layout/fragment_discover_videos_0".equals(tag)) {
            return new ImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_discover_videos is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHIGHLIGHTS: {
          if ("layout/fragment_highlights_0".equals(tag)) {
            return new ResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_highlights is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLISTEN: {
          if ("layout/fragment_listen_0".equals(tag)) {
            return new ListenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_listen is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGBANNERV0: {
          if ("layout/fragment_onboarding_banner_v0_0".equals(tag)) {
            return new LottieItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_onboarding_banner_v0 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGBANNERV3: {
          if ("layout/fragment_onboarding_banner_v3_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_onboarding_banner_v3 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGCONTINUEV1: {
          if ("layout/fragment_onboarding_continue_v1_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_onboarding_continue_v1 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGCONTINUEV2: {
          if ("layout/fragment_onboarding_continue_v2_0".equals(tag)) {
            return new ThumbnailSlotBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_onboarding_continue_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGFALLBACK: {
          if ("layout/fragment_onboarding_fallback_0".equals(tag)) {
            return new ErrorRowBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_onboarding_fallback is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGFALLBACKV0: {
          if ("layout/fragment_onboarding_fallback_v0_0".equals(tag)) {
            return new ConstraintBannerBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_onboarding_fallback_v0 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGGETSTARTEDV0: {
          if ("layout/fragment_onboarding_getstarted_v0_0".equals(tag)) {
            return new OnboardingPagerBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_onboarding_getstarted_v0 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGGETSTARTEDV1: {
          if ("layout/fragment_onboarding_getstarted_v1_0".equals(tag)) {
            return new PlaceholderRowBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_onboarding_getstarted_v1 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGGETSTARTEDV2: {
          if ("layout/fragment_onboarding_getstarted_v2_0".equals(tag)) {
            return new PlaceholderRowAltBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_onboarding_getstarted_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGGETSTARTEDV3: {
          if ("layout/fragment_onboarding_getstarted_v3_0".equals(tag)) {
            return new PagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_onboarding_getstarted_v3 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUGGESTIONSBOOKS: {
          if ("layout/fragment_suggestions_books_0".equals(tag)) {
            return new SimpleListBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_suggestions_books is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUGGESTIONSVERSES: {
          if ("layout/fragment_suggestions_verses_0".equals(tag)) {
            return new HeaderListBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_suggestions_verses is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBIBLEBOOK: {
          if ("layout/item_bible_book_0".equals(tag)) {
            return new BookItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for item_bible_book is invalid. Received: ", tag));
        }
        // LAYOUT_ITEMCHAPTER (69) is listed before LAYOUT_ITEMCARDDEVOTIONAL (68); the order is
        // again irrelevant to matching.
        case  LAYOUT_ITEMCHAPTER: {
          if ("layout/item_chapter_0".equals(tag)) {
            return new ChapterListItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for item_chapter is invalid. Received: ", tag));
        }
        // Reached from item_card_devotional and from devotional_item_layout, and only
        // layout/item_card_devotional_0 is accepted.
        case  LAYOUT_ITEMCARDDEVOTIONAL: {
          if ("layout/item_card_devotional_0".equals(tag)) {
            return new ChapterCardBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for item_card_devotional is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOLORSELECTION: {
          if ("layout/item_color_selection_0".equals(tag)) {
            return new ColorSwatchBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for item_color_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDEVOTIONALTAGS: {
          if ("layout/item_devotional_tags_0".equals(tag)) {
            return new ToggleTextBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for item_devotional_tags is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVERSE: {
          if ("layout/item_verse_0".equals(tag)) {
            return new VerseCountBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for item_verse is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTBOOKLISTSHIMMERPLACEHOLDER: {
          if ("layout/layout_booklist_shimmer_placeholder_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_booklist_shimmer_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCONTINUEREADINGSHIMMER: {
          if ("layout/layout_continue_reading_shimmer_0".equals(tag)) {
            return new PlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_continue_reading_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDEVOTIONALSHIMMERPLACEHOLDER: {
          if ("layout/layout_devotional_shimmer_placeholder_0".equals(tag)) {
            return new PlaceholderHostBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_devotional_shimmer_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDISCOVERSHIMMERPLACEHOLDER: {
          if ("layout/layout_discover_shimmer_placeholder_0".equals(tag)) {
            return new SkeletonBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_discover_shimmer_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTFRAGMENTERROR: {
          if ("layout/layout_fragment_error_0".equals(tag)) {
            return new ClickableTextBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_fragment_error is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTNOTIFICATIONAUDIOPLAYER: {
          if ("layout/layout_notification_audio_player_0".equals(tag)) {
            return new ListItemBinding2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_notification_audio_player is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSHIMMERDEVOTIONAL: {
          if ("layout/layout_shimmer_devotional_0".equals(tag)) {
            return new EmptyStateBinding2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_shimmer_devotional is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSHIMMERLISTENPLACEHOLDER: {
          if ("layout/layout_shimmer_listen_placeholder_0".equals(tag)) {
            return new DividerGridBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_shimmer_listen_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSHIMMERREADPLACEHOLDER: {
          if ("layout/layout_shimmer_read_placeholder_0".equals(tag)) {
            return new DividerPairBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_shimmer_read_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSHIMMERSINGLELINEPLACEHOLDER: {
          if ("layout/layout_shimmer_singleline_placeholder_0".equals(tag)) {
            return new TitleBarBinding2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_shimmer_singleline_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSHIMMERSQUAREPLACEHOLDER: {
          if ("layout/layout_shimmer_square_placeholder_0".equals(tag)) {
            return new ToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_shimmer_square_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSHIMMERVERSIONS2PLACEHOLDER: {
          if ("layout/layout_shimmer_versions2_placeholder_0".equals(tag)) {
            return new EmptyStateBinding3(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_shimmer_versions2_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSHIMMERVERSIONSPLACEHOLDER: {
          if ("layout/layout_shimmer_versions_placeholder_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_shimmer_versions_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTUTORIALCHAPTERNAVIGATE: {
          if ("layout/layout_tutorial_chapter_navigate_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_tutorial_chapter_navigate is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTUTORIALVERSENAVIGATE: {
          if ("layout/layout_tutorial_verse_navigate_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_tutorial_verse_navigate is invalid. Received: ", tag));
        }
        // Reached from layout_tutorial_version_navigate and from frame_item, and both need the
        // tutorial version navigate tag.
        case  LAYOUT_LAYOUTTUTORIALVERSIONNAVIGATE: {
          if ("layout/layout_tutorial_version_navigate_0".equals(tag)) {
            return new FrameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_tutorial_version_navigate is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWSELECTBIBLEVERSION: {
          if ("layout/row_select_bible_version_0".equals(tag)) {
            return new TitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for row_select_bible_version is invalid. Received: ", tag));
        }
        case  LAYOUT_SORTBYPOPUP: {
          if ("layout/sort_by_popup_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for sort_by_popup is invalid. Received: ", tag));
        }
        case  LAYOUT_VERSECARDSHARE: {
          if ("layout/verse_card_share_0".equals(tag)) {
            return new TitleItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for verse_card_share is invalid. Received: ", tag));
        }
        case  LAYOUT_VERSELISTFRAGMENTLAYOUT: {
          if ("layout/verselist_fragment_layout_0".equals(tag)) {
            return new ShimmerListBinding2(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for verselist_fragment_layout is invalid. Received: ", tag));
        }
        // This case keeps the binding in a local variable before returning it, whereas the other
        // cases return the new object directly. The result is the same kind of value.
        case  LAYOUT_VIEWBIBLEMAIN: {
          if ("layout/view_bible_main_0".equals(tag)) {
            // The binding maps the six views and sets itself up (MainTabsLayoutBinding's own
            // constructor): ViewDataBinding's mapping and root tag are for its subclasses only.
            MainTabsLayoutBinding mainBinding = new MainTabsLayoutBinding(component, view);
            // The constructed binding is returned unchanged; this method does no further setup on
            // it.
            return mainBinding;
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for view_bible_main is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWBIBLEPREP: {
          if ("layout/view_bible_prep_0".equals(tag)) {
            return new LottieLoadingBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for view_bible_prep is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDEVOTIONALNATIVEADLAYOUT: {
          if ("layout/view_devotional_native_ad_layout_0".equals(tag)) {
            return new NativeAdBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for view_devotional_native_ad_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWNAVIGATIONBAR: {
          if ("layout/view_navigation_bar_0".equals(tag)) {
            return new HamburgerMenuBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for view_navigation_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSEARCHBAR: {
          if ("layout/view_search_bar_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for view_search_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            // view_toolbar is the last case, constant 98, and yields a SearchBarContainerBinding.
            return new SearchBarContainerBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for view_toolbar is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the lookup gave 0, meaning the id belongs to no layout in this module. A null
    // result lets the library ask the mappers from collectDependencies.
    return null;
  }

  /**
   * Overload for layouts that inflate into several root views. Every path here either returns null
   * or throws, so it never produces a binding. For a known layout id whose first view has no tag
   * it throws RuntimeException; every other input returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Left unassigned at declaration; the variable gets a value only inside the guard below, where
    // it is also read.
    int localizedLayoutId;
    // A null or empty array skips the lookup and returns null, so views[0] is read only when the
    // array has at least one element.
    if(views != null && views.length != 0) {
        localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the others are never read. A null element at
            // index 0 would raise NullPointerException on getTag.
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }

        }
          }
    // Every path that does not throw ends here, including known layout ids whose first view does
    // carry a tag.
    return null;
  }

  /**
   * Lists the mappers this one depends on. The data binding library consults them for layout ids
   * this class answers with null, such as layouts that belong to the base and shared packages.
   */
  @Override
  public final List collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list does not resize.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first, then the two module mappers; fresh instances
    // are created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrovia.app.android.shared.DataBinderMapperImpl());
    result.add(new com.welrovan.android.base.DataBinderMapperImpl());
    return result;
  }
  /**
   * Turns a BR variable id back into its name by looking it up in
   * DataBindingVariables.variableNames.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The entry is cast to String. A null entry passes the cast and is returned as null, while an
    // entry of any other type makes the cast throw ClassCastException.
    String tmpVal = (String) DataBindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Reverse lookup from a layout tag to a layout id through LayoutIdMap.layoutNames. The result 0
   * means unknown, the same sentinel the SparseIntArray lookup uses for a miss.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
        return 0;
    }
    // The map entry is cast to Integer. A missing entry comes back null and is handled on the next
    // line; an entry of another type would throw ClassCastException.
    Integer tmpVal = (Integer) LayoutIdMap.layoutNames.get(tag);
    // The null check must come before intValue, because unboxing a null Integer throws
    // NullPointerException. Both a missing entry and an absent tag end up as 0.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

}
