/*
 * Handles each HomeUiEvent for BookSelectionFragment by updating its BookSelectionViewModel or its
 * pager. create stores the event in L$0 on a fresh instance, and invoke runs that instance once.
 * invokeSuspend dispatches on the event type: a loaded chapter sets the book and resets chapter
 * and verse to 1, a highlight or note change sets the chapter or verse from a parsed string, and a
 * refresh jumps to the chapter tab. Clear and save events act according to the reading mode.
 * Reading bookSelectionViewModel before it has been assigned throws.
 */
package app.bible.navigation;

import app.flow.ChapterLoadedEvent;
import app.flow.ClearEvent;
import app.flow.HighlightChangedEvent;
import app.flow.HomeUiEvent;
import app.flow.NoteChangedEvent;
import app.flow.RefreshEvent;
import app.flow.SaveEvent;
import app.ui.binding.PagerTabsBinding;
import app.bookselection.BookSelectionViewModel;
import app.bookselection.SaveListenPrefJob;
import app.bookselection.SaveReadPrefJob;
import app.ui.model.BookItem;
import app.ui.style.ReadingMode;
import app.ui.style.Tab;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectorEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event captured by create, which invokeSuspend casts to HomeUiEvent.
     */
    public Object L$0;
    public final BookSelectionFragment host;

    public SelectorEventHandler(BookSelectionFragment bookSelectionFragment, Continuation continuation) {
        super(2, continuation);
        this.host = bookSelectionFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectorEventHandler selectorEventHandler = new SelectorEventHandler(this.host, continuation);
        selectorEventHandler.L$0 = obj;
        return selectorEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectorEventHandler selectorEventHandler = (SelectorEventHandler) create((HomeUiEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectorEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeUiEvent homeUiEvent = (HomeUiEvent) this.L$0;
        boolean z = homeUiEvent instanceof ChapterLoadedEvent;
        BookSelectionFragment bookSelectionFragment = this.host;
        // Event types that match none of the branches below are ignored, and the method just
        // returns Unit.
        if (z) {
            BookSelectionViewModel bookSelectionViewModel = bookSelectionFragment.bookSelectionViewModel;
            if (bookSelectionViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                throw null;
            }
            BookItem bookItem = ((ChapterLoadedEvent) homeUiEvent).chapter;
            String str = bookItem.bookName;
            // A null book name is stored as an empty string.
            bookSelectionViewModel.setBOOK_NAME(str == null ? "" : str);
            if (bookSelectionViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                throw null;
            }
            // The book id is set first, then chapter and verse are reset to 1. For example, a
            // loaded book numbered 43 leaves the ids at 43, 1 and 1.
            bookSelectionViewModel.getBookId().setValue(bookItem.bookNumber);
            BookSelectionViewModel bookSelectionViewModel2 = bookSelectionFragment.bookSelectionViewModel;
            if (bookSelectionViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                throw null;
            }
            bookSelectionViewModel2.getChapterId().setValue(1);
            BookSelectionViewModel bookSelectionViewModel3 = bookSelectionFragment.bookSelectionViewModel;
            if (bookSelectionViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                throw null;
            }
            bookSelectionViewModel3.getVerseId().setValue(1);
        } else if (homeUiEvent instanceof HighlightChangedEvent) {
            BookSelectionViewModel bookSelectionViewModel4 = bookSelectionFragment.bookSelectionViewModel;
            if (bookSelectionViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                throw null;
            }
            HighlightChangedEvent highlightChangedEvent = (HighlightChangedEvent) homeUiEvent;
            int i2 = highlightChangedEvent.index;
            if (bookSelectionViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                throw null;
            }
            // The chapter comes from parsing highlight.font as an int, and the verse is then
            // reset. For example, "3" gives chapter 3 and verse 1. Non-numeric text throws
            // NumberFormatException and ends this handler.
            bookSelectionViewModel4.getChapterId().setValue(Integer.valueOf(Integer.parseInt(highlightChangedEvent.highlight.font)));
            BookSelectionViewModel bookSelectionViewModel5 = bookSelectionFragment.bookSelectionViewModel;
            if (bookSelectionViewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                throw null;
            }
            bookSelectionViewModel5.getVerseId().setValue(1);
        } else if (homeUiEvent instanceof NoteChangedEvent) {
            BookSelectionViewModel bookSelectionViewModel6 = bookSelectionFragment.bookSelectionViewModel;
            if (bookSelectionViewModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                throw null;
            }
            NoteChangedEvent noteChangedEvent = (NoteChangedEvent) homeUiEvent;
            int i3 = noteChangedEvent.index;
            if (bookSelectionViewModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                throw null;
            }
            // Only the verse changes here, parsed from note.title. For example, "16" gives verse
            // 16. Non-numeric text throws NumberFormatException.
            bookSelectionViewModel6.getVerseId().setValue(Integer.valueOf(Integer.parseInt(noteChangedEvent.note.title)));
        } else if (homeUiEvent instanceof RefreshEvent) {
            // getBinding is cast to PagerTabsBinding to reach the ViewPager2.
            ViewPager2 pager = ((PagerTabsBinding) bookSelectionFragment.getBinding()).pager;
            BookSelectionViewModel bookSelectionViewModel7 = bookSelectionFragment.bookSelectionViewModel;
            if (bookSelectionViewModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                throw null;
            }
            // The target page is looked up in getMode().getTabs() on every event, so it follows
            // the current mode's tab order instead of a fixed position.
            pager.setCurrentItem(bookSelectionViewModel7.getMode().getTabs().indexOf(Tab.CHAPTER));
        } else if (homeUiEvent instanceof ClearEvent) {
            BookSelectionViewModel bookSelectionViewModel8 = bookSelectionFragment.bookSelectionViewModel;
            if (bookSelectionViewModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                throw null;
            }
            ReadingMode readingMode = bookSelectionViewModel8.getMode();
            // In Read mode, a clear moves to the verse tab. In Listen mode it saves through
            // SaveListenPrefJob and navigates back. Any other mode throws
            // NoWhenBranchMatchedException.
            switch (readingMode) {
                case Read: {
                    ViewPager2 pager = ((PagerTabsBinding) bookSelectionFragment.getBinding()).pager;
                    BookSelectionViewModel bookSelectionViewModel9 = bookSelectionFragment.bookSelectionViewModel;
                    if (bookSelectionViewModel9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                        throw null;
                    }
                    pager.setCurrentItem(bookSelectionViewModel9.getMode().getTabs().indexOf(Tab.VERSE));
                    break;
                }
                case Listen: {
                    BookSelectionViewModel bookSelectionViewModel9 = bookSelectionFragment.bookSelectionViewModel;
                    if (bookSelectionViewModel9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                        throw null;
                    }
                    // The job is launched in the view model's scope, and the back press is
                    // dispatched right afterwards without waiting for the job.
                    D5.g_2.P0(ViewModelKt.getViewModelScope(bookSelectionViewModel9), null, null, new SaveListenPrefJob(bookSelectionViewModel9, null), 3);
                    // With no activity attached, no back navigation happens, but the job has
                    // already been launched.
                    ComponentActivity activity = bookSelectionFragment.getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (homeUiEvent instanceof SaveEvent) {
            BookSelectionViewModel bookSelectionViewModel10 = bookSelectionFragment.bookSelectionViewModel;
            if (bookSelectionViewModel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                throw null;
            }
            ReadingMode readingMode2 = bookSelectionViewModel10.getMode();
            // In Read mode, a save stores preferences through SaveReadPrefJob and navigates back.
            // In Listen mode it does nothing, and any other mode throws.
            switch (readingMode2) {
                case Read: {
                    BookSelectionViewModel bookSelectionViewModel11 = bookSelectionFragment.bookSelectionViewModel;
                    if (bookSelectionViewModel11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bookSelectionViewModel");
                        throw null;
                    }
                    // As with a clear in Listen mode, the back press follows the launch without
                    // waiting for the job to finish.
                    D5.g_2.P0(ViewModelKt.getViewModelScope(bookSelectionViewModel11), null, null, new SaveReadPrefJob(bookSelectionViewModel11, null), 3);
                    ComponentActivity activity = bookSelectionFragment.getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    break;
                }
                case Listen:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
