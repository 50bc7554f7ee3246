package style

/**
 * The Bible versions with narration (remote config audio_support_version_config), once parsed;
 * null until then, and readers parse the remote value themselves.
 */
object AudioConfigCache {
    @JvmField
    var supportedVersions: List<String>? = null
}
