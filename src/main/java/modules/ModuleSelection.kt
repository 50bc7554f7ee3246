package modules

/** The versions found for a module and the choice made: 1 the remote copy, -1 the local one, 0 none. */
class ModuleSelection {
    @JvmField
    var localVersion = 0

    @JvmField
    var remoteVersion = 0

    @JvmField
    var selection = 0
}
