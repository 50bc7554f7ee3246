package groups

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R

import views.hide
import views.show

// Click listener whose behaviour is chosen by kind.
class ActionClickListener : View.OnClickListener {
    /**
     * kind picks the onClick branch, and it sets the types that data, owner and view must have. A
     * mismatch throws ClassCastException on click, not on construction.
     */
    val kind: Int
    val owner: Any?
    val data: Any?
    val view: Any?

    constructor(data: Any?, view: View?, owner: Any?, kind: Int) {
        this.kind = kind
        this.data = data
        this.view = view
        this.owner = owner
    }

    /**
     * This overload takes view last and untyped, for kinds where the third value is not a View,
     * such as ItemInfo or AppIconModel.
     */
    constructor(data: Any?, owner: Any?, kind: Int, view: Any?) {
        this.kind = kind
        this.data = data
        this.owner = owner
        this.view = view
    }

    override fun onClick(v: View) {
        when (kind) {
            in 0..11 -> throw IllegalStateException("ActionClickListener kind $kind is in ActionClickListenerOtherKinds.kt")
            else -> {
                // Any other kind toggles the list. Hidden shows arrow_down and visible shows
                // arrow_up. This v shadows the clicked view.
                val v = data as RecyclerView
                val constraintLayout = owner as ConstraintLayout
                val button = view as ImageView
                if (v.visibility == View.VISIBLE) {
                    v.hide()
                    button.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            constraintLayout.context.resources,
                            R.drawable.arrow_down,
                            null
                        )
                    )
                } else {
                    v.show()
                    button.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            constraintLayout.context.resources,
                            R.drawable.arrow_up,
                            null
                        )
                    )
                }
            }
        }
    }

}
