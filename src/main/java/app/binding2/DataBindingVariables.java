/*
 * Fills, once at class load, a fixed table that gives the name for each integer binding variable
 * id from 0 to 16, so code holding an id can look up its name.
 */
package app.binding2;

import android.util.SparseArray;

// Binding variable ids mapped to their variable names.
public abstract class DataBindingVariables {
    /**
     * Sized for the 17 ids put below; looking up an id outside 0 to 16 finds no entry.
     */
    public static final SparseArray variableNames = new SparseArray(17);

    static {
        // Keys go in ascending order, so each put lands at the end of the array.
        DataBindingVariables.variableNames.put(0, "_all");
        DataBindingVariables.variableNames.put(1, "adModel");
        DataBindingVariables.variableNames.put(2, "addPlaceHolder");
        DataBindingVariables.variableNames.put(3, "callback");
        DataBindingVariables.variableNames.put(4, "callbacks");
        DataBindingVariables.variableNames.put(5, "data");
        DataBindingVariables.variableNames.put(6, "enableAd");
        DataBindingVariables.variableNames.put(7, "headerTitle");
        DataBindingVariables.variableNames.put(8, "isAppSelected");
        DataBindingVariables.variableNames.put(9, "lightPlaceHolder");
        DataBindingVariables.variableNames.put(10, "model");
        DataBindingVariables.variableNames.put(11, "searchCallback");
        DataBindingVariables.variableNames.put(12, "sharedViewmodel");
        DataBindingVariables.variableNames.put(13, "showPreloadAds");
        DataBindingVariables.variableNames.put(14, "viewModel");
        DataBindingVariables.variableNames.put(15, "viewmodel");
        DataBindingVariables.variableNames.put(16, "vm");
    }
}
