/*
 * Wraps one of two TeltaVoView view callbacks as a Runnable.
 */
package app.home2;

import android.view.View;

import com.welrovan.android.teltavo.presentation.home.TeltaVoView;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final TeltaVoView homeView;
    public final View view;

    /**
     * The constructors differ only in argument order. View first selects the bottom-padding
     * callback, and TeltaVoView first selects the preparation-view removal.
     */
    public ViewRunnable(TeltaVoView teltaVoView, View view) {
        this.kind = 0;
        this.homeView = teltaVoView;
        this.view = view;
    }

    public ViewRunnable(View view, TeltaVoView teltaVoView) {
        this.kind = 1;
        this.view = view;
        this.homeView = teltaVoView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TeltaVoView.removePreparationView$lambda$25(this.view, this.homeView);
                return;
            default:
                TeltaVoView.applyViewPagerBottomPadding$lambda$17(this.view, this.homeView);
                return;
        }
    }
}
