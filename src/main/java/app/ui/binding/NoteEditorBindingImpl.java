/*
 * Binds a selected highlight to the note editor: the color swatch is tinted from the highlight's
 * observable background color, the text field shows and edits its notes through a NoteTextWatcher,
 * and the save label reads "Edit Note" or "Save". Three click callbacks return into this class
 * with source ids. When both the listener and the view model are set, each one logs an event and
 * then emits a share event, opens the reader and finishes the activity, or deletes the highlight
 * from the database. Dirty bits record what changed (1 the color field, 2 the listener, 4 the view
 * model, 8 everything), and executeBindings uses them to redo only the affected work.
 */
package app.ui.binding;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.android.teltavo.R;
import com.welrovan.android.teltavo.presentation.highlights.ui.NoteDetailActivity;
import com.welrovan.android.teltavo.presentation.models.ReaderModel;

import java.util.Locale;

import app.base.BaseViewModel;
import app.bridge2.LambdaDispatcher;
import app.data.db.HighlightsEntity;
import app.flow.NavigationDispatcher;
import app.flow.ReadDestination;
import app.flow.ReminderEvent;
import app.highlights.NoteEditorListener;
import logging.Logger2;
import app.brabelix.ResultHandler;
import app.state.SingleHighlightViewModel;
import strings.StringTrimmer;
import app.ui.callback.ActionCallback;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.ui.callback.OnRefreshListener;
import app.ui.model.VerseUIModel;
import app.ui.style.BindingAdapters;
import app.ui.style.ClickListenerAdapter;
import app.ui.style.NoteTextWatcher;
import app.util2.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class NoteEditorBindingImpl extends NoteEditorBinding implements OnRefreshListener, ClickHandler {

    /**
     * Locates views without binding expressions by id into slots 7 to 13; slots 1 to 6 hold the
     * views with expressions and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Calls onAction when fired; executeBindings attaches it to actionButton through a
     * ClickListenerAdapter.
     */
    public final ActionCallback shareClickListener;
    /**
     * Fires _internalCallbackOnClick with source id 2, the reader branch.
     */
    public final ClickListener saveClickListener;
    /**
     * Fires _internalCallbackOnClick with source id 3, the delete branch.
     */
    public final ClickListener deleteClickListener;
    /**
     * Bits: 1 color field changed, 2 listener set, 4 view model set, 8 full invalidation.
     */
    public long mDirtyFlags;
    /**
     * The watcher this binding last added to editText, kept so a rebind can remove it before
     * adding one for the new highlight and watchers never pile up.
     */
    private NoteTextWatcher noteTextWatcher;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.headerLayout, 7);
        sparseIntArray.put(R.id.clearAllButton, 8);
        sparseIntArray.put(R.id.headerTextView, 9);
        sparseIntArray.put(R.id.cardView, 10);
        sparseIntArray.put(R.id.backButton, 11);
        sparseIntArray.put(R.id.bottomLayout, 12);
        sparseIntArray.put(R.id.selectorView, 13);
    }

    public NoteEditorBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 14 slots, one more than the highest index 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, VIEW_IDS));
    }

    private NoteEditorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[8], (CardView) bindings[11], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatEditText) bindings[5], (AppCompatImageView) bindings[2], (RecyclerView) bindings[13], (RecyclerView) bindings[10], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[12]);
        // -1 sets every bit until invalidateAll below replaces it with 8.
        this.mDirtyFlags = -1L;
        this.shareButton.setTag((Object) null);
        this.colorView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.editText.setTag((Object) null);
        this.deleteButton.setTag((Object) null);
        this.saveTextView.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        setRootTag(view);
        // Each callback carries this binding and a source id that selects the branch run when it
        // fires.
        this.shareClickListener = new ActionCallback(this, 1);
        this.saveClickListener = new ClickListener(this, 2);
        this.deleteClickListener = new ClickListener(this, 3);
        invalidateAll();
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[9];
        CardView cardView = (CardView) bindings[7];
    }

    @Override
    public final void onAction() {
        // Both variables are copied into locals once; if either is null the click is ignored.
        NoteEditorListener noteEditorListener = this.listener;
        SingleHighlightViewModel singleHighlightViewModel = this.viewModel;
        if (noteEditorListener != null && singleHighlightViewModel != null) {
            VerseUIModel verseUIModel = singleHighlightViewModel.selectedHighlight;
            // The listener is cast, so any listener that is not a NoteDetailActivity throws
            // ClassCastException here.
            NoteDetailActivity activity = (NoteDetailActivity) noteEditorListener;
            Intrinsics.checkNotNullParameter(verseUIModel, "model");
            SingleHighlightViewModel singleHighlightViewModel2 = activity.viewModel;
            if (singleHighlightViewModel2 == null) {
                // The activity's own view model must be initialised before the click, otherwise
                // this throws.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            BaseViewModel.logEvent$default(singleHighlightViewModel2, "MinusOne_NotesTab_Card_Share", null, null, null, 30);
            // Emits a ReminderEvent carrying the selected highlight through NavigationDispatcher.
            NavigationDispatcher.emitEvent(new ReminderEvent(verseUIModel));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Ids 2 and 3 come from saveClickListener and deleteClickListener; any other id is
        // ignored.
        switch (sourceId) {
            case 2:
                NoteEditorListener noteEditorListener2 = this.listener;
                SingleHighlightViewModel singleHighlightViewModel3 = this.viewModel;
                if (noteEditorListener2 != null && singleHighlightViewModel3 != null) {
                    VerseUIModel verseUIModel2 = singleHighlightViewModel3.selectedHighlight;
                    NoteDetailActivity activity2 = (NoteDetailActivity) noteEditorListener2;
                    Intrinsics.checkNotNullParameter(verseUIModel2, "model");
                    String abbreviation = null;
                    if (verseUIModel2.abbreviation != null) {
                        // Locale.ROOT keeps the lowercasing independent of the device language,
                        // e.g. "KJV" becomes "kjv" everywhere.
                        abbreviation = verseUIModel2.abbreviation.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(abbreviation, "toLowerCase(...)");
                    }
                    // book and verseNumber must be decimal strings or parseInt throws
                    // NumberFormatException; e.g. book "43" and verse "16" give ReaderModel(43,
                    // name, chapter, 16, ...). A null bookName becomes an empty string.
                    ReaderModel readerModel = new ReaderModel(Integer.parseInt(verseUIModel2.book), verseUIModel2.bookName != null ? verseUIModel2.bookName : "", verseUIModel2.chapterNumber, Integer.parseInt(verseUIModel2.verseNumber), verseUIModel2.version, String.valueOf(abbreviation), 0, 0, 0L, false, false);
                    SingleHighlightViewModel singleHighlightViewModel4 = activity2.viewModel;
                    if (singleHighlightViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    BaseViewModel.logEvent$default(singleHighlightViewModel4, "MinusOne_NotesTab_Card_Read", null, null, null, 30);
                    Logger2.log("##SYNC##", "notes : Read.OpenReaderFragment");
                    // Navigates to the reader at that verse, then finishes the note activity.
                    NavigationDispatcher.navigateTo(new ReadDestination(readerModel));
                    activity2.finish();
                    return;
                }
                return;
            case 3:
                NoteEditorListener noteEditorListener3 = this.listener;
                SingleHighlightViewModel singleHighlightViewModel5 = this.viewModel;
                if (noteEditorListener3 != null && singleHighlightViewModel5 != null) {
                    VerseUIModel verseUIModel3 = singleHighlightViewModel5.selectedHighlight;
                    NoteDetailActivity activity3 = (NoteDetailActivity) noteEditorListener3;
                    Intrinsics.checkNotNullParameter(verseUIModel3, "model");
                    SingleHighlightViewModel singleHighlightViewModel6 = activity3.viewModel;
                    if (singleHighlightViewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    BaseViewModel.logEvent$default(singleHighlightViewModel6, "MinusOne_NotesTab_Card_Deleted", null, null, null, 30);
                    SingleHighlightViewModel singleHighlightViewModel7 = activity3.viewModel;
                    if (singleHighlightViewModel7 != null) {
                        HighlightsEntity highlight = verseUIModel3.toEntity();
                        // The delete runs in the view model's coroutine scope, so it is cancelled
                        // if the view model is cleared first.
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(singleHighlightViewModel7);
                        LambdaDispatcher dbCallback = new LambdaDispatcher(singleHighlightViewModel7, 23);
                        ResultHandler callbacks = new ResultHandler(17);
                        AppHelper.execute(singleHighlightViewModel7.deleteHighlight, viewModelScope, highlight, dbCallback, callbacks, 16);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so bits set by setters or onFieldChange during this
        // pass schedule another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SingleHighlightViewModel singleHighlightViewModel = this.viewModel;
        String str3 = null;
        VerseUIModel verseUIModel;
        VerseUIModel verseUIModel2;
        String str2;
        String str;
        // 13 is 1|4|8. After setViewModel alone j is 4, so both j & 13 and j & 12 are nonzero and
        // the swatch, text and label are redone; after a color change alone j is 1, so only the
        // swatch is retinted.
        if ((j & 13) != 0) {
            if ((j & 12) != 0 && singleHighlightViewModel != null) {
                verseUIModel = singleHighlightViewModel.selectedHighlight;
            } else {
                verseUIModel = null;
            }
            // Read whether or not bit 12 is set, because the color registration below needs the
            // highlight even when only the color changed.
            verseUIModel2 = singleHighlightViewModel != null ? singleHighlightViewModel.selectedHighlight : null;
            if ((j & 12) != 0 && verseUIModel2 != null) {
                str2 = verseUIModel2.notes;
            } else {
                str2 = null;
            }
            ObservableField backgroundColor = verseUIModel2 != null ? verseUIModel2.backgroundColor : null;
            // Observes the highlight's color field as local field 0, replacing any field
            // registered before; changes to it reach onFieldChange, which sets bit 1.
            updateRegistration(0, backgroundColor);
            str = backgroundColor != null ? (String) backgroundColor.get() : null;
        } else {
            verseUIModel = null;
            verseUIModel2 = null;
            str2 = null;
            str = null;
        }
        // Bit 8 is set only by invalidateAll, so the click listeners are attached once per full
        // invalidation.
        if ((j & 8) != 0) {
            this.shareButton.setOnClickListener(this.deleteClickListener);
            this.deleteButton.setOnClickListener(this.saveClickListener);
            View appCompatImageView = this.actionButton;
            ActionCallback actionCallback = this.shareClickListener;
            Intrinsics.checkNotNullParameter(appCompatImageView, "view");
            Intrinsics.checkNotNullParameter(actionCallback, "action");
            // The action callback is wrapped in a ClickListenerAdapter, which setOnClickListener
            // accepts.
            appCompatImageView.setOnClickListener(new ClickListenerAdapter(actionCallback));
        }
        if ((j & 13) != 0) {
            ImageView appCompatImageView2 = this.colorView;
            Intrinsics.checkNotNullParameter(appCompatImageView2, "view");
            // The stored color goes through BindingAdapters.normalizeColor before parsing, and
            // SRC_IN tints the icon's opaque pixels with that one color.
            appCompatImageView2.setColorFilter(Color.parseColor(str != null ? BindingAdapters.normalizeColor(str) : str3), PorterDuff.Mode.SRC_IN);
        }
        if ((j & 12) != 0) {
            EditText appCompatEditText = this.editText;
            Intrinsics.checkNotNullParameter(appCompatEditText, "editText");
            // Only non-blank notes are written, so a blank note leaves the text the field already
            // holds.
            if (str2 != null && !StringTrimmer.isBlank(str2)) {
                appCompatEditText.setText(str2);
            }
            AppCompatEditText appCompatEditText2 = this.editText;
            Intrinsics.checkNotNullParameter(appCompatEditText2, "editText");
            Intrinsics.checkNotNullParameter(verseUIModel, "model");
            // The previous watcher is removed first, so only this binding's latest watcher, tied
            // to the current highlight, stays attached.
            if (this.noteTextWatcher != null) {
                appCompatEditText2.removeTextChangedListener(this.noteTextWatcher);
            }
            this.noteTextWatcher = new NoteTextWatcher(appCompatEditText2, verseUIModel);
            appCompatEditText2.addTextChangedListener(this.noteTextWatcher);
            TextView appCompatTextView = this.saveTextView;
            Intrinsics.checkNotNullParameter(appCompatTextView, "textView");
            Intrinsics.checkNotNullParameter(verseUIModel2, "verseUIModel");
            String notes = verseUIModel2.notes;
            // The label reads "Edit Note" when the highlight already has non-blank notes, and
            // "Save" otherwise.
            if (notes != null && !StringTrimmer.isBlank(notes)) {
                appCompatTextView.setText("Edit Note");
            } else {
                appCompatTextView.setText("Save");
            }
        }
    }

    @Override
    public void setListener(NoteEditorListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 2 schedules a pass, but executeBindings tests no mask containing it; the
            // listener is only read when a click arrives.
            this.mDirtyFlags |= 2;
        }
        // 3 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SingleHighlightViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 14 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of the masks 13 and 12 and is tested on its own, so this one bit makes
            // the next pass redo every part of executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the color field, is observed.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<String> field = (ObservableField) object;
        // fieldId 0 means the whole field changed, which is what ObservableField reports when its
        // value is set.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true tells the framework to schedule a rebind, which will find bit 1 set.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 14 go to the typed setters; any other id returns false.
        if (3 == variableId) {
            setListener((NoteEditorListener) variable);
        } else if (14 != variableId) {
            return false;
        } else {
            setViewModel((SingleHighlightViewModel) variable);
        }
        return true;
    }
}
