/*
 * Builds a BookViewModel from four javax.inject providers. Each call to get asks every provider
 * for a value once and passes the four values to the BookViewModel constructor in a fixed order:
 * book algorithm, search use case, all-books use case, versions use case.
 */
package app.books;

import app.bible.inject.BibleServiceProvider;
import app.factory.SwitchingProvider;
import app.reader.search.BookSuggestAlgorithm;
import app.bible.sync.RemoteInvokeAdapter;
import app.bible.sync.RemoteSaveAdapter;
import app.usecase.SearchUseCase;
import javax.inject.Provider;

public final class BookViewModelFactory implements Eb.b_2 {
    public final Provider bookAlgorithmProvider;
    public final Provider searchUseCaseProvider;
    public final Provider allBooksUseCaseProvider;
    public final Provider versionsUseCaseProvider;

    /**
     * The parameters use concrete provider types, but the fields keep only the Provider interface
     * that get relies on.
     */
    public BookViewModelFactory(SwitchingProvider bookAlgorithmProvider, BibleServiceProvider searchUseCaseProvider, BibleServiceProvider allBooksUseCaseProvider, BibleServiceProvider versionsUseCaseProvider) {
        this.bookAlgorithmProvider = bookAlgorithmProvider;
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.allBooksUseCaseProvider = allBooksUseCaseProvider;
        this.versionsUseCaseProvider = versionsUseCaseProvider;
    }

    @Override
    public final Object get() {
        BookSuggestAlgorithm bookAlgorithm = (BookSuggestAlgorithm) this.bookAlgorithmProvider.get();
        SearchUseCase searchUseCase = (SearchUseCase) this.searchUseCaseProvider.get();
        RemoteSaveAdapter allBooksUseCase = (RemoteSaveAdapter) this.allBooksUseCaseProvider.get();
        RemoteInvokeAdapter versionsUseCase = (RemoteInvokeAdapter) this.versionsUseCaseProvider.get();
        return new BookViewModel(bookAlgorithm, searchUseCase, allBooksUseCase, versionsUseCase);
    }
}
