/*
 * Wraps one of two no-argument update calls as a Function0; the variant picks the owner and name
 * given to the base class and, in invoke, which method the receiver runs.
 */
package app.smartspace.callbacks

import ch.android.launcher.smartspace.PersonalityProvider
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference shared by two targets: variant 1 points to
 * [PersonalityProvider.onUpdate], any other variant to [UpdateScheduler.periodicUpdate].
 */
class UpdateCallbackReference(
    receiver: Any,
    val variant: Int
) : FunctionReferenceImpl(
    0,
    receiver,
    if (variant != 1) UpdateScheduler::class.java else PersonalityProvider::class.java,
    if (variant != 1) "periodicUpdate" else "onUpdate",
    if (variant != 1) "periodicUpdate()V" else "onUpdate()V",
    0
), Function0<Unit> {

    override fun invoke() {
        // Only variant 0 casts the receiver to UpdateScheduler and calls periodicUpdate; any other
        // value, such as 1, calls onUpdate on a PersonalityProvider receiver.
        when (variant) {
            0 -> {
                val target = receiver as UpdateScheduler
                target.periodicUpdate()
            }
            else -> {
                val target = receiver as PersonalityProvider
                target.onUpdate()
            }
        }
    }
}
