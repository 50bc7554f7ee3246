/*
 * Binds a verse summary row with four texts: a "book chapter:verse" reference, the title as
 * content, a date label, and the version in upper case joined to a separator. setVariable accepts
 * only the model under id 10, sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock, then recomputes and writes all four texts when the model changed or a
 * full rebind is pending. No VIEW_INDEXES table is passed, so every slot of the bindings array
 * comes from a tagged view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.text.StringConcat;
import app.ui.base.BaseArticleBinding;
import app.ui.model.VerseUIModel;

public final class ResultSummaryBinding extends BaseArticleBinding {

	public long mDirtyFlags = -1L;
	@NonNull
	public final TextView versionText;

	public ResultSummaryBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
		// 5 slots, all filled from tagged views 0 to 4.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, null));
	}

	private ResultSummaryBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Slots go to the base class in the order reference (1), root layout (0), content (3),
		// label (4); slot 2 becomes versionText here.
		super(_bindingComponent, _root, (TextView) bindings[1], (ConstraintLayout) bindings[0], 
				(AppCompatTextView) bindings[3], (TextView) bindings[4]);
		((TextView) referenceText).setTag(null);
		((ConstraintLayout) rootLayout).setTag(null);
		((AppCompatTextView) contentText).setTag(null);
		((TextView) labelText).setTag(null);
		this.versionText = (TextView) bindings[2];
		this.versionText.setTag(null);
		setRootTag(_root);
		
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
				// Only bit 0x2 is set, and executeBindings treats it the same as a model change
				// through mask 0x3.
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
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		switch (variableId) {
			case 10 : {
				this.viewModel = (VerseUIModel) variable;
				synchronized (this) {
						mDirtyFlags |= 0x1L;
				}
				notifyPropertyChanged(10);
				super.requestRebind();
				variableSet = true;
				break;
			}
			default : {
				variableSet = false;
			}
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		VerseUIModel rViewModel = (VerseUIModel) viewModel;
		String reference;
		String label;
		String content;
		String versionLabel;

		// Mask 0x3 means the model changed (0x1) or a full rebind is pending (0x2).
		if ((dirtyFlags & 0x3L) != 0) {
			String bookName;
			String version;
			String verse;
			int chapter;
			if (rViewModel != null) {
				label = rViewModel.notesAddedDate;
				bookName = rViewModel.bookName;
				version = rViewModel.version;
				verse = rViewModel.verseNumber;
				chapter = rViewModel.chapterNumber;
				content = rViewModel.title;
			} else {
				// Without a model, chapter falls back to 0 and every string to null.
				chapter = 0;
				label = null;
				bookName = null;
				content = null;
				version = null;
				verse = null;
			}

			String bookPrefix = StringConcat.concat(bookName, " ");
			String upperVersion = null;
			// The guard is needed because version may be null; in that case upperVersion stays
			// null and is passed to StringConcat.join unchanged.
			if (version != null) {
				upperVersion = version.toUpperCase();
			}
			// Java string concatenation appends the int as decimal text, so chapter 3 adds "3"
			// after the book prefix.
			String bookAndChapter = bookPrefix + chapter;
			versionLabel = StringConcat.join("| ", upperVersion);
			reference = StringConcat.concat(StringConcat.concat(bookAndChapter, ":"), verse);
		} else {
			reference = null;
			label = null;
			versionLabel = null;
			content = null;
		}
		// Uses the same mask as the computation above, so the texts are written exactly when they
		// were recomputed and the null defaults are never applied.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText((TextView) referenceText, reference);
			TextViewBindingAdapter.setText((AppCompatTextView) contentText, content);
			TextViewBindingAdapter.setText((TextView) labelText, label);
			TextViewBindingAdapter.setText(this.versionText, versionLabel);
		}
	}
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): full rebind
	flag mapping end*/
}
