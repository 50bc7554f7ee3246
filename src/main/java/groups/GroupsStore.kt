/*
 * Keeps an ordered list of groups for one GroupType and persists it as JSON in a preference under
 * that type's key. loadGroups rebuilds the list from the stored text, accepting either a versioned
 * object or a bare array, then puts any default tab that is missing at the front. saveGroups
 * writes the list back as a version-2 object. getActiveGroups returns the loaded list only while
 * the manager is enabled and this type is current; otherwise it returns lazily built defaults.
 * Subclasses supply the default tabs, map a type id to a tab, and react when the active state
 * changes.
 */
package groups

import android.content.Context
import android.util.Log

import app.ui.PrefDelegate
import common.toMap
import host.PrefsHost

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal abstract class GroupsStore(val manager: BaseViewModel, val type: GroupType) {
    private val context: Context = manager.prefs.context

    /**
     * Defaults to "{}". The setter is private, so only saveGroups writes to it.
     */
    var groupsDataJson by PrefDelegate(manager.prefs, type.prefsKey, "{}", ModelWriterHost(manager.prefs, this), 8)
        private set

    val groups: ArrayList<Group> = ArrayList()
    /**
     * Computed once at construction, and changed afterwards only through updateActive.
     */
    private var active = manager.isEnabled() && manager.getCurrentType() == type
    /**
     * Built on first use and never rebuilt. Creators whose createGroup returns null are dropped.
     */
    private val defaultGroups by lazy { getDefaultTabs().mapNotNull { it.createGroup(context) } }

    fun updateActive(fromPushProvider: PrefsHost) {
        val value = manager.isEnabled() && manager.getCurrentType() == type
        // onActiveChanged runs only when the state actually flips; repeated calls with the same
        // state do nothing.
        if (active != value) {
            active = value
            onActiveChanged(fromPushProvider)
        }
    }

    abstract fun getDefaultTabs(): List<GroupCreator>
    protected abstract fun createTab(id: String): GroupCreator
    protected abstract fun onActiveChanged(fromPushProvider: PrefsHost)

    fun getActiveGroups(): List<Group> = if (active)
        groups
    else
        defaultGroups
    fun loadGroups() {
        groups.clear()
        // With the default "{}", the version is 0 and getJSONArray("tabs") throws JSONException.
        // tryParseArray then also fails, so loading starts from an empty array and yields only the
        // defaults.
        val jsonArray = try {
            val jsonObject = JSONObject(groupsDataJson)
            val version = if (jsonObject.has("version")) {
                jsonObject.getInt("version")
            } else 0
            // Newer data throws here and is caught below. A JSON object then fails to parse as an
            // array, so the stored tabs are replaced by an empty array.
            if (version > VERSION) {
                throw IllegalArgumentException("Version $version is higher than supported ($VERSION)")
            }
            val tabs = jsonObject.getJSONArray("tabs")

            // For versions 0 and 1, an int type such as 3 is rewritten as the string "3".
            if (version < VERSION) {
                // Older versions stored the type as an int
                for (i in 0 until tabs.length()) {
                    val obj = tabs.getJSONObject(i)
                    if (obj.has("type")) {
                        obj.put("type", obj.getInt("type").toString())
                    }
                }
            }
            tabs
        } catch (e:IllegalArgumentException){
            tryParseArray()
        }catch (e: JSONException) {
            tryParseArray()
        }
        // Membership depends on how GroupCreator defines equality.
        val addedTabs = mutableSetOf<GroupCreator>()


        // The top stack frame's class is this class, so the log tag is its package name, e.g.
        // "groups".
        Throwable().stackTrace[0].className.substringBeforeLast('.').also{
            Log.e(it, "loadGroups" )
        }

        (0 until jsonArray.length()).map { jsonArray.getJSONObject(it) }.forEach { obj ->
            val type = obj.takeIf { it.has("type") }?.getString("type") ?: "-1"
            // A missing type becomes "-1". The tab is recorded even if createGroup returns null,
            // so that default is not added back.
            val tab = createTab(type)
            addedTabs.add(tab)
            // Customizations receive the whole stored object as a map, including its "type" entry.
            tab.createGroup(context)?.also { tab ->
                obj.toMap().also { map->
                    tab.loadCustomizations(context, map)
                }
                groups.add(tab)
            }
        }
        // Reversing and inserting at 0 keeps default order: if defaults A, B and C are missing,
        // the list becomes A, B, C followed by the loaded groups.
        getDefaultTabs().reversed().forEach {
            if(it.takeIf(addedTabs::contains) == null){
                it.createGroup(context)?.also { tab ->
                    groups.add(0, tab)
                }
            }
        }

    }

    /**
     * Falls back to an empty array on unparsable text.
     */
    private fun tryParseArray() = try {
        JSONArray(groupsDataJson)
    } catch (e2: JSONException) {
        JSONArray()
    }

    fun saveGroups() {

            // Each group's saveCustomizations map becomes one object, in list order.
            val tabsArray = groups.fold(JSONArray()){tabs,tab-> tabs.put(JSONObject(tab.saveCustomizations(context))) }
            // Always written as the current version, so the next load skips conversion.
            groupsDataJson = JSONObject().apply {
                put("version", VERSION)
                put("tabs", tabsArray)
            }.toString()

    }

    /**
     * Replaces the contents of the same list instance, then re-adds missing defaults in the same
     * way as loadGroups, matching them through createTab(typeId).
     */
    fun setGroups(groups: ArrayList<Group>) {
        this.groups.clear()
        this.groups.addAll(groups)
        val addedTabs = mutableSetOf<GroupCreator>()
        groups.forEach { tab ->
            addedTabs.add(createTab(tab.typeId))
        }

        getDefaultTabs().reversed().forEach {
            if(it.takeIf(addedTabs::contains) == null){
                it.createGroup(context)?.also { tab ->
                    this.groups.add(0, tab)
                }
            }
        }


    }

    companion object {
        /**
         * Data above this version is rejected, and data below it has its int types converted.
         */
        private const val VERSION = 2
    }
}
