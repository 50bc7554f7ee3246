/*
 * Touch listener whose stored target and kind decide the reaction. Kind 0 removes a
 * DefaultHomeChooser overlay view, and kinds 3 and above log a book-search-bar click for a
 * BookListFragment. It never consumes the event, so the touched view's own handling still runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import app.base.BaseViewModel;
import app.bible.navigation.BookListFragment;
import app.view.inflate.FragmentFactory;
import kotlin.jvm.internal.Intrinsics;

public final class TouchActionListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DefaultHomeChooser defaultHomeChooser = (DefaultHomeChooser) obj;
                Intrinsics.checkNotNullParameter(view, "view1");
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                // On action code 4 the touched view is removed and addingOverlay is reset to
                // false.
                if (motionEvent.getAction() == 4) {
                    defaultHomeChooser.removeViewSafely(view);
                    defaultHomeChooser.addingOverlay.set(false);
                    break;
                }
                break;
            case 1:
            case 2:
                // Kinds 1 and 2 are in TouchActionListenerOtherKinds (nothing creates them).
                throw new IllegalStateException("TouchActionListener kind " + i + " is in TouchActionListenerOtherKinds");
            default:
                BookListFragment bookListFragment = (BookListFragment) obj;
                FragmentFactory fragmentFactory = BookListFragment.Companion;
                // Only action code 1 logs the event; other actions fall through to return false
                // without doing anything.
                if (motionEvent.getAction() == 1) {
                    BaseViewModel.logEvent$default(bookListFragment.getViewModel(), "MinusOne_ReadTab_BookSelect_BookSearchbar_Clicked", null, null, null, 30);
                    break;
                }
        }
        return false;
    }
}
