package app.bookselection;

/** Provider of the book selector's view model, which needs no dependency. */
public final class BookSelectionViewModelFactories {
    public static final Eb.b_2 BOOK_SELECTION_VIEW_MODEL = BookSelectionViewModel::new;

    private BookSelectionViewModelFactories() {
    }
}
