package actions

/** The sidebar was shown (visible) or hidden. */
class SidebarVisibilityAction(val visible: Boolean) : SidebarAction()
