/*
 * Maps a numeric kind to one of five view model constructors, each fed by what first and second
 * return on that call. Nothing is cached: every get() asks both sources again and returns a new
 * instance.
 */
package app.factory;

import android.app.Application;

import app.bible.data.BibleDataSource;
import app.bible.sync.GetDrasatraListUseCase;
import app.bible.sync.LocalQueryAdapter;
import app.bible.sync.LocalRemoveAdapter;
import app.bible.sync.SaveUseCaseAdapter;
import app.di.DispatcherProvider;
import app.home2.Home2ViewModel;
import app.state.HighlightEditViewModel;
import app.state.HighlightListViewModel;
import app.state.SingleHighlightViewModel;
import drasatra.DrasatraListViewModel;

/**
 * Builds, on each get(), the view model of one binding from the two dependencies its providers
 * give; kind picks the binding (the numbers BibleAppComponent uses).
 */
public final class DualSwitchingProvider implements Eb.b_2 {
    /**
     * Its result is cast by kind, so for kind 2 it must yield a GetDrasatraListUseCase and for
     * kind 6 an Application; a mismatch fails with ClassCastException at get(), not here.
     */
    public final Eb.b_2 first;
    public final Eb.b_2 second;
    public final int kind;

    public DualSwitchingProvider(Eb.b_2 first, Eb.b_2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Only kinds 2 to 6 are served, and any other value throws. Java evaluates the arguments
        // left to right, so first is always asked before second.
        switch (kind) {
            case 2:
                return new DrasatraListViewModel((GetDrasatraListUseCase) first.get(), (DispatcherProvider) second.get());
            case 3:
                return new HighlightEditViewModel((LocalRemoveAdapter) first.get(), (LocalQueryAdapter) second.get());
            case 4:
                return new HighlightListViewModel((SaveUseCaseAdapter) first.get(), (LocalQueryAdapter) second.get());
            case 5:
                return new SingleHighlightViewModel((LocalRemoveAdapter) first.get(), (LocalQueryAdapter) second.get());
            case 6:
                return new Home2ViewModel((Application) first.get(), (BibleDataSource) second.get());
            default:
                throw new IllegalArgumentException("Unknown binding kind " + kind);
        }
    }
}
