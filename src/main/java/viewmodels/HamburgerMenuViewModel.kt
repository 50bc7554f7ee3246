package viewmodels

import app.base.BaseViewModel

/** The hamburger menu's view model: the menu only logs its taps through it. */
class HamburgerMenuViewModel : BaseViewModel() {
    override fun reload() {}
}
