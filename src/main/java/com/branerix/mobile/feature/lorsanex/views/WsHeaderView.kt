/*
 * Fills the header card of a watch scanner result with the certainty label, brand, name, reference
 * number and thumbnail, then hands the same state to the nested WsScoreView. Construction inflates
 * the layout and puts the bookmark composable into its ComposeView, passing this view as the
 * DependencyProvider. That provider's obtainDependencies comes from an ImageLoaderModule.
 * bindState takes the product from TopMatch or AlternativeMatch. NoMatch and other states have no
 * product and get placeholder text and a generic image.
 */
package com.branerix.mobile.feature.lorsanex.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.LocalizationRepositoryImpl
import app.chrono.ui.inflateView
import provider.DependencyProvider
import app.di.LocalizationRepository
import app.ui.screens.WatchScreens.dpToPx
import ui.setComposeContent
import app.lorsanex.AlternativeMatch
import app.lorsanex.NoMatch
import app.lorsanex.TopMatch
import app.lorsanex.NormeVioState
import coil.load
import com.branerix.mobile.R
import com.branerix.mobile.controls.LocalizedTextView
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.LorsaNexProduct
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.certaintyTitles
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WsHeaderView
    constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), KoinComponent, DependencyProvider {
        // This is declared above init so it is already set when init passes this view to
        // setComposeContent.
        private val dependencyDelegate = app.imageloader.ImageLoaderModule()

        init {
            inflateView(R.layout.ws_module_header)
            findViewById<ComposeView>(R.id.bookMarkIcon).setComposeContent(this, false) {
                WsModuleBookmarkComposable()
            }
        }

        private val localizationRepository: LocalizationRepository by inject()

        // Resolved once when the view is created
        private val resolvedLocalizationRepository = localizationRepository
        private val translations: Translations
            get() = (resolvedLocalizationRepository as LocalizationRepositoryImpl).getTranslations()

        private val titleText: TextView = findViewById(R.id.brand_text)
        private val nameText: TextView = findViewById(R.id.name_text)
        private val refIdText: TextView = findViewById(R.id.ref_id_text)
        private val thumbnailImage: ImageView = findViewById(R.id.thumbnail_image)

        private val certaintyLabel: LocalizedTextView = findViewById(R.id.certainty_label)
        private val bookmarkComposeView: ComposeView = findViewById(R.id.bookMarkIcon)
        private val scoreView: WsScoreView = findViewById(R.id.score_view_container)

        fun bindState(state: NormeVioState) {
            val isMatch = state is TopMatch
            val isAlternative = state is AlternativeMatch

            // TopMatch shows its response's best match and AlternativeMatch shows the item it
            // carries. Every other state leaves product null.
            val product =
                when (state) {
                    is TopMatch -> state.response.getBestMatch()
                    is AlternativeMatch -> state.lorsaNexItem
                    else -> null
                }

            // random() picks one title per bind, so rebinding the same TopMatch can change the
            // label, and it throws if certaintyTitles returns an empty list. NoMatch uses the
            // low-certainty titles.
            certaintyLabel.text =
                when (state) {
                    is TopMatch -> translations.certaintyTitles(state.response.certainty).random()
                    is AlternativeMatch -> translations.translate("ws.result.title.alternative")
                    is NoMatch -> translations.certaintyTitles(Certainty.Low).random()
                    else -> ""
                }

            val productName =
                if (isMatch || isAlternative) {
                    product?.name
                } else {
                    translations.translate("ws.result.uncertainResult")
                }
            nameText.text = productName

            // Only a LorsaNexProduct with a non-null reference number shows the line. Other
            // ProductSummary types never do.
            val showRefId = (isMatch || isAlternative) && (product as? LorsaNexProduct)?.referenceNumber != null
            refIdText.visibility =
                if (showRefId) {
                    VISIBLE
                } else {
                    GONE
                }
            // The text is set even when the line is hidden. For example, a template "Ref. {0}"
            // with reference number "A123" gives "Ref. A123", and a missing number leaves the
            // template with an empty slot.
            refIdText.text =
                translations
                    .translate("ws.result.refId")
                    .replace(
                        "{0}",
                        (product as? LorsaNexProduct)?.referenceNumber ?: "",
                    )

            titleText.visibility =
                if (state is NoMatch) {
                    GONE
                } else {
                    VISIBLE
                }
            // The brand line stays visible but empty for states other than the three known ones,
            // since only NoMatch hides it.
            titleText.text = if (isMatch || isAlternative) product?.brand else ""

            // Both branches set the scale type and padding, because a view last bound to the other
            // branch would otherwise keep them. A match clears the padding that the placeholder
            // adds.
            if (isMatch || isAlternative) {
                thumbnailImage.scaleType = ImageView.ScaleType.CENTER_CROP
                thumbnailImage.setPadding(0, 0, 0, 0)
                thumbnailImage.load(product?.condition)
            } else {
                // dpToPx converts the dp amounts, 36 on left and right and 30 on top and bottom,
                // so that the placeholder icon is drawn inset and centered.
                val horizontalPadding = dpToPx(36)
                val verticalPadding = dpToPx(30)
                thumbnailImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                thumbnailImage.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                thumbnailImage.setImageResource(R.drawable.ic_card_no_image)
            }

            scoreView.bindState(state)
        }

        override fun obtainDependencies() = dependencyDelegate.obtainDependencies()
    }
