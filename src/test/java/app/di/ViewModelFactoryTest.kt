/*
 * Checks ViewModelFactory's lookup over a map from class to Provider. An exact class or a
 * supertype of a registered class returns that provider's instance, and a class matching no key
 * throws IllegalArgumentException.
 */
package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ViewModelFactoryTest {
    /**
     * Open so HomeModel can extend it, giving the factory a supertype to resolve.
     */
    open class BaseModel : ViewModel()
    class HomeModel : BaseModel()
    /**
     * Shares only ViewModel with HomeModel, so no registered class is an OtherModel.
     */
    class OtherModel : ViewModel()

    @Test
    fun createsByClassOrSupertypeAndRefusesUnknownClasses() {
        val home = HomeModel()
        val factory = ViewModelFactory(mapOf(HomeModel::class.java to Provider<ViewModel> { home }))

        assertSame(home, factory.create(HomeModel::class.java))
        // A requested supertype gets the registered subclass.
        assertSame(home, factory.create(BaseModel::class.java))
        assertThrows(IllegalArgumentException::class.java) { factory.create(OtherModel::class.java) }
    }
}
