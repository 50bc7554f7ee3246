/*
 * Abstract binding that holds a single LinearLayout from its layout and registers no observed
 * fields, as the zero passed to the superclass shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final LinearLayout rootLayout;

  public LinearBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
