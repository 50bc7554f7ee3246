/*
 * Finds the set-as-default step's image, two texts and two buttons under the root, after the base
 * class has mapped the root and marked the binding dirty.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** Binding of the fragment_ask_set_default layout: the onboarding set-as-default step. */
public final class SetDefaultScreenBinding extends PlainLayoutBinding {
    public final ImageView illustrationImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView primaryButton;
    public final TextView secondaryButton;

    public SetDefaultScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
        // These lookups run after the superclass constructor, so the fields are still unset while
        // it runs; findViewById returns null for an id the layout lacks.
        illustrationImage = root.findViewById(R.id.illustration_image);
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
        primaryButton = root.findViewById(R.id.primary_button);
        secondaryButton = root.findViewById(R.id.secondary_button);
    }

    public static SetDefaultScreenBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ask_set_default, null, false);
    }
}
