/*
 * Builds the switch lookup table for MicroTalsanoTextInputStyle. The array is indexed by enum
 * ordinal, FORM maps to case 1 and every other style stays 0.
 */
package survey;

import com.talsano.surveys.entities.attributes.MicroTalsanoTextInputStyle;

// Maps text input styles to switch case indices.
public abstract class TextInputStyleMapping {

    public static final int[] $SwitchMap$com$talsano$surveys$entities$attributes$MicroTalsanoTextInputStyle;

    static {
        int[] styleCases = new int[MicroTalsanoTextInputStyle.values().length];
        try {
            styleCases[MicroTalsanoTextInputStyle.FORM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$talsano$surveys$entities$attributes$MicroTalsanoTextInputStyle = styleCases;
    }
}
