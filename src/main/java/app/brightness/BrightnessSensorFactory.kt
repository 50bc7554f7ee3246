/*
 * Wraps the BrightnessSensor constructor as a Context-taking function; FACTORY is its single
 * instance.
 */
package app.brightness

import android.content.Context

class BrightnessSensorFactory private constructor() : (Context) -> BrightnessSensor {
    override fun invoke(context: Context): BrightnessSensor = BrightnessSensor(context)

    companion object {
        @JvmField
        val FACTORY = BrightnessSensorFactory()
    }
}
