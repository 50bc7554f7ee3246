package ch.android.launcher.search.variant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ch.android.launcher.search.SearchActivityViewModel
import ch.android.launcher.search.variant.models.BaseSearchItem
import ch.android.launcher.search.variant.models.FlavourItem
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemSearchBlockBibleBinding
import com.android.launcher3.databinding.ViewSearchBlockFlavourBinding

/**
 * The flavour card of the home blocks. It holds the listener through which the card hands a changed
 * item back to the list that shows it.
 */
open class HomeCardFlavourView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Listener {
        fun invoke(item: BaseSearchItem)
    }

    protected var cardListener: Listener? = null

    fun setListener(listener: Listener) {
        cardListener = listener
    }
}

/**
 * The verse-of-the-day card of the search screen's home blocks (item_search_block_flavour): a
 * shimmer while the verse loads, the failure panel when it failed, else the verse card, which opens
 * the Bible app through the item's scheme and offers its share button.
 */
class SearchBlockFlavourView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HomeCardFlavourView(context, attrs) {

    // Built with the first item, when the list binds the card.
    private val binding by lazy {
        ViewSearchBlockFlavourBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setFlavourDetails(item: FlavourItem) {
        with(binding) {
            if (item.shimmer) {
                shimmerLayout.visibility = View.VISIBLE
                shimmerLayout.startShimmer()
            } else {
                shimmerLayout.stopShimmer()
                shimmerLayout.visibility = View.GONE
            }
            apiFailureLayout.root.visibility = if (item.apiFailure) View.VISIBLE else View.GONE
            apiFailureLayout.desc.text = item.apiFailureDesc
            val loaded = !item.shimmer && !item.apiFailure
            bibleLayout.root.visibility = if (loaded) View.VISIBLE else View.GONE
            bibleLayout.root.findViewById<TextView>(R.id.title).text = item.title
            bibleLayout.root.findViewById<TextView>(R.id.verse_text).text = item.paragraph
            bibleLayout.root.setOnClickListener { v ->
                onFlavourItemClicked(bibleLayout, this@SearchBlockFlavourView, item, v)
            }
            bibleLayout.root.findViewById<View>(R.id.btnShare).setOnClickListener { v ->
                onFlavourItemClicked(bibleLayout, this@SearchBlockFlavourView, item, v)
            }
        }
    }

    companion object {
        /**
         * The share button shares a picture of the card (drawn while the button is hidden) with the
         * verse's text; any other tap opens the Bible app ("<scheme>://all"). Both go through the
         * search screen's view model, which logs them.
         */
        @JvmStatic
        fun onFlavourItemClicked(
            binding: ItemSearchBlockBibleBinding,
            view: SearchBlockFlavourView,
            item: FlavourItem,
            v: View
        ) {
            val viewModel = ViewModelProvider(view.context as ViewModelStoreOwner)[SearchActivityViewModel::class.java]
            if (v.id == R.id.btnShare) {
                v.visibility = View.INVISIBLE
                viewModel.shareFlavourContent(binding.root, "${item.title}\n${item.paragraph}") { v.visibility = View.VISIBLE }
            } else {
                viewModel.openFlavourDeeplink(item)
            }
        }
    }
}
