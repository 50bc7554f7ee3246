/*
 * Abstract base holding a LinearLayout container and two text views for row layouts, with no
 * observable fields; ErrorRowBinding passes its slots 3, 4 and 1 in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final LinearLayout container;

  public TitleRowBinding(Object _bindingComponent, View _root,
      LinearLayout container,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Declared after the constructor but still final, and assigned exactly once there.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;
}
