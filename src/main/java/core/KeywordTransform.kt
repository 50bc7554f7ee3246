package core

/** Turns one recent search into a keyword of the comma-separated user keywords (commas dropped). */
object KeywordTransform : (Any?) -> CharSequence {
    override fun invoke(search: Any?): CharSequence = search.toString().replace(",", " ").trim()
}
