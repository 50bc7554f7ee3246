/*
 * Shows the wallpapers of the category chosen on the list screen. It inflates and checks its
 * layout, reads the category stored in the activity-scoped WallpaperViewModel, and keeps a
 * CategoryAdapter in step with wallpapersLiveData through DetailObserver. Tapping an item runs
 * DetailObserver case 0, which selects the item and switches to the DETAIL screen.
 */
package detail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.backup.ViewClickListener
import app.databinding.FragmentImageDetailBinding
import app.di2.AdManagerHelper
import app.di2.ViewModelFactory
import app.hotwords.viewmodel.WallpaperListBuilder
import app.hotwords.viewmodel.WallpaperViewModel
import app.ui2.WallpaperBaseFragment
import kotlinx.coroutines.launch
import launcher.AnalyticsEvents
import layout.CategoryAdapter
import sd.Q_2

class ImageDetailFragment : WallpaperBaseFragment<FragmentImageDetailBinding>() {

    companion object {
        const val initialPosition = 0
    }

    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily with an empty list, with DetailObserver case 0 as its click callback.
     * DetailObserver case 1 updates it even when it has not been attached to the recycler view.
     */
    val adapter by lazy { CategoryAdapter(ArrayList<Any?>(), DetailObserver(this, 0)) }

    lateinit var viewModel: WallpaperViewModel

    override fun getDataBinding(): FragmentImageDetailBinding {
        val view = layoutInflater.inflate(2131624200, null, false)
        // Id of the first required view that is missing, reported in the exception below
        var missingId = 2131427389
        // This is the same check chain as in the list screen: missingId is advanced before each
        // lookup, so the exception names the first id not found.
        val image = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131427389)
        if (image != null) {
            missingId = 2131428174
            val container = ViewBindings.findChildViewById<View>(view, 2131428174)
            if (container != null) {
                // This cast throws ClassCastException if that view is not a LinearLayout. The view
                // itself is not kept in the binding.
                container as LinearLayout
                missingId = 2131428491
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131428491)
                if (recyclerView != null) {
                    missingId = 2131428808
                    val title = ViewBindings.findChildViewById<TextView>(view, 2131428808)
                    if (title != null) {
                        missingId = 2131428823
                        if (ViewBindings.findChildViewById<Toolbar>(view, 2131428823) != null) {
                            return FragmentImageDetailBinding(view as CoordinatorLayout, image, recyclerView, title)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val appRepository = AdManagerHelper.getInstance(activity as AppCompatActivity, false)
        appRepository?.let {
            viewModelFactory = it.viewModelFactory
        }
        viewModel = ViewModelProvider(activity as AppCompatActivity, viewModelFactory).get(WallpaperViewModel::class.java)
        // Set by ViewModelObserver case 0 when a category is tapped. If it is null, the title
        // stays unset and the recycler view gets no adapter.
        val category = viewModel.categories

        category?.let {
            // Casting categories.value to CharSequence? lets a null value clear the title.
            binding.title.text = it.categories.value as CharSequence?
            binding.recyclerView.adapter = adapter as CategoryAdapter
        }

        val list = ViewClickListener(this, 28)
        binding.image.setOnClickListener(list)

        val wallpapersObserver = DetailObserver(this, 1)
        // Each list emitted here goes to DetailObserver case 1, which diffs it into the adapter.
        AnalyticsEvents.observe(this, viewModel.wallpapersLiveData, wallpapersObserver)

        D5.g_2.P0(viewModel.viewModelScope, Q_2.c, null, WallpaperListBuilder(viewModel, null), 2)
    }
}
