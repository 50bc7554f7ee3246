/*
 * Inflates the progress dialog layout without a parent and exposes its root and its animation
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welrovan.android.teltavo.R;

/**
 * View binding of the progress dialog: its animation.
 */
public final class ProgressDialogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LottieAnimationView animationView;

    private ProgressDialogBinding(FrameLayout rootView, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root to be a FrameLayout, or it throws ClassCastException;
        // with no parent given, the caller attaches the view, for example as a dialog's content.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.dialog_progress_animation, null, false);
        return new ProgressDialogBinding(root, root.findViewById(R.id.animationView));
    }
}
