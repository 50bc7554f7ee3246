/*
 * App widget host bound to one SmartspaceDataWidget, whose context and a fixed host id are passed
 * to AppWidgetHost; every view it creates is a SmartspaceWidgetHostView that reports back to that
 * same widget.
 */
package app.smartspace.callbacks;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import ch.android.launcher.smartspace.SmartspaceDataWidget;

import kotlin2.Intrinsics;

/**
 * A custom AppWidgetHost that creates our SmartspaceWidgetHostView instances.
 */
public final class SmartspaceWidgetHost extends AppWidgetHost {

  public final SmartspaceDataWidget widget;

  public SmartspaceWidgetHost(SmartspaceDataWidget widget) {
    super(widget.getContext(), 1027);
    this.widget = widget;
  }

  @Override
  public final AppWidgetHostView onCreateView(Context context, int i, AppWidgetProviderInfo appWidgetProviderInfo) {
    Intrinsics.checkParameter(context, "context");
    return new SmartspaceWidgetHostView(this.widget, context);
  }
}
