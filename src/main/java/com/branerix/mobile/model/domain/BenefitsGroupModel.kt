/*
 * Groups a list of BenefitModel lines under one shared headline.
 */
package com.branerix.mobile.model.domain

data class BenefitsGroupModel(
    val headline: String,
    val items: List<BenefitModel>,
)
