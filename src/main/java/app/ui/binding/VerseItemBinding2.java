/*
 * Binds one verse search-result card with a header line, a title and the verse text. The header is
 * built from book name, book id, chapter and verse number, and the title from a string resource
 * with the version abbreviation. The verse text is prefixed with its number and has the query
 * highlighted. A tap hands the model to the SurveyCallback listener. Dirty bits are 1 for the
 * model, 2 for the listener and 4 for a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.custom_view.AppCardView;

import app.ui.model.SearchVerseUIModel;
import app.ui.style.BindingAdapters;
import base.BaseArticleBinding;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import callbacks2.SurveyCallback;

public final class VerseItemBinding2 extends BaseArticleBinding implements ClickHandler {
    /**
     * Maps three view ids to slots 5 to 7, the views passed to the base class.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    public final AppCompatTextView numberText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView verseText;
    public final ClickListener clickListener;

    static {
        viewIdMap.put(2131428052, 5);
        viewIdMap.put(2131428766, 6);
        viewIdMap.put(2131427756, 7);
    }

    public VerseItemBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    // The views are looked up first so that they can be handed to the base constructor.
    private VerseItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 0 to 4 are found through their tags: the card, the clickable row and the three
        // text views.
        super(component, view, (View) bindings[7], (AppCompatImageView) bindings[5], (LinearLayout) bindings[6]);
        ((AppCardView) bindings[0]).setTag(null);
        root = (ConstraintLayout) bindings[1];
        root.setTag(null);
        numberText = (AppCompatTextView) bindings[2];
        numberText.setTag(null);
        titleText = (AppCompatTextView) bindings[3];
        titleText.setTag(null);
        verseText = (AppCompatTextView) bindings[4];
        verseText.setTag(null);
        setRootTag(view);
        // The id 1 comes back as _internalCallbackOnClick's argument, which the method ignores.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        SearchVerseUIModel searchVerseUIModel = (SearchVerseUIModel) this.model;
        SurveyCallback surveyCallback = (SurveyCallback) this.listener;
        if (surveyCallback != null) {
            surveyCallback.onComplete(searchVerseUIModel);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchVerseUIModel searchVerseUIModel = (SearchVerseUIModel) this.model;
        // Bits 1 and 4 only, since every text on the card depends solely on the model.
        long modelDirty = 5L & j;
        int chapterId = 0;
        String bookName = null;
        String query;
        String verse;
        String title;
        String verseNumberText;
        String bookIdText;
        if (modelDirty != 0L) {
            String abbreviation;
            int verseNumber;
            int bookId;
            // With a null model every number falls back to 0 and every string to null.
            if (searchVerseUIModel != null) {
                verse = searchVerseUIModel.text;
                chapterId = searchVerseUIModel.chapterId;
                bookName = searchVerseUIModel.bookName;
                query = searchVerseUIModel.query;
                bookId = searchVerseUIModel.bookId;
                abbreviation = searchVerseUIModel.abbreviation;
                verseNumber = searchVerseUIModel.verseNumber;
            } else {
                verseNumber = 0;
                bookName = null;
                verse = null;
                query = null;
                abbreviation = null;
                chapterId = 0;
                bookId = 0;
            }
            // Book id and verse number become strings for bindVerseHeader and the verse prefix, so
            // a null model gives "0" for both.
            bookIdText = Integer.toString(bookId);
            title = this.titleText.getResources().getString(2132017409, abbreviation);
            verseNumberText = Integer.toString(verseNumber);
        } else {
            bookIdText = null;
            verseNumberText = null;
            verse = null;
            query = null;
            title = null;
        }
        if ((j & 4L) != 0L) {
            // The click listener is attached only on the full rebind.
            this.root.setOnClickListener(this.clickListener);
        }
        if (modelDirty != 0L) {
            // The header receives book id and verse number as strings but the chapter id as an
            // int.
            BindingAdapters.bindVerseHeader(this.numberText, bookName, bookIdText, chapterId, verseNumberText);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextView textView = this.verseText;
            // Verse 16 with text "abc" shows "16. abc". A null model shows "0. null", because
            // string concatenation writes null as "null".
            textView.setText(verseNumberText + ". " + verse);
            // Highlighting runs only when the model carries a query; otherwise the plain text
            // stays.
            if (query != null) {
                BindingAdapters.highlightQuery(textView, query);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (10 == i) {
            this.model = (SearchVerseUIModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            if (3 != i) {
                return false;
            }
            this.listener = (SurveyCallback) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }
}
