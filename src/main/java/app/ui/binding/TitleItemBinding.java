/*
 * Abstract binding for a layout with two text views; the static inflate builds it through the
 * default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {
  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public TitleItemBinding(Object component, View root, AppCompatTextView firstText,
      AppCompatTextView secondText) {
    super(component, root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view group itself.
   */
  public static TitleItemBinding inflate(LayoutInflater inflater) {
    return (TitleItemBinding) ViewDataBinding.inflateInternal(inflater, 2131624510, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
