/*
 * Hands touches that land outside a dialog's content area to the dialog itself. The window's
 * top-left offset is stored once at construction. Each touch then rebuilds the content rectangle
 * in those coordinates and checks the point against it.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
  public final int left;
  public final int top;
  public final Dialog dialog;

  public OutsideTouchListener(Dialog dialog, Rect windowBounds) {
    this.dialog = dialog;
    this.left = windowBounds.left;
    this.top = windowBounds.top;
    ViewConfiguration config = ViewConfiguration.get(dialog.getContext());
    config.getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View view, MotionEvent ev) {
    View content = view.findViewById(android.R.id.content);
    // Example: window left 100, content left 20 and width 300 give x from 120 up to 420, so a
    // touch at x 50 counts as outside.
    RectF rect =
        new RectF(
            this.left + content.getLeft(),
            this.top + content.getTop(),
            this.left + content.getLeft() + content.getWidth(),
            this.top + content.getTop() + content.getHeight());

    if (!rect.contains(ev.getX(), ev.getY())) {
      MotionEvent eventToDismiss = MotionEvent.obtain(ev);
      // Only an outside ACTION_UP is relabelled ACTION_OUTSIDE on the copy; other actions reach
      // the dialog unchanged, and inside touches return false.
      if (ev.getAction() == MotionEvent.ACTION_UP) {
        eventToDismiss.setAction(MotionEvent.ACTION_OUTSIDE);
      }
      view.performClick();
      return dialog.onTouchEvent(eventToDismiss);
    }
    return false;
  }
}
