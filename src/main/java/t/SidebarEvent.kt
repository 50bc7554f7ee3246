package t

/** Events of the sidebar intro on the default event bus: DISMISS when the intro goes. */
enum class SidebarEvent { DISMISS }
