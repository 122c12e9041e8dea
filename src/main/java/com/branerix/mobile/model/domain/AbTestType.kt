package com.branerix.mobile.model.domain

/**
 * Which response header an A/B test came from: x-ab-test, x-ab-testik or x-ab-winner.
 */
enum class AbTestType {
    Test,
    TestIk,
    Winner
}
