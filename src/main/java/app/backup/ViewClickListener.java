/*
 * Dispatches a click to one of several handlers chosen by the fixed integer kind, each treating
 * the stored target as one specific type and casting it on every click. The handled kinds open the
 * app selection settings screen, close the sidebar intro, report taps on popular words, send a
 * back press from an image detail screen, or retry after an error screen. Every other listed kind
 * throws. A target of the wrong type for its kind fails with ClassCastException at click time, not
 * at construction.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import appselect.AppSelectionFragment;
import ch.android.launcher.settings.ui.SettingsActivity;
import com.android.launcher3.R;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory;
import com.lorrovia.app.android.wallpaper.presentation.views.ErrorScreenView;

import app.search3.SearchUtils;
import app.search3.ViewUtils;
import analytics2.AnalyticsDelegate;
import com.welrovan.android.model.CustomAnalyticsEvent;
import com.welrovan.android.model.PopularWord;
import dordador.DrawerWordViewHolder;
import dordador.PlainWordViewHolder;
import ch.android.launcher.instructions.sidebar_intro.SidebarIntroActivity;
import event.LauncherEvent;
import app.hotwords.viewmodel.WallpaperViewModel;
import databinding.WallpaperDetailBinding;
import detail.CategoryListFragment;
import detail.ErrorListener;
import detail.ImageDetailFragment;
import detail.WallpaperDetailFragment;
import errors.ErrorType;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens. {@link #kind} selects the handler and
 * {@link #target} is the object it acts on.
 */
public final class ViewClickListener implements View.OnClickListener {
  public final int kind;
  /**
   * Its runtime type must match kind: ImageView for 13, SidebarIntroActivity for 7, the word view
   * holders for 3 and 4, ImageDetailFragment for 28, and ErrorScreenView for any unlisted kind.
   */
  public final Object target;

  public ViewClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    Object target = this.target;
    switch (kind) {
      // These 24 kinds are rejected with IllegalArgumentException, so an instance built with one
      // of them fails on its first click rather than when it is created.
      case 0: case 1: case 2: case 5: case 6: case 8: case 9: case 10:
      case 11: case 12: case 14: case 15: case 16: case 17: case 18: case 19:
      case 20: case 21: case 22: case 23: case 24: case 25: case 26: case 27:
        throw new IllegalArgumentException("ViewClickListenerOtherKinds serves kind " + kind);
      case 13: {
        ImageView imageView = (ImageView) target;
        Context context = imageView.getContext();
        // The settings screen learns which fragment to show from the "fragment" extra, which holds
        // AppSelectionFragment's class name. The bundle added as "fragmentArgs" carries that
        // fragment's title string.
        Intent intent = new Intent().setClass(imageView.getContext(), SettingsActivity.class).putExtra("fragment", AppSelectionFragment.class.getName());
        Bundle bundle = new Bundle();
        bundle.putString("title", imageView.getContext().getString(R.string.drawer_apps_and_widgets));
        context.startActivity(intent.putExtra("fragmentArgs", bundle));
        break;
      }
      case 7: {
        SidebarIntroActivity sidebarIntroActivity = (SidebarIntroActivity) target;
        // The result code is set before finish so the calling activity receives it. The close
        // event is posted only after finishing has begun.
        sidebarIntroActivity.setResult(3121);
        sidebarIntroActivity.finish();
        EventBus.getDefault().post(LauncherEvent.SIDEBAR_INTRO_CLOSED);
        break;
      }
      case 3: {
        PlainWordViewHolder plainWordViewHolder = (PlainWordViewHolder) target;
        PopularWord popularWord = plainWordViewHolder.popularWord;
        // With no word bound to the holder the click is ignored, and neither the listener runs nor
        // an event is logged. Otherwise the listener runs first and the analytics event follows.
        if (popularWord != null) {
          plainWordViewHolder.clickListener.invoke(popularWord);
          // click_pos is the zero-based adapter position while strvalue3 is one-based. For a
          // holder at adapter position 2 they are 2 and "position3".
          CustomAnalyticsEvent event1 = CustomAnalyticsEvent.Event.newEvent("popular_search_click").addProperty("query", popularWord.getKeyword()).addProperty("search_m", "text").addProperty("click_pos", plainWordViewHolder.getBindingAdapterPosition()).addProperty("search_int", "popular").addProperty("popular", Boolean.TRUE).addProperty("ray", popularWord.getTypeTag()).addProperty("search_src", plainWordViewHolder.source).addProperty("strvalue", popularWord.getFromCache()).addProperty("strvalue3", "position" + (plainWordViewHolder.getBindingAdapterPosition() + 1)).addProperty("strvalue", popularWord.getFromCache());
          String str = plainWordViewHolder.source;
          // A null source becomes the empty string before toEventSource, while search_src above is
          // given the raw value.
          if (str == null) {
            str = "";
          }
          CustomAnalyticsEvent customAnalyticsEventAddProperty = event1.addProperty("eventsrc", SearchUtils.toEventSource(str));
          Intrinsics.checkNotNullExpressionValue(customAnalyticsEventAddProperty, "addProperty(...)");
          AnalyticsDelegate.logEvent(customAnalyticsEventAddProperty);
        }
        break;
      }
      case 4: {
        DrawerWordViewHolder drawerWordViewHolder = (DrawerWordViewHolder) target;
        PopularWord popularWord2 = drawerWordViewHolder.popularWord;
        // Same flow as kind 3 for the drawer holder, with the same event name and properties.
        if (popularWord2 != null) {
          drawerWordViewHolder.clickListener.invoke(popularWord2);
          CustomAnalyticsEvent event2 = CustomAnalyticsEvent.Event.newEvent("popular_search_click").addProperty("query", popularWord2.getKeyword()).addProperty("search_m", "text").addProperty("click_pos", drawerWordViewHolder.getBindingAdapterPosition()).addProperty("search_int", "popular").addProperty("popular", Boolean.TRUE).addProperty("ray", popularWord2.getTypeTag()).addProperty("search_src", drawerWordViewHolder.source).addProperty("strvalue", popularWord2.getFromCache()).addProperty("strvalue3", "position" + (drawerWordViewHolder.getBindingAdapterPosition() + 1)).addProperty("strvalue", popularWord2.getFromCache());
          String str2 = drawerWordViewHolder.source;
          if (str2 == null) {
            str2 = "";
          }
          CustomAnalyticsEvent customAnalyticsEventAddProperty2 = event2.addProperty("eventsrc", SearchUtils.toEventSource(str2));
          Intrinsics.checkNotNullExpressionValue(customAnalyticsEventAddProperty2, "addProperty(...)");
          AnalyticsDelegate.logEvent(customAnalyticsEventAddProperty2);
        }
        break;
      }
      case 28: {
        Fragment fragment = (ImageDetailFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ComponentActivity activity4 = fragment.getActivity();
        // A fragment not attached to an activity has no dispatcher to reach, so the click does
        // nothing.
        if (activity4 != null) {
          OnBackPressedDispatcher onBackPressedDispatcher = activity4.getOnBackPressedDispatcher();
          if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.onBackPressed();
          }
        }
        break;
      }
      default: {
        ErrorScreenView errorScreenView = (ErrorScreenView) target;
        Intrinsics.checkNotNullParameter(errorScreenView, "this$0");
        // Only SERVER, NO_INTERNET and IMAGE_LOAD react. Any other error type leaves the screen
        // shown and its state unchanged.
        switch (errorScreenView.errorType) {
          case SERVER:
          case NO_INTERNET: {
            // The error type is cleared before the retry runs, and the view is hidden only after
            // the retry call returns.
            errorScreenView.errorType = ErrorType.NONE;
            ErrorListener retryListener = errorScreenView.retryListener;
            if (retryListener != null) {
              ErrorListener retryCallback = retryListener;
              // For these errors only a retry listener of a kind other than 0 acts, reloading
              // categories through its CategoryListFragment owner. Kind 0 does nothing here, but
              // the screen is still hidden.
              switch (retryCallback.kind) {
                case 0:
                  break;
                default: {
                  WallpaperViewModel viewModel = ((CategoryListFragment) retryCallback.owner).viewModel;
                  if (viewModel == null) {
                    // An unset viewModel raises UninitializedPropertyAccessException instead of
                    // being skipped, aborting the click before the screen is hidden.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                  }
                  viewModel.loadCategories();
                  break;
                }
              }
            }
            ViewUtils.hide(errorScreenView);
            break;
          }
          case IMAGE_LOAD: {
            errorScreenView.errorType = ErrorType.NONE;
            ErrorListener retryListener2 = errorScreenView.retryListener;
            if (retryListener2 != null) {
              ErrorListener retryCallback2 = retryListener2;
              // Image errors are the mirror case: only kind 0 acts, and it treats its owner as a
              // WallpaperDetailFragment.
              switch (retryCallback2.kind) {
                case 0: {
                  WallpaperDetailFragment categoryFragment = (WallpaperDetailFragment) retryCallback2.owner;
                  WallpaperViewModel viewModel2 = categoryFragment.viewModel;
                  if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                  }
                  WpRawCategory category = viewModel2.selectedCategory;
                  // With no selected category the loader is not shown and no image is loaded, yet
                  // the error screen is still hidden below.
                  if (category != null) {
                    ((WallpaperDetailBinding) categoryFragment.getBinding()).loader.setVisibility(View.VISIBLE);
                    categoryFragment.loadImage(category.getImageLink());
                  }
                  break;
                }
                default:
                  break;
              }
            }
            ViewUtils.hide(errorScreenView);
            break;
          }
          default:
            break;
        }
        break;
      }
    }
  }
}
