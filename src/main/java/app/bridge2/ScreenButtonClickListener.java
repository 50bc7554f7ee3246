package app.bridge2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.PopupWindow;

import app.consent.ui.CmpViewModel;
import app.consent.ui.SearchFragment;
import app.options.PackageOption;
import app.settings2.ProviderInfo;
import app.settings2.SelectableListAdapter;
import app.onboarding3.WelcomeFragment;
import app.welcome.WelcomeOnBoardingViewModel;

import layout.CategoryAdapter;
import layout.LegacyCategoryAdapter;

/**
 * The shrinker's merged click listener of list rows: kind picks the row type, adapter is the row's
 * adapter and item the row's model. Kind 23 hands a wallpaper category to LegacyCategoryAdapter's
 * host, 24 a wallpaper to CategoryAdapter's host, 27 is the in-app page's more menu (adapter the
 * page, item the menu): it copies the page's link and closes the menu; 6 and 7 are the rows of
 * SelectableListAdapter; 26 is the onboarding welcome step's picture (adapter the WelcomeFragment),
 * which stands for its video: a tap counts as the video shown.
 */
public final class ScreenButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public ScreenButtonClickListener(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // A row of SelectableListAdapter: the row's package is handed to the list's choice.
            case 6:
                ((SelectableListAdapter) adapter).onSelect.invoke(((ProviderInfo) item).packageName);
                break;
            case 7:
                ((SelectableListAdapter) adapter).onSelect.invoke(((PackageOption) item).packageName);
                break;
            case 23:
                ((LegacyCategoryAdapter) adapter).host.invoke(item);
                break;
            case 24:
                ((CategoryAdapter) adapter).host.invoke(item);
                break;
            case 26: {
                WelcomeOnBoardingViewModel viewModel = ((WelcomeFragment) adapter).getViewModel();
                if (viewModel != null) {
                    viewModel.getVideoShown().setValue(true);
                }
                break;
            }
            case 27: {
                CmpViewModel viewModel = ((SearchFragment) adapter).viewModel;
                ClipboardManager clipboard = (ClipboardManager) viewModel.clipboardManager$delegate.getValue();
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("url", viewModel.currentUrl));
                }
                ((PopupWindow) item).dismiss();
                break;
            }
            default:
                throw new IllegalArgumentException("kind " + kind + " comes in with its owner");
        }
    }
}
