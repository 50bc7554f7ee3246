/*
 * Binds a devotional card layout to a DevotionalModel. executeBindings loads the model's image
 * into the image view, joins its tags into one line and shows its title. A click on the inner
 * container passes the model to the DevotionalTagsListener. Setters and model change notifications
 * record what changed as bits in dirtyFlags (1 model, 2 listener, 4 full invalidation) and request
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views that the set bits cover.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.custom_view.AppCardView;

import java.util.List;

import app.ui.model.DevotionalModel;
import drasatra.DevotionalTagsListener;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import items.BaseArticleBinding;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import support.LangUtils;
import text.Strings;
import transition.FadeFactory;
import app.launcher.util.AppUtils;

public final class ChapterCardBinding extends BaseArticleBinding implements ClickHandler {
    public final ClickListener clickListener;
    /**
     * Pending-change bits. They are read and cleared under the object's lock, so a change that
     * arrives during executeBindings sets bits for the next pass.
     */
    public long dirtyFlags;
    public final ConstraintLayout container;

    public ChapterCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps the five tagged views of the inflated layout into an array. Index 0 is the card
        // root, 1 the container, 2 the image, and 3 and 4 the two text views passed on to the base
        // class.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ChapterCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 declares one observable field slot, which setVariable uses for the model
        // registration.
        super(dataBindingComponent, view, 1, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // The all-ones start value is replaced by invalidateAll at the end of the constructor.
        // Clearing each view's tag below drops the markers the binding framework used to locate
        // views during mapping.
        this.dirtyFlags = -1;
        ((AppCompatImageView) this.imageView).setTag(null);
        ((AppCardView) bindings[0]).setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        ((AppCompatTextView) this.tagsView).setTag(null);
        ((AppCompatTextView) this.titleView).setTag(null);
        setRootTag(view);
        // Source id 1 comes back as the argument of _internalCallbackOnClick, which ignores it
        // because this layout has one clickable view.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Model and listener are read at click time, so a listener set after binding is still
        // used; with no listener the click does nothing.
        DevotionalModel devotionalModel = (DevotionalModel) this.model;
        DevotionalTagsListener devotionalTagsListener = (DevotionalTagsListener) this.listener;
        if (devotionalTagsListener != null) {
            devotionalTagsListener.onTagSelected(devotionalModel);
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DevotionalModel devotionalModel = (DevotionalModel) this.model;
        // Bit 1 (model changed) or bit 4 (full invalidation) means the image, tags and title must
        // be rebound. A listener change alone (bit 2) updates no view.
        long j2 = j & 5;
        String str3 = null;
        // With no model, the image URL, tags and title are all passed on as null.
        if (j2 == 0 || devotionalModel == null) {
            str2 = null;
            str = null;
        } else {
            str3 = devotionalModel.imageMob;
            str2 = devotionalModel.tags;
            str = devotionalModel.title;
        }
        if (j2 != 0) {
            AppCompatImageView imageView = (AppCompatImageView) this.imageView;
            // The drawable resolved here goes to loadImage together with a fade transition built
            // from FadeFactory.
            Drawable drawable = AppCompatResources.getDrawable(imageView.getContext(), 2131231275);
            DrawableTransitionOptions transitionSettings = new DrawableTransitionOptions();
            transitionSettings.transition(new FadeFactory(300, false));
            AppUtils.loadImage(imageView, str3, null, 8.0f, drawable, transitionSettings, 138, 288);
            // Join the comma-separated tags with the localized separator word
            TextView tagsView = (AppCompatTextView) this.tagsView;
            List list = Strings.split(str2, new String[]{","});
            StringBuilder builder = new StringBuilder();
            String separator = tagsView.getContext().getString(2132017428);
            int size = list.size();
            // Example: split items [a, b, c] with separator S build "a S b S c". The separator is
            // skipped after the element at LangUtils.lastIndex(list).
            for (int i = 0; i < size; i++) {
                builder.append((String) list.get(i));
                if (i != LangUtils.lastIndex(list)) {
                    builder.append(" ");
                    builder.append(separator);
                    builder.append(" ");
                }
            }
            tagsView.setText(builder.toString());
            TextViewBindingAdapter.setText((AppCompatTextView) this.titleView, str);
        }
        // The click listener is attached only on a full invalidation, which the constructor
        // triggers, because clickListener is final and never changes.
        if ((j & 4) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which matches both the 5 and the 4 masks in executeBindings, so
            // everything is rebound.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Field id 0 is the model registered in setVariable. Only a notification for property id
        // 0, meaning all properties, marks it dirty and returns true; other property ids are
        // ignored.
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 10 is the model and 3 the listener. Any other id returns false, telling the
        // framework the variable does not belong to this layout.
        if (10 == i) {
            DevotionalModel devotionalModel = (DevotionalModel) obj;
            // Registering the model on slot 0 lets its whole-object change notifications reach
            // onFieldChange. Passing a new model replaces the previous registration.
            updateRegistration(0, devotionalModel);
            this.model = devotionalModel;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else if (3 != i) {
            return false;
        } else {
            this.listener = (DevotionalTagsListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }
}
