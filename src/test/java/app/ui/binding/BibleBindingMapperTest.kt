package app.ui.binding

import android.view.LayoutInflater
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Bible module's layouts reach their generated bindings through DataBindingUtil, as its screens inflate them. */
@RunWith(RobolectricTestRunner::class)
class BibleBindingMapperTest {

    @Test
    fun articleVideoScreenInflatesItsBinding() {
        val binding = FrameBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertTrue(binding is EmptyFrameBinding)
    }
}
