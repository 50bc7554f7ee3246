/*
 * Builds the same ordinal table as AudienceRelationMapping (AND to 1, OR to 2, anything else 0),
 * which CombinedCondition reads. Each store is guarded on its own, so a NoSuchFieldError for one
 * constant leaves the other mapped.
 */
package audience;

import com.talsano.surveys.entities.survey.audience.AudienceRelation;

// Maps AudienceRelation constants to switch case numbers
public abstract class AudienceRelationOrdinals {

    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$audience$AudienceRelation;

    static {
        // One slot per enum constant; a slot left at 0 makes CombinedCondition throw
        // NoWhenBranchMatchedException.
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
