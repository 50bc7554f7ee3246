/*
 * Row holder for one popular word in the drawer-style layout. It keeps the inflated binding and
 * the click callback, and the adapter fills popularWord, query and source each time the row is
 * bound. The constructor sets a ViewClickListener with code 4 on the whole row, so clicks are
 * wired once per holder rather than on every bind.
 */
package dordador;

import app.base.SpringViewHolder;


import app.backup.ViewClickListener;

import com.android.launcher3.databinding.CellAppDrawerSearchPopularWordBinding;
import com.welrovan.android.model.PopularWord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerWordViewHolder extends SpringViewHolder {
    public final CellAppDrawerSearchPopularWordBinding binding;
    public final Function1 clickListener;
    public PopularWord popularWord;
    public String query;
    public String source;

    public DrawerWordViewHolder(CellAppDrawerSearchPopularWordBinding binding, Function1 clickListener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(clickListener, "popularWordClickListener");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
        this.clickListener = clickListener;
        this.itemView.setOnClickListener(new ViewClickListener(this, 4));
    }
}
