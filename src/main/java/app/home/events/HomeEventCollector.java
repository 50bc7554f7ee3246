/*
 * Turns each value emitted into this FlowCollector into an action on the TeltaVoView held in
 * target, for any kind other than 0. Each value is cast to HomeUiEvent and dispatched on its
 * concrete event class. Five event types build share content from string resources, the event's
 * model and the app name, then pass it to ShareHelper as plain text or as an image caption. Other
 * types start an activity, open a custom tab or call a view method. Reader and listen events
 * forward a changed model to the view's SyncViewModel only when it differs from the ongoing one.
 */
package app.home.events;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;

import com.welrovan.android.teltavo.presentation.highlights.ui.NoteDetailActivity;
import com.welrovan.android.teltavo.presentation.home.TeltaVoView;
import com.welrovan.android.teltavo.presentation.models.ListenModel;
import com.welrovan.android.teltavo.presentation.models.ReaderModel;
import com.welrovan.android.sidebar.SidebarHost;

import java.util.Arrays;

import app.flow.ActionEvent;
import app.flow.BookmarkEvent;
import app.flow.HomeUiEvent;
import app.flow.HighlightEvent;
import app.flow.ItemsLoadedEvent;
import app.flow.ListenModelEvent;
import app.flow.NoteEvent;
import app.flow.OpenSettingsEvent;
import app.flow.PlanSelectedEvent;
import app.flow.ReaderContentEvent;
import app.flow.ReaderModelEvent;
import app.flow.ReminderEvent;
import app.flow.SearchResultEvent;
import app.flow.ThemeEvent;
import logging.Logger2;
import app.player.ListenModelUpdater;
import app.player.ReaderModelSetterNoReset;
import app.player.SyncViewModel;
import app.search3.CustomTabLauncher;
import app.ui.model.ActionModel;
import app.ui.model.DevotionalModel;
import app.ui.model.ReaderContent;
import app.ui.model.VerseUIModel;
import app.ui.style.ShareHelper;
import app.util.TextUtils2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

/**
 * One collector class serves two flows. Kind 0 passes each value to a BookItemStore. Any other
 * kind treats values as HomeUiEvent and acts on the TeltaVoView in target. The target type must
 * match the kind, or the casts below throw ClassCastException.
 */
public final class HomeEventCollector implements FlowCollector {
    /**
     * Fixed at construction and read only by emit. Every value other than 0 selects the
     * HomeUiEvent dispatch, so 1 and 7 behave the same.
     */
    public final int kind;
    /**
     * Left untyped so one class can serve several flows. The TeltaVoView cast happens inside each
     * event branch, not in the constructor, so a wrong target fails only when a recognised event
     * arrives.
     */
    public final Object target;

    public HomeEventCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every path either throws or returns Unit.INSTANCE, so emit never suspends and never uses the
     * continuation.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Object obj2 = this.target;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Kind 0 (HomeFlowCollector's item store) is in HomeEventCollectorOtherKinds until
                // its classes are in the build.
                throw new IllegalStateException("HomeEventCollector kind 0 waits for BookItemStore (HomeEventCollectorOtherKinds)");
            default:
                // A value that is not a HomeUiEvent throws ClassCastException here, before any
                // branch runs. A HomeUiEvent matching none of the classes below falls through to
                // the return and is ignored.
                HomeUiEvent event = (HomeUiEvent) obj;
                if (event instanceof ReminderEvent) {
                    Lazy lazy = ShareHelper.appName;
                    SidebarHost sidebarHost = ((TeltaVoView) obj2).sidebarHost;
                    // The share activity comes from sidebarHost, not from the view's own context.
                    // While sidebarHost is unset, throwUninitializedPropertyAccessException raises
                    // UninitializedPropertyAccessException and nothing is shared.
                    if (sidebarHost == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sidebarHost");
                        throw null;
                    }
                    AppCompatActivity activity = sidebarHost.activity();
                    VerseUIModel verseUIModel = ((ReminderEvent) event).plan;
                    // These checks throw NullPointerException before any resource is read, so a
                    // null context or plan never reaches the string building below.
                    Intrinsics.checkNotNullParameter(activity, "context");
                    Intrinsics.checkNotNullParameter(verseUIModel, "verseUIModel");
                    String string = activity.getString(2132018361);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String quote = TextUtils2.appendToString(new StringBuilder("\""), verseUIModel.title, "\" ");
                    // The reference is the book part followed by the chapter and verse values
                    // joined by a colon. For example, chapter 3 and verse 16 add "3:16" after the
                    // book part.
                    String reference = TextUtils2.joinStrings(verseUIModel.bookName, " ").append(verseUIModel.chapterNumber).append(":").append(verseUIModel.verseNumber).toString();
                    String string2 = activity.getString(2132018360);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // The format gets a one-element argument array, so only the app name fills the
                    // resource's placeholder. The name comes from a Lazy, which computes it on
                    // first access and reuses it afterwards.
                    String format = String.format(string2, Arrays.copyOf(new Object[]{(String) ShareHelper.appName.getValue()}, 1));
                    Uri uri = verseUIModel.shareImageUri;
                    // With no share image, the heading, quote, reference and footer are sent as
                    // text. With an image, only the footer goes along as its caption, and the
                    // heading, quote and reference are dropped.
                    if (uri == null) {
                        ShareHelper.shareText(activity, string + "\n" + quote + reference + "\n\n" + format);
                    } else {
                        ShareHelper.shareImage(activity, uri, format);
                    }
                } else if (event instanceof BookmarkEvent) {
                    Lazy lazy2 = ShareHelper.appName;
                    SidebarHost sidebarHost2 = ((TeltaVoView) obj2).sidebarHost;
                    if (sidebarHost2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sidebarHost");
                        throw null;
                    }
                    AppCompatActivity activity2 = sidebarHost2.activity();
                    VerseUIModel verseUIModel2 = ((BookmarkEvent) event).plan;
                    Intrinsics.checkNotNullParameter(activity2, "context");
                    Intrinsics.checkNotNullParameter(verseUIModel2, "verseUIModel");
                    // Follows the same steps as the ReminderEvent branch but reads its own pair of
                    // string resources for the heading and the footer.
                    String string3 = activity2.getString(2132018365);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String quote2 = TextUtils2.appendToString(new StringBuilder("\""), verseUIModel2.title, "\" ");
                    String reference2 = TextUtils2.joinStrings(verseUIModel2.bookName, " ").append(verseUIModel2.chapterNumber).append(":").append(verseUIModel2.verseNumber).toString();
                    String string4 = activity2.getString(2132018364);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    String format2 = String.format(string4, Arrays.copyOf(new Object[]{(String) ShareHelper.appName.getValue()}, 1));
                    Uri uri2 = verseUIModel2.shareImageUri;
                    if (uri2 == null) {
                        ShareHelper.shareText(activity2, string3 + "\n" + quote2 + reference2 + "\n\n" + format2);
                    } else {
                        ShareHelper.shareImage(activity2, uri2, format2);
                    }
                } else if (event instanceof NoteEvent) {
                    Lazy lazy3 = ShareHelper.appName;
                    SidebarHost sidebarHost3 = ((TeltaVoView) obj2).sidebarHost;
                    if (sidebarHost3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sidebarHost");
                        throw null;
                    }
                    AppCompatActivity activity3 = sidebarHost3.activity();
                    ActionModel articlesUIModel = ((NoteEvent) event).action;
                    Intrinsics.checkNotNullParameter(activity3, "context");
                    Intrinsics.checkNotNullParameter(articlesUIModel, "articlesUIModel");
                    String string5 = activity3.getString(2132018357);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    // The first resource takes the action's url as its only argument, and the
                    // footer takes the app name. The two are joined by a blank line and always
                    // shared as text, because this branch never looks at an image.
                    String format3 = String.format(string5, Arrays.copyOf(new Object[]{articlesUIModel.url}, 1));
                    String string6 = activity3.getString(2132018356);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    String format4 = String.format(string6, Arrays.copyOf(new Object[]{(String) ShareHelper.appName.getValue()}, 1));
                    ShareHelper.shareText(activity3, format3 + "\n\n" + format4);
                } else if (event instanceof HighlightEvent) {
                    Lazy lazy4 = ShareHelper.appName;
                    SidebarHost sidebarHost4 = ((TeltaVoView) obj2).sidebarHost;
                    if (sidebarHost4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sidebarHost");
                        throw null;
                    }
                    AppCompatActivity activity4 = sidebarHost4.activity();
                    ReaderContent videosUIModel = ((HighlightEvent) event).content;
                    Intrinsics.checkNotNullParameter(activity4, "context");
                    Intrinsics.checkNotNullParameter(videosUIModel, "videosUIModel");
                    String string7 = activity4.getString(2132018363);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    // Mirrors the NoteEvent branch, with the content's videoUrl as the first
                    // resource's argument.
                    String format5 = String.format(string7, Arrays.copyOf(new Object[]{videosUIModel.videoUrl}, 1));
                    String string8 = activity4.getString(2132018362);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    String format6 = String.format(string8, Arrays.copyOf(new Object[]{(String) ShareHelper.appName.getValue()}, 1));
                    ShareHelper.shareText(activity4, format5 + "\n\n" + format6);
                } else if (event instanceof ReaderContentEvent) {
                    ((TeltaVoView) obj2).handleVideoIntent(((ReaderContentEvent) event).content.videoUrl);
                } else if (event instanceof ActionEvent) {
                    // Opens the action's url through the view's custom tab launcher. The other
                    // arguments are passed as given.
                    CustomTabLauncher.launchUrlSafe$default(((TeltaVoView) obj2).getChromeCustomTab(), ((ActionEvent) event).action.url, 2131099894, 12);
                } else if (event instanceof PlanSelectedEvent) {
                    TeltaVoView teltaVoView = (TeltaVoView) obj2;
                    Context context = teltaVoView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    VerseUIModel model = ((PlanSelectedEvent) event).plan;
                    Intrinsics.checkNotNullParameter(model, "model");
                    // The intent is built with the view's context but started from the sidebar
                    // host's activity. The plan travels under the "model" key, so any reader of
                    // this extra has to use the same key.
                    Intent intent = new Intent(context, NoteDetailActivity.class);
                    intent.putExtra("model", model);
                    SidebarHost sidebarHost6 = teltaVoView.sidebarHost;
                    // This check runs after the Intent is built, so a missing host throws before
                    // anything is started.
                    if (sidebarHost6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sidebarHost");
                        throw null;
                    }
                    sidebarHost6.activity().startActivity(intent);
                } else if (event instanceof OpenSettingsEvent) {
                    ((TeltaVoView) obj2).openHamburgerActivity();
                } else if (event instanceof ThemeEvent) {
                    ((TeltaVoView) obj2).openSearchActivity(((ThemeEvent) event).theme);
                } else if (event instanceof SearchResultEvent) {
                    Lazy lazy5 = ShareHelper.appName;
                    SidebarHost sidebarHost5 = ((TeltaVoView) obj2).sidebarHost;
                    if (sidebarHost5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sidebarHost");
                        throw null;
                    }
                    AppCompatActivity activity5 = sidebarHost5.activity();
                    DevotionalModel devotionalModel = ((SearchResultEvent) event).search;
                    Intrinsics.checkNotNullParameter(activity5, "context");
                    Intrinsics.checkNotNullParameter(devotionalModel, "devotionalModel");
                    String string9 = activity5.getString(2132018358);
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                    String string10 = activity5.getString(2132018359);
                    Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                    String format7 = String.format(string10, Arrays.copyOf(new Object[]{(String) ShareHelper.appName.getValue()}, 1));
                    // The heading resource appears only inside the image caption, which is
                    // heading, " \n\n ", footer. The text-only path shares the model's title plus
                    // the footer instead.
                    String joinWithSeparator = TextUtils2.joinWithSeparator(string9, " \n\n ", format7);
                    Uri uri3 = devotionalModel.shareImageUri;
                    if (uri3 != null) {
                        ShareHelper.shareImage(activity5, uri3, joinWithSeparator);
                    } else {
                        ShareHelper.shareText(activity5, devotionalModel.title + "\n\n" + format7);
                    }
                } else if (event instanceof ItemsLoadedEvent) {
                    ((TeltaVoView) obj2).checkSpotlight(((ItemsLoadedEvent) event).items);
                } else if (event instanceof ReaderModelEvent) {
                    TeltaVoView teltaVoView = (TeltaVoView) obj2;
                    SyncViewModel syncViewModel = teltaVoView.commonViewModel;
                    // While the view has no commonViewModel, the event is dropped with no logging
                    // and no update.
                    if (syncViewModel != null) {
                        ReaderModel readerModel = ((ReaderModelEvent) event).readerModel;
                        Intrinsics.checkNotNullParameter(readerModel, "readerModel");
                        // Both ids are logged before the comparison, so the log also records
                        // events that lead to no update.
                        Logger2.log("##SYNC##", "onReaderInternallyChanged : new id : " + readerModel.getUniqueId() + ":" + readerModel.getVerseId());
                        Logger2.log("##SYNC##", "onReaderInternallyChanged : old id : " + syncViewModel.getOngoingReaderModel().getUniqueId() + ":" + syncViewModel.getOngoingReaderModel().getVerseId());
                        // Only update when the reader moved to another book or verse
                        if (!Intrinsics.areEqual(syncViewModel.getOngoingReaderModel().getUniqueId(), readerModel.getUniqueId()) || syncViewModel.getOngoingReaderModel().getVerseId() != readerModel.getVerseId()) {
                            // For example, an ongoing id A at verse 5 and an incoming A at verse 6
                            // differ in verse, so ReaderModelSetterNoReset.set is handed over with
                            // the view model's scope. A at 5 against A at 5 leads to nothing.
                            D5.g_2.P0(ViewModelKt.getViewModelScope(syncViewModel), sd.Q_2.a, null, (scope, cont) -> ReaderModelSetterNoReset.INSTANCE.set(syncViewModel, readerModel, (kotlin.coroutines.Continuation) cont), 2);
                        }
                    }
                } else if (event instanceof ListenModelEvent) {
                    TeltaVoView teltaVoView2 = (TeltaVoView) obj2;
                    SyncViewModel syncViewModel2 = teltaVoView2.commonViewModel;
                    if (syncViewModel2 != null) {
                        ListenModel listenModel = ((ListenModelEvent) event).listenModel;
                        Intrinsics.checkNotNullParameter(listenModel, "listenModel");
                        Logger2.log("##SYNC##", "onListenPlayerChanged : new id : " + listenModel.getUniqueId());
                        Logger2.log("##SYNC##", "onListenPlayerChanged : old id : " + syncViewModel2.getOngoingListenModel().getUniqueId());
                        // Only the unique id is compared. A listen model with the same id but
                        // other fields changed is not passed on.
                        if (!Intrinsics.areEqual(syncViewModel2.getOngoingListenModel().getUniqueId(), listenModel.getUniqueId())) {
                            D5.g_2.P0(ViewModelKt.getViewModelScope(syncViewModel2), sd.Q_2.a, null, (scope, cont) -> ListenModelUpdater.INSTANCE.update(syncViewModel2, listenModel, (kotlin.coroutines.Continuation) cont), 2);
                        }
                    }
                }
                // Reached for every recognised event and for unmatched ones alike.
                return unit;
        }
    }
}
