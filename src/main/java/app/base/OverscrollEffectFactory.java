/*
 * Edge-effect factory for RecyclerView that builds OverscrollEffect instances and ties a single
 * shared OverscrollScrollListener to each view it serves.
 */
package app.base;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class OverscrollEffectFactory extends RecyclerView.EdgeEffectFactory {
    private final OverscrollScrollListener scrollListener = new OverscrollScrollListener(this);

    @Override // androidx.recyclerview.widget.RecyclerView.EdgeEffectFactory
    public final EdgeEffect createEdgeEffect(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The factory keeps one scroll listener and registers it at most once per RecyclerView.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
        Context context = recyclerView.getContext();
        // A new effect is built for each requested direction i, each holding this factory, the
        // view and its context.
        return new OverscrollEffect(this, i, recyclerView, context);
    }
}
