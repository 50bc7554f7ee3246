/*
 * Uses the binding supplied by the subclass as the fragment's view, and holds that binding only
 * from onCreateView until onDestroyView.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment

abstract class BindingFragment<T : ViewBinding> : BaseFragment() {

    abstract fun getDataBinding(): T
    private var viewBinding: T? = null

    /**
     * Read this only while a view exists, because outside that window viewBinding is null.
     */
    val binding: T
        get() = viewBinding as T

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // getDataBinding() is called once per view creation, and its root becomes the fragment's view.
        getDataBinding().also {
            viewBinding = it
        }

        return viewBinding?.root

    }

    final override fun onDestroyView() {

        // The binding is cleared before calling super, so it does not outlive the view.
        viewBinding = null

        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
