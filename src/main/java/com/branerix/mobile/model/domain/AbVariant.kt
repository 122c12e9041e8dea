package com.branerix.mobile.model.domain

/**
 * The side of an A/B test that this installation is on: group 1 of a test is Variant1, every
 * other group (and a test that the headers don't name) is the control.
 */
enum class AbVariant {
    Control,
    Variant1;

    companion object {
        fun of(group: TestGroup): AbVariant = if (group.number == 1) Variant1 else Control
    }
}
