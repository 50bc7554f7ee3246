package app.di2

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import providers.ProviderHandle

/**
 * The wallpaper screens' component: hands them the view model factory.
 */
interface ActivityComponent {
    val viewModelFactory: ViewModelProvider.Factory

    fun provideViewModelFactory(): ViewModelProvider.Factory
}

/**
 * The component's module: the context and the ad ids that AdManagerHelper passes in, and the
 * creators of the view models the wallpaper screens ask for (none of them is in the build yet).
 */
class LauncherStateHolder(
    val context: Context,
    val appId: String,
    val bannerAdUnitId: String,
    val interstitialAdUnitId: String,
) {
    val creators: Map<Class<*>, ProviderHandle> = emptyMap()
}

/**
 * Builds the component from its module, as Dagger's generated class would; the factory is made
 * once per component.
 */
class DaggerActivityComponent private constructor(module: LauncherStateHolder) : ActivityComponent {
    override val viewModelFactory: ViewModelProvider.Factory = ViewModelFactory(module.creators)

    override fun provideViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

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
