package listener;

/**
 * A binding whose views take long presses through a LongClickListener (VerseItemBinding, the
 * reader's verse rows). This version's verse row binds no long-press action of its own.
 */
public interface LongClickHandler {
}
