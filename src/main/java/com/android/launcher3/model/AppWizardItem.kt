/*
 * Pairs a launcher item with workspace and popular flags and an observable, bindable selection
 * state.
 */
package com.android.launcher3.model

import androidx.databinding.ObservableBoolean

import com.android.launcher3.ItemInfo

data class AppWizardItem(
    val itemInfo: ItemInfo,
    val isWorkSpaceItem: Boolean = false,
    val isPopularApp: Boolean = false,
    var selected: ObservableBoolean = ObservableBoolean(false)
)
