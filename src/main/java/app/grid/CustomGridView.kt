/*
 * Holds a working GridValues and keeps three seek bars and their labels in step with it. Bars run
 * from 0 to 6 and map to counts 3 to 9 by adding MIN. A drag builds a copy of currentValues with
 * one field changed and passes it to setValues. That method redraws every bar and then asks the
 * customizer to fill overrides.
 */
package app.grid

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.android.launcher3.InvariantDeviceProfile
import com.android.launcher3.R
import com.android.launcher3.databinding.CustomGridViewBinding

/**
 * The grid screen's editor: a bar each for rows, columns and dock icons (3 to 9), with their
 * counts. Each change goes to the grid customizer, which writes it into [overrides].
 */
class CustomGridView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var binding: CustomGridViewBinding
    private var customizer: InvariantDeviceProfile.GridCustomizer? = null
    val overrides = InvariantDeviceProfile.GridOverrides()

    /**
     * This is a placeholder with zero counts and unit padding until setInitialValues replaces it.
     */
    var currentValues = GridValues(0, 0, RectF(1f, 1f, 1f, 1f), 0)
        private set

    fun setGridCustomizer(customizer: InvariantDeviceProfile.GridCustomizer) {
        this.customizer = customizer
    }

    fun setInitialValues(values: GridValues) {
        // Each lambda reads currentValues when the bar moves, not when it is bound. A change
        // therefore keeps the latest values of the other fields.
        bind(R.id.grid_rows_bar) { currentValues.copy(rows = it) }
        bind(R.id.grid_columns_bar) { currentValues.copy(columns = it) }
        bind(R.id.grid_hotseat_bar) { currentValues.copy(hotseatIcons = it) }
        // The listeners are already set when this writes the progress, but the fromUser check
        // keeps that write from re-entering setValues.
        setValues(values)
    }

    fun setValues(values: GridValues) {
        currentValues = values
        show(R.id.grid_rows_bar, R.id.grid_rows_text, R.string.grid_rows, values.rows)
        show(R.id.grid_columns_bar, R.id.grid_columns_text, R.string.grid_columns, values.columns)
        show(R.id.grid_hotseat_bar, R.id.grid_hotseat_text, R.string.grid_hotseat_icons, values.hotseatIcons)
        // Runs after every update, the first one included. The call is skipped while no customizer
        // has been set.
        customizer?.customizeGrid(overrides)
    }

    private fun bind(barId: Int, change: (Int) -> GridValues) {
        val bar = findViewById<SeekBar>(barId)
        // MAX 9 minus MIN 3 gives a bar range of 0 to 6; progress 2 becomes a count of 5.
        bar.max = MAX - MIN
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) setValues(change(progress + MIN))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun show(barId: Int, textId: Int, label: Int, count: Int) {
        // A count outside 3 to 9, such as the placeholder 0, gives a progress of -3. SeekBar
        // clamps that to 0, while the label still shows 0.
        findViewById<SeekBar>(barId).progress = count - MIN
        findViewById<TextView>(textId).text = context.getString(label, count)
    }

    companion object {
        const val MIN = 3
        const val MAX = 9
    }
}
