/*
 * Shows the estimated price and price range for the matched product, with a new/used selector that
 * switches between the two price sets. bindState hides the view for NoMatch and for a
 * LorsaNexModel product. Otherwise it shows the used prices first and places the selector on the
 * right without firing its callback. The selector's callbacks then call setupPrice with the
 * product's new or used PriceStatsRange, and missing data yields the not-enough-data text.
 */
package com.branerix.mobile.feature.lorsanex.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.LocalizationRepositoryImpl
import app.chrono.ui.inflateView
import app.di.LocalizationRepository
import widgets.SegmentPosition
import app.lorsanex.AlternativeMatch
import app.lorsanex.NoMatch
import app.lorsanex.TopMatch
import app.lorsanex.NormeVioState
import com.branerix.mobile.R
import com.branerix.mobile.model.api.response.PriceStatsRange
import com.branerix.mobile.model.api.response.ProductSummary
import com.branerix.mobile.model.api.response.LorsaNexModel
import com.branerix.mobile.model.api.response.LorsaNexProduct
import com.branerix.mobile.model.domain.Translations
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WsStatisticsView
    constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), KoinComponent {
        init {
            inflateView(R.layout.ws_module_statistics)
        }

        private val localizationRepository: LocalizationRepository by inject()

        // Resolved once when the view is created
        private val resolvedLocalizationRepository = localizationRepository
        private val translations: Translations
            get() = (resolvedLocalizationRepository as LocalizationRepositoryImpl).getTranslations()

        private val estimationSelector: SegmentedControlView =
            findViewById(R.id.estimation_selector)
        private val priceText: TextView = findViewById(R.id.price_text)
        private val priceRangeText: TextView = findViewById(R.id.price_range_text)

        fun bindState(state: NormeVioState) {
            visibility =
                if (state is NoMatch) {
                    GONE
                } else {
                    VISIBLE
                }
            val product =
                when (state) {
                    is TopMatch -> state.response.getBestMatch()
                    is AlternativeMatch -> state.lorsaNexItem
                    else -> null
                }
            // This overrides the visibility just set, so a LorsaNexModel gets no price block even
            // when it is the match.
            if (product is LorsaNexModel) {
                visibility = GONE
                return
            }

            // The used price is applied directly because the moveTo below passes triggerCallback =
            // false and would not run onSettledToRight.
            applyUsedPrice(product)

            estimationSelector.apply {
                textLeft.key = "ws.product.estimation.selection.new"
                textRight.key = "ws.product.estimation.selection.used"
                // Both callbacks are replaced on each bind and capture this bind's product, so a
                // later toggle shows the prices of the latest state.
                onSettledToLeft = {
                    applyNewPrice(product)
                }
                onSettledToRight = {
                    applyUsedPrice(product)
                }
                moveTo(SegmentPosition.RIGHT, animate = false, triggerCallback = false)
            }
        }

        // A product that is not a LorsaNexProduct, or that has no priceStats, passes null, which
        // shows the fallback text in both fields.
        private fun applyNewPrice(product: ProductSummary?) =
            setupPrice((product as? LorsaNexProduct)?.priceStats?.new)

        private fun applyUsedPrice(product: ProductSummary?) =
            setupPrice((product as? LorsaNexProduct)?.priceStats?.used)

        private fun setupPrice(price: PriceStatsRange?) {
            // Only the average label fills the main price. A null range or a null avg gives the
            // fallback text.
            priceText.text = price?.avg?.label ?: translations.translate("ws.result.priceRange.notEnoughData")
            // The range needs both ends. With only one of min or max present, the fallback text is
            // shown.
            priceRangeText.text =
                if (price?.min != null && price.max != null) {
                    "${price.min.label} - ${price.max.label}"
                } else {
                    translations.translate("ws.result.priceRange.notEnoughData")
                }
        }
    }
