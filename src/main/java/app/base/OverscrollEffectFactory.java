package app.base;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public final class OverscrollEffectFactory extends RecyclerView.EdgeEffectFactory {
    @Override // androidx.recyclerview.widget.RecyclerView.EdgeEffectFactory
    public final EdgeEffect createEdgeEffect(RecyclerView recyclerView, int i) {
        Ub.f_2.F(recyclerView, "recyclerView");
        // Each call adds another scroll listener to the RecyclerView, and this factory never
        // removes them.
        recyclerView.addOnScrollListener(new OverscrollScrollListener(this));
        Context context = recyclerView.getContext();
        // i is the edge direction that RecyclerView passes in.
        return new OverscrollEffect(this, i, recyclerView, context);
    }
}
