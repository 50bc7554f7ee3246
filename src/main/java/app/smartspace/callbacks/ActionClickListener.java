/*
 * Runs one of five click actions on a stored target, chosen by kind: launching a PendingIntent
 * through the Launcher, opening the calendar content URI at its "time" path, updating per-group
 * track overrides on a TrackSelectionView, cancelling a b6.l_2 target, or switching a date picker
 * selector between YEAR and DAY. Each branch casts target to the type it expects, so a target that
 * does not match its kind throws ClassCastException. Any throwable raised inside onClick, checked
 * ones included, reaches the caller unchanged through sneakyThrow.
 */
package app.smartspace.callbacks;

import K6.Q_2;

import O4.l0_2;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.CheckedTextView;

import com.android.launcher3.Launcher;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import k4.X0_2;

public class ActionClickListener implements View.OnClickListener {
   // Selects which action onClick() performs on the target.
   public int kind;
   /**
    * Object the action works on: a PendingIntent for kind 0, a TrackSelectionView for 2, a b6.l_2
    * for 3 and a q_2 for any other kind except 1, which ignores it.
    */
   public final Object target;

   public ActionClickListener(TrackSelectionView view) {
      // A track selection view always gets kind 2, the track-override branch.
      this((Object)view, 2);
   }

   public ActionClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      try {
         int kind = this.kind;
         Object target = this.target;
         switch (kind) {
            case 0:

               Ub.f_2.F(view, "v");
               // A null intent makes the click do nothing; casting null does not throw.
               if ((PendingIntent)target != null) {
                  Launcher launcher = Launcher.getLauncher(view.getContext());
                  Bundle options = launcher.getActivityLaunchOptionsAsBundle(view);

                  try {
                     // Launch options built from the clicked view go with the intent sender;
                     // ActivityNotFoundException is swallowed, so an intent whose target is gone
                     // does nothing.
                     launcher.startIntentSender(((PendingIntent)target).getIntentSender(), (Intent)null, 268435456, 268435456, 0, options);
                     return;
                  } catch (ActivityNotFoundException e) {
                     return;
                  }
               }

               return;
            case 1:
               try {
                  Context context = view.getContext();
                  // Opens the calendar provider URI with "time" appended and nothing after it;
                  // when no activity handles it the click is ignored.
                  context.startActivity(new Intent("android.intent.action.VIEW", CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build()));
               } catch (ActivityNotFoundException e) {
               }

               return;
            case 2:
               TrackSelectionView selectionView = (TrackSelectionView)target;
               CheckedTextView defaultView = selectionView.c;
               HashMap overrides = selectionView.x;
               // The default view and view d both empty the overrides and differ only in T; any
               // other view is a track row identified by its tag.
               if (view == defaultView) {
                  selectionView.T = true;
                  overrides.clear();
               } else if (view == selectionView.d) {
                  selectionView.T = false;
                  overrides.clear();
               } else {
                  selectionView.T = false;
                  Object tag = view.getTag();
                  // Throws NullPointerException early when the row has no tag.
                  tag.getClass();
                  k5.p_2 trackInfo = (k5.p_2)tag;
                  X0_2 group = trackInfo.a;
                  l0_2 trackGroup = group.b;
                  j5.w_2 override = (j5.w_2)overrides.get(trackGroup);
                  int trackIndex = trackInfo.b;
                  // No override yet for this group: unless Q is set, overrides of other groups are
                  // cleared first, and the group then gets an override holding only this track.
                  if (override == null) {
                     if (!selectionView.Q) {
                        if (overrides.size() > 0) {
                           overrides.clear();
                        }
                     }

                     overrides.put(trackGroup, new j5.w_2(trackGroup, Q_2.t(trackIndex)));
                  } else {
                     List trackIndices = new ArrayList<>(override.b);
                     boolean checked = ((CheckedTextView)view).isChecked();
                     boolean adaptive;
                     if (selectionView.y && group.c) {
                        adaptive = true;
                     } else {
                        adaptive = false;
                     }

                     boolean removable;
                     // A checked track can be removed when the group is adaptive, or when Q is set
                     // and r holds more than one entry.
                     if (adaptive || selectionView.Q && selectionView.r.size() > 1) {
                        removable = true;
                     } else {
                        removable = false;
                     }

                     // Example with an adaptive group whose override holds [0, 2]: clicking
                     // checked track 2 leaves [0], clicking track 0 then empties the list and
                     // drops the override, and clicking unchecked track 1 gives [0, 1]. A checked
                     // track that cannot be removed leaves everything unchanged.
                     if (checked && removable) {
                        // Boxing makes this remove(Object), which removes the value, not the
                        // element at that position.
                        trackIndices.remove(Integer.valueOf(trackIndex));
                        if (trackIndices.isEmpty()) {
                           overrides.remove(trackGroup);
                        } else {
                           overrides.put(trackGroup, new j5.w_2(trackGroup, trackIndices));
                        }
                     } else if (!checked) {
                        if (adaptive) {
                           trackIndices.add(Integer.valueOf(trackIndex));
                           overrides.put(trackGroup, new j5.w_2(trackGroup, trackIndices));
                        } else {
                           overrides.put(trackGroup, new j5.w_2(trackGroup, Q_2.t(trackIndex)));
                        }
                     }
                  }
               }

               // a() runs after every path through this branch, including the ones that changed
               // nothing.
               selectionView.a();
               return;
            case 3:
               b6.l_2 dialog = (b6.l_2)target;
               // Only acts while g is set and the target is showing.
               if (dialog.g && dialog.isShowing()) {
                  if (!dialog.x) {
                     // The theme attribute is read once and cached in r, with x marking it as
                     // read; it counts as true when the theme does not set it.
                     TypedArray array = dialog.getContext().obtainStyledAttributes(new int[]{16843611});
                     dialog.r = array.getBoolean(0, true);
                     array.recycle();
                     dialog.x = true;
                  }

                  if (dialog.r) {
                     dialog.cancel();
                  }
               }

               return;
            default:
               com.google.android.material.datepicker.q_2 calendar = (com.google.android.material.datepicker.q_2)target;
               com.google.android.material.datepicker.o_2 selector = calendar.g;
               com.google.android.material.datepicker.o_2 year = com.google.android.material.datepicker.o_2.YEAR;
               // Selector values other than YEAR and DAY are left unchanged.
               if (selector == year) {
                  calendar.n(com.google.android.material.datepicker.o_2.DAY);
               } else if (selector == com.google.android.material.datepicker.o_2.DAY) {
                  calendar.n(year);
               }

               return;
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions (such as from startIntentSender) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at run time, so the original throwable is thrown unwrapped and the
      // method never returns.
      throw (T) thrown;
   }
}
