/*
 * Renders a three-segment certainty meter with a caption for a scanner result. bindState hides the
 * meter for AlternativeMatch and takes the certainty from a TopMatch response, treating any other
 * state as Low. It then sets the caption text and color and tints the segments through
 * tintIndicators. The four colors are read from resources once at construction, and segments not
 * lit for the current level get the neutral color.
 */
package com.branerix.mobile.feature.lorsanex.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.analytics.LocalizationRepositoryImpl
import app.chrono.ui.inflateView
import app.di.LocalizationRepository
import app.graphics.createSrcAtopColorFilter
import app.lorsanex.AlternativeMatch
import app.lorsanex.TopMatch
import app.lorsanex.NormeVioState
import com.branerix.mobile.R
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.domain.Translations
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WsScoreView
    constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), KoinComponent {
        init {
            inflateView(R.layout.ws_module_score)
        }

        private val certaintyText: TextView = findViewById(R.id.certainty_text)
        private val leftIndicator: View = findViewById(R.id.certainty_actual)
        private val middleIndicator: View = findViewById(R.id.certainty_mid)
        private val rightIndicator: View = findViewById(R.id.certainty_max)

        // These colors are resolved against the view's context at construction, so they follow the
        // theme and configuration in effect then.
        private val lowColor: Int = ContextCompat.getColor(context, R.color.ws_score_low)
        private val mediumColor: Int = ContextCompat.getColor(context, R.color.ws_score_mid)
        private val highColor: Int = ContextCompat.getColor(context, R.color.ws_score_max)
        private val neutralColor: Int = ContextCompat.getColor(context, R.color.ws_score_neutral)

        private val localizationRepository: LocalizationRepository by inject()

        // Resolved once when the view is created
        private val resolvedLocalizationRepository = localizationRepository
        private val translations: Translations
            get() = (resolvedLocalizationRepository as LocalizationRepositoryImpl).getTranslations()

        fun bindState(state: NormeVioState) {
            visibility =
                if (state is AlternativeMatch) {
                    GONE
                } else {
                    VISIBLE
                }
            // NoMatch therefore still shows the meter at Low. AlternativeMatch also gets its
            // content set, even though the view is gone.
            val certainty =
                when (state) {
                    is TopMatch -> state.response.certainty
                    else -> Certainty.Low
                }

            // Higher certainty lights more segments from the left. High lights all three, Medium
            // the left two, and Low only the left one, each in that level's color.
            when (certainty) {
                Certainty.High -> {
                    certaintyText.text = translations.translate("ws.result.certainty.high")
                    certaintyText.setTextColor(highColor)
                    tintIndicators(highColor, highColor, highColor)
                }

                Certainty.Medium -> {
                    certaintyText.text = translations.translate("ws.result.certainty.medium")
                    certaintyText.setTextColor(mediumColor)
                    tintIndicators(mediumColor, mediumColor, null)
                }

                Certainty.Low -> {
                    certaintyText.text = translations.translate("ws.result.certainty.low")
                    certaintyText.setTextColor(lowColor)
                    tintIndicators(lowColor, null, null)
                }
            }
        }

        // A null color means the neutral color, so callers pass null for unlit segments. Each call
        // replaces all three filters, leaving nothing from an earlier level.
        fun tintIndicators(
            leftColor: Int?,
            middleColor: Int?,
            rightColor: Int?,
        ) {
            // The filter goes on each indicator's background drawable, so each indicator needs a
            // background in the layout.
            leftIndicator.background.colorFilter = createSrcAtopColorFilter(leftColor ?: neutralColor)
            middleIndicator.background.colorFilter = createSrcAtopColorFilter(middleColor ?: neutralColor)
            rightIndicator.background.colorFilter = createSrcAtopColorFilter(rightColor ?: neutralColor)
        }
    }
