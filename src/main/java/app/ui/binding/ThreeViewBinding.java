/*
 * Abstract binding that exposes three views from its layout as plain View fields and registers no
 * observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeViewBinding extends ViewDataBinding {
  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public ThreeViewBinding(Object component, View root, View firstView, View secondView,
      View thirdView) {
    super(component, root, 0);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
}
