/*
 * Applies values pushed from the book view model to BookListFragment, with mode choosing one of
 * five effects. Mode 0 toggles the shimmer placeholder, and mode 1 lazily inflates the book-list
 * stub and shows or hides it. Mode 2 launches SelectBookContinuation in the fragment's lifecycle
 * scope. Mode 3 picks the Old or New Testament view from the selected item and hides the keyboard.
 * Any other mode presents search results from a filtered list. View steps check fragment.binding
 * for null and skip their work when it is missing.
 */
package app.bible.navigation;

import app.ui.binding.SearchScreenBinding2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.view.inflate.FragmentFactory;
import app.search3.ViewUtils;
import app.ui.model.BookItem;
import app.ui.style.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookSearchObserver implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 3 have fixed meanings, and every other value reaches
     * the search-result branch.
     */
    public final int mode;
    public final BookListFragment fragment;

    public BookSearchObserver(BookListFragment bookListFragment, int i2) {
        this.mode = i2;
        this.fragment = bookListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.mode;
        BookListFragment bookListFragment = this.fragment;
        switch (i2) {
            case 0: {
                Boolean bool = (Boolean) obj;
                FragmentFactory fragmentFactory = BookListFragment.Companion;
                // Only Boolean.TRUE shows the shimmer. Both false and null hide it and stop the
                // animation.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    SearchScreenBinding2 search_screen_binding2 = bookListFragment.binding;
                    ShimmerFrameLayout shimmerFrameLayout = search_screen_binding2 != null ? search_screen_binding2.shimmerLayout : null;
                    if (shimmerFrameLayout != null) {
                        ViewUtils.show(shimmerFrameLayout);
                        shimmerFrameLayout.startShimmer();
                    }
                } else {
                    SearchScreenBinding2 search_screen_binding22 = bookListFragment.binding;
                    ShimmerFrameLayout shimmerFrameLayout2 = search_screen_binding22 != null ? search_screen_binding22.shimmerLayout : null;
                    if (shimmerFrameLayout2 != null) {
                        ViewUtils.hide(shimmerFrameLayout2);
                        shimmerFrameLayout2.stopShimmer();
                    }
                }
                return unit;
            }
            case 1: {
                Boolean bool2 = (Boolean) obj;
                FragmentFactory fragmentFactory2 = BookListFragment.Companion;
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    SearchScreenBinding2 search_screen_binding23 = bookListFragment.binding;
                    if (search_screen_binding23 != null) {
                        ViewStubProxy viewStubProxy = search_screen_binding23.stubBookList;
                        // The isInflated check matters because a ViewStub can be inflated only
                        // once, and a second inflate call throws.
                        if (viewStubProxy != null && !viewStubProxy.isInflated()) {
                            SearchScreenBinding2 search_screen_binding24 = bookListFragment.binding;
                            if (search_screen_binding24 != null) {
                                ViewStubProxy viewStubProxy2 = search_screen_binding24.stubBookList;
                                if (viewStubProxy2 != null) {
                                    ViewStub viewStub = viewStubProxy2.getViewStub();
                                    if (viewStub != null) {
                                        viewStub.inflate();
                                    }
                                }
                            }
                        }
                    }
                    SearchScreenBinding2 search_screen_binding25 = bookListFragment.binding;
                    if (search_screen_binding25 != null) {
                        ViewStubProxy viewStubProxy3 = search_screen_binding25.stubBookList;
                        if (viewStubProxy3 != null) {
                            // getRoot stays null until the stub has been inflated; in that case
                            // the show step is skipped.
                            View root = viewStubProxy3.getRoot();
                            if (root != null) {
                                ViewUtils.show(root);
                            }
                        }
                    }
                } else {
                    // The hide path never inflates the stub, so a stub that was never inflated is
                    // left alone.
                    SearchScreenBinding2 search_screen_binding26 = bookListFragment.binding;
                    if (search_screen_binding26 != null) {
                        ViewStubProxy viewStubProxy4 = search_screen_binding26.stubBookList;
                        if (viewStubProxy4 != null) {
                            View root2 = viewStubProxy4.getRoot();
                            if (root2 != null) {
                                ViewUtils.hide(root2);
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                Unit unit2 = (Unit) obj;
                FragmentFactory fragmentFactory3 = BookListFragment.Companion;
                bookListFragment.getClass();
                // The emitted Unit carries no data. Each emission starts a new
                // SelectBookContinuation tied to the fragment's lifecycle scope, and that scope
                // cancels the job when the lifecycle is destroyed.
                D5.g_2.P0(LifecycleOwnerKt.getLifecycleScope(bookListFragment), null, null, new SelectBookContinuation(bookListFragment, null), 3);
                return unit;
            }
            case 3: {
                List list = (List) obj;
                FragmentFactory fragmentFactory4 = BookListFragment.Companion;
                // A null or empty list goes straight to the Old Testament view and leaves
                // oldTestamentSelected unchanged.
                if (list != null && !list.isEmpty()) {
                    // first book marked as selected, if any
                    Iterator it = list.iterator();
                    Object candidate;
                    // When the loop ends, candidate is the first item with isSelected true, or
                    // null if no item is selected.
                    do {
                        if (!it.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                    } while (!((BookItem) candidate).isSelected);
                    BookItem selectedBook = (BookItem) candidate;
                    // Only a selected item whose text is exactly "NT" switches to the New
                    // Testament. No selection, or any other text, shows the Old Testament and sets
                    // oldTestamentSelected to true.
                    if (Intrinsics.areEqual(selectedBook != null ? selectedBook.text : null, "NT")) {
                        bookListFragment.getViewModel().oldTestamentSelected = false;
                        bookListFragment.showNewTestament();
                    } else {
                        bookListFragment.getViewModel().oldTestamentSelected = true;
                        bookListFragment.showOldTestament();
                    }
                } else {
                    bookListFragment.showOldTestament();
                }
                // All three outcomes above then hide the keyboard, provided the binding and the
                // input field exist.
                SearchScreenBinding2 search_screen_binding27 = bookListFragment.binding;
                if (search_screen_binding27 != null) {
                    AppCompatEditText appCompatEditText = search_screen_binding27.searchInput;
                    if (appCompatEditText != null) {
                        ViewUtils.hideKeyboard(appCompatEditText);
                    }
                }
                return unit;
            }
            default: {
                List list2 = (List) obj;
                FragmentFactory fragmentFactory5 = BookListFragment.Companion;
                // A null list leaves the RecyclerView and the info views untouched.
                if (list2 != null) {
                    // The RecyclerView receives the built items first, whatever the count, and the
                    // size checks below then decide what else to show.
                    ArrayList arrayListBuildItems = bookListFragment.buildItems(list2);
                    SearchScreenBinding2 search_screen_binding28 = bookListFragment.binding;
                    if (search_screen_binding28 != null) {
                        RecyclerView recyclerView = search_screen_binding28.bookList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "testamentRecyclerView");
                        BindingAdapters.setItems(recyclerView, arrayListBuildItems, false, false);
                    }
                    int size = list2.size();
                    // The size gives three outcomes: 0 shows the no-result message, 1 binds that
                    // book directly, and 2 or more look for an exact name match.
                    if (size != 0) {
                        if (size != 1) {
                            SearchScreenBinding2 search_screen_binding29 = bookListFragment.binding;
                            if (search_screen_binding29 != null) {
                                // first book whose name equals the search text, ignoring case
                                Object match = null;
                                // Results are walked in order and the loop stops at the first hit,
                                // so with duplicate names the earliest one wins. For example, with
                                // results 'John' and '1 John' and the input 'john', 'John' is the
                                // one bound.
                                search:
                                for (Object next : list2) {
                                    BookItem bookItem = (BookItem) next;
                                    String str = bookItem.bookName;
                                    // The input text is read again for every book. If getText
                                    // returns null, String.valueOf turns it into the string
                                    // "null".
                                    String string2 = String.valueOf(search_screen_binding29.searchInput.getText());
                                    // A null bookName fails the instanceof test, and the null
                                    // check in the else branch then moves the loop on, so it never
                                    // matches.
                                    if (str instanceof String) {
                                        if (!qd.n_2.W1(str, string2, true)) {
                                            continue;
                                        }
                                    } else if (str != string2) {
                                        if (str == null || str.length() != string2.length()) {
                                            continue;
                                        }
                                        int length = str.length();
                                        for (int i = 0; i < length; i++) {
                                            if (!D5.g_2.P(str.charAt(i), string2.charAt(i), true)) {
                                                continue search;
                                            }
                                        }
                                    }
                                    match = next;
                                    break;
                                }
                                BookItem bookItem2 = (BookItem) match;
                                // A match is bound through bindBookRow, and the method returns
                                // before the info views are touched.
                                if (bookItem2 != null) {
                                    bookListFragment.bindBookRow(bookItem2);
                                    return unit;
                                }
                                // With several results and no equal name, the info container, the
                                // empty text and the result text are all hidden, leaving only the
                                // list.
                                LinearLayout linearLayout = search_screen_binding29.filterLayout;
                                Intrinsics.checkNotNullExpressionValue(linearLayout, "searchInfoContainer");
                                ViewUtils.hide(linearLayout);
                                TextView textView = search_screen_binding29.emptyText;
                                Intrinsics.checkNotNullExpressionValue(textView, "noBookFound");
                                ViewUtils.hide(textView);
                                TextView textView2 = search_screen_binding29.resultText;
                                Intrinsics.checkNotNullExpressionValue(textView2, "bookFound");
                                ViewUtils.hide(textView2);
                                return unit;
                            }
                        } else {
                            // A single result is bound even when its name is not equal to the
                            // input.
                            bookListFragment.bindBookRow((BookItem) list2.get(0));
                        }
                    } else {
                        // With no results, the info container and the empty text are shown and the
                        // result text is hidden.
                        SearchScreenBinding2 search_screen_binding210 = bookListFragment.binding;
                        if (search_screen_binding210 != null) {
                            LinearLayout linearLayout2 = search_screen_binding210.filterLayout;
                            Intrinsics.checkNotNullExpressionValue(linearLayout2, "searchInfoContainer");
                            ViewUtils.show(linearLayout2);
                            TextView textView3 = search_screen_binding210.emptyText;
                            Intrinsics.checkNotNullExpressionValue(textView3, "noBookFound");
                            ViewUtils.show(textView3);
                            String str2 = String.valueOf(search_screen_binding210.searchInput.getText());
                            SearchScreenBinding2 search_screen_binding211 = bookListFragment.binding;
                            if (search_screen_binding211 != null) {
                                TextView textView4 = search_screen_binding211.resultText;
                                if (textView4 != null) {
                                    ViewUtils.hide(textView4);
                                }
                            }
                            // Without a context or its resources, format stays null.
                            // String.valueOf then turns it into "null", and that string becomes
                            // the message.
                            Object format = null;
                            Context context = bookListFragment.getContext();
                            if (context != null) {
                                Resources resources = context.getResources();
                                if (resources != null) {
                                    // format string that takes the search text
                                    format = resources.getText(2132018286);
                                }
                            }
                            // The raw input is the template's single argument. setText runs before
                            // highlightQuery, which receives that same input text.
                            String string3 = String.format(String.valueOf(format), Arrays.copyOf(new Object[]{str2}, 1));
                            SearchScreenBinding2 search_screen_binding212 = bookListFragment.binding;
                            if (search_screen_binding212 != null) {
                                TextView textView5 = search_screen_binding212.emptyText;
                                if (textView5 != null) {
                                    textView5.setText(string3);
                                }
                            }
                            SearchScreenBinding2 search_screen_binding213 = bookListFragment.binding;
                            if (search_screen_binding213 != null) {
                                TextView textView6 = search_screen_binding213.emptyText;
                                if (textView6 != null) {
                                    BindingAdapters.highlightQuery(textView6, str2);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
