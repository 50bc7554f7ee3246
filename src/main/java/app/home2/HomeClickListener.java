package app.home2;

import android.view.View;

import com.welrovan.android.teltavo.presentation.home.TeltaVoView;

/**
 * Kind picks one of nine spotlight click handlers. Values 0 to 7 map directly; every other value,
 * not only 8, goes to the last. Keep this mapping in step with where TeltaVoView creates these
 * listeners.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final TeltaVoView homeView;

    public HomeClickListener(TeltaVoView teltaVoView, int i) {
        this.kind = i;
        this.homeView = teltaVoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TeltaVoView.checkSpotlight$lambda$0(view, this.homeView);
                return;
            case 1:
                TeltaVoView.checkSpotlight$lambda$1(view, this.homeView);
                return;
            case 2:
                TeltaVoView.checkSpotlight$lambda$2(view, this.homeView);
                return;
            case 3:
                TeltaVoView.checkSpotlight$lambda$3(view, this.homeView);
                return;
            case 4:
                TeltaVoView.checkSpotlight$lambda$4(view, this.homeView);
                return;
            case 5:
                TeltaVoView.checkSpotlight$lambda$5(view, this.homeView);
                return;
            case 6:
                TeltaVoView.checkSpotlight$lambda$6(view, this.homeView);
                return;
            case 7:
                TeltaVoView.checkSpotlight$lambda$7(view, this.homeView);
                return;
            default:
                TeltaVoView.checkSpotlight$lambda$8(view, this.homeView);
                return;
        }
    }
}
