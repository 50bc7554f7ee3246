package app.audio;

/** A screen's audio view model, on whose behalf the player client plays a chapter (BibleAudioViewModel). */
public interface AudioSubscriber {
}
