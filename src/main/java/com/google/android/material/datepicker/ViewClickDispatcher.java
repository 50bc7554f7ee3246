package com.google.android.material.datepicker;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.settings.ThemePickerFragment;
import app.state.HighlightListViewModel;
import app.state.ToggleSortContinuation;
import app.view.inflate.NotesCardFragment;
import app.teltavo.ui.VideosSectionFragment;

/**
 * The program's click listeners merged under one shrunk name; kind selects the body. Kind 12 is the
 * reader's font picker's icon: it closes the picker. Kind 6 is the videos screen's toolbar icon: back,
 * as the other see-all screens' icons. Kind 7 is the notes list's footer: it flips the sort order
 * (ToggleSortContinuation). The other kinds (15 MatrixAdapter, 16 CheckboxValidationView) wait for
 * their screens.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6:
                ((VideosSectionFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7: {
                HighlightListViewModel viewModel = ((NotesCardFragment) target).viewModel;
                builders.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ToggleSortContinuation(viewModel, null), 3);
                return;
            }
            case 12:
                ((ThemePickerFragment) target).dismiss();
                return;
            default:
                throw new IllegalStateException("ViewClickDispatcher kind " + kind + " waits for its screen (15 MatrixAdapter, 16 CheckboxValidationView)");
        }
    }
}
