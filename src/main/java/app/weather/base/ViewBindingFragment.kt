/*
 * Base fragment whose view comes from the binding a subclass returns from getDataBinding. That
 * binding is held only from onCreateView until onDestroyView sets it to null, so it must not be
 * read outside that window.
 */
package app.weather.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment

abstract class ViewBindingFragment<T : ViewBinding> : BaseFragment() {

    @JvmField
    var binding: ViewBinding? = null

    abstract fun getDataBinding(): ViewBinding

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = getDataBinding()
        return binding?.root as View
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
