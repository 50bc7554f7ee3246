package app.smartspace.callbacks;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.callbacks3.UnaryAction;

/**
 * Observes changes in the system's "Zen Mode" (Do Not Disturb) setting.
 */
public final class ZenModeObserver extends ContentObserver {

  public final UnaryAction callback;
  public final ContentResolver resolver;

  /**
   * @param resolver The ContentResolver to use for observing the setting.
   * @param callback A callback function that will be invoked with a boolean value.
   * 'true' means Do Not Disturb is ON.
   */
  public ZenModeObserver(ContentResolver resolver, UnaryAction callback) {
    // The main-looper handler makes system-delivered changes, and so the callback, run on the main
    // thread.
    super(new Handler(Looper.getMainLooper()));
    this.resolver = resolver;
    this.callback = callback;
  }

  /**
   * Starts observing the "Zen Mode" setting and immediately gets its current value.
   */
  public final void register() {
    Uri uriFor = Settings.Global.getUriFor("zen_mode");
    // false limits the observer to the exact zen_mode URI and excludes its descendants.
    this.resolver.registerContentObserver(uriFor, false, this);
    // The current value is reported at once, on the calling thread, before any change arrives.
    onChange(false);
  }

  /**
   * Stops observing the "Zen Mode" setting.
   */
  public final void unregister() {
    this.resolver.unregisterContentObserver(this);
  }

  @Override
  public final void onChange(boolean z) {
    try {
      // Any nonzero zen_mode value is reported as true.
      this.callback.invoke(Settings.Global.getInt(this.resolver, "zen_mode") != 0);
    } catch (Settings.SettingNotFoundException e) {
      // A missing setting is reported as false.
      this.callback.invoke(false);
    }
  }
}
