/*
 * Host view that, after each RemoteViews update is applied, gathers its views through
 * ThemeUtils.collectLeafViews, picks images and non-empty text views by their position, and passes
 * extracted bitmaps and text views to the widget's updateData.
 */
package app.smartspace.callbacks;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.ui.ThemeUtils;

import ch.android.launcher.smartspace.SmartspaceDataWidget;

import collections.CollectionsKt2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin2.Intrinsics;

/**
 * A custom AppWidgetHostView that passes view-update events back to our data handler.
 */
public final class SmartspaceWidgetHostView extends AppWidgetHostView {

  public final SmartspaceDataWidget widget;

  public SmartspaceWidgetHostView(SmartspaceDataWidget widget, Context context) {
    super(context);
    Intrinsics.checkParameter(context, "context");
    this.widget = widget;
  }

  @Override
  public final void updateAppWidget(RemoteViews remoteViews) {
    // The superclass must apply the RemoteViews first, so the views gathered below already show
    // the new content.
    super.updateAppWidget(remoteViews);
    ArrayList arrayList = new ArrayList();
    ThemeUtils.collectLeafViews(this, arrayList);
    ArrayList arrayList2 = new ArrayList();
    for (Object obj : arrayList) {
      if (((View) obj) instanceof TextView) {
        arrayList2.add(obj);
      }
    }
    ArrayList arrayList3 = new ArrayList();
    Iterator it = arrayList2.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      // Text views with empty text are dropped, so the positions used below count only text views
      // that show something.
      if (true ^ TextUtils.isEmpty(((TextView) next).getText())) {
        arrayList3.add(next);
      }
    }
    ArrayList arrayList4 = new ArrayList();
    for (Object obj2 : arrayList) {
      if (((View) obj2) instanceof ImageView) {
        arrayList4.add(obj2);
      }
    }
    // With no non-empty text, updateData is not called at all and the widget keeps its previous
    // data.
    if (arrayList3.isEmpty()) {
      return;
    }
    ImageView imageView = null;
    // The first image and the first text fill the first slot only when there are at least two
    // images.
    ImageView imageView2 = arrayList4.size() >= 2 ? (ImageView) CollectionsKt2.first(arrayList4) : null;
    TextView textView = arrayList4.size() >= 2 ? (TextView) CollectionsKt2.first(arrayList3) : null;
    TextView textView2 = null;
    TextView textView3 = null;
    TextView textView4 = null;
    // The second slot needs at least one image, at least two texts and an image count other than
    // two; for example one image and two texts give that image with texts 0 and 1 and a null first
    // slot, while two images and three texts fill only the first slot.
    if (!arrayList4.isEmpty() && arrayList3.size() >= 2 && arrayList4.size() != 2) {
      imageView = (ImageView) CollectionsKt2.last(arrayList4);
      textView2 = (TextView) arrayList3.get(0);
      textView3 = (TextView) arrayList3.get(1);
      textView4 = arrayList3.size() > 3 ? (TextView) arrayList3.get(2) : null;
    }
    this.widget.updateData(this.widget.extractBitmap(imageView2), textView, this.widget.extractBitmap(imageView), textView2, textView3, textView4);
  }
}
