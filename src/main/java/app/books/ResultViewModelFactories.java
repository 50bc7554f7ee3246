package app.books;

/** Provider of the search results' view model, which needs no dependency. */
public final class ResultViewModelFactories {
    public static final Eb.b_2 RESULT_VIEW_MODEL = ResultViewModel::new;

    private ResultViewModelFactories() {
    }
}
