/*
 * Turns a typed reference such as "1 John 3:16" into book search items. suggest splits the query
 * with one regular expression into up to three parts: book name, chapter and verse. It then picks
 * a result by how many parts it found: matching books for one, every verse of the chapter for two,
 * and a single verse for three. The two private helpers look the book up by name among the books
 * bibleSDK returns, ignoring case.
 */
package app.reader.search

import app.bible.data.BibleDataSource
import logging.Logger2
import app.ui.model.BookSearchItem
import com.welrovan.android.teltavo.data.models.BookResponseModel
import java.util.regex.Pattern

class BookSuggestAlgorithm(private val bibleSDK: BibleDataSource) {

    private suspend fun suggestSingleVerse(
        list: List<BookResponseModel>,
        parts: MutableList<String>
    ): MutableList<BookSearchItem> {

        // Only the first book whose name matches is used; with none, the result is an empty list.
        val model = list.firstOrNull { it.bookName.equals(parts[0], true) }
            ?: return mutableListOf()

        val suggestions: MutableList<BookSearchItem> = mutableListOf()
        // A chapter or verse too long for an Int, such as "99999999999", makes toIntOrNull return
        // null, so the value falls back to 1.
        val chapter: Int = parts.getOrNull(1)?.toIntOrNull() ?: 1
        val verse: Int = parts.getOrNull(2)?.toIntOrNull() ?: 1
        val bookIndex = model.bookIndex

        // The display text is looked up again by index, not taken from the matched model, and it
        // is empty when bibleSDK returns no name.
        suggestions.add(
            BookSearchItem(
                bibleSDK.getBookName(bookIndex).orEmpty(), bookIndex, chapter, verse
            )
        )

        return suggestions
    }

    private suspend fun suggestVerseRange(
        list: List<BookResponseModel>,
        parts: MutableList<String>
    ): MutableList<BookSearchItem> {
        val ans = list.firstOrNull { it.bookName.equals(parts[0], true) }
            ?: return mutableListOf()
        val suggestions = mutableListOf<BookSearchItem>()
        val chapter = parts.getOrNull(1)?.toIntOrNull() ?: 1
        val id = ans.bookIndex

        // A count of 5 yields verses 1 to 5. A null count gives an empty list.
        val size = bibleSDK.getVerseCount(id, chapter) ?: 0
        for (i in 0 until size) {
            suggestions.add(BookSearchItem(bibleSDK.getBookName(id).orEmpty(), id, chapter, i + 1))
        }
        return suggestions
    }

    suspend fun suggest(query: String): List<BookSearchItem> {
        val list: MutableList<String> = mutableListOf()
        // Group 2 is an optional "1 " to "3 " prefix, group 3 is the name (one word, or two with
        // an optional "of", as in "Song of Solomon"), group 5 is the chapter and group 7 is the
        // verse. "1 John 3:16" gives "1 ", "John", "3" and "16". "1John" does not match, because
        // the prefix needs a space and the name must start with a letter. An empty query matches
        // with every group null.
        val rex =
            Pattern.compile("^(([1-3]\\s)?([A-Za-z]{2,}(?:\\s?(?:of\\s)?[A-Za-z]+)?))?\\s?((\\d+))?:?((\\d+))?$")
        val match = rex.matcher(query)

        if (match.matches()) {

            var fullBookName: String? = null

            // Group 2 can only take part when group 3 does, so the joined name never contains
            // "null"; "1 " plus "John" gives "1 John".
            if (match.group(2) != null) {
                fullBookName = match.group(2)?.let { prefix ->
                    prefix + match.group(3)
                }
            } else {
                fullBookName = match.group(3)
            }

            val ch = match.group(5)
            val vr = match.group(7)

            fullBookName?.let { list.add(it) }
            ch?.let { list.add(it) }
            vr?.let { list.add(it) }

            Logger2.debug(DOMAIN, "Book Name: ${fullBookName ?: "N/A"}")
            Logger2.debug(DOMAIN, "Chapter Number: ${ch ?: "N/A"}")
            Logger2.debug(DOMAIN, "Verse Number: ${vr ?: "N/A"}")
        } else {
            Logger2.debug(DOMAIN, "Invalid Bible verse format")
        }

        val parts = mutableListOf<String>()
        parts.addAll(list)
        val books = bibleSDK.getBooks()

        // A query that fails the pattern, or an empty one, leaves no parts and returns an empty
        // list. Parts are positional, so "3:16" becomes two parts and "3" is then looked up as a
        // book name.
        val suggestions: List<BookSearchItem> = when (parts.size) {
            1 -> {
                // No chapter is passed here, so BookSearchItem's own default applies.
                books.filter { it.bookName.equals(parts[0], true) }
                    .map { BookSearchItem(it.bookName, it.bookIndex) }
                    .also { items ->
                        val suggestion = items.map { item ->
                            "${item.text}${item.chapter}"
                        }
                        Logger2.debug(DOMAIN, "Book Suggestions: $suggestion")
                    }
            }

            2 -> suggestVerseRange(books, parts).also { items ->
                val suggestion = items.map { item ->
                    "${item.text}${item.chapter}"
                }
                Logger2.debug(DOMAIN, "Book Suggestions: $suggestion")
            }

            3 -> suggestSingleVerse(books, parts).also { items ->
                val suggestion = items.map { item ->
                    "${item.text}${item.chapter}"
                }
                Logger2.debug(DOMAIN, "Book Suggestions: $suggestion")
            }

            else -> emptyList()
        }
        return suggestions
    }

    companion object {
        private const val DOMAIN = "BookSuggestAlgorithm"
    }
}
