package app.appselect

/** Told how many apps are selected after each change of a multi-select list. */
fun interface SelectionListener {
    fun onSelectionChanged(count: Int)
}
