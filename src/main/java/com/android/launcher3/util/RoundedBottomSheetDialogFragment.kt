/*
 * Base bottom sheet fragment that inflates a subclass's data-binding layout and opens fully
 * expanded. onCreateView is final, so subclasses supply the layout through getSheetLayout and
 * receive the inflated binding in onFinishInflate before the root view is returned.
 */
package com.android.launcher3.util

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.android.launcher3.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseFragment

abstract class RoundedBottomSheetDialogFragment<D: ViewDataBinding> : BaseFragment() {
    private lateinit var dataBinding: D
    @LayoutRes
    abstract fun getSheetLayout(): Int


    abstract fun onFinishInflate(binding: ViewDataBinding)

    /**
     * Read once in onCreateDialog, so it only takes effect if it is assigned before the dialog is
     * created.
     */
    var onShowListener : DialogInterface.OnShowListener? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog       =   SheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        dialog.setOnShowListener ( onShowListener )
        // The behavior is created lazily; getBehavior makes sure it exists before it is used
        var behavior = dialog.behavior
        // With skipCollapsed and an expanded start state, dragging the sheet down hides it instead
        // of stopping at the collapsed height.
        behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate<D>(inflater, getSheetLayout(), container, false)
        onFinishInflate(dataBinding)
        return dataBinding.root
    }
}
