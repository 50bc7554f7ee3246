/*
 * Focus listener for a MicroTalsanoTextInput. Gaining focus tints the background of input.d with
 * the scheme's answer color using SRC_IN. Losing focus applies color 0 instead, and also runs
 * validate when input.R is true.
 */
package survey;

import android.graphics.ColorFilter;
import android.view.View;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.talsano.surveys.entities.survey.theme.MicroColorScheme;
import com.talsano.surveys.widgets.MicroTalsanoTextInput;

public final class FocusColorListener implements View.OnFocusChangeListener {

    public final MicroColorScheme colorScheme;
    public final MicroTalsanoTextInput input;

    public FocusColorListener(MicroColorScheme colorScheme, MicroTalsanoTextInput input) {
        this.colorScheme = colorScheme;
        this.input = input;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = MicroTalsanoTextInput.S;
        MicroColorScheme colorScheme = this.colorScheme;
        MicroTalsanoTextInput input = this.input;

        // Color 0 is fully transparent in ARGB, so with SRC_IN the filter applied on blur draws
        // the background transparent.
        int color = 0;
        if (hasFocus) {
            color = colorScheme.getAnswer();
        }
        ColorFilter colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                color, BlendModeCompat.SRC_IN);
        input.d.getBackground().setColorFilter(colorFilter);
        if (!hasFocus && input.R) {
            input.validate();
        }
    }
}
