package network

import widget.WidgetSetupListener

/** The Bible page's widget setup listener: the page sets up no widget of its own. */
class Serializer : WidgetSetupListener
