package listener;

import android.view.View;

/**
 * A binding whose views take long presses through a LongClickListener (VerseItemBinding, the
 * reader's verse rows): true when it handled the press.
 */
public interface LongClickHandler {
    boolean _internalCallbackOnLongClick(View view);
}
