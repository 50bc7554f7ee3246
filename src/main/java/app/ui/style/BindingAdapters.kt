package app.ui.style

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.ClItemModel
import ui.recycler.diff.RecyclerDiffer
import ui.recycler.diff.RecyclerItemAdapter
import ui.recycler.diff.RecyclerItemSameChecker

/**
 * The binding adapters the layouts' bindings and screens call: list items and spacing, verse
 * references, highlight colours and query highlighting.
 */
object BindingAdapters {

    private fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

    /** Spaces the list's items: spacing dp around the list, itemSpacing dp between items. */
    @JvmStatic
    fun setSpacing(recyclerView: RecyclerView, spacing: Int, itemSpacing: Int) {
        recyclerView.addItemDecoration(SpacingDecoration(dp(spacing), dp(itemSpacing), dp(spacing), dp(spacing)))
    }

    /**
     * Shows items (RecyclerItems) in the list, through its RecyclerItemAdapter, made on first use.
     * With animate, only the changed rows are redrawn; with forceUpdate, or without animate, all
     * of them. A null list shows none.
     */
    @JvmStatic
    fun setItems(recyclerView: RecyclerView, items: List<*>?, animate: Boolean, forceUpdate: Boolean) {
        val newItems = items ?: emptyList<Any>()
        val adapter = recyclerView.adapter as? RecyclerItemAdapter
        if (adapter == null) {
            recyclerView.adapter = RecyclerItemAdapter(ArrayList(newItems))
        } else if (animate && !forceUpdate) {
            val oldItems = ArrayList(adapter.items)
            adapter.items.clear()
            adapter.items.addAll(newItems)
            RecyclerDiffer.applyDiff(adapter, oldItems, newItems, RecyclerItemSameChecker())
        } else {
            adapter.replaceItems(newItems)
        }
    }

    /** As setItems, first telling the list whether its size stays fixed. */
    @JvmStatic
    fun bindList(recyclerView: RecyclerView, items: List<*>?, hasFixedSize: Boolean, animate: Boolean) {
        recyclerView.setHasFixedSize(hasFixedSize)
        setItems(recyclerView, items, animate, false)
    }

    /** Shows a count, such as the number of verses found. */
    @JvmStatic
    fun setCount(textView: TextView, count: Int) {
        textView.text = count.toString()
    }

    /** Shows how far a chapter was listened to, in percent; nothing without an item. */
    @JvmStatic
    fun bindBadge(textView: TextView, item: ClItemModel?) {
        textView.text = if (item == null) "" else "${item.progress}%"
    }

    /** Shows the reference "bookName chapter:verse" of a verse (the book number without a name). */
    @JvmStatic
    fun setVerseText(textView: TextView, bookName: String?, chapterNumber: Int, book: String?, verseNumber: String?) {
        textView.text = "${bookName ?: book} $chapterNumber:$verseNumber"
    }

    /** Shows a search result's reference "bookName chapter:verse" (the book id without a name). */
    @JvmStatic
    fun bindVerseHeader(textView: TextView, bookName: String?, bookId: String?, chapterId: Int, verseNumber: String?) {
        textView.text = "${bookName ?: bookId} $chapterId:$verseNumber"
    }

    /** Shows the selected entry in bold. */
    @JvmStatic
    fun setTextStyle(textView: TextView, selected: Boolean) {
        textView.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    /** Marks the view selected, for its state-dependent drawables and colours. */
    @JvmStatic
    fun setSelectedState(textView: TextView, selected: Boolean) {
        textView.isSelected = selected
    }

    /** Sets the text in bold wherever the query occurs in it, ignoring case. */
    @JvmStatic
    fun highlightQuery(textView: TextView, query: String?) {
        val text = textView.text?.toString() ?: return
        if (query.isNullOrEmpty()) return
        val spannable = SpannableString(text)
        var index = text.indexOf(query, ignoreCase = true)
        while (index >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), index, index + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = text.indexOf(query, index + query.length, ignoreCase = true)
        }
        textView.text = spannable
    }

    /**
     * Turns a stored highlight colour ("#AARRGGBB", "#RRGGBB" or without "#") into the opaque
     * "#RRGGBB" that tints an icon or a bar.
     */
    @JvmStatic
    fun normalizeColor(color: String): String {
        val hex = color.removePrefix("#")
        return "#" + if (hex.length == 8) hex.substring(2) else hex
    }
}
