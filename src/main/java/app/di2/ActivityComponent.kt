package app.di2

import android.content.Context
import app.di.network.CacheFactory
import app.di.network.ConfigFactory
import app.di.network.NetworkConfigFactory
import app.di.network.OkHttpClientFactory
import app.di.network.RepositoryFactory
import app.di.network.RetrofitFactory
import app.hotwords.viewmodel.WallpaperViewModel
import app.network.WidgetType
import app.search4.HotwordsManager
import com.android.launcher3.R
import factory.WallpapersUseCaseProvider
import inject.CachedProvider
import javax.inject.Provider

/**
 * The wallpaper screens' component: hands them the view model factory.
 */
interface ActivityComponent {
    val viewModelFactory: ViewModelFactory

    fun provideViewModelFactory(): ViewModelFactory
}

/**
 * The component's module: the context and the ad ids that AdManagerHelper passes in. The wallpaper
 * server is NetworkFlags.baseUrlOverride, else the setting wallpaper_base_url.
 */
class LauncherStateHolder(
    val context: Context,
    val appId: String,
    val bannerAdUnitId: String,
    val interstitialAdUnitId: String,
)

/**
 * Builds the component from its module, as Dagger's generated class would: the wallpaper view model
 * over the wallpaper server's ApiService, made by the app/di/network factories (its OkHttp client
 * with the response cache, the inspector, the log, the character and header interceptors) at the
 * remote-config path platform_wallpaper_api_url_path. The factory, the cache and the ApiService are
 * made once per component.
 */
class DaggerActivityComponent private constructor(module: LauncherStateHolder) : ActivityComponent {
    private val context = Eb.b_2 { module.context }
    private val baseUrl = Eb.b_2 {
        (NetworkConfigFactory(module, 3).get() as String).ifEmpty { module.context.getString(R.string.wallpaper_base_url) }
    }
    private val urlPath = NetworkConfigFactory(module, 4)
    private val headerModifier = ConfigFactory(module, Eb.b_2 { HotwordsManager.getAppVersionName(module.context) },
        Eb.b_2 { WidgetType.BIBLE.value }, Eb.b_2 { "" }, CacheFactory(module, context, 2), 0)
    private val requestConfig = OkHttpClientFactory(module, NetworkConfigFactory(module, 0),
        CachedProvider.of(CacheFactory(module, context, 0)), NetworkConfigFactory(module, 2), headerModifier,
        NetworkConfigFactory(module, 1), CacheFactory(module, context, 1))
    private val apiService = CachedProvider.of(RetrofitFactory(module, requestConfig, baseUrl, 0))
    private val wallpaperViewModel = RepositoryFactory(context,
        WallpapersUseCaseProvider(RepositoryFactory(module, context, apiService, urlPath, 0)), baseUrl, urlPath)

    override val viewModelFactory: ViewModelFactory =
        ViewModelFactory(mapOf(WallpaperViewModel::class.java to Provider { wallpaperViewModel.get() }))

    override fun provideViewModelFactory(): ViewModelFactory = viewModelFactory

    class Builder {
        private var module: LauncherStateHolder? = null

        fun launcherStateHolder(module: LauncherStateHolder): Builder = apply { this.module = module }

        fun build(): ActivityComponent =
            DaggerActivityComponent(checkNotNull(module) { "LauncherStateHolder must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
