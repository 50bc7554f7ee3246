/*
 * Holds the single text view of a feature row and inflates that row unattached, so the caller adds
 * its root to a container itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** Binding of the fallback_feature_row layout: one feature line of the don't-miss-out step. */
public final class BulletItemBinding extends PlainLayoutBinding {
    public final TextView bulletText;

    public BulletItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Looked up once here; it is null if the layout lacks bullet_text.
        bulletText = root.findViewById(R.id.bullet_text);
    }

    public static BulletItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fallback_feature_row, null, false);
    }
}
