/*
 * Shows one wallpaper from the shared WallpaperViewModel. getDataBinding inflates the layout and
 * checks each required child by id. onViewCreated then gets the view model factory, fetches the
 * activity-scoped view model and starts a Glide load of the selected category's image into the
 * view model's image target. It also wires the back button, the apply button and the error
 * listener, and creates the two CategoryObserver instances for the image-loading and loading live
 * data. openCustomTab serves the attribution links, and onDestroyView resets the error view.
 */
package detail

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.lorrovia.app.android.wallpaper.presentation.views.ErrorScreenView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import android.graphics.Bitmap
import databinding.WallpaperDetailBinding
import app.di2.AdManagerHelper
import app.di2.ViewModelFactory
import errors.ErrorType
import logging.Logger2
import sd.H_2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui2.WallpaperBaseFragment
import app.hotwords.viewmodel.WallpaperViewModel

/**
 * viewModelFactory and viewModel are lateinit and set only in onViewCreated, so loadImage,
 * onBackClicked, openCustomTab's callers and both observers depend on that having run first.
 */
class WallpaperDetailFragment : WallpaperBaseFragment<WallpaperDetailBinding>() {
    override fun getDataBinding(): WallpaperDetailBinding {
        // The view is inflated without a parent; the return below casts it to ConstraintLayout, so
        // any other root type throws ClassCastException.
        val view = layoutInflater.inflate(2131624187, null, false)
        // Holds the id checked last, so the error names the missing view.
        var missingId = 2131427389
        // Each lookup runs only if the one before it succeeded, so the first view that is not
        // found ends the chain.
        val backButton = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131427389)
        if (backButton != null) {
            missingId = 2131427482
            val apply = ViewBindings.findChildViewById<TextView>(view, 2131427482)
            if (apply != null) {
                missingId = 2131427811
                val errorView = ViewBindings.findChildViewById<ErrorScreenView>(view, 2131427811)
                if (errorView != null) {
                    missingId = 2131427985
                    val groupPhotoBy = ViewBindings.findChildViewById<Group>(view, 2131427985)
                    if (groupPhotoBy != null) {
                        missingId = 2131428057
                        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131428057)
                        if (imageView != null) {
                            missingId = 2131428132
                            // This id and the one checked further down are only tested for
                            // presence and are not passed into the binding.
                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131428132) != null) {
                                missingId = 2131428197
                                val loader = ViewBindings.findChildViewById<ProgressBar>(view, 2131428197)
                                if (loader != null) {
                                    missingId = 2131428808
                                    if (ViewBindings.findChildViewById<TextView>(view, 2131428808) != null) {
                                        missingId = 2131428931
                                        val attributionText = ViewBindings.findChildViewById<TextView>(view, 2131428931)
                                        if (attributionText != null) {
                                            // Reached only when all nine lookups find their view.
                                            return WallpaperDetailBinding(
                                                view as ConstraintLayout, backButton, apply, errorView,
                                                groupPhotoBy, imageView, loader, attributionText
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, for example, the fifth lookup fails, missingId holds the image view's id, and its
        // resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: WallpaperViewModel
    /**
     * The lazy block runs WallpaperLazyProvider in mode 1 on first access and reads the fragment's
     * context at that moment; later reads reuse that first result.
     */
    val wallpaperManager by lazy(WallpaperLazyProvider(this, 1))
    private val errorListener = ErrorListener(this, 0)
    private val retryListener = OptionsListener(this)

    /**
     * An empty url or a missing context does nothing. ActivityNotFoundException is logged as a
     * warning and any other Exception as an error, so nothing is rethrown to the caller.
     */
    fun openCustomTab(url: String) {
        try {
            if (url.isNotEmpty()) {
                CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .build()
                    .apply {
                        context?.let { ctx ->
                            launchUrl(ctx, Uri.parse(url))
                        }
                    }
            }
        } catch (ex: Exception) {
            if (ex is ActivityNotFoundException) {
                Logger2.warn("v2.f", "Custom tab open error ", ex)
            } else {
                Logger2.error("v2.f", "error: $ex")
            }
        }
    }

    /**
     * The decoded bitmap goes to the view model's image target rather than straight into a view,
     * and both the memory cache and the disk cache of the decoded resource stay enabled.
     */
    fun loadImage(imageUrl: String?) {
        Glide.with(binding.root.context)
            .asBitmap()
            .load(imageUrl)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(viewModel.imageTarget as Target<Bitmap>)
    }

    /**
     * Always returns true after logging the go-back event.
     */
    fun onBackClicked(): Boolean {
        WallpaperViewModel.logEvent(viewModel, "_image_goback_clicked", null, null, null, 0)
        return true
    }

    /**
     * Sets the error view back to no error and removes its retry listener, then lets the base
     * class finish.
     */
    override fun onDestroyView() {
        binding.errorView.run {
            errorType = ErrorType.NONE
            this.retryListener = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the fragment is not attached to an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        // If getInstance returns null, viewModelFactory stays unset, and the next line throws
        // UninitializedPropertyAccessException.
        AdManagerHelper.getInstance(appCompatActivity, false)?.apply {
            this@WallpaperDetailFragment.viewModelFactory = provideViewModelFactory()
        }
        // Scoping to the activity gives every fragment of the same activity the same
        // WallpaperViewModel instance.
        viewModel = ViewModelProvider(activity as AppCompatActivity, viewModelFactory).get(WallpaperViewModel::class.java)
        // Without a selected category, no image load starts.
        viewModel.selectedCategory?.run {
            loadImage(imageLink)
        }
        binding.run {
            errorView.setErrorListener(errorListener)
            backButton.setOnClickListener(ClickListener(this@WallpaperDetailFragment, 0))
            apply.setOnClickListener(ClickListener(this@WallpaperDetailFragment, 1))
        }
        // Mode 0 handles image results and mode 1 handles the loading flag; both are created after
        // the views and listeners are wired.
        H_2.S(this, viewModel.imageLoadingLiveData, CategoryObserver(this, 0))
        H_2.S(this, viewModel.loadingLiveData, CategoryObserver(this, 1))
    }

    /**
     * CategoryObserver's failure branch reads defaultIndex.
     */
    companion object {
        @JvmField
        val defaultIndex: Int = 0
    }
}
