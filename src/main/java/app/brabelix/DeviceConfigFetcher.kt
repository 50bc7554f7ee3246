/*
 * Binds one parameter map to a single call of the manager's device-config API service.
 */
package app.brabelix

internal class DeviceConfigFetcher(
    private val manager: NativeConfigManager,
    private val params: Map<String, String>
) {
    suspend fun fetch(): Any = manager. deviceConfigApiService.getDeviceConfig(params)
}
