package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the activity_onboarding layout (its root only). */
public final class ActivityOnboardingBinding extends PlainLayoutBinding {
    public ActivityOnboardingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
