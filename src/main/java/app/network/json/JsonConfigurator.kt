/*
 * Json builder settings for lenient parsing that skips unknown keys.
 */
package app.network.json

import kotlinx.serialization.json.JsonBuilder

val JsonConfigurator: JsonBuilder.() -> Unit = {
    isLenient = true
    ignoreUnknownKeys = true
}
