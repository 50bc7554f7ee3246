/*
 * Static table from data-binding variable ids to their names, filled once when the class loads.
 */
package app.base;

import android.util.SparseArray;

public abstract class DataBindingVariables {
    public static final SparseArray variableNames = new SparseArray(9);

    static {
        SparseArray sparseArray = variableNames;
        // Id 0 is the catch-all entry; ids 1 to 8 follow the names in sorted order.
        sparseArray.put(0, "_all");
        sparseArray.put(1, "adModel");
        sparseArray.put(2, "addPlaceHolder");
        sparseArray.put(3, "callback");
        sparseArray.put(4, "enableAd");
        sparseArray.put(5, "lightPlaceHolder");
        sparseArray.put(6, "model");
        sparseArray.put(7, "showPreloadAds");
        sparseArray.put(8, "vm");
    }
}
