package app.callbacks;

/**
 * The videos screen as its video rows hold it (VideoItemBinding's listener): a row tap is handed
 * to that screen (VideosSectionFragment).
 */
public interface VideoItemState {
}
