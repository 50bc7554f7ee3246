package flow

/** A tab fragment told when the sidebar page is shown or hidden. */
interface SidebarVisibilityListener {
    fun onSidebarVisibilityChanged(visible: Boolean)
}
