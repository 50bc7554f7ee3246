package app.backup

import org.json.JSONArray

/**
 * A backup's description, written as the "lcbkp" entry of the backup zip: a JSON array of the
 * format version, the name, the contents flags (1 database, 2 preferences, 4 wallpaper,
 * 8 screenshot) and the date, the indices 1 to 3 that the restore side reads back.
 */
class BackupEntry(val name: String, val contents: Int, val timestamp: String) {

    override fun toString(): String =
        JSONArray().put(VERSION).put(name).put(contents).put(timestamp).toString()

    companion object {
        const val VERSION = 1
    }
}
