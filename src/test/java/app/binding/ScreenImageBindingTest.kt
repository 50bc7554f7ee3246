/*
 * Inflates ScreenImageBinding with no parent and checks that the object returned is an
 * ImageItemBinding whose screenImage is an AppCompatImageView.
 */
package app.binding

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The onboarding carousel page inflates through DataBindingUtil into the base module's binding. */
@RunWith(RobolectricTestRunner::class)
class ScreenImageBindingTest {

    @Test
    fun carouselPageInflatesToItsGeneratedBinding() {
        val binding = ScreenImageBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // The check runs on the runtime object, so it passes only if inflate returns that subtype.
        assertTrue(binding is ImageItemBinding)
        assertTrue(binding.screenImage is AppCompatImageView)
    }
}
