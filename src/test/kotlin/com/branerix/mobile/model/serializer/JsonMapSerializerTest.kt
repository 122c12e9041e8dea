package com.branerix.mobile.model.serializer

import com.branerix.mobile.model.api.shared.SearchParameters
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Search parameters as the API and the saved searches carry them: a JSON object of filter keys. */
class JsonMapSerializerTest {
    private val serializer = JsonMapSerializer()

    @Test
    fun filterValuesKeepTheirKindAndNullsAreDropped() {
        val decoded = Json.decodeFromString(
            serializer,
            """{"manufacturerIds":[221,18],"query":"42","priceFrom":1500.0,"priceTo":2.5,"dialColor":null,"big":10000000000,"auction":false}""",
        )
        // Quoted numbers stay text, whole numbers become integers, other numbers stay fractions.
        assertEquals(
            mapOf("manufacturerIds" to listOf(221, 18), "query" to "42", "priceFrom" to 1500L, "priceTo" to 2.5,
                "big" to 10000000000L, "auction" to false),
            decoded.toMap(),
        )
        assertEquals(
            """{"manufacturerIds":[221,18],"query":"42","priceFrom":1500,"priceTo":2.5,"big":10000000000,"auction":false}""",
            Json.encodeToString(serializer, decoded),
        )
        // A value with no JSON form fails instead of being sent wrong.
        assertThrows(UnsupportedOperationException::class.java) {
            Json.encodeToString(serializer, SearchParameters(persistentMapOf("sort" to Any())))
        }
    }
}
