/*
 * Builds one attribute list with a duplicated "age" and runs AttributeFilter and
 * BooleanAttributeFilter over it with number, string, date and boolean operators. Each filter
 * takes an operator and an argument list, and the attribute values are all text, so each outcome
 * shows how that text is compared.
 */
package app.audience.filter

import app.audience.UserAttribute
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterBooleanAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A survey's audience filters test the user's attributes: by number, text, date and flag; a missing attribute never matches. */
class AttributeFilterTest {
    /**
     * "age" appears twice, first 20 and then 99. The assertions hold only if 20 is used, because
     * 99 would fail IS_BETWEEN 10..20 and pass IS_GREATER_THAN 20.
     */
    private val user = listOf(
        UserAttribute("age", "20"), UserAttribute("plan", "Family plan"),
        UserAttribute("joined", "2024-03-05"), UserAttribute("beta", "true"), UserAttribute("age", "99")
    )

    @Test
    fun filtersTestTheFirstAttributeOfTheirName() {
        // The bounds include their ends, since 20 matches between 10.0 and 20.0.
        assertTrue(AttributeFilter("age", AudienceUserFilterNumberAttributeOperator.IS_BETWEEN, listOf(10.0, 20.0)).matches(user))
        // 20 is not greater than 20, so the comparison is strict.
        assertFalse(AttributeFilter("age", AudienceUserFilterNumberAttributeOperator.IS_GREATER_THAN, listOf(20.0)).matches(user))
        assertTrue(AttributeFilter("plan", AudienceUserFilterStringAttributeOperator.CONTAINS, listOf("Family")).matches(user))
        assertTrue(AttributeFilter("joined", AudienceUserFilterDateTimeAttributeOperator.IS_EARLIER_THAN, listOf("2024-12-01")).matches(user))
        // IS_BETWEEN given a single date does not match, even though 2024-03-05 is after
        // 2024-01-01.
        assertFalse(AttributeFilter("joined", AudienceUserFilterDateTimeAttributeOperator.IS_BETWEEN, listOf("2024-01-01")).matches(user))
        assertTrue(BooleanAttributeFilter("beta", AudienceUserFilterBooleanAttributeOperator.IS_TRUE).matches(user))
        // ANY still needs the attribute to exist: both the boolean and the string filter give
        // false for "missing".
        assertFalse(BooleanAttributeFilter("missing", AudienceUserFilterBooleanAttributeOperator.ANY).matches(user))
        assertFalse(AttributeFilter("missing", AudienceUserFilterStringAttributeOperator.ANY, listOf<String>()).matches(user))
    }
}
