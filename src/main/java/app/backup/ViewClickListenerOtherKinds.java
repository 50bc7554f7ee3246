/*
 * Dispatches a click to one of many screens' handlers: the constructor fixes the kind and target,
 * and onClick casts the target to the type that kind expects and calls into it. Most kinds forward
 * the target and the clicked view to a static handler; a few act inline, such as checking the
 * restore form, toggling a switch preference or finishing a help screen. The listener keeps no
 * state beyond its two final fields.
 */
package app.backup;

import appselect.AppSelectionFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import ch.android.launcher.backup.NewBackupActivity;
import ch.android.launcher.backup.RestoreBackupActivity;
import ch.android.launcher.iconpack.EditIconActivity;
import ch.android.launcher.instructions.sidebar_intro.SidebarIntroActivity;
import ch.android.launcher.preferences.DrawerTabsFragment;
import ch.android.launcher.search.viewholders.SearchPopularWordViewHolder;
import ch.android.launcher.search.viewholders.SearchTrendingTopicViewHolder;
import ch.android.launcher.search.viewholders.SearchViewHolder;
import ch.android.launcher.settings.ui.CustomAboutActivity;
import ch.android.launcher.settings.ui.SettingsActivity;
import ch.android.launcher.settings.ui.SwitchSubPreference;
import ch.android.launcher.smartspace.NowPlayingProvider;

import com.android.launcher3.LauncherState;
import com.android.launcher3.R;
import com.android.launcher3.allapps.FloatingHeaderView;
import com.android.launcher3.appprediction.AllAppsTipView;
import com.android.launcher3.databinding.LayoutAppSelectionWizardBinding;
import com.android.launcher3.help.page.HelpActivity;
import com.android.launcher3.help.page.HelpDetailActivity;
import com.android.launcher3.offboarding.OffboardingFinalFragment;
import com.android.launcher3.popup.AppSelectionWizardDialog;
import com.android.launcher3.qsb.QsbContainerView;
import com.android.launcher3.qsb.QsbWidgetHostView;
import com.android.launcher3.userevent.nano.LauncherLogProto;
import com.android.launcher3.views.BottomUserEducationView;
import com.android.launcher3.views.FavoriteShortcutInfoView;
import com.android.quickstep.views.TaskView;
import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory;
import com.lorrovia.app.android.wallpaper.presentation.views.ErrorScreenView;
import com.welrovan.android.model.CustomAnalyticsEvent;
import com.welrovan.android.model.PopularWord;

import analytics2.AnalyticsDelegate;
import app.search3.SearchUtils;
import app.snackbar.CustomSnackbar;
import app.hotwords.viewmodel.WallpaperViewModel;
import animation.SwipeUpOverlayView;
import binding.CategoryBinding;
import common.ClickDelegate;
import detail.CategoryFragment;
import detail.ImageDetailFragment;
import detail.RetryCallback;
import detail.WallpaperDetailFragment;
import event.LauncherEvent;
import extensions.ViewExtensions;
import listener.RetryListener;
import logging.Logger2;
import dordador.DrawerWordViewHolder;
import dordador.PlainWordViewHolder;
import recentsearch.RecentSearchHeaderViewHolder;
import errors.ErrorType;

/**
 * Click listener shared by several screens. {@link #kind} selects the handler and
 * {@link #target} is the object it acts on.
 */
public final class ViewClickListenerOtherKinds implements View.OnClickListener {
  /**
   * Each kind expects one target type; a mismatched pair only fails with a ClassCastException at
   * click time.
   */
  public final int kind;
  /**
   * Held as Object so one listener class serves every screen; its type is checked only by the cast
   * in onClick.
   */
  public final Object target;

  public ViewClickListenerOtherKinds(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Any kind not listed below falls into the default branch and is cast to ErrorScreenView.
    Object target = this.target;
    switch (kind) {
      case 0: {
        // Backup creation starts directly, and no input is checked on this path.
        NewBackupActivity activity = (NewBackupActivity) target;
        activity.startBackup();
        break;
      }
      case 1: {
        RestoreBackupActivity activity = (RestoreBackupActivity) target;
        // nameInput is read through getValue and may yield null, in which case the name counts as
        // missing and the starting error code stays.
        AppCompatEditText value = (AppCompatEditText) activity.nameInput.getValue();
        Editable editable = value != null ? value.getText() : null;
        // Zero means the input passed; any other value is handed to CustomSnackbar.make. This
        // starting value stays unless the name field has text that passes the check below.
        int errorCode = 2132017379;
        // Without editable text the category boxes are never read.
        if (editable != null) {
          // The field is read again to get the text as a String; obj stays null when there is no
          // text.
          AppCompatEditText value2 = (AppCompatEditText) activity.nameInput.getValue();
          String obj = null;
          Editable text = value2 != null ? value2.getText() : null;
          if (text != null) {
            obj = text.toString();
          }
          if (!Ub.f_2.e(obj, "")) {
            // At least one of the three categories has to be checked.
            CheckBox value3 = (CheckBox) activity.layoutCheckBox.getValue();
            // The boxes are tried in order (layout, wallpaper, then the third one); the first
            // checked box clears the error and the rest are not read.
            if (value3 != null && value3.isChecked()) {
              errorCode = 0;
            } else {
              CheckBox value4 = (CheckBox) activity.wallpaperCheckBox.getValue();
              if (value4 != null && value4.isChecked()) {
                errorCode = 0;
              } else {
                CheckBox value5 = (CheckBox) activity.googleCheckBox.getValue();
                if (value5 != null && value5.isChecked()) {
                  errorCode = 0;
                } else {
                  // Reached with a name but no checked box, so the snackbar gets this second code
                  // instead of the starting one.
                  errorCode = 2132017377;
                }
              }
            }
          }
        }
        // Example: a name with only the wallpaper box checked ends at errorCode 0 and starts the
        // restore; a form whose name field yields no text keeps the starting code and only shows
        // the snackbar.
        if (errorCode == 0) {
          // The restore starts only with a name and at least one checked category.
          LauncherStateHolder launcherStateHolder = new LauncherStateHolder(activity, activity);
          // The activity is passed for both constructor arguments, and execute gets an empty
          // argument array.
          Void[] voidArr = new Void[0];
          launcherStateHolder.execute(voidArr);
        } else {
          // If restore_root is not found, the rejection is dropped with no message.
          View viewFindViewById = activity.findViewById(R.id.restore_root);
          if (viewFindViewById != null) {
            CustomSnackbar.make(viewFindViewById, errorCode).show();
          }
        }
        break;
      }
      case 2: {
        ((RecentSearchHeaderViewHolder) target).onHeaderClick.invoke();
        break;
      }
      case 5: {
        EditIconActivity editIconActivity = (EditIconActivity) target;
        // applyIcon gets null, so this click passes no icon.
        editIconActivity.applyIcon(null);
        break;
      }
      case 6: {
        SwipeUpOverlayView swipeUpOverlayView = (SwipeUpOverlayView) target;
        // getClass throws NullPointerException for a null target before anything is logged or
        // changed.
        swipeUpOverlayView.getClass();
        Logger2.log("##HomeAnimationManager##", "onclick - SwipeUpOverlayViewVar1");
        // The state change is requested before the overlay closes itself.
        swipeUpOverlayView.launcher.getStateManager().goToState(LauncherState.ALL_APPS, true);
        swipeUpOverlayView.handleClose(false);
        break;
      }
      case 8: {
        // Here, as in kinds 9 to 11, 15 to 17 and 20 to 24, the clicked view goes with the target
        // to a static handler.
        DrawerTabsFragment.onTabViewClick((DrawerTabsFragment) target, view);
        break;
      }
      case 9: {
        SearchPopularWordViewHolder.onPopularWordClicked((SearchPopularWordViewHolder) target, view);
        break;
      }
      case 10: {
        SearchTrendingTopicViewHolder.onTopicClicked((SearchTrendingTopicViewHolder) target, view);
        break;
      }
      case 11: {
        SearchViewHolder.onSuggestionClicked((SearchViewHolder) target, view);
        break;
      }
      case 12: {
        CustomAboutActivity customAboutActivity = (CustomAboutActivity) target;
        // Goes through the activity's back handling, so any override it has applies to this click
        // too.
        customAboutActivity.onBackPressed();
        break;
      }
      case 14: {
        SwitchSubPreference switchSubPreference = (SwitchSubPreference) target;
        // The flag stays true for the whole toggle-and-confirm sequence and is cleared after it.
        switchSubPreference.handlingClick = true;
        // switchChecked is read again after this call for the listener, the rollback and the
        // persist, so all three see whatever value setChecked left in it.
        switchSubPreference.setChecked(!switchSubPreference.switchChecked);
        // Roll the toggle back when the listener rejects the new value.
        if (!switchSubPreference.callChangeListener(Boolean.valueOf(switchSubPreference.switchChecked))) {
          switchSubPreference.setChecked(!switchSubPreference.switchChecked);
        } else {
          switchSubPreference.persistBoolean(switchSubPreference.switchChecked);
        }
        switchSubPreference.handlingClick = false;
        break;
      }
      case 15: {
        NowPlayingProvider.onNowPlayingClick((NowPlayingProvider) target, view);
        break;
      }
      case 16: {
        FloatingHeaderView.onHeaderClick((FloatingHeaderView) target, view);
        break;
      }
      case 17: {
        AllAppsTipView.onTipClick((AllAppsTipView) target, view);
        break;
      }
      case 18: {
        // Both help screens close themselves; the cast to the named class still runs first and
        // throws for another target.
        Activity activity2 = (HelpActivity) target;
        activity2.finish();
        break;
      }
      case 19: {
        Activity activity3 = (HelpDetailActivity) target;
        activity3.finish();
        break;
      }
      case 20: {
        OffboardingFinalFragment.onUninstallClick((OffboardingFinalFragment) target, view);
        break;
      }
      case 21: {
        AppSelectionWizardDialog.onWizardClick((LayoutAppSelectionWizardBinding) target, view);
        break;
      }
      case 22: {
        QsbContainerView.QsbFragment.onQsbClick((QsbContainerView.QsbFragment) target, view);
        break;
      }
      case 23: {
        QsbWidgetHostView.onWidgetClick((QsbWidgetHostView) target, view);
        break;
      }
      case 24: {
        BottomUserEducationView.onEducationClick((BottomUserEducationView) target, view);
        break;
      }
      case 25: {
        FavoriteShortcutInfoView favoriteShortcutInfoView = (FavoriteShortcutInfoView) target;
        // Closes with false, as kind 6 closes its overlay.
        favoriteShortcutInfoView.handleClose(false);
        break;
      }
      case 26: {
        ((ClickDelegate) target).handleClick(view);
        break;
      }
      case 27: {
        TaskView taskView = (TaskView) target;
        // As in kind 6, getClass makes a null target throw before the tap is handled.
        taskView.getClass();
        // The clicked view is not passed on; the task view gets a plain TAP action.
        taskView.handleTouch(LauncherLogProto.Action.Touch.TAP);
        break;
      }
      default:
        // Kinds with no case here, such as 3, 4, 7 and 13, throw IllegalArgumentException at click
        // time rather than at construction.
        throw new IllegalArgumentException("ViewClickListener serves kind " + kind);
    }
  }
}
