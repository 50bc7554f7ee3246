/*
 * One Function1 class serves several observers of the home tab fragment, and kind chooses the
 * value type it expects and the action it takes. Kinds 0, 1 and 2 put an item into the fragment's
 * adapter at first arguments 2, 0 and 1. Kind 3 renders a verse to a bitmap, caches it for sharing
 * and emits a bookmark event. Kind 4 starts a DevotionalFeedBuilder in the fragment's lifecycle
 * scope, and any other kind shows or hides the stubbed content view. Every branch returns Unit.
 */
package app.teltavo.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.ContentLayoutBinding;
import app.ui.binding.TitleItemBinding;

import com.welrovan.android.teltavo.R;

import app.ui.style.AppHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger2;

import app.media.ImageCacheSaver;

import app.flow.BookmarkEvent;
import app.flow.NavigationDispatcher;

import ui.recycler.diff.RecyclerItem;
import ui.recycler.diff.RecyclerItemAdapter;

import app.ui.model.ClItemModel;
import app.ui.model.CrItemModel;
import app.ui.model.VerseUIModel;

import app.search3.ViewUtils;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Intrinsics;

public final class HomeStateCallback implements Function1 {
    /**
     * Selects the branch in invoke. Values other than 0 to 4 fall through to the Boolean branch,
     * so a kind paired with the wrong value type fails its cast with ClassCastException.
     */
    public final int kind;
    public final HomeTabFragment owner;

    public HomeStateCallback(HomeTabFragment homeTabFragment, int i) {
        this.kind = i;
        owner = homeTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0: {
                RecyclerItem recyclerItem = (RecyclerItem) obj;
                int flags = HomeTabFragment.DEFAULT_FLAGS;
                RecyclerItemAdapter adapter = owner.getAdapter();
                // checkNotNull throws on a null item rather than passing it to the adapter; the
                // other branches guard their values the same way.
                Intrinsics.checkNotNull(recyclerItem);
                adapter.updateItem(2, recyclerItem);
                return Unit.INSTANCE;
            }
            case 1: {
                ClItemModel clItemModel = (ClItemModel) obj;
                int flags = HomeTabFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNull(clItemModel);
                // getClass has no effect here beyond throwing if owner were null.
                owner.getClass();
                // Wraps the listening model in an item_listen_progress item bound to the fragment
                // and the model, then replaces the adapter entry at 0.
                RecyclerItem recyclerItem2 = new RecyclerItem(R.layout.item_listen_progress);
                recyclerItem2.putBinding(3, owner);
                recyclerItem2.putBinding(10, clItemModel);
                Logger2.log("##CLCR##", "viewModel.listeningBookLiveData " + clItemModel);
                owner.getAdapter().updateItem(0, recyclerItem2);
                return Unit.INSTANCE;
            }
            case 2: {
                CrItemModel crItemModel = (CrItemModel) obj;
                int flags = HomeTabFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNull(crItemModel);
                owner.getClass();
                // Same pattern for the reading model, using item_recent_reading and adapter entry
                // 1.
                RecyclerItem recyclerItem3 = new RecyclerItem(R.layout.item_recent_reading);
                recyclerItem3.putBinding(3, owner);
                recyclerItem3.putBinding(10, crItemModel);
                Logger2.log("##CLCR##", "viewModel.readingBookLiveData " + crItemModel);
                owner.getAdapter().updateItem(1, recyclerItem3);
                return Unit.INSTANCE;
            }
            case 3: {
                VerseUIModel verseUIModel = (VerseUIModel) obj;
                int flags = HomeTabFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNull(verseUIModel);
                // The title layout is inflated with no parent and is not attached here; it only
                // serves as the source of the bitmap. The reference goes into firstText and the
                // quoted title into secondText.
                TitleItemBinding inflate = TitleItemBinding.inflate(LayoutInflater.from(owner.getContext()));
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                String quotedTitle = verseUIModel.getQuotedTitle();
                TextView textView = inflate.secondText;
                textView.setText(quotedTitle);
                String reference = verseUIModel.getReference();
                TextView textView2 = inflate.firstText;
                textView2.setText(reference);
                View root = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // createBitmapFromView may return null; in that case nothing is saved and
                // shareImageUri stays null.
                Bitmap createBitmapFromView = AppHelper.INSTANCE.createBitmapFromView(root);
                // Cleared first, so a URI left from an earlier share of the same model is not
                // carried into this event when saving fails.
                verseUIModel.shareImageUri = null;
                if (createBitmapFromView != null) {
                    Context context = owner.getContext();
                    // The cache name is bookName_chapter_verse, for example "John_3_16". Without a
                    // context or a saved file, the URI is left null.
                    Object saved = context != null ? new ImageCacheSaver(context).saveBitmapToCache(createBitmapFromView, verseUIModel.bookName + "_" + verseUIModel.chapterNumber + "_" + verseUIModel.verseNumber) : null;
                    if (saved != null) {
                        // String.valueOf turns whatever saveBitmapToCache returned into text,
                        // which is then parsed as a URI.
                        verseUIModel.shareImageUri = Uri.parse(String.valueOf(saved));
                    }
                }
                MutableSharedFlow dispatcher = NavigationDispatcher.eventChannel;
                // Emitted only after the image step has finished, so the event carries either the
                // new cached URI or null.
                NavigationDispatcher.emitEvent(new BookmarkEvent(verseUIModel));
                return Unit.INSTANCE;
            }
            case 4: {
                List list = (List) obj;
                int flags = HomeTabFragment.DEFAULT_FLAGS;
                // Passes the received list to a new DevotionalFeedBuilder through D5.g_2.P0 in the
                // fragment's lifecycle scope, with sd.Q_2.a as the second argument and 2 as the
                // last. The listening and reading callbacks pass null and 3 at those places
                // instead.
                D5.g_2.P0(LifecycleOwnerKt.getLifecycleScope(owner), sd.Q_2.a, null, new DevotionalFeedBuilder(owner, list, null), 2);
                return Unit.INSTANCE;
            }
            default: {
                Boolean b = (Boolean) obj;
                int flags = HomeTabFragment.DEFAULT_FLAGS;
                // Unboxing throws NullPointerException if a null Boolean arrives.
                if (b) {
                    ContentLayoutBinding contentLayoutBinding = owner.binding;
                    if (contentLayoutBinding != null) {
                        ViewStubProxy stubProxy = contentLayoutBinding.stubProxy;
                        // The stub is inflated only once. A later true skips this block and only
                        // shows the existing root again.
                        if (stubProxy != null && !stubProxy.isInflated()) {
                            // binding and stubProxy are read again from the fragment before
                            // inflating, and a null at any link stops the step silently.
                            ContentLayoutBinding contentLayoutBinding2 = owner.binding;
                            if (contentLayoutBinding2 != null) {
                                ViewStubProxy viewStubProxy = contentLayoutBinding2.stubProxy;
                                if (viewStubProxy != null) {
                                    ViewStub viewStub = viewStubProxy.getViewStub();
                                    if (viewStub != null) {
                                        viewStub.inflate();
                                    }
                                }
                            }
                        }
                    }
                    // Runs after the inflation step, so on the first true the root exists before
                    // it is shown. If any link is null, nothing is shown.
                    ContentLayoutBinding contentLayoutBinding3 = owner.binding;
                    if (contentLayoutBinding3 != null) {
                        ViewStubProxy viewStubProxy2 = contentLayoutBinding3.stubProxy;
                        if (viewStubProxy2 != null) {
                            View root = viewStubProxy2.getRoot();
                            if (root != null) {
                                ViewUtils.show(root);
                            }
                        }
                    }
                } else {
                    // false only hides the view and never inflates the stub. If the stub has not
                    // been inflated and getRoot returns null, nothing happens.
                    ContentLayoutBinding contentLayoutBinding4 = owner.binding;
                    if (contentLayoutBinding4 != null) {
                        ViewStubProxy viewStubProxy3 = contentLayoutBinding4.stubProxy;
                        if (viewStubProxy3 != null) {
                            View root = viewStubProxy3.getRoot();
                            if (root != null) {
                                ViewUtils.hide(root);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
