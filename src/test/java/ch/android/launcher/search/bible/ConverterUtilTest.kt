package ch.android.launcher.search.bible

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConverterUtilTest {
    data class Verse(val book: String, val chapter: Int)

    // The shared Moshi (built from Moshi.Builder with KotlinJsonAdapterFactory) parses leniently;
    // a failure gives null.
    @Test
    fun parsesJsonIntoKotlinClassesAndGivesNullOnBadInput() {
        assertEquals(Verse("gen", 3), "{book: 'gen', chapter: 3}".jsonToObject<Verse>())
        assertNull("{\"book\": \"gen\"}".jsonToObject<Verse>())
    }
}
