package audience

import com.talsano.surveys.entities.survey.audience.AudienceRelation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A survey's audience group joins its conditions by its relation; a group with none matches everyone. */
class AudienceGroupTest {
    private val android = PlatformCondition(listOf("android"), false)
    private val ios = PlatformCondition(listOf("ios"), false)

    @Test
    fun conditionsAreJoinedByTheRelation() {
        assertFalse(AudienceGroup(AudienceRelation.AND, arrayListOf(android, ios, android)).matches())
        assertTrue(AudienceGroup(AudienceRelation.OR, arrayListOf(ios, android)).matches())
        assertTrue(AudienceGroup(AudienceRelation.AND, arrayListOf<AudienceCondition>()).matches())
    }
}
