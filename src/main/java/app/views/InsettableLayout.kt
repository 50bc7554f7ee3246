/*
 * Layout that keeps the last insets it received and passes them on. setInsets forwards them to the
 * first child, and every child added later gets the stored insets straight away.
 */
package app.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.android.launcher3.Insettable

abstract class InsettableLayout @Throws(IllegalAccessException::class, NoSuchFieldException::class) constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : LauncherState2(context, attrs, defStyleAttr), Insettable {
    @JvmField
    val insetsRect = Rect()

    override fun setInsets(insets: Rect) {
        insetsRect.set(insets)
        // Needs a child at index 0 that implements Insettable; otherwise the cast throws.
        val insettable = this.getChildAt(0) as Insettable
        insettable.setInsets(insets)
    }

    final override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Every added child must implement Insettable.
        val insettable = child as Insettable
        insettable.setInsets(insetsRect)
    }
}
