/*
 * Gives a row a rotation and the holder a starting velocity, then starts the holder's rotation
 * spring. The main looper then runs ten seconds of animation frames so the spring can settle back
 * to zero.
 */
package app.base

import android.view.View
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SpringViewHolderTest {

    @Test
    fun rowSpringsBackAndItsVelocityFollowsTheSpring() {
        val row = View(RuntimeEnvironment.getApplication())
        val holder = SpringViewHolder(row)
        row.rotation = 30f
        holder.currentVelocity = 500f

        holder.rotation.start()
        // Advances the looper clock, which drives the animation frames; without it the spring
        // would never step.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)

        // At rest the spring reports no velocity, and the holder keeps that.
        assertEquals(0f, row.rotation, 0.5f)
        assertEquals(0f, holder.currentVelocity, 0f)
    }
}
