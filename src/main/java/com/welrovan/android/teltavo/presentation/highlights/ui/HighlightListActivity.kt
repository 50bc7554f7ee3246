/*
 * Shows NotesCardFragment in a single frame. onCreate applies window insets to the binding root,
 * sets the system bar appearance and adds the fragment to binding.frame, tagged by its simple
 * name.
 */
package com.welrovan.android.teltavo.presentation.highlights.ui

import android.os.Bundle
import app.base.BaseActivity2
import app.ui.binding.FrameBindingBase
import app.view.inflate.NotesCardFragment
import app.di.ComponentProvider

class HighlightListActivity(): BaseActivity2<FrameBindingBase>() {
    override fun getDataBinding(): FrameBindingBase {
        return FrameBindingBase.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseContext?.let { context ->
            ComponentProvider.getComponent(context)
        }
        fitWindowsInsets(binding.root)
        setSystemBarsAppearance(true)
        addFragment(NotesCardFragment(), binding.frame.id, NotesCardFragment::class.java.simpleName)
    }
}
