/*
 * Performs the action its kind selects on one stored target each time invoke() runs, so a single
 * class can serve many zero-argument callbacks. invoke() switches on kind and casts target to that
 * kind's type before acting on it. Kinds 0, 3, 4, 5 and 6 return a value built from the target,
 * kinds 1 and 2 return Unit, and kind 7 returns null. Kinds 8 to 13 return the target's stored
 * viewModelFactory. Kind 1 acts on ReadingRepository's shared entries map rather than on the
 * target object itself.
 */
package app.smartspace.callbacks;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.consent.ui.SearchFragment;
import app.di.ViewModelFactory;
import app.reader.search.BookListFragment;
import app.reader.search.VerseListFragment;
import app.settings.ThemePickerFragment;
import app.weather3.WeatherWidgetSdk;
import app.weather.widget.WeatherWidgetView;
import weather.widget.WeatherViewModel;

import ch.android.launcher.smartspace.AccuWeatherDataProvider;
import ch.android.launcher.views.LawnchairBackgroundView;

import com.android.launcher3.allapps.AppSearchViewModel;
import com.android.launcher3.popup.AppSelectionWizardDialog;
import com.google.android.apps.nexuslauncher.smartspace.SmartspaceView;
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity;
import com.welrovan.android.teltavo.presentation.drawer.ui.HamburgerMenuActivity;
import com.welrovan.android.teltavo.presentation.home.TeltaVoView;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 to 13 of ActionDispatcher, split unchanged from ActionDispatcher.java until their owners
 * come in (AccuWeatherDataProvider, ReadingRepository, LawnchairBackgroundView, AppSelectionWizardDialog,
 * WeatherWidgetView, SmartspaceView, DevotionalReaderActivity, HamburgerMenuActivity, TeltaVoView, the
 * Bible lists, ThemePickerFragment; AppSearchViewModel.createSearchAlgorithm and
 * WeatherViewModel.locationClient are not in the versions in the build). Owners move each kind back.
 * One Function0 implementation whose invoke() branches on kind. Each kind casts target to a different
 * type, so a target that does not match its kind fails with ClassCastException.
 */
public final class ActionDispatcherOtherKinds implements Function0 {
   // Selects which action invoke() performs on the target.
   public final int kind;
   /**
    * The object acted on; only kind 1 checks it for null, treating null as an empty replacement.
    */
   public final Object target;

   public ActionDispatcherOtherKinds(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Returned by the kinds that only cause an effect, since a Kotlin Function0 of Unit must
      // still hand back a value.
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return AccuWeatherDataProvider.provideValue((AccuWeatherDataProvider)target);
         case 1:
            {
               // Kind 1: target is the new set of reading entries, or null to empty them.
               Map map = (Map)target;
               LinkedHashMap entries = ReadingRepository.entries;
               // Clearing before putAll makes the shared entries exactly the map's rather than a
               // merge: entries {a, b} with map {c} become {c}, and a null map leaves them empty.
               entries.clear();
               if (map != null) {
                  entries.putAll(map);
               }

               ReadingRepository repository = ReadingRepository.INSTANCE;
               // Listeners are told once, after the replacement is complete, even when the entries
               // end up empty.
               ReadingRepository.notifyChanged();
               return unit;
            }
         case 2:
            ((LawnchairBackgroundView)target).invalidate();
            return unit;
         case 3:
            return AppSearchViewModel.createSearchAlgorithm((AppSearchViewModel)target);
         case 4:
            return AppSelectionWizardDialog.provideValue((AppSelectionWizardDialog)target);
         case 5:
            {
               WeatherViewModel viewModel = (WeatherViewModel)target;
               // Each call builds a new WeatherWidgetSdk around the view model's current
               // locationClient.
               return new WeatherWidgetSdk(viewModel.locationClient);
            }
         case 6:
            return LayoutInflater.from(((WeatherWidgetView)target).activity);
         case 7:
            ((SmartspaceView)target).pendingUpdate = false;
            // Kind 7 only clears the pending flag, and its result is null, not Unit.
            return null;
         case 8:
            {
               // Kinds 8 to 13 share one shape: they return the target's injected factory when it
               // is set.
               ViewModelFactory factory = ((DevotionalReaderActivity)target).viewModelFactory;
               if (factory != null) {
                  return factory;
               }

               // A null factory is never returned: its field name goes to Ub.f_2.I1, and if that
               // call returns, throw null raises a NullPointerException.
               Ub.f_2.I1("viewModelFactory");
               throw null;
            }
         case 9:
            {
               ViewModelFactory factory = ((HamburgerMenuActivity)target).viewModelFactory;
               if (factory != null) {
                  return factory;
               }

               Ub.f_2.I1("viewModelFactory");
               throw null;
            }
         case 10:
            return TeltaVoView.openListenTabCallback((TeltaVoView)target);
         case 11:
            {
               ViewModelFactory factory = ((BookListFragment)target).viewModelFactory;
               if (factory != null) {
                  return factory;
               }

               Ub.f_2.I1("viewModelFactory");
               throw null;
            }
         case 12:
            {
               ViewModelFactory factory = ((VerseListFragment)target).viewModelFactory;
               if (factory != null) {
                  return factory;
               }

               Ub.f_2.I1("viewModelFactory");
               throw null;
            }
         case 13:
            {
               ViewModelFactory factory = ((ThemePickerFragment)target).viewModelFactory;
               if (factory != null) {
                  return factory;
               }

               Ub.f_2.I1("viewModelFactory");
               throw null;
            }
         default:
            // Any kind outside 0 to 13 fails here; for example, kind 14 gives the message
            // "ActionDispatcher serves kind 14".
            throw new IllegalArgumentException("ActionDispatcher serves kind " + kind);
      }
   }
}
