package com.welrovan.android.teltavo;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.TextUtils2;
import app.ui.binding.ArticleItemBinding;
import app.ui.binding.VideoItemBinding;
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
  private static final int LAYOUT_CARDBASICARTICLES = 21;
  private static final int LAYOUT_CARDBASICVIDEO = 22;
  private static final int LAYOUT_CARDHIGHLIGHTS = 28;
  private static final int LAYOUT_CARDNOTEHIGHLIGHT = 29;
  private static final int LAYOUT_VIEWNAVIGATIONBAR = 96;

  static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_CARDBASICARTICLES: {
          if ("layout/card_basic_articles_0".equals(tag)) {
            return new ArticleItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_basic_articles is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDBASICVIDEO: {
          if ("layout/card_basic_video_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concat("The tag for card_basic_video is invalid. Received: ", tag));
        }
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
