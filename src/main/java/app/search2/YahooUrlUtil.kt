package app.search2

/**
 * The web search's URL state: the overflow URL that searches past the allowed count in a time
 * frame go to (set from the type-tag response), and the attribution parameters sent with each
 * search as param2.
 */
object YahooUrlUtil {
    @JvmField
    var overflowUrl: String? = null

    @JvmField
    val params = HashMap<String, Any?>()
}
