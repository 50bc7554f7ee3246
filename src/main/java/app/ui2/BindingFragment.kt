package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment

abstract class BindingFragment<T : ViewBinding> : BaseFragment() {

    abstract val dataBinding: T
    var binding: T? = null

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // dataBinding is read once per view creation, and its root becomes the fragment's view.
        dataBinding.also {
            binding = it
        }

        return binding?.root

    }

    final override fun onDestroyView() {

        // binding is null from here until the next onCreateView, so it must not be used outside
        // the view lifecycle.
        binding = null

        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
