package actions

/** What the sidebar page hands on to its tab fragments. */
sealed class SidebarAction
