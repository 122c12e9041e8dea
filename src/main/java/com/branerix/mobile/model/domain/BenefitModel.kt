package com.branerix.mobile.model.domain

/**
 * One line of a benefits list: its text and whether the benefit is included.
 */
data class BenefitModel(
    val text: String,
    val included: Boolean,
    val isDotBullet: Boolean = false,
) {
    constructor(text: String, isPositive: Boolean) : this(text, included = isPositive)

    val isPositive: Boolean get() = included
}
