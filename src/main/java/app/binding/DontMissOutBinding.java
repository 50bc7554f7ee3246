/*
 * Holds the title, illustration, feature container and two buttons of the don't-miss-out step.
 * Each view is looked up once by id when the binding is built, and the static method inflates that
 * layout without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** Binding of the fragment_fallback layout: the onboarding don't-miss-out (fallback) step. */
public final class DontMissOutBinding extends PlainLayoutBinding {
    public final TextView titleText;
    public final ImageView illustrationImage;
    public final LinearLayout featuresContainer;
    public final TextView primaryButton;
    public final TextView secondaryButton;

    public DontMissOutBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup gives null if the layout lacks that id, and nothing here checks for it.
        titleText = root.findViewById(R.id.title_text);
        illustrationImage = root.findViewById(R.id.illustration_image);
        featuresContainer = root.findViewById(R.id.features_container);
        primaryButton = root.findViewById(R.id.primary_button);
        secondaryButton = root.findViewById(R.id.secondary_button);
    }

    public static DontMissOutBinding inflate(LayoutInflater inflater) {
        // With no parent and attach set to false, the root comes back detached and without parent
        // layout params, so the caller must add it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fallback, null, false);
    }
}
