/*
 * Binds one text row to a verse model. setVariable stores the model under id 10 and flags it. The
 * binding pass reads the model's book name, chapter number, verse number and book and hands them
 * to BindingAdapters.setVerseText, which fills the single text view. A null model still triggers
 * that call, with null strings and chapter 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.TextRowBaseBinding;
import app.ui.model.VerseUIModel;
import app.ui.style.BindingAdapters;

public final class TextRowBinding extends TextRowBaseBinding {
  public long mDirtyFlags = -1L;

  /**
   * The row's single text view, found in slot 1 by its binding tag.
   */
  public final AppCompatTextView mboundView1;

  public TextRowBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; 0x1 marks a new verse model.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 10 is accepted; any other id returns false and leaves the model unchanged.
    if (10 == variableId) {
      this.verseUIModel = (VerseUIModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String verseUiModelBookName = null;
    int verseUiModelChapterNumber = 0;
    String verseUiModelVerseNumber = null;
    String verseUiModelBook = null;
    VerseUIModel verseUIModel = this.verseUIModel;

    // 0x3 joins both bits, so either a new model or a full rebind makes the fields be re-read. For
    // example, after setVariable the flags are 0x1, and 0x1 & 0x3 is 1.
    if ((dirtyFlags & 0x3L) != 0) {
        if (verseUIModel != null) {
          // read verseUIModel.bookName
          verseUiModelBookName = verseUIModel.bookName;
          // read verseUIModel.chapterNumber
          verseUiModelChapterNumber = verseUIModel.chapterNumber;
          // read verseUIModel.verseNumber
          verseUiModelVerseNumber = verseUIModel.verseNumber;
          // read verseUIModel.book
          verseUiModelBook = verseUIModel.book;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The argument order puts book before verse number, unlike the order in which the fields
      // were read.
      BindingAdapters.setVerseText(this.mboundView1, verseUiModelBookName, verseUiModelChapterNumber, verseUiModelBook, verseUiModelVerseNumber);
    }
  }
  /* flag mapping
      flag 0 (0x1L): verseUIModel
      flag 1 (0x2L): null
    flag mapping end*/
}
