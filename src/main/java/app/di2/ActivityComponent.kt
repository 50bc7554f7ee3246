package app.di2

import android.content.Context
import abtest.RemoteConfigs
import api.ApiService
import app.hotwords.viewmodel.WallpaperViewModel
import app.network2.ShortcutCache
import com.android.launcher3.R
import com.lorrovia.app.android.shared.utils.getMoshi
import flags.NetworkFlags
import providers.ProviderHandle
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import usecases.WallpapersUseCase

/**
 * The wallpaper screens' component: hands them the view model factory.
 */
interface ActivityComponent {
    val viewModelFactory: ViewModelFactory

    fun provideViewModelFactory(): ViewModelFactory
}

/**
 * The component's module: the context and the ad ids that AdManagerHelper passes in, and the
 * creators of the view models the wallpaper screens ask for: the wallpaper view model over the
 * wallpaper server (NetworkFlags.baseUrlOverride, else the setting wallpaper_base_url) at the
 * remote-config path platform_wallpaper_api_url_path.
 */
class LauncherStateHolder(
    val context: Context,
    val appId: String,
    val bannerAdUnitId: String,
    val interstitialAdUnitId: String,
) {
    private val wallpaperApiBaseUrl = NetworkFlags.baseUrlOverride ?: context.getString(R.string.wallpaper_base_url)

    private val apiService: ApiService by lazy {
        Retrofit.Builder().baseUrl(wallpaperApiBaseUrl)
            .addConverterFactory(MoshiConverterFactory.create(getMoshi()))
            .build().create(ApiService::class.java)
    }

    val creators: Map<Class<*>, ProviderHandle> = mapOf(
        WallpaperViewModel::class.java to ProviderHandle {
            val path = RemoteConfigs.getString("platform_wallpaper_api_url_path")
            WallpaperViewModel(context, WallpapersUseCase(ShortcutCache(context, apiService, path)), wallpaperApiBaseUrl, path)
        },
    )
}

/**
 * Builds the component from its module, as Dagger's generated class would; the factory is made
 * once per component.
 */
class DaggerActivityComponent private constructor(module: LauncherStateHolder) : ActivityComponent {
    override val viewModelFactory: ViewModelFactory = ViewModelFactory(module.creators)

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
