package com.branerix.mobile.model.domain

/**
 * The group of an A/B test as the test headers name it: a code of -9 to -1 or 00 to 99.
 */
data class TestGroup(val code: Int) {
    /** The group number that a variant key carries. */
    val number: Int
        get() = code

    companion object {
        /** The group of a test whose header names none. */
        val Undefined = TestGroup(-1)

        /** Every group that a test header can name. */
        val values: List<TestGroup> = (-9..99).map(::TestGroup)
    }
}

typealias AbTestDefinition = TestGroup
