package bookcallback;

/** What a book row of the selector hands its clicks to (BookItemBinding casts it to BookListFragment). */
public interface BookHandler {
}
