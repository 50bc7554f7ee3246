/*
 * Turns results from the colour selection sheet into UI reactions, with callbackId picking one of
 * three behaviours so a single Function1 class serves several callbacks. Id 0 receives a Pair of
 * Boolean flags, while id 1 and any other id receive one Boolean. Each path reads state from the
 * owning sheet and returns Unit, and the paths that reach bottomSheetListener cast it to
 * ReaderFragment.
 */
package app.reader2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.reader3.ReaderViewModel;
import app.toast.AppHelper;
import app.ui.model.VerseUIModel;

public final class SheetEventHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1, or any other value for the default branch; it is fixed
     * at construction.
     */
    public final int callbackId;
    public final ColorSelectionSheet fragment;

    public SheetEventHandler(ColorSelectionSheet colorSelectionSheet, int i) {
        this.callbackId = i;
        this.fragment = colorSelectionSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ColorSelectionSheet fragment = this.fragment;
        switch (this.callbackId) {
            case 0: {
                // The first flag refreshes the highlight and closes the sheet, and the second flag
                // shows a toast; when both are true, both run, refresh first.
                Pair keyValuePair = (Pair) obj;
                int i = ColorSelectionSheet.STATIC_INIT;
                if (((Boolean) keyValuePair.getFirst()).booleanValue()) {
                    CrItemClickCoroutine crItemClickCoroutine = fragment.bottomSheetListener;
                    // The listener is a late-set property, so reading it before it is assigned
                    // throws UninitializedPropertyAccessException rather than
                    // NullPointerException.
                    if (crItemClickCoroutine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetListener");
                        throw null;
                    }
                    ((ReaderFragment) crItemClickCoroutine).refreshHighlight();
                    fragment.dismiss();
                }
                if (((Boolean) keyValuePair.getSecond()).booleanValue()) {
                    Context ctx = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                    Integer str = 2131231330;
                    // The toast helper is built on the application context rather than on the
                    // fragment, so it does not hold on to the sheet.
                    Context applicationContext = ctx.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    AppHelper helper = new AppHelper(applicationContext, 2);
                    String message = ctx.getString(2132017796);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    helper.showToast(message, str);
                }
                return unit;
            }
            // Receives a single Boolean: false does nothing, and true shows a toast with a
            // different message and icon from case 0.
            case 1: {
                boolean bool = ((Boolean) obj).booleanValue();
                int i2 = ColorSelectionSheet.STATIC_INIT;
                if (bool) {
                    Context ctx = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                    Integer str = 2131231331;
                    Context applicationContext = ctx.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    AppHelper helper = new AppHelper(applicationContext, 2);
                    String message = ctx.getString(2132017550);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    helper.showToast(message, str);
                }
                return unit;
            }
            // Every id other than 0 and 1 lands here. A true flag clears the adapter timestamp; a
            // missing view model or adapter is skipped silently, while an unset listener still
            // throws.
            default: {
                boolean bool = ((Boolean) obj).booleanValue();
                int i3 = ColorSelectionSheet.STATIC_INIT;
                if (bool) {
                    CrItemClickCoroutine crItemClickCoroutine = fragment.bottomSheetListener;
                    if (crItemClickCoroutine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetListener");
                        throw null;
                    }
                    ReaderViewModel viewModel = ((ReaderFragment) crItemClickCoroutine).getReaderViewModel();
                    if (!(viewModel == null)) {
                        VerseUIModel readerAdapter = viewModel.readerAdapter;
                        if (!(readerAdapter == null)) {
                            readerAdapter.timeStamp = null;
                        }
                    }
                }
                return unit;
            }
        }
    }
}
