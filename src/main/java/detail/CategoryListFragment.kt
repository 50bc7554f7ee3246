/*
 * Shows the list of wallpaper categories. It inflates and checks its layout, gets the
 * WallpaperViewModel scoped to the activity, and passes three of that model's LiveData to
 * AnalyticsEvents.observe with ViewModelObserver handlers for the adapter, the error view and the
 * loader. Tapping a category runs ViewModelObserver case 0, which stores the category in the view
 * model's categories field; ImageDetailFragment reads that same field. Loading starts in
 * onViewCreated once the handlers are wired, and onNetworkConnected retries it only while the list
 * is still empty.
 */
package detail

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.FragmentCategoryListBinding
import app.di2.AdManagerHelper
import app.di2.ViewModelFactory
import app.hotwords.viewmodel.WallpaperViewModel
import app.state.ErrorType
import app.ui2.WallpaperBaseFragment
import com.lorrovia.app.android.wallpaper.presentation.views.ErrorScreenView
import launcher.AnalyticsEvents
import layout.LegacyCategoryAdapter

class CategoryListFragment : WallpaperBaseFragment<FragmentCategoryListBinding>() {

    companion object {
        const val initialPosition = 0
    }

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access with an empty list. Its click callback is ViewModelObserver case 0,
     * which records the tapped category and switches the screen to LIST.
     */
    val adapter by lazy { LegacyCategoryAdapter(ArrayList<Any?>(), ViewModelObserver(this, 0)) }

    lateinit var viewModel: WallpaperViewModel

    override fun getDataBinding(): FragmentCategoryListBinding {
        val view = layoutInflater.inflate(2131624198, null, false)
        // Id of the first required view that is missing, reported in the exception below
        var missingId = 2131427811
        // Before each lookup, missingId is moved to the id about to be checked. The toolbar and
        // the text view are only checked for presence and are not kept in the binding.
        val errorView = ViewBindings.findChildViewById<ErrorScreenView>(view, 2131427811)
        if (errorView != null) {
            missingId = 2131428197
            val loader = ViewBindings.findChildViewById<ProgressBar>(view, 2131428197)
            if (loader != null) {
                missingId = 2131428491
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131428491)
                if (recyclerView != null) {
                    missingId = 2131428808
                    if (ViewBindings.findChildViewById<TextView>(view, 2131428808) != null) {
                        missingId = 2131428823
                        if (ViewBindings.findChildViewById<Toolbar>(view, 2131428823) != null) {
                            return FragmentCategoryListBinding(view as CoordinatorLayout, errorView, loader, recyclerView)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Set on the error view in onViewCreated and taken off again in onDestroyView.
     */
    val errorListener = ErrorListener(this, 1)

    override fun onDestroyView() {
        val errorView = binding.errorView
        // Resetting the error state and dropping the listener means the error view keeps no
        // callback into a fragment whose view is gone.
        errorView.errorType = ErrorType.NONE
        errorView.errorListener = null
        super.onDestroyView()
    }

    override fun onNetworkConnected() {
        // Reloads only when all of these hold: the fragment is resumed, the loader is not VISIBLE
        // (0), and the current list is non-null and empty. A null list, a visible loader or a
        // filled list leaves everything as it is.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && binding.loader.visibility != 0) {
            val value = (viewModel.messageLiveData.value as List<*>?)
            if (value != null && value.isEmpty()) {
                binding.errorView.showError(ErrorType.NONE)
                viewModel.loadCategories()
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val appRepository = AdManagerHelper.getInstance(activity as AppCompatActivity, false)
        appRepository?.let {
            viewModelFactory = it.viewModelFactory
        }
        // Scoped to the activity, so any fragment of the same activity that asks for
        // WallpaperViewModel gets this same instance.
        viewModel = ViewModelProvider(activity as AppCompatActivity, viewModelFactory)[WallpaperViewModel::class.java]
        binding.recyclerView.adapter = adapter as LegacyCategoryAdapter
        binding.errorView.setErrorListener(errorListener)
        val listObserver = ViewModelObserver(this, 1)
        AnalyticsEvents.observe(this, viewModel.messageLiveData, listObserver)
        val errorObserver = ViewModelObserver(this, 2)
        AnalyticsEvents.observe(this, viewModel.progressLiveData, errorObserver)
        val loadingObserver = ViewModelObserver(this, 3)
        AnalyticsEvents.observe(this, viewModel.loadingLiveData, loadingObserver)
        // Called last, so the handlers above are already attached when results arrive.
        viewModel.loadCategories()
    }
}
