package androidx.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listen2.SlowSmoothScroller;
import app.reader2.ReaderFragment;

/**
 * The shrinker merged Runnables into this class, by kind; the program's own is 10, which
 * ScrollToVerse posts once the reader's verse rows are in: it scrolls the verse list slowly until
 * the verse at position is at the top, through the reader's scroller (ReaderFragment.presenter).
 */
public final class VerseScrollRunnable implements Runnable {
    public final Object owner;
    public final int position;
    public final View view;
    public final int kind;

    public VerseScrollRunnable(Object owner, int position, View view, int kind) {
        this.owner = owner;
        this.position = position;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 10) {
            throw new IllegalStateException("androidx.activity.VerseScrollRunnable kind " + kind + " is not the program's");
        }
        ReaderFragment reader = (ReaderFragment) owner;
        RecyclerView list = (RecyclerView) view;
        SlowSmoothScroller scroller = new SlowSmoothScroller(list.getContext());
        reader.presenter = scroller;
        scroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
