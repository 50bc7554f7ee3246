/*
 * Creates an HourlyWeatherMapper from its argument, which must be a Context or the cast throws.
 * FACTORY holds one shared instance.
 */
package app.wallpaper.blur

import android.content.Context
import app.callbacks3.UnaryAction

class WallpaperStateFactory : UnaryAction {
	override fun invoke(value: Any?): Any {
		value as Context
		val mapper = HourlyWeatherMapper(value)
		return mapper
	}
	
	companion object {
		val FACTORY = WallpaperStateFactory()
	}
}
