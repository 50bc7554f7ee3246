/*
 * Broadcast receiver that turns every broadcast it is given into a call to its provider's
 * onUpdate; the context and the intent's action and extras are never read.
 */
package app.smartspace.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ch.android.launcher.smartspace.PersonalityProvider;

import kotlin2.Intrinsics;

/**
 * Receiver for Smartspace personality updates.
 */
public final class PersonalityUpdateReceiver extends BroadcastReceiver {

  public final PersonalityProvider provider;

  public PersonalityUpdateReceiver(PersonalityProvider provider) {
    this.provider = provider;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    Intrinsics.checkParameter(intent, "intent");
    this.provider.onUpdate();
  }
}
