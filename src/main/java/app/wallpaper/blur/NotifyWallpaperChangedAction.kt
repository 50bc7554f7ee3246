/*
 * Forwards to notifyWallpaperChanged on the wrapped mapper.
 */
package app.wallpaper.blur

import app.callbacks3.NoArgAction

class NotifyWallpaperChangedAction(private val receiver: HourlyWeatherMapper) : NoArgAction {
	override fun invoke() {
		receiver.notifyWallpaperChanged()
	}
}
