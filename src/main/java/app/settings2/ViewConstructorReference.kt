/*
 * Function object that creates an IconPackPreviewView from the given context and attributes.
 */
package app.settings2

import android.content.Context
import android.util.AttributeSet

object ViewConstructorReference : (Context, AttributeSet) -> IconPackPreviewView {

  override fun invoke(p0: Context, p1: AttributeSet): IconPackPreviewView {
    return IconPackPreviewView(p0, p1)
  }
}
