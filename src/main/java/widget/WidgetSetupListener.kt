package widget

/** Told by the launcher when it sets up the widgets of a sidebar page. */
interface WidgetSetupListener
