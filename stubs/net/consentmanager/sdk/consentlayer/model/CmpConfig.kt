// Stand-in for the consentmanager SDK's CmpConfig: the one shared setting of the consent layer
// (the CMP's domain and id, the app's name, the language and debug logging).
package net.consentmanager.sdk.consentlayer.model

object CmpConfig {
    var domain: String = ""
    var appName: String = ""
    var language: String = ""
    var id: String = ""
    var isDebugMode: Boolean = false
}
