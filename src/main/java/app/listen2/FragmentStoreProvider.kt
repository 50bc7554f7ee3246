package app.listen2

import androidx.fragment.app.Fragment

/**
 * Modes 0, 3, 6, 9 and 11 supply the activity's ViewModelStore; all other modes supply the fragment itself.
 */
class FragmentStoreProvider(
    private val fragment: Fragment,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            // requireActivity() throws IllegalStateException when the fragment is not attached, so
            // these modes must only be invoked after attach.
            0, 3, 6, 9, 11 -> fragment.requireActivity().viewModelStore
            else -> fragment
        }
    }
}
