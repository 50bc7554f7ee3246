/*
 * Intercepts layout inflation for an activity so the dialog title view can be styled before use.
 * Views of every other type are passed through to the activity unchanged.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.ThemeUtils.applyStyleToTextView

class DialogTitleInflaterFactory(val activity: Activity) : LayoutInflater.Factory2 {

    /**
     * Views other than the dialog title go to the activity's own onCreateView, whose null result
     * lets the inflater build the view normally.
     */
    override fun onCreateView(view: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // The dialog title is created here so that its text can be styled
        if (name == "com.android.internal.widget.DialogTitle") {
            // The class is loaded by name through its (Context, AttributeSet) constructor, so
            // lookup failures surface as reflective exceptions.
            val textView = Class.forName(name)
                .getConstructor(Context::class.java, AttributeSet::class.java)
                .newInstance(context, attrs) as TextView
            applyStyleToTextView(textView, 4)
            return textView
        }
        return activity.onCreateView(view, name, context, attrs)
    }

    /**
     * The parentless overload forwards with a null parent.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return onCreateView(null, name, context, attrs)
    }
}
