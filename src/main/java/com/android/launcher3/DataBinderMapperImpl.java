package com.android.launcher3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.databinding.ActivityAppSearchBindingImpl;
import com.android.launcher3.databinding.ActivityChooserToastBindingImpl;
import com.android.launcher3.databinding.ActivityCustomAboutBindingImpl;
import com.android.launcher3.databinding.ActivityCustomLicensesBindingImpl;
import com.android.launcher3.databinding.ActivityHelpBindingImpl;
import com.android.launcher3.databinding.ActivityHelpDetailBindingImpl;
import com.android.launcher3.databinding.ActivityOffboardingBindingImpl;
import com.android.launcher3.databinding.ActivitySearchBindingImpl;
import com.android.launcher3.databinding.ActivitySettingsSearchBindingImpl;
import com.android.launcher3.databinding.ActivitySidebarIntroBindingImpl;
import com.android.launcher3.databinding.ActivityWallpaperBindingImpl;
import com.android.launcher3.databinding.AdapterAppWizardItemBindingImpl;
import com.android.launcher3.databinding.AppCategorizationEnableToggleBindingImpl;
import com.android.launcher3.databinding.AppCategorizationTypeItemBindingImpl;
import com.android.launcher3.databinding.AppIconCellBindingImpl;
import com.android.launcher3.databinding.CellAppDrawerSearchPopularWordBindingImpl;
import com.android.launcher3.databinding.CellContainerDordaDorBindingImpl;
import com.android.launcher3.databinding.CellDeleteOptionBindingImpl;
import com.android.launcher3.databinding.CellDividerBindingImpl;
import com.android.launcher3.databinding.CellNewsHeaderBindingImpl;
import com.android.launcher3.databinding.CellNewsLargeBindingImpl;
import com.android.launcher3.databinding.CellPlainFntPopularWordBindingImpl;
import com.android.launcher3.databinding.CellPopularWordBindingImpl;
import com.android.launcher3.databinding.CellSearchPopularWordBindingImpl;
import com.android.launcher3.databinding.CellSearchResultBindingImpl;
import com.android.launcher3.databinding.CellSearchTrendingTopicBindingImpl;
import com.android.launcher3.databinding.CellTextActionBindingImpl;
import com.android.launcher3.databinding.CustomGridViewBindingImpl;
import com.android.launcher3.databinding.DesktopIconsPreviewBindingImpl;
import com.android.launcher3.databinding.DialogAppSelectionWizardBindingImpl;
import com.android.launcher3.databinding.DialogInAppRatingBindingImpl;
import com.android.launcher3.databinding.DialogInappViewBindingImpl;
import com.android.launcher3.databinding.FeedbackOptionViewBindingImpl;
import com.android.launcher3.databinding.FragmentAppCategorizationBindingImpl;
import com.android.launcher3.databinding.FragmentInAppReviewRepromptBindingImpl;
import com.android.launcher3.databinding.FragmentOffboardingFinalBindingImpl;
import com.android.launcher3.databinding.FragmentOffboardingImproveBindingImpl;
import com.android.launcher3.databinding.FragmentOffboardingInfoBindingImpl;
import com.android.launcher3.databinding.FragmentOffboardingLikedBindingImpl;
import com.android.launcher3.databinding.ItemHelpSupportListBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockAdBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockApiFailureBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockBibleBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockFlavourBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockHistoryBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockHotwordsBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockNewsBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockNewsStateBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockRecentAppsBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockShimmerAdBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockShimmerAppsBindingImpl;
import com.android.launcher3.databinding.ItemSearchBlockShimmerNewsSingleBindingImpl;
import com.android.launcher3.databinding.ItemsSearchBlockWordBindingImpl;
import com.android.launcher3.databinding.ItemsSearchBlockWordsBindingImpl;
import com.android.launcher3.databinding.LauncherDefaultChooserUserConsentBindingImpl;
import com.android.launcher3.databinding.LayoutAppSelectionInitialPromptBindingImpl;
import com.android.launcher3.databinding.LayoutAppSelectionWizardBindingImpl;
import com.android.launcher3.databinding.LayoutAppWizardClosePromptBindingImpl;
import com.android.launcher3.databinding.LayoutAppWizardProgressBindingImpl;
import com.android.launcher3.databinding.LayoutDialogProgressBindingImpl;
import com.android.launcher3.databinding.LayoutPostAppSelectionPromptBindingImpl;
import com.android.launcher3.databinding.LayoutPrivateSpaceUnlockedHeaderBindingImpl;
import com.android.launcher3.databinding.LayoutShimmerHotWordBindingImpl;
import com.android.launcher3.databinding.LayoutShimmerHotWordsBindingImpl;
import com.android.launcher3.databinding.PermRequestDialogBindingImpl;
import com.android.launcher3.databinding.PreferenceSwitchWidgetBindingImpl;
import com.android.launcher3.databinding.RowItemNewsStoryContainerBindingImpl;
import com.android.launcher3.databinding.SettingsCategoryV2BindingImpl;
import com.android.launcher3.databinding.TabbedColorPickerBindingImpl;
import com.android.launcher3.databinding.ViewAvailableFeedbackBindingImpl;
import com.android.launcher3.databinding.ViewFavouriteShortcutInfoBindingImpl;
import com.android.launcher3.databinding.ViewFeedbackPlayStoreItemBindingImpl;
import com.android.launcher3.databinding.ViewFeedbackThankYouItemBindingImpl;
import com.android.launcher3.databinding.ViewHelpSectionCardBindingImpl;
import com.android.launcher3.databinding.ViewInappFeedbackItemBindingImpl;
import com.android.launcher3.databinding.ViewPopupMenuArrowBindingImpl;
import com.android.launcher3.databinding.ViewRatingItemBindingImpl;
import com.android.launcher3.databinding.ViewSearchBlockFlavourBindingImpl;
import com.android.launcher3.databinding.ViewSearchBlockFlavourShimmerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.TextUtils2;

/**
 * Maps this module's 79 data binding layouts to their binding classes, and root tags back to
 * layout ids. For each layout, four places must agree: the internal id constant, its switch case,
 * the INTERNAL_LAYOUT_ID_LOOKUP entry from resource id to internal id, and the InnerLayoutIdLookup
 * entry from root tag to resource id. Binding variable names by id are kept in InnerBrLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids. They run densely from 1 to 79 in alphabetical order of the layout names
   * and are the case labels of the two switch statements. Each value must be unique and greater
   * than 0. It must also fall in the group whose method holds its case: 1 to 50 in the first, 51
   * to 79 in the second. Renumbering a layout across the 50 boundary means moving its case to the
   * other method.
   */
  private static final int LAYOUT_ACTIVITYAPPSEARCH = 1;

  private static final int LAYOUT_ACTIVITYCHOOSERTOAST = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMABOUT = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMLICENSES = 4;

  private static final int LAYOUT_ACTIVITYHELP = 5;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 6;

  private static final int LAYOUT_ACTIVITYOFFBOARDING = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSETTINGSSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSIDEBARINTRO = 10;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 11;

  private static final int LAYOUT_ADAPTERAPPWIZARDITEM = 12;

  private static final int LAYOUT_APPCATEGORIZATIONENABLETOGGLE = 13;

  private static final int LAYOUT_APPCATEGORIZATIONTYPEITEM = 14;

  private static final int LAYOUT_APPICONCELL = 15;

  private static final int LAYOUT_CELLAPPDRAWERSEARCHPOPULARWORD = 16;

  private static final int LAYOUT_CELLCONTAINERPOPULARWORDS = 17;

  private static final int LAYOUT_CELLDELETEOPTION = 18;

  private static final int LAYOUT_CELLDIVIDER = 19;

  private static final int LAYOUT_CELLNEWSHEADER = 20;

  private static final int LAYOUT_CELLNEWSLARGE = 21;

  private static final int LAYOUT_CELLPLAINFNTPOPULARWORD = 22;

  private static final int LAYOUT_CELLPOPULARWORD = 23;

  private static final int LAYOUT_CELLSEARCHPOPULARWORD = 24;

  private static final int LAYOUT_CELLSEARCHRESULT = 25;

  private static final int LAYOUT_CELLSEARCHTRENDINGTOPIC = 26;

  private static final int LAYOUT_CELLTEXTACTION = 27;

  private static final int LAYOUT_CUSTOMGRIDVIEW = 28;

  private static final int LAYOUT_DESKTOPICONSPREVIEW = 29;

  private static final int LAYOUT_DIALOGAPPSELECTIONWIZARD = 30;

  private static final int LAYOUT_DIALOGINAPPRATING = 31;

  private static final int LAYOUT_DIALOGINAPPVIEW = 32;

  private static final int LAYOUT_FEEDBACKOPTIONVIEW = 33;

  private static final int LAYOUT_FRAGMENTAPPCATEGORIZATION = 34;

  private static final int LAYOUT_FRAGMENTINAPPREVIEWREPROMPT = 35;

  private static final int LAYOUT_FRAGMENTOFFBOARDINGFINAL = 36;

  private static final int LAYOUT_FRAGMENTOFFBOARDINGIMPROVE = 37;

  private static final int LAYOUT_FRAGMENTOFFBOARDINGINFO = 38;

  private static final int LAYOUT_FRAGMENTOFFBOARDINGLIKED = 39;

  private static final int LAYOUT_ITEMHELPSUPPORTLIST = 40;

  private static final int LAYOUT_ITEMSEARCHBLOCKAD = 41;

  private static final int LAYOUT_ITEMSEARCHBLOCKAPIFAILURE = 42;

  private static final int LAYOUT_ITEMSEARCHBLOCKBIBLE = 43;

  private static final int LAYOUT_ITEMSEARCHBLOCKFLAVOUR = 44;

  private static final int LAYOUT_ITEMSEARCHBLOCKHISTORY = 45;

  private static final int LAYOUT_ITEMSEARCHBLOCKHOTWORDS = 46;

  private static final int LAYOUT_ITEMSEARCHBLOCKNEWS = 47;

  private static final int LAYOUT_ITEMSEARCHBLOCKNEWSSTATE = 48;

  private static final int LAYOUT_ITEMSEARCHBLOCKRECENTAPPS = 49;

  private static final int LAYOUT_ITEMSEARCHBLOCKSHIMMERAD = 50;

  private static final int LAYOUT_ITEMSEARCHBLOCKSHIMMERAPPS = 51;

  private static final int LAYOUT_ITEMSEARCHBLOCKSHIMMERNEWSSINGLE = 52;

  private static final int LAYOUT_ITEMSSEARCHBLOCKWORD = 53;

  private static final int LAYOUT_ITEMSSEARCHBLOCKWORDS = 54;

  private static final int LAYOUT_LAUNCHERDEFAULTCHOOSERUSERCONSENT = 55;

  private static final int LAYOUT_LAYOUTAPPSELECTIONINITIALPROMPT = 56;

  private static final int LAYOUT_LAYOUTAPPSELECTIONWIZARD = 57;

  private static final int LAYOUT_LAYOUTAPPWIZARDCLOSEPROMPT = 58;

  private static final int LAYOUT_LAYOUTAPPWIZARDPROGRESS = 59;

  private static final int LAYOUT_LAYOUTDIALOGPROGRESS = 60;

  private static final int LAYOUT_LAYOUTPOSTAPPSELECTIONPROMPT = 61;

  private static final int LAYOUT_LAYOUTPRIVATESPACEUNLOCKEDHEADER = 62;

  private static final int LAYOUT_LAYOUTSHIMMERHOTWORD = 63;

  private static final int LAYOUT_LAYOUTSHIMMERHOTWORDS = 64;

  private static final int LAYOUT_PERMREQUESTDIALOG = 65;

  private static final int LAYOUT_PREFERENCESWITCHWIDGET = 66;

  private static final int LAYOUT_ROWITEMNEWSSTORYCONTAINER = 67;

  private static final int LAYOUT_SETTINGSCATEGORYV2 = 68;

  private static final int LAYOUT_TABBEDCOLORPICKER = 69;

  private static final int LAYOUT_VIEWAVAILABLEFEEDBACK = 70;

  private static final int LAYOUT_VIEWFAVOURITESHORTCUTINFO = 71;

  private static final int LAYOUT_VIEWFEEDBACKPLAYSTOREITEM = 72;

  private static final int LAYOUT_VIEWFEEDBACKTHANKYOUITEM = 73;

  private static final int LAYOUT_VIEWHELPSECTIONCARD = 74;

  private static final int LAYOUT_VIEWINAPPFEEDBACKITEM = 75;

  private static final int LAYOUT_VIEWPOPUPMENUARROW = 76;

  private static final int LAYOUT_VIEWRATINGITEM = 77;

  private static final int LAYOUT_VIEWSEARCHBLOCKFLAVOUR = 78;

  private static final int LAYOUT_VIEWSEARCHBLOCKFLAVOURSHIMMER = 79;

  /**
   * Maps R.layout resource ids to the internal ids above. Every layout added here also needs a
   * constant, a case in the matching lookup method, and a tag entry in InnerLayoutIdLookup.
   * Without the case, getDataBinder returns null for it; without the tag entry, getLayoutId
   * returns 0 for it. The capacity of 79 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Key on the left is the resource id. The value must be the constant whose case builds this
    // layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_search, LAYOUT_ACTIVITYAPPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chooser_toast, LAYOUT_ACTIVITYCHOOSERTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_about, LAYOUT_ACTIVITYCUSTOMABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_licenses, LAYOUT_ACTIVITYCUSTOMLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offboarding, LAYOUT_ACTIVITYOFFBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_search, LAYOUT_ACTIVITYSETTINGSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sidebar_intro, LAYOUT_ACTIVITYSIDEBARINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_app_wizard_item, LAYOUT_ADAPTERAPPWIZARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_categorization_enable_toggle, LAYOUT_APPCATEGORIZATIONENABLETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_categorization_type_item, LAYOUT_APPCATEGORIZATIONTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_icon_cell, LAYOUT_APPICONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_app_drawer_search_popular_word, LAYOUT_CELLAPPDRAWERSEARCHPOPULARWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_container_popular_words, LAYOUT_CELLCONTAINERPOPULARWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_delete_option, LAYOUT_CELLDELETEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_divider, LAYOUT_CELLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_header, LAYOUT_CELLNEWSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_large, LAYOUT_CELLNEWSLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_plain_fnt_popular_word, LAYOUT_CELLPLAINFNTPOPULARWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_popular_word, LAYOUT_CELLPOPULARWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_popular_word, LAYOUT_CELLSEARCHPOPULARWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_result, LAYOUT_CELLSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_trending_topic, LAYOUT_CELLSEARCHTRENDINGTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text_action, LAYOUT_CELLTEXTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_grid_view, LAYOUT_CUSTOMGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.desktop_icons_preview, LAYOUT_DESKTOPICONSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_selection_wizard, LAYOUT_DIALOGAPPSELECTIONWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_in_app_rating, LAYOUT_DIALOGINAPPRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inapp_view, LAYOUT_DIALOGINAPPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_option_view, LAYOUT_FEEDBACKOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_categorization, LAYOUT_FRAGMENTAPPCATEGORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_app_review_reprompt, LAYOUT_FRAGMENTINAPPREVIEWREPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offboarding_final, LAYOUT_FRAGMENTOFFBOARDINGFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offboarding_improve, LAYOUT_FRAGMENTOFFBOARDINGIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offboarding_info, LAYOUT_FRAGMENTOFFBOARDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offboarding_liked, LAYOUT_FRAGMENTOFFBOARDINGLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_support_list, LAYOUT_ITEMHELPSUPPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_ad, LAYOUT_ITEMSEARCHBLOCKAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_api_failure, LAYOUT_ITEMSEARCHBLOCKAPIFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_bible, LAYOUT_ITEMSEARCHBLOCKBIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_flavour, LAYOUT_ITEMSEARCHBLOCKFLAVOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_history, LAYOUT_ITEMSEARCHBLOCKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_hotwords, LAYOUT_ITEMSEARCHBLOCKHOTWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_news, LAYOUT_ITEMSEARCHBLOCKNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_news_state, LAYOUT_ITEMSEARCHBLOCKNEWSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_recent_apps, LAYOUT_ITEMSEARCHBLOCKRECENTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_shimmer_ad, LAYOUT_ITEMSEARCHBLOCKSHIMMERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_shimmer_apps, LAYOUT_ITEMSEARCHBLOCKSHIMMERAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_block_shimmer_news_single, LAYOUT_ITEMSEARCHBLOCKSHIMMERNEWSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_search_block_word, LAYOUT_ITEMSSEARCHBLOCKWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_search_block_words, LAYOUT_ITEMSSEARCHBLOCKWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launcher_default_chooser_user_consent, LAYOUT_LAUNCHERDEFAULTCHOOSERUSERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_selection_initial_prompt, LAYOUT_LAYOUTAPPSELECTIONINITIALPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_selection_wizard, LAYOUT_LAYOUTAPPSELECTIONWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_wizard_close_prompt, LAYOUT_LAYOUTAPPWIZARDCLOSEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_wizard_progress, LAYOUT_LAYOUTAPPWIZARDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_progress, LAYOUT_LAYOUTDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_app_selection_prompt, LAYOUT_LAYOUTPOSTAPPSELECTIONPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_space_unlocked_header, LAYOUT_LAYOUTPRIVATESPACEUNLOCKEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_hot_word, LAYOUT_LAYOUTSHIMMERHOTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_hot_words, LAYOUT_LAYOUTSHIMMERHOTWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.perm_request_dialog, LAYOUT_PERMREQUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_switch_widget, LAYOUT_PREFERENCESWITCHWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_news_story_container, LAYOUT_ROWITEMNEWSSTORYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_category_v2, LAYOUT_SETTINGSCATEGORYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabbed_color_picker, LAYOUT_TABBEDCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_available_feedback, LAYOUT_VIEWAVAILABLEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favourite_shortcut_info, LAYOUT_VIEWFAVOURITESHORTCUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feedback_play_store_item, LAYOUT_VIEWFEEDBACKPLAYSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feedback_thank_you_item, LAYOUT_VIEWFEEDBACKTHANKYOUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_help_section_card, LAYOUT_VIEWHELPSECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inapp_feedback_item, LAYOUT_VIEWINAPPFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popup_menu_arrow, LAYOUT_VIEWPOPUPMENUARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating_item, LAYOUT_VIEWRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_block_flavour, LAYOUT_VIEWSEARCHBLOCKFLAVOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_block_flavour_shimmer, LAYOUT_VIEWSEARCHBLOCKFLAVOURSHIMMER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. A layout id from another module, or
    // any unknown id, therefore gives 0 and falls through to the null return below. That is why
    // the internal ids start at 1: the value 0 has to stay free to mean "not mapped here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value above 0 is one of the internal ids 1 to 79 set in the static block.
    if(localizedLayoutId > 0) {
      // The tag is read and checked for null once, before dispatch, so both lookup methods may
      // rely on a non-null tag. A root view of a mapped layout with no tag fails with a
      // RuntimeException rather than yielding a null binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example of the grouping: id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id
      // 51 gives 50 / 50 = 1, and id 79 gives 78 / 50 = 1. Ids 1 to 50 must have their case in the
      // first lookup method, and ids 51 to 79 in the second. An id of 101 or more would give index
      // 2. With no branch for that index, it would get null instead of a binding.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Covers internal ids 51 to 79. No other index is handled, so a higher id ends at the null
      // return.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Also the result for any layout id not listed in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case either returns a new binding for the
   * view or throws, so it never returns null for an id it lists. The tag arrives already checked
   * as non-null by the caller.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAPPSEARCH: {
        // The tag must equal this layout's root tag exactly, including the "_0" suffix. Because
        // equals is called on the literal, a tag of any other type simply fails the match and
        // reaches the exception below. Every case in both lookup methods follows this same
        // pattern.
        if ("layout/activity_app_search_0".equals(tag)) {
          return new ActivityAppSearchBindingImpl(component, view);
        }
        // A tag that names a different layout, or any other value, is rejected with
        // IllegalArgumentException. The received tag is passed into the message so the mismatch
        // can be seen.
        throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_app_search is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYCHOOSERTOAST: {
        if ("layout/activity_chooser_toast_0".equals(tag)) {
          return new ActivityChooserToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_chooser_toast is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYCUSTOMABOUT: {
        if ("layout/activity_custom_about_0".equals(tag)) {
          return new ActivityCustomAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_custom_about is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYCUSTOMLICENSES: {
        if ("layout/activity_custom_licenses_0".equals(tag)) {
          return new ActivityCustomLicensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_custom_licenses is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_help is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYHELPDETAIL: {
        if ("layout/activity_help_detail_0".equals(tag)) {
          return new ActivityHelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_help_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYOFFBOARDING: {
        if ("layout/activity_offboarding_0".equals(tag)) {
          return new ActivityOffboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_offboarding is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_search is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSETTINGSSEARCH: {
        if ("layout/activity_settings_search_0".equals(tag)) {
          return new ActivitySettingsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_settings_search is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSIDEBARINTRO: {
        if ("layout/activity_sidebar_intro_0".equals(tag)) {
          return new ActivitySidebarIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_sidebar_intro is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYWALLPAPER: {
        if ("layout/activity_wallpaper_0".equals(tag)) {
          return new ActivityWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for activity_wallpaper is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERAPPWIZARDITEM: {
        if ("layout/adapter_app_wizard_item_0".equals(tag)) {
          return new AdapterAppWizardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for adapter_app_wizard_item is invalid. Received: ", tag));
      }
      case  LAYOUT_APPCATEGORIZATIONENABLETOGGLE: {
        if ("layout/app_categorization_enable_toggle_0".equals(tag)) {
          return new AppCategorizationEnableToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for app_categorization_enable_toggle is invalid. Received: ", tag));
      }
      case  LAYOUT_APPCATEGORIZATIONTYPEITEM: {
        if ("layout/app_categorization_type_item_0".equals(tag)) {
          return new AppCategorizationTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for app_categorization_type_item is invalid. Received: ", tag));
      }
      case  LAYOUT_APPICONCELL: {
        if ("layout/app_icon_cell_0".equals(tag)) {
          return new AppIconCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for app_icon_cell is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLAPPDRAWERSEARCHPOPULARWORD: {
        if ("layout/cell_app_drawer_search_popular_word_0".equals(tag)) {
          return new CellAppDrawerSearchPopularWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_app_drawer_search_popular_word is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLCONTAINERPOPULARWORDS: {
        if ("layout/cell_container_popular_words_0".equals(tag)) {
          return new CellContainerDordaDorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_container_popular_words is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLDELETEOPTION: {
        if ("layout/cell_delete_option_0".equals(tag)) {
          return new CellDeleteOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_delete_option is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLDIVIDER: {
        if ("layout/cell_divider_0".equals(tag)) {
          return new CellDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_divider is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLNEWSHEADER: {
        if ("layout/cell_news_header_0".equals(tag)) {
          return new CellNewsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_news_header is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLNEWSLARGE: {
        if ("layout/cell_news_large_0".equals(tag)) {
          return new CellNewsLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_news_large is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLPLAINFNTPOPULARWORD: {
        if ("layout/cell_plain_fnt_popular_word_0".equals(tag)) {
          return new CellPlainFntPopularWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_plain_fnt_popular_word is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLPOPULARWORD: {
        if ("layout/cell_popular_word_0".equals(tag)) {
          return new CellPopularWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_popular_word is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLSEARCHPOPULARWORD: {
        if ("layout/cell_search_popular_word_0".equals(tag)) {
          return new CellSearchPopularWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_search_popular_word is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLSEARCHRESULT: {
        if ("layout/cell_search_result_0".equals(tag)) {
          return new CellSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_search_result is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLSEARCHTRENDINGTOPIC: {
        if ("layout/cell_search_trending_topic_0".equals(tag)) {
          return new CellSearchTrendingTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_search_trending_topic is invalid. Received: ", tag));
      }
      case  LAYOUT_CELLTEXTACTION: {
        if ("layout/cell_text_action_0".equals(tag)) {
          return new CellTextActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for cell_text_action is invalid. Received: ", tag));
      }
      case  LAYOUT_CUSTOMGRIDVIEW: {
        if ("layout/custom_grid_view_0".equals(tag)) {
          return new CustomGridViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for custom_grid_view is invalid. Received: ", tag));
      }
      case  LAYOUT_DESKTOPICONSPREVIEW: {
        if ("layout/desktop_icons_preview_0".equals(tag)) {
          return new DesktopIconsPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for desktop_icons_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGAPPSELECTIONWIZARD: {
        if ("layout/dialog_app_selection_wizard_0".equals(tag)) {
          return new DialogAppSelectionWizardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for dialog_app_selection_wizard is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGINAPPRATING: {
        if ("layout/dialog_in_app_rating_0".equals(tag)) {
          return new DialogInAppRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for dialog_in_app_rating is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGINAPPVIEW: {
        if ("layout/dialog_inapp_view_0".equals(tag)) {
          return new DialogInappViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for dialog_inapp_view is invalid. Received: ", tag));
      }
      case  LAYOUT_FEEDBACKOPTIONVIEW: {
        if ("layout/feedback_option_view_0".equals(tag)) {
          return new FeedbackOptionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for feedback_option_view is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTAPPCATEGORIZATION: {
        if ("layout/fragment_app_categorization_0".equals(tag)) {
          return new FragmentAppCategorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_app_categorization is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINAPPREVIEWREPROMPT: {
        if ("layout/fragment_in_app_review_reprompt_0".equals(tag)) {
          return new FragmentInAppReviewRepromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_in_app_review_reprompt is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTOFFBOARDINGFINAL: {
        if ("layout/fragment_offboarding_final_0".equals(tag)) {
          return new FragmentOffboardingFinalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_offboarding_final is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTOFFBOARDINGIMPROVE: {
        if ("layout/fragment_offboarding_improve_0".equals(tag)) {
          return new FragmentOffboardingImproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_offboarding_improve is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTOFFBOARDINGINFO: {
        if ("layout/fragment_offboarding_info_0".equals(tag)) {
          return new FragmentOffboardingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_offboarding_info is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTOFFBOARDINGLIKED: {
        if ("layout/fragment_offboarding_liked_0".equals(tag)) {
          return new FragmentOffboardingLikedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for fragment_offboarding_liked is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHELPSUPPORTLIST: {
        if ("layout/item_help_support_list_0".equals(tag)) {
          return new ItemHelpSupportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_help_support_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKAD: {
        if ("layout/item_search_block_ad_0".equals(tag)) {
          return new ItemSearchBlockAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_search_block_ad is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKAPIFAILURE: {
        if ("layout/item_search_block_api_failure_0".equals(tag)) {
          return new ItemSearchBlockApiFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_search_block_api_failure is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKBIBLE: {
        if ("layout/item_search_block_bible_0".equals(tag)) {
          return new ItemSearchBlockBibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_search_block_bible is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKFLAVOUR: {
        if ("layout/item_search_block_flavour_0".equals(tag)) {
          return new ItemSearchBlockFlavourBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_search_block_flavour is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKHISTORY: {
        if ("layout/item_search_block_history_0".equals(tag)) {
          return new ItemSearchBlockHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_search_block_history is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKHOTWORDS: {
        if ("layout/item_search_block_hotwords_0".equals(tag)) {
          return new ItemSearchBlockHotwordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_search_block_hotwords is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKNEWS: {
        if ("layout/item_search_block_news_0".equals(tag)) {
          return new ItemSearchBlockNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_search_block_news is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKNEWSSTATE: {
        if ("layout/item_search_block_news_state_0".equals(tag)) {
          return new ItemSearchBlockNewsStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_search_block_news_state is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKRECENTAPPS: {
        if ("layout/item_search_block_recent_apps_0".equals(tag)) {
          return new ItemSearchBlockRecentAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_search_block_recent_apps is invalid. Received: ", tag));
      }
      // Id 50, the highest id the first method may hold. The next layout in order, id 51, belongs
      // to the second method.
      case  LAYOUT_ITEMSEARCHBLOCKSHIMMERAD: {
        if ("layout/item_search_block_shimmer_ad_0".equals(tag)) {
          return new ItemSearchBlockShimmerAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_search_block_shimmer_ad is invalid. Received: ", tag));
      }
    }
    // Reached only for an id with no case here, meaning one outside 1 to 50. The caller's index
    // arithmetic keeps mapped ids from arriving here.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 79, the ids left after the first group of 50. Same
   * contract as the first method: return a binding when the tag matches, throw when it does not.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, the first id for which (id - 1) / 50 equals 1.
      case  LAYOUT_ITEMSEARCHBLOCKSHIMMERAPPS: {
        if ("layout/item_search_block_shimmer_apps_0".equals(tag)) {
          return new ItemSearchBlockShimmerAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_search_block_shimmer_apps is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHBLOCKSHIMMERNEWSSINGLE: {
        if ("layout/item_search_block_shimmer_news_single_0".equals(tag)) {
          return new ItemSearchBlockShimmerNewsSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for item_search_block_shimmer_news_single is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSSEARCHBLOCKWORD: {
        if ("layout/items_search_block_word_0".equals(tag)) {
          return new ItemsSearchBlockWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for items_search_block_word is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSSEARCHBLOCKWORDS: {
        if ("layout/items_search_block_words_0".equals(tag)) {
          return new ItemsSearchBlockWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for items_search_block_words is invalid. Received: ", tag));
      }
      case  LAYOUT_LAUNCHERDEFAULTCHOOSERUSERCONSENT: {
        if ("layout/launcher_default_chooser_user_consent_0".equals(tag)) {
          return new LauncherDefaultChooserUserConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for launcher_default_chooser_user_consent is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAPPSELECTIONINITIALPROMPT: {
        if ("layout/layout_app_selection_initial_prompt_0".equals(tag)) {
          return new LayoutAppSelectionInitialPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_app_selection_initial_prompt is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAPPSELECTIONWIZARD: {
        if ("layout/layout_app_selection_wizard_0".equals(tag)) {
          return new LayoutAppSelectionWizardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_app_selection_wizard is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAPPWIZARDCLOSEPROMPT: {
        if ("layout/layout_app_wizard_close_prompt_0".equals(tag)) {
          return new LayoutAppWizardClosePromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_app_wizard_close_prompt is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAPPWIZARDPROGRESS: {
        if ("layout/layout_app_wizard_progress_0".equals(tag)) {
          return new LayoutAppWizardProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_app_wizard_progress is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDIALOGPROGRESS: {
        if ("layout/layout_dialog_progress_0".equals(tag)) {
          return new LayoutDialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_dialog_progress is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPOSTAPPSELECTIONPROMPT: {
        if ("layout/layout_post_app_selection_prompt_0".equals(tag)) {
          return new LayoutPostAppSelectionPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_post_app_selection_prompt is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPRIVATESPACEUNLOCKEDHEADER: {
        if ("layout/layout_private_space_unlocked_header_0".equals(tag)) {
          return new LayoutPrivateSpaceUnlockedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_private_space_unlocked_header is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSHIMMERHOTWORD: {
        if ("layout/layout_shimmer_hot_word_0".equals(tag)) {
          return new LayoutShimmerHotWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_shimmer_hot_word is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSHIMMERHOTWORDS: {
        if ("layout/layout_shimmer_hot_words_0".equals(tag)) {
          return new LayoutShimmerHotWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_shimmer_hot_words is invalid. Received: ", tag));
      }
      case  LAYOUT_PERMREQUESTDIALOG: {
        if ("layout/perm_request_dialog_0".equals(tag)) {
          return new PermRequestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for perm_request_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_PREFERENCESWITCHWIDGET: {
        if ("layout/preference_switch_widget_0".equals(tag)) {
          return new PreferenceSwitchWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for preference_switch_widget is invalid. Received: ", tag));
      }
      case  LAYOUT_ROWITEMNEWSSTORYCONTAINER: {
        if ("layout/row_item_news_story_container_0".equals(tag)) {
          return new RowItemNewsStoryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for row_item_news_story_container is invalid. Received: ", tag));
      }
      case  LAYOUT_SETTINGSCATEGORYV2: {
        if ("layout/settings_category_v2_0".equals(tag)) {
          return new SettingsCategoryV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for settings_category_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_TABBEDCOLORPICKER: {
        if ("layout/tabbed_color_picker_0".equals(tag)) {
          return new TabbedColorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for tabbed_color_picker is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWAVAILABLEFEEDBACK: {
        if ("layout/view_available_feedback_0".equals(tag)) {
          return new ViewAvailableFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for view_available_feedback is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWFAVOURITESHORTCUTINFO: {
        if ("layout/view_favourite_shortcut_info_0".equals(tag)) {
          return new ViewFavouriteShortcutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for view_favourite_shortcut_info is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWFEEDBACKPLAYSTOREITEM: {
        if ("layout/view_feedback_play_store_item_0".equals(tag)) {
          return new ViewFeedbackPlayStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for view_feedback_play_store_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWFEEDBACKTHANKYOUITEM: {
        if ("layout/view_feedback_thank_you_item_0".equals(tag)) {
          return new ViewFeedbackThankYouItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for view_feedback_thank_you_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWHELPSECTIONCARD: {
        if ("layout/view_help_section_card_0".equals(tag)) {
          return new ViewHelpSectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for view_help_section_card is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWINAPPFEEDBACKITEM: {
        if ("layout/view_inapp_feedback_item_0".equals(tag)) {
          return new ViewInappFeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for view_inapp_feedback_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPOPUPMENUARROW: {
        if ("layout/view_popup_menu_arrow_0".equals(tag)) {
          return new ViewPopupMenuArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for view_popup_menu_arrow is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRATINGITEM: {
        if ("layout/view_rating_item_0".equals(tag)) {
          return new ViewRatingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for view_rating_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSEARCHBLOCKFLAVOUR: {
        if ("layout/view_search_block_flavour_0".equals(tag)) {
          return new ViewSearchBlockFlavourBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for view_search_block_flavour is invalid. Received: ", tag));
      }
      // Id 79, the highest id in use. Ids up to 100 still belong in this method; id 101 would need
      // a third one.
      case  LAYOUT_VIEWSEARCHBLOCKFLAVOURSHIMMER: {
        if ("layout/view_search_block_flavour_shimmer_0".equals(tag)) {
          return new ViewSearchBlockFlavourShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextUtils2.concat("The tag for view_search_block_flavour_shimmer is invalid. Received: ", tag));
      }
    }
    // Reached only for an id outside 51 to 79. The caller sends only ids whose index works out to
    // 1.
    return null;
  }

  /**
   * Entry point for layouts that have several root views. A null or empty array returns null
   * before any lookup. For a layout mapped here, the first view must carry a tag or a
   * RuntimeException is thrown. Every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Checked before indexing views[0], so an empty array cannot throw
      // ArrayIndexOutOfBoundsException.
      return null;
    }
    // Same rule as the single-view overload: 0 means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root tag such as "layout/cell_divider_0" to its R.layout id. Returns 0 for a null
   * tag and for any tag not in InnerLayoutIdLookup, the same 0 that getDataBinder treats as not
   * mapped. The result is the resource id, not the internal 1 to 79 id.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing keeps an unknown tag from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable name by its id in InnerBrLookup. An id with no entry gives null,
   * since SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules whose layouts this mapper does not cover. Each
   * call creates new instances. The capacity of 5 matches the five entries added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrovia.app.android.shared.DataBinderMapperImpl());
    result.add(new com.lorrovia.app.android.weathersdk.DataBinderMapperImpl());
    result.add(new com.welrovan.android.base.DataBinderMapperImpl());
    try {
      // Loaded by name, as the app's mapper does: the teltavo module's mapper joins once it is in the build.
      result.add((DataBinderMapper) Class.forName("com.welrovan.android.teltavo.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      // Not in the build: its layouts have no bindings yet.
    }
    return result;
  }

  /**
   * Binding variable names keyed by the ids convertBrIdToString receives. Ids run densely from 0
   * to 16, with the names after "_all" in alphabetical order. The capacity of 17 equals the entry
   * count.
   */
  public static final class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is "_all", the name data binding uses to signal a change to every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "adModel");
      sKeys.put(2, "addPlaceHolder");
      sKeys.put(3, "callback");
      sKeys.put(4, "callbacks");
      sKeys.put(5, "data");
      sKeys.put(6, "enableAd");
      sKeys.put(7, "headerTitle");
      sKeys.put(8, "isAppSelected");
      sKeys.put(9, "lightPlaceHolder");
      sKeys.put(10, "model");
      sKeys.put(11, "searchCallback");
      sKeys.put(12, "sharedViewmodel");
      sKeys.put(13, "showPreloadAds");
      // "viewModel" here and "viewmodel" at 15 are distinct names, because the lookup is
      // case-sensitive. Both entries are needed, each with its own id.
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewmodel");
      sKeys.put(16, "vm");
    }

    /**
     * Holds static tables only; the private constructor prevents instances.
     */
    private InnerBrLookup() {}
  }

  /**
   * Root tag to resource id table used by getLayoutId. Its keys must be spelled exactly like the
   * literals the lookup methods compare against. Otherwise a tag could resolve to a layout whose
   * binding then fails the tag check, or a valid tag could resolve to 0. HashMap(79) rounds up to
   * a table of 128 with a threshold of 96 at the default load factor, so the 79 entries fit
   * without rehashing.
   */
  public static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is the tag carried by the layout's root view, "layout/" plus the file name plus
      // "_0". Each value is that layout's resource id.
      sKeys.put("layout/activity_app_search_0", R.layout.activity_app_search);
      sKeys.put("layout/activity_chooser_toast_0", R.layout.activity_chooser_toast);
      sKeys.put("layout/activity_custom_about_0", R.layout.activity_custom_about);
      sKeys.put("layout/activity_custom_licenses_0", R.layout.activity_custom_licenses);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_detail_0", R.layout.activity_help_detail);
      sKeys.put("layout/activity_offboarding_0", R.layout.activity_offboarding);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_settings_search_0", R.layout.activity_settings_search);
      sKeys.put("layout/activity_sidebar_intro_0", R.layout.activity_sidebar_intro);
      sKeys.put("layout/activity_wallpaper_0", R.layout.activity_wallpaper);
      sKeys.put("layout/adapter_app_wizard_item_0", R.layout.adapter_app_wizard_item);
      sKeys.put("layout/app_categorization_enable_toggle_0", R.layout.app_categorization_enable_toggle);
      sKeys.put("layout/app_categorization_type_item_0", R.layout.app_categorization_type_item);
      sKeys.put("layout/app_icon_cell_0", R.layout.app_icon_cell);
      sKeys.put("layout/cell_app_drawer_search_popular_word_0", R.layout.cell_app_drawer_search_popular_word);
      sKeys.put("layout/cell_container_popular_words_0", R.layout.cell_container_popular_words);
      sKeys.put("layout/cell_delete_option_0", R.layout.cell_delete_option);
      sKeys.put("layout/cell_divider_0", R.layout.cell_divider);
      sKeys.put("layout/cell_news_header_0", R.layout.cell_news_header);
      sKeys.put("layout/cell_news_large_0", R.layout.cell_news_large);
      sKeys.put("layout/cell_plain_fnt_popular_word_0", R.layout.cell_plain_fnt_popular_word);
      sKeys.put("layout/cell_popular_word_0", R.layout.cell_popular_word);
      sKeys.put("layout/cell_search_popular_word_0", R.layout.cell_search_popular_word);
      sKeys.put("layout/cell_search_result_0", R.layout.cell_search_result);
      sKeys.put("layout/cell_search_trending_topic_0", R.layout.cell_search_trending_topic);
      sKeys.put("layout/cell_text_action_0", R.layout.cell_text_action);
      sKeys.put("layout/custom_grid_view_0", R.layout.custom_grid_view);
      sKeys.put("layout/desktop_icons_preview_0", R.layout.desktop_icons_preview);
      sKeys.put("layout/dialog_app_selection_wizard_0", R.layout.dialog_app_selection_wizard);
      sKeys.put("layout/dialog_in_app_rating_0", R.layout.dialog_in_app_rating);
      sKeys.put("layout/dialog_inapp_view_0", R.layout.dialog_inapp_view);
      sKeys.put("layout/feedback_option_view_0", R.layout.feedback_option_view);
      sKeys.put("layout/fragment_app_categorization_0", R.layout.fragment_app_categorization);
      sKeys.put("layout/fragment_in_app_review_reprompt_0", R.layout.fragment_in_app_review_reprompt);
      sKeys.put("layout/fragment_offboarding_final_0", R.layout.fragment_offboarding_final);
      sKeys.put("layout/fragment_offboarding_improve_0", R.layout.fragment_offboarding_improve);
      sKeys.put("layout/fragment_offboarding_info_0", R.layout.fragment_offboarding_info);
      sKeys.put("layout/fragment_offboarding_liked_0", R.layout.fragment_offboarding_liked);
      sKeys.put("layout/item_help_support_list_0", R.layout.item_help_support_list);
      sKeys.put("layout/item_search_block_ad_0", R.layout.item_search_block_ad);
      sKeys.put("layout/item_search_block_api_failure_0", R.layout.item_search_block_api_failure);
      sKeys.put("layout/item_search_block_bible_0", R.layout.item_search_block_bible);
      sKeys.put("layout/item_search_block_flavour_0", R.layout.item_search_block_flavour);
      sKeys.put("layout/item_search_block_history_0", R.layout.item_search_block_history);
      sKeys.put("layout/item_search_block_hotwords_0", R.layout.item_search_block_hotwords);
      sKeys.put("layout/item_search_block_news_0", R.layout.item_search_block_news);
      sKeys.put("layout/item_search_block_news_state_0", R.layout.item_search_block_news_state);
      sKeys.put("layout/item_search_block_recent_apps_0", R.layout.item_search_block_recent_apps);
      sKeys.put("layout/item_search_block_shimmer_ad_0", R.layout.item_search_block_shimmer_ad);
      sKeys.put("layout/item_search_block_shimmer_apps_0", R.layout.item_search_block_shimmer_apps);
      sKeys.put("layout/item_search_block_shimmer_news_single_0", R.layout.item_search_block_shimmer_news_single);
      sKeys.put("layout/items_search_block_word_0", R.layout.items_search_block_word);
      sKeys.put("layout/items_search_block_words_0", R.layout.items_search_block_words);
      sKeys.put("layout/launcher_default_chooser_user_consent_0", R.layout.launcher_default_chooser_user_consent);
      sKeys.put("layout/layout_app_selection_initial_prompt_0", R.layout.layout_app_selection_initial_prompt);
      sKeys.put("layout/layout_app_selection_wizard_0", R.layout.layout_app_selection_wizard);
      sKeys.put("layout/layout_app_wizard_close_prompt_0", R.layout.layout_app_wizard_close_prompt);
      sKeys.put("layout/layout_app_wizard_progress_0", R.layout.layout_app_wizard_progress);
      sKeys.put("layout/layout_dialog_progress_0", R.layout.layout_dialog_progress);
      sKeys.put("layout/layout_post_app_selection_prompt_0", R.layout.layout_post_app_selection_prompt);
      sKeys.put("layout/layout_private_space_unlocked_header_0", R.layout.layout_private_space_unlocked_header);
      sKeys.put("layout/layout_shimmer_hot_word_0", R.layout.layout_shimmer_hot_word);
      sKeys.put("layout/layout_shimmer_hot_words_0", R.layout.layout_shimmer_hot_words);
      sKeys.put("layout/perm_request_dialog_0", R.layout.perm_request_dialog);
      sKeys.put("layout/preference_switch_widget_0", R.layout.preference_switch_widget);
      sKeys.put("layout/row_item_news_story_container_0", R.layout.row_item_news_story_container);
      sKeys.put("layout/settings_category_v2_0", R.layout.settings_category_v2);
      sKeys.put("layout/tabbed_color_picker_0", R.layout.tabbed_color_picker);
      sKeys.put("layout/view_available_feedback_0", R.layout.view_available_feedback);
      sKeys.put("layout/view_favourite_shortcut_info_0", R.layout.view_favourite_shortcut_info);
      sKeys.put("layout/view_feedback_play_store_item_0", R.layout.view_feedback_play_store_item);
      sKeys.put("layout/view_feedback_thank_you_item_0", R.layout.view_feedback_thank_you_item);
      sKeys.put("layout/view_help_section_card_0", R.layout.view_help_section_card);
      sKeys.put("layout/view_inapp_feedback_item_0", R.layout.view_inapp_feedback_item);
      sKeys.put("layout/view_popup_menu_arrow_0", R.layout.view_popup_menu_arrow);
      sKeys.put("layout/view_rating_item_0", R.layout.view_rating_item);
      sKeys.put("layout/view_search_block_flavour_0", R.layout.view_search_block_flavour);
      sKeys.put("layout/view_search_block_flavour_shimmer_0", R.layout.view_search_block_flavour_shimmer);
    }

    /**
     * Holds a static table only; the private constructor prevents instances.
     */
    private InnerLayoutIdLookup() {}
  }
}
