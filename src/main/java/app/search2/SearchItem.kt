package app.search2

import org.json.JSONObject

/** A search entry read back from its saved JSON; it keeps that JSON. */
class SearchItem(@JvmField val json: JSONObject)
