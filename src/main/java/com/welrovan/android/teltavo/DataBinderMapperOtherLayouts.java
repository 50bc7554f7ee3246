package com.welrovan.android.teltavo;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.TextUtils2;
import app.ui.binding.VerseCardBindingImpl;

/**
 * The cases of DataBinderMapperImpl.getDataBinder whose bindings wait for their screens, moved
 * here unchanged. Each goes back into that switch (with its import) once its binding compiles.
 */
final class DataBinderMapperOtherLayouts {
  private static final int LAYOUT_ACTIVITYBIBLEHAMBURGER = 2;
  private static final int LAYOUT_ACTIVITYHIGHLIGHTNOTES = 11;
  private static final int LAYOUT_BOTTOMSHEETHIGHLIGHTCOLOR = 15;
  private static final int LAYOUT_CARDARTICLEREADERITEM = 20;
  private static final int LAYOUT_CARDHIGHLIGHTS = 28;
  private static final int LAYOUT_CARDNOTEHIGHLIGHT = 29;
  private static final int LAYOUT_VIEWNAVIGATIONBAR = 96;

  static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_CARDHIGHLIGHTS: {
          if ("layout/card_highlights_0".equals(tag)) {
            return new VerseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_highlights is invalid. Received: ", tag));
        }
      }
      return null;
  }
}
