package app.spectrum

/** What the spectrum request reports about this install: the launcher mode and the user id. */
interface SpectrumDataSource {
    val launcherMode: String?
    val uniqueUserId: String?
}
