/*
 * Wires four clickable views of the color selection sheet to one dispatch method and runs the
 * sheet's highlight actions from it. The constructor casts the views that mapBindings found into
 * the parent's fields, creates one ClickListener per action with ids 1 to 4, and invalidates so
 * that the first executeBindings attaches them. setViewModel only stores the SheetContent. Each
 * click reads mViewModel at that moment, casts it to ColorSelectionSheet and, depending on the id,
 * explains the current verse through a search page, emits a ReminderEvent or PlanSelectedEvent, or
 * deletes or refreshes the highlight. Dirty bit 0x1 marks a new view model and bit 0x2 marks a
 * full invalidation.
 */
package app.ui.binding;

import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;

import com.welrovan.android.model.CustomAnalyticsEvent;

import abtest.RemoteConfigs;
import analytics2.AnalyticsDelegate;
import app.base.BaseViewModel;
import app.ui.ActionDispatcher;
import app.util2.AppHelper;
import app.data.db.HighlightsEntity;
import app.flow.NavigationDispatcher;
import app.flow.PlanSelectedEvent;
import app.flow.ReminderEvent;
import app.state.HighlightActionHandler;
import app.listeners.SheetContent;
import app.reader2.CrItemClickCoroutine;
import app.reader2.ColorSelectionSheet;
import app.reader2.ReaderFragment;
import app.state.HighlightEditViewModel;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.ui.model.VerseUIModel;
import kotlinx.coroutines.CoroutineScope;
import app.search3.CustomTabLauncher;

/**
 * Acts as the click target for the four ClickListeners. Each listener carries an id that
 * _internalCallbackOnClick dispatches on.
 */
public final class ColorSelectionBindingImpl extends ColorSelectionBinding implements ClickHandler {

    /**
     * Maps a view id to its slot in the bindings array built by mapBindings. Slots 5 to 9 are
     * found through this table; slots 0 to 4 are found by their binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131428410, 5);
        VIEW_IDS.put(2131428771, 6);
        VIEW_IDS.put(2131428672, 7);
        VIEW_IDS.put(2131428777, 8);
        VIEW_IDS.put(2131428521, 9);
    }
    
    /**
     * The constructor's invalidateAll replaces this value with 0x2 before any rebind runs. The
     * methods of this class read and write the flags only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * The ids do not follow field-name order: mCallback1 is id 3 on closeButton, mCallback2 is id
     * 1 on container, mCallback3 is id 2 on shareButton, and mCallback4 is id 4 on titleText.
     */
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;

    public ColorSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots: 0 is the root ConstraintLayout and 1 to 9 are the child views,
        // all of which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }
    private ColorSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 3 is close, 1 container, 2 share, 5 highlight,
        // 9 recycler, 7 overlay, 4 title and 8 remove. If a slot holds a view of another type,
        // these casts throw ClassCastException.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // view without a field; the cast checks its type
        TextView labelView = (TextView) bindings[6];
        // Clears the tags on the root and on slots 1 to 4, which mapBindings used to locate those
        // views.
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.shareButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to root so that it can be retrieved from the view later.
        setRootTag(root);
        mCallback1 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 2);
        // Sets bit 0x2 and schedules a rebind; that pass is the only place where the four
        // listeners are attached.
        invalidateAll();
    }

     @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it, so a pending 0x1 is replaced; this has
                // no effect because executeBindings does not act on 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 3 is the id of the viewModel variable. Any other id returns false so the caller
            // knows it was not consumed. A value that is not a SheetContent makes the cast throw.
            if (3 == variableId) {
                setViewModel((app.listeners.SheetContent) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.listeners.SheetContent ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings acts only on 0x2, so the rebind caused by a new
            // view model changes no view. Clicks pick up the new value through mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means that bits set while views are
            // being updated trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners; they never change, so one pass is
        // enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.container.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback4);
        }
    }

    // the ids are the ones given to the ClickListener instances in the constructor
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {
        // The ids map to views as follows: 1 is container, 2 is shareButton, 3 is closeButton and
        // 4 is titleText. Any other id does nothing.
        if (callbackArg_0 != 1) {
            if (callbackArg_0 != 2) {
                if (callbackArg_0 != 3) {
                    if (callbackArg_0 == 4) {
                        // Each branch reads mViewModel at click time and does nothing when it is
                        // null.
                        SheetContent viewModel = mViewModel;
                        if (viewModel != null) {
                            // Throws ClassCastException if the SheetContent is any implementation
                            // other than ColorSelectionSheet.
                            ColorSelectionSheet sheet = (ColorSelectionSheet) viewModel;
                            BaseViewModel.logEvent(sheet.colorSelectionViewModel, "MinusOne_ReadTab_Highlight_Added", null, null, null, 30);
                            VerseUIModel verse = sheet.colorSelectionViewModel.selectedHighlight;
                            if (verse != null) {
                                // The event is emitted only when a highlight is selected, but the
                                // event is logged and the sheet is dismissed either way.
                                NavigationDispatcher.emitEvent(new PlanSelectedEvent(verse));
                            }
                            sheet.dismiss();
                        }
                    }
                } else {
                    SheetContent viewModel = mViewModel;
                    if (viewModel != null) {
                        ColorSelectionSheet sheet = (ColorSelectionSheet) viewModel;
                        HighlightEditViewModel selectionViewModel = sheet.colorSelectionViewModel;
                        VerseUIModel verse = selectionViewModel.selectedHighlight;
                        // Only a selected highlight with a timestamp is deleted. A null highlight,
                        // or one without a timestamp, takes the else branch, which refreshes the
                        // reader and closes the sheet.
                        if ((verse != null ? verse.timeStamp : null) != null) {
                            if (verse != null) {
                                // Builds the entity from the selected highlight and passes
                                // deleteHighlight, the view model's scope, the entity and both
                                // callbacks to AppHelper.execute; this branch does not dismiss the
                                // sheet itself.
                                HighlightsEntity entity = verse.toEntity();
                                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(selectionViewModel);
                                ActionDispatcher resultCallback = new ActionDispatcher(19, selectionViewModel, verse);
                                HighlightActionHandler viewModelCallback = new HighlightActionHandler(selectionViewModel, 0);
                                AppHelper.execute(selectionViewModel.deleteHighlight, viewModelScope, entity,
                                        resultCallback, viewModelCallback, 16);
                            }
                        } else {
                            // bottomSheetListener must be a ReaderFragment, or the cast throws
                            // before dismiss runs.
                            CrItemClickCoroutine listener = sheet.bottomSheetListener;
                            ((ReaderFragment) listener).refreshHighlight();
                            sheet.dismiss();
                        }
                    }
                }
            } else {
                SheetContent viewModel = mViewModel;
                if (viewModel != null) {
                    ColorSelectionSheet sheet = (ColorSelectionSheet) viewModel;
                    // Logging comes first, so the share event is recorded even when no highlight
                    // is selected and nothing is emitted.
                    BaseViewModel.logEvent(sheet.colorSelectionViewModel, "MinusOne_ReadTab_Highlight_Shared", null, null, null, 30);
                    VerseUIModel verse = sheet.colorSelectionViewModel.selectedHighlight;
                    if (verse != null) {
                        NavigationDispatcher.emitEvent(new ReminderEvent(verse));
                    }
                }
            }
        } else {
            // explain the verse through the configured search provider
            SheetContent viewModel = mViewModel;
            if (viewModel != null) {
                ColorSelectionSheet sheet = (ColorSelectionSheet) viewModel;
                // Takes the verse from sheet.currentVerse(), not from the view model's
                // selectedHighlight as the other branches do.
                VerseUIModel verse = sheet.currentVerse();
                if (verse != null) {
                    String bookName = verse.bookName;
                    String bookNameLower;
                    if (bookName != null) {
                        // toLowerCase uses the default locale. A null bookName stays null and is
                        // concatenated as the text "null".
                        bookNameLower = bookName.toLowerCase();
                    } else {
                        bookNameLower = null;
                    }
                    int chapter = verse.chapterNumber;
                    String version = verse.version;
                    // Example: bookName John, chapter 3, verse 16 and version KJV give "Explain
                    // john 3:16 from KJV", which Uri.encode turns into
                    // Explain%20john%203%3A16%20from%20KJV.
                    String query = "Explain " + bookNameLower + " " + chapter + ":" + verse.verseNumber + " from " + version;
                    Context context = sheet.getContext();
                    // Without a context, nothing is opened and nothing is logged.
                    if (context != null) {
                        // The query is encoded and appended to the remotely configured base URL.
                        String url = RemoteConfigs.getString("search_provider_base_url").concat(Uri.encode(query));
                        if (url != null) {
                            CustomTabLauncher launcher = new CustomTabLauncher(context);
                            CustomTabLauncher.launchUrlSafe$default(launcher, url, 2131099894, 12);
                        }
                        // Both analytics calls run after the launch call and carry the unencoded
                        // query.
                        BaseViewModel.logEvent(sheet.colorSelectionViewModel, "MinusOne_ReadTab_Explain_Clicked", query, null, null, 28);
                        // A second event, named searchcount, is sent through AnalyticsDelegate
                        // with the query and a fixed source property.
                        CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent("searchcount");
                        event.addProperty("query", query);
                        event.addProperty("source", "minusone_readtab_explain");
                        AnalyticsDelegate.logEvent(event);
                    }
                }
            }
        }
    }

}
