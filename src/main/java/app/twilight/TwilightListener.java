package app.twilight;

/** Told by TwilightManager, on the handler it registered with, when the twilight state changes. */
public interface TwilightListener {
    void onTwilightStateChanged(TwilightState state);
}
