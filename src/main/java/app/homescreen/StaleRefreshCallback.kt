package app.homescreen

// suspend fun : onConfigStaleRefresh's callback : the refreshed config's shortcuts are restored onto the workspace.
class StaleRefreshCallback(private val manager: HomeScreenManager) {
    suspend operator fun invoke() {
        HomeScreenManager.log("HomeScreenManager : onConfigStaleRefresh : shortcutManager.getShortcuts()")
        manager.shortcutManager.restoreWorkspace()
    }
}
