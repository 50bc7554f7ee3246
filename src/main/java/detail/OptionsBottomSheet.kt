/*
 * Bottom sheet with three text options, each wired in onViewCreated to its own HourlyWeatherMapper
 * created with this sheet and an index. The OptionsListener passed to the constructor is kept as a
 * property. The binding is built only after all three text views are found; otherwise it throws
 * with the name of the first id not found.
 */
package detail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.databinding.BottomSheetOptionsBinding
import app.ui2.BindingFragment

class OptionsBottomSheet(val listener: OptionsListener) :
    BindingFragment<BottomSheetOptionsBinding>() {

    override fun getDataBinding(): BottomSheetOptionsBinding {
        val view = layoutInflater.inflate(2131624058, null, false)
        // Id of the first required view that is missing, reported in the exception below
        var missingId = 2131428905
        val first = ViewBindings.findChildViewById<TextView>(view, 2131428905)
        if (first != null) {
            missingId = 2131428919
            val second = ViewBindings.findChildViewById<TextView>(view, 2131428919)
            if (second != null) {
                missingId = 2131428920
                val third = ViewBindings.findChildViewById<TextView>(view, 2131428920)
                if (third != null) {
                    return BottomSheetOptionsBinding(view as LinearLayout, first, second, third)
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name, which is more readable in
        // the message than the raw number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The indices do not follow view order: first gets 0, third gets 1 and second gets 2.
        val firstClick = HourlyWeatherMapper(this, 0)
        binding.first.setOnClickListener(firstClick)
        val thirdClick = HourlyWeatherMapper(this, 1)
        binding.third.setOnClickListener(thirdClick)
        val secondClick = HourlyWeatherMapper(this, 2)
        binding.second.setOnClickListener(secondClick)
    }
}
