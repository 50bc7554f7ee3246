package api

import remote.WallpaperApi

/** The wallpaper graph's Retrofit service: the wallpaper server's API (the repository takes it as such). */
interface ApiService : WallpaperApi
