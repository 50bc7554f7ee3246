/*
 * Row holder for one popular word in the plain layout. It keeps the binding, the click callback
 * and an animate flag fixed at creation, while the adapter fills popularWord, query and source on
 * each bind. The constructor sets a ViewClickListener with code 3 on the whole row once;
 * onBindViewHolder reads animate to decide whether to play the row's entry animation.
 */
package dordador;

import app.base.SpringViewHolder;


import app.backup.ViewClickListener;

import com.android.launcher3.databinding.CellPlainFntPopularWordBinding;
import com.welrovan.android.model.PopularWord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlainWordViewHolder extends SpringViewHolder {
    public final CellPlainFntPopularWordBinding binding;
    public final Function1 clickListener;
    public PopularWord popularWord;
    public String query;
    public String source;
    public final boolean animate;

    public PlainWordViewHolder(CellPlainFntPopularWordBinding binding, Function1 clickListener, boolean animate) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(clickListener, "popularWordClickListener");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
        this.clickListener = clickListener;
        this.animate = animate;
        this.itemView.setOnClickListener(new ViewClickListener(this, 3));
    }
}
