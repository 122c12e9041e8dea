/*
 * Maps a delivery scope to its translated label, using one translation key per scope.
 */
package com.branerix.mobile.model.util

import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.domain.Translations

object ScopeOfDeliveryTexts {
    /**
     * Lets Java code call toDisplayText as a static method, without INSTANCE.
     */
    @JvmStatic
    fun toDisplayText(delivery: ScopeOfDelivery?, translations: Translations): String = when(delivery)
    {
        // A null scope falls through to the else branch and yields an empty string.
        ScopeOfDelivery.WatchOnly -> translations.translate("norbeNia.details.scope.onlywatch")
        ScopeOfDelivery.WithBox -> translations.translate("norbeNia.details.scope.withbox")
        ScopeOfDelivery.WithPapers -> translations.translate("norbeNia.details.scope.withpapers")
        ScopeOfDelivery.WithBoxAndPapers -> translations.translate("norbeNia.details.scope.withboxandpapers")
        else -> ""
    }
}
