/*
 * Click listener for the search screen's toolbar buttons, with the variant choosing the action.
 * Back goes through the activity's OnBackPressedDispatcher, and close finishes the activity. Any
 * other variant logs an analytics event and opens a popup menu anchored to the clicked view.
 */
package app.consent.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingFragment;

import app.binding.LinearBaseBinding;

import app.bridge2.ScreenButtonClickListener;

import kotlin2.KotlinRuntime;

public final class ClickHandler implements View.OnClickListener {
    // 0: back, 1: close, other: more menu
    public final int variant;
    public final SearchFragment fragment;

    public ClickHandler(SearchFragment searchFragment, int variant) {
        this.variant = variant;
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View v) {
        int variant = this.variant;
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (variant) {
            case 0: {
                int flag = SearchFragment.flag;
                ComponentActivity activity = baseBindingFragment.getActivity();
                if (activity != null) {
                    // Dispatching instead of finishing lets any registered back callbacks handle
                    // the press first.
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            }
            case 1: {
                int flag = SearchFragment.flag;
                Activity activity = baseBindingFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                SearchFragment searchFragment = (SearchFragment) baseBindingFragment;
                CmpViewModel cmpViewModel = searchFragment.viewModel;
                if (cmpViewModel != null) {
                    // The event is sent before the popup is built, with the current query as its
                    // source, so it is logged even if inflation fails afterwards.
                    CmpViewModel.sendEvent(cmpViewModel, "search_screen_more_click", cmpViewModel.query);
                    KotlinRuntime.checkNotNull(v);
                    LayoutInflater layoutInflater = searchFragment.getLayoutInflater();
                    int noID = LinearBaseBinding.NO_ID;
                    LinearBaseBinding popupBinding = (LinearBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131624319, null, false);
                    KotlinRuntime.checkExpression(popupBinding, "inflate(...)");
                    // Converts 200 dp to pixels using the system density, so at density 2.0 the
                    // popup is 400 px wide. The height of -2 passed below asks for wrap content.
                    int width = (int)(200.0f * Resources.getSystem().getDisplayMetrics().density);
                    // The final true makes the popup focusable, so touches outside it and the back
                    // key dismiss it.
                    PopupWindow popup = new PopupWindow(popupBinding.getRoot(), width, -2, true);
                    popup.setElevation(10.0f);
                    Object value = searchFragment.popupBackground.getValue();
                    popup.setBackgroundDrawable((Drawable)value);
                    // The listener is given both the fragment and the popup window it belongs to.
                    ScreenButtonClickListener listener = new ScreenButtonClickListener(27, searchFragment, popup);
                    popupBinding.linearLayout.setOnClickListener(listener);
                    popup.showAsDropDown(v, 0, 0);
                    return;
                }
                // Reached only when the fragment's viewModel is still null.
                KotlinRuntime.throwUninitialized("viewModel");
                throw null;
            }
        }
    }
}
