/*
 * Fills, once when the class loads, a table indexed by AudienceRelation ordinal in which AND holds
 * 1, OR holds 2 and any other constant stays 0. Each store sits in its own try, so a constant
 * missing at run time leaves only its own slot at 0.
 */
package audience;

import com.talsano.surveys.entities.survey.audience.AudienceRelation;

// Maps AudienceRelation constants to switch case numbers
public abstract class AudienceRelationMapping {

    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$audience$AudienceRelation;

    static {
        // Sized to the enum's constant count at load time, so every ordinal has a slot and any
        // unmapped slot reads as 0.
        int[] iArr = new int[AudienceRelation.values().length];
        try {
            iArr[AudienceRelation.AND.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AudienceRelation.OR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$talsano$surveys$entities$survey$audience$AudienceRelation = iArr;
    }
}
