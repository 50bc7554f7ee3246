/*
 * Supplies the SearchFragment's ViewModelFactory on each call to invoke. Both id branches read the
 * same field, so the id given at construction does not change the result.
 */
package app.reader.search;

import app.di.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider implements Function0 {

    public final int id;
    public final SearchFragment owner;

    public ViewModelFactoryProvider(SearchFragment owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        SearchFragment owner = this.owner;
        switch (id) {
            case 0: {
                int code = SearchFragment.DEFAULT_CODE;
                ViewModelFactory viewModelFactory = owner.viewModelFactory;
                // If viewModelFactory has not been assigned, this throws
                // UninitializedPropertyAccessException instead of returning null. invoke must only
                // run after the fragment's factory has been set.
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            default: {
                int code = SearchFragment.DEFAULT_CODE;
                ViewModelFactory viewModelFactory2 = owner.viewModelFactory;
                if (viewModelFactory2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory2;
            }
        }
    }
}
