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

import app.search3.ViewUtils;
import app.hotwords.viewmodel.WallpaperViewModel;
import databinding.WallpaperDetailBinding;
import detail.CategoryListFragment;
import detail.ErrorListener;
import detail.ImageDetailFragment;
import detail.WallpaperDetailFragment;
import errors.ErrorType;

/**
 * Click listener shared by several screens. {@link #kind} selects the handler and
 * {@link #target} is the object it acts on.
 */
public final class ViewClickListener implements View.OnClickListener {
  /**
   * Each kind expects one target type; a mismatched pair only fails with a ClassCastException at
   * click time.
   */
  public final int kind;
  public final Object target;

  public ViewClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Any kind not listed below falls into the default branch and is cast to ErrorScreenView.
    Object target = this.target;
    switch (kind) {
      case 0: case 1: case 2: case 5: case 6: case 7: case 8: case 9: case 10:
      case 11: case 12: case 14: case 15: case 16: case 17: case 18: case 19:
      case 20: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 3: case 4:
        throw new IllegalArgumentException("ViewClickListenerOtherKinds serves kind " + kind);
      case 13: {
        ImageView imageView = (ImageView) target;
        Context context = imageView.getContext();
        // The settings screen opens the fragment named in "fragment" and gets the title through
        // "fragmentArgs".
        Intent intent = new Intent().setClass(imageView.getContext(), SettingsActivity.class).putExtra("fragment", AppSelectionFragment.class.getName());
        Bundle bundle = new Bundle();
        bundle.putString("title", imageView.getContext().getString(R.string.drawer_apps_and_widgets));
        context.startActivity(intent.putExtra("fragmentArgs", bundle));
        break;
      }
      case 28: {
        Fragment fragment = (ImageDetailFragment) target;
        Ub.f_2.F(fragment, "this$0");
        // A fragment with no activity ignores the click.
        ComponentActivity activity4 = fragment.getActivity();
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
        Ub.f_2.F(errorScreenView, "this$0");
        switch (errorScreenView.errorType) {
          case SERVER:
          case NO_INTERNET: {
            // The error type is reset before the retry, so a second click does nothing until a new
            // error is set.
            errorScreenView.errorType = ErrorType.NONE;
            ErrorListener retryListener = errorScreenView.retryListener;
            if (retryListener != null) {
              ErrorListener retryCallback = retryListener;
              switch (retryCallback.kind) {
                // Retry kind 0 has no action for network errors; the screen is still hidden.
                case 0:
                  break;
                default: {
                  WallpaperViewModel viewModel = ((CategoryListFragment) retryCallback.owner).viewModel;
                  // A missing view model ends in an exception instead of a silent skip.
                  if (viewModel == null) {
                    Ub.f_2.I1("viewModel");
                    throw null;
                  }
                  viewModel.loadCategories();
                  break;
                }
              }
            }
            // The error screen hides whether or not a retry listener exists.
            ViewUtils.hide(errorScreenView);
            break;
          }
          case IMAGE_LOAD: {
            errorScreenView.errorType = ErrorType.NONE;
            ErrorListener retryListener2 = errorScreenView.retryListener;
            if (retryListener2 != null) {
              ErrorListener retryCallback2 = retryListener2;
              // Only retry kind 0 reloads an image; other kinds only hide the screen.
              switch (retryCallback2.kind) {
                case 0: {
                  WallpaperDetailFragment categoryFragment = (WallpaperDetailFragment) retryCallback2.owner;
                  WallpaperViewModel viewModel2 = categoryFragment.viewModel;
                  if (viewModel2 == null) {
                    Ub.f_2.I1("viewModel");
                    throw null;
                  }
                  WpRawCategory category = viewModel2.selectedCategory;
                  // With no selected category the loading view stays as it was and nothing loads.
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
          // Other error types leave the screen visible and unchanged.
          default:
            break;
        }
        break;
      }
    }
  }
}
