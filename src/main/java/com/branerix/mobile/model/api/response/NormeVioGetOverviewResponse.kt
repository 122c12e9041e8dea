/*
 * Serializable overview holding followed and owned categories plus a hint, each null when absent.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
public data class NormeVioGetOverviewResponse(
    public val followed: NormeVioCategory? = null,
    public val owned: NormeVioCategory? = null,
    public val hintModel: NormeVioHint? = null,
)
