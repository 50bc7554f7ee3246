package callbacks;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ToolbarAppBarBindingBase;
import app.ui.binding.ToolbarBinding;
import app.ui.model.DevotionalModel;
import com.welrovan.android.teltavo.R;
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity;
import devotional.DevotionalReaderCallback;
import devotional.DevotionalReaderClickListener;
import devotional.DevotionalReaderScrollListener;
import drasatra.DevotionalContentViewModel;

import com.welrovan.android.teltavo.presentation.drawer.ui.HamburgerMenuActivity;

/**
 * The shrinker's merged activity callback: kind picks the body, owner is the captured screen.
 * Kind 23: the hamburger menu's answer from the highlights list; a highlight opened in the reader
 * (result 1002) closes the menu too, so the reader shows. Kind 22: the devotional reader's layout,
 * inflated off the main thread, is bound and wired, and the devotional it was opened with loads.
 * Other kinds wait for their screens.
 */
public final class ActivityCallback implements ActivityResultCallback<ActivityResult>, AsyncLayoutInflater.OnInflateFinishedListener {
    public final Object owner;
    public final int kind;

    public ActivityCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 23:
                if (result.getResultCode() == 1002) {
                    ((HamburgerMenuActivity) owner).finish();
                }
                return;
            default:
                throw new IllegalArgumentException("ActivityCallback kind " + kind + " waits for its screen");
        }
    }

    @Override
    public void onInflateFinished(View view, int resid, ViewGroup parent) {
        switch (kind) {
            case 22: {
                DevotionalReaderActivity activity = (DevotionalReaderActivity) owner;
                DevotionalContentViewModel viewModel = activity.getViewModel();
                ToolbarAppBarBindingBase store = DataBindingUtil.bind(view);
                activity.store = store;
                parent.addView(view);
                store.setViewModel(viewModel);
                store.setLifecycleOwner(activity);
                // The share card is laid out apart from the screen; DevotionalOpenJob fills it.
                activity.contentBinding = (ToolbarBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.devotional_share_view, null, false);
                store.backButton.setOnClickListener(new DevotionalReaderClickListener(activity, 0));
                store.favoriteButton.setOnClickListener(new DevotionalReaderClickListener(activity, 1));
                store.appBar.addOnOffsetChangedListener(new DevotionalReaderScrollListener(activity));
                activity.getOnBackPressedDispatcher().addCallback(activity, activity.getBackPressCallback());
                viewModel.errorVisibleState.observe(activity, new DevotionalReaderCallback(activity, 0)::invoke);
                viewModel.scrollOffset.observe(activity, new DevotionalReaderCallback(activity, 1)::invoke);
                viewModel.statusData.observe(activity, new DevotionalReaderCallback(activity, 2)::invoke);
                viewModel.loadingState.observe(activity, new DevotionalReaderCallback(activity, 3)::invoke);
                Bundle extras = activity.getIntent().getExtras();
                viewModel.loadContent(extras != null ? (DevotionalModel) extras.getParcelable("devotional_reader_data") : null);
                return;
            }
            default:
                throw new IllegalArgumentException("ActivityCallback kind " + kind + " waits for its screen");
        }
    }
}
