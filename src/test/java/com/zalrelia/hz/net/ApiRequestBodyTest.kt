/*
 * Checks ApiRequestBody's builder: given values are kept and signed into digest, data defaults to
 * an empty string, and a missing requestId is generated afresh on each build as 36 characters.
 */
package com.zalrelia.hz.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ApiRequestBodyTest {
    @Test
    fun signsTheValuesItSends() {
        val given = ApiRequestBody.builder().action("info.joke").requestId("rid-1").data("{\"page\":1}").build()
        assertEquals("da98d405cf09e3f329de8806180dcdc6", given.digest)

        val defaults = ApiRequestBody.builder().action("info.joke").requestId("rid-1").build()
        assertEquals("", defaults.data)
        assertEquals("7d7c267227fa7870ed37068c2e446aad", defaults.digest)

        val generated = ApiRequestBody.builder().action("info.joke").build()
        assertEquals(36, generated.requestId.length)
        // Two builds without a requestId must produce different ids.
        assertNotEquals(generated.requestId, ApiRequestBody.builder().build().requestId)
        // The digest is MD5Util.md5Hex of action followed directly by requestId, so the empty
        // default data adds nothing to the signed text.
        assertEquals(MD5Util.md5Hex("info.joke" + generated.requestId), generated.digest)
    }

    @Test
    fun md5HexKeepsLeadingZeros() {
        // The expected hex starts with 0, so a conversion that dropped leading zeros would return
        // 31 characters and fail here.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", MD5Util.md5Hex("a"))
    }
}
