/*
 * Holds one A/B test and builds its variant key from it.
 */
package com.branerix.mobile.model.domain

data class AbTest(
    val name: String,
    val testGroup: TestGroup,
    val type: AbTestType
) {
    /**
     * The test name followed by the group number padded to two digits: test "x", group 3 gives
     * "x03".
     */
    val variantKey get() = name + String.format("%02d",testGroup.number)

    class Marker
}
