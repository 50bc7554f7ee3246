package app.options

import android.graphics.drawable.Drawable

/** One installed package offered in a settings list: its label, package name and icon. */
class PackageOption(@JvmField val title: String, @JvmField val packageName: String, val icon: Drawable?)
