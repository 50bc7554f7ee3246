/*
 * Compares the five A/B experiment values from remote config with the copies last saved in
 * preferences, overwrites the saved copies with the remote values, and reports whether any of the
 * five differed.
 */
package abtest

import app.preferences.PreferenceStore

suspend fun AbExperimentSync(): Boolean {
    val localAbExp1Value = PreferenceStore.getString("ABExp1_pref", "")
    val localAbExp2Value = PreferenceStore.getString("ABExp2_pref", "")
    val localAbExp3Value = PreferenceStore.getString("ABExp3_pref", "")
    val localAbExp4Value = PreferenceStore.getString("ABExp4_pref", "")
    val localAbExp5Value = PreferenceStore.getString("ABExp5_pref", "")

    val remoteExpValue1 = RemoteConfigs.getString("ABExp1")
    val remoteExpValue2 = RemoteConfigs.getString("ABExp2")
    val remoteExpValue3 = RemoteConfigs.getString("ABExp3")
    val remoteExpValue4 = RemoteConfigs.getString("ABExp4")
    val remoteExpValue5 = RemoteConfigs.getString("ABExp5")
    val abExpHasChanged = remoteExpValue1 != localAbExp1Value
            || remoteExpValue2 != localAbExp2Value
            || remoteExpValue3 != localAbExp3Value
            || remoteExpValue4 != localAbExp4Value
            || remoteExpValue5 != localAbExp5Value

    // The writes come only after the comparison is made, so a second call with unchanged remote
    // values returns false.
    PreferenceStore.putString("ABExp1_pref", remoteExpValue1)
    PreferenceStore.putString("ABExp2_pref", remoteExpValue2)
    PreferenceStore.putString("ABExp3_pref", remoteExpValue3)
    PreferenceStore.putString("ABExp4_pref", remoteExpValue4)
    PreferenceStore.putString("ABExp5_pref", remoteExpValue5)

    return abExpHasChanged
}
