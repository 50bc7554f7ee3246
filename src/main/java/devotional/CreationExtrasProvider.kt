/*
 * Hands back the activity's default ViewModel creation extras each time it is invoked.
 */
package devotional

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
