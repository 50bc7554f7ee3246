package ch.android.launcher.iconpack

/** A pack that PackLoader keeps (loaded cached), in its packCache. */
class LoadedPack(@JvmField val pack: IconPackState)
