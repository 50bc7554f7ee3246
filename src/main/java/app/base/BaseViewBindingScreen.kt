/*
 * Gives screens a nullable binding that onCreateView creates through getDataBinding and whose root
 * becomes the view. onDestroyView clears it, and both methods are final so subclasses keep this
 * order.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingScreen<T: ViewBinding>: BaseFragment() {
    var binding : T?= null


    // Creates the view binding whose root becomes this screen's view
    abstract fun getDataBinding():T


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       binding = getDataBinding()
        return binding!!.root
    }

    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
