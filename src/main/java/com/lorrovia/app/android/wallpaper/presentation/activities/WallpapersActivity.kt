package com.lorrovia.app.android.wallpaper.presentation.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.di2.AdManagerHelper
import app.hotwords.viewmodel.WallpaperViewModel
import app.ui2.BackPressCallback
import app.ui2.BaseActivity2
import app.ui2.ScreenSwitchMap
import app.ui2.WallpapersResultHandler
import detail.CategoryListFragment
import detail.ImageDetailFragment
import detail.WallpaperDetailFragment
import navigation.WallpaperScreen

/**
 * The wallpaper screens (opened from the home-screen wallpaper shortcut): the category list, a
 * category's images and one image to apply, each a fragment put over the last as the view model's
 * screen changes. The view model also says when to show the app-open ad and when a wallpaper was
 * applied (the screens close then).
 */
class WallpapersActivity : BaseActivity2() {

    lateinit var viewModel: WallpaperViewModel

    /** The screen shown: setting it puts that screen's fragment over the current one. */
    var ui: WallpaperScreen? = null
        set(value) {
            field = value
            value ?: return
            val fragment = when (ScreenSwitchMap.`$SwitchMap$navigation$WallpaperScreen`[value.ordinal]) {
                1 -> CategoryListFragment()
                2 -> ImageDetailFragment()
                3 -> WallpaperDetailFragment()
                else -> return
            }
            addFragment(this, fragment, value.name)
        }

    private val backPressedCallback = BackPressCallback(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This program hosts the wallpaper screens and gives them no ad ids of its own (ads never
        // load): the screens' component is built with empty ones.
        app.ads.appId = app.ads.appId ?: ""
        app.ads.bannerAdUnitId = app.ads.bannerAdUnitId ?: ""
        app.ads.interstitialAdUnitId = app.ads.interstitialAdUnitId ?: ""
        val component = AdManagerHelper.getInstance(this, false)!!
        viewModel = ViewModelProvider(this, component.viewModelFactory)[WallpaperViewModel::class.java]
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        val appOpenAd = WallpapersResultHandler(this, 0)
        viewModel.categoriesLiveData.observe(this) { appOpenAd(it) }
        val applied = WallpapersResultHandler(this, 1)
        viewModel.appliedLiveData.observe(this) { applied(it) }
        val screen = WallpapersResultHandler(this, 2)
        viewModel.screenType.observe(this) { screen(it) }
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            viewModel.screenType.value = WallpaperScreen.HOME
            viewModel.loadWallpapers()
        }
    }

    companion object {
        /** The screen the activity starts on (HOME). */
        const val DEFAULT_STATE = 0
    }
}
