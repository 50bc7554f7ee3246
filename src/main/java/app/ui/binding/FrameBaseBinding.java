/*
 * Abstract binding base that exposes a single FrameLayout from its layout and tracks no observable
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  public FrameBaseBinding(Object _bindingComponent, View _root,
      FrameLayout frame) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
  }
}
