package com.welrovan.android.sidebar

import android.graphics.Typeface

/** A sidebar page that follows the launcher's font and supports some languages itself. */
interface LocalizationChangeListener {
    fun onGlobalFontChanged(typeface: Typeface?)

    /** The languages (ISO codes) the page is shown in besides English. */
    fun supportedLanguages(): List<String>
}
