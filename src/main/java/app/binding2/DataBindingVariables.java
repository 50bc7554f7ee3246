package app.binding2;

import android.util.SparseArray;

// Binding variable ids mapped to their variable names.
public abstract class DataBindingVariables {
    public static final SparseArray variableNames = new SparseArray(14);

    static {
        DataBindingVariables.variableNames.put(0, "_all");
        DataBindingVariables.variableNames.put(1, "adModel");
        DataBindingVariables.variableNames.put(2, "addPlaceHolder");
        DataBindingVariables.variableNames.put(3, "callback");
        DataBindingVariables.variableNames.put(4, "callbacks");
        DataBindingVariables.variableNames.put(5, "enableAd");
        DataBindingVariables.variableNames.put(6, "lightPlaceHolder");
        DataBindingVariables.variableNames.put(7, "model");
        DataBindingVariables.variableNames.put(8, "searchCallback");
        DataBindingVariables.variableNames.put(9, "sharedViewmodel");
        DataBindingVariables.variableNames.put(10, "showPreloadAds");
        DataBindingVariables.variableNames.put(11, "viewModel");
        DataBindingVariables.variableNames.put(12, "viewmodel");
        DataBindingVariables.variableNames.put(13, "");
    }
}
