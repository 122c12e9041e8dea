/*
 * Shows a feedback prompt under a watch scanner result and passes the user's answer on. The layout
 * is inflated in init, before the child views are looked up. bindState then sets the visibility,
 * the title and both button labels from the NormeVioState subtype. The buttons only report clicks
 * through the onThumbsUp and onThumbsDown callbacks, which the owner assigns, and the view keeps
 * no answer of its own.
 */
package com.branerix.mobile.feature.lorsanex.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.LocalizationRepositoryImpl
import app.chrono.ui.inflateView
import app.di.LocalizationRepository
import ui.setClickAction
import app.lorsanex.AlternativeMatch
import app.lorsanex.NoMatch
import app.lorsanex.TopMatch
import app.lorsanex.NormeVioState
import com.branerix.mobile.R
import com.branerix.mobile.controls.LocalizedButtonCompose
import com.branerix.mobile.controls.LocalizedTextView
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.commonNo
import com.branerix.mobile.model.domain.commonYes
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WsFeedbackView
    constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0), KoinComponent {
        // This must stay above the findViewById fields. Kotlin runs initializers in declaration
        // order, so moving it down would look up views before the layout is inflated.
        init {
            inflateView(R.layout.ws_module_feedback)
        }

        private val titleText: LocalizedTextView = findViewById(R.id.title)
        private val yourWatchButton: LocalizedButtonCompose = findViewById(R.id.btn_your_watch)
        private val feedbackButton: LocalizedButtonCompose = findViewById(R.id.btn_feedback)
        // This is a no-op by default. The click lambdas set in bindState read this property when
        // tapped, so the owner may assign it before or after binding.
        var onThumbsUp: () -> Unit = {}
        var onThumbsDown: () -> Unit = {}

        private val localizationRepository: LocalizationRepository by inject()

        // Resolved once when the view is created
        private val resolvedLocalizationRepository = localizationRepository
        // This is fetched again on each access, so each bind uses the translations the repository
        // holds at that moment. The cast needs the injected repository to be a
        // LocalizationRepositoryImpl.
        private val translations: Translations
            get() = (resolvedLocalizationRepository as LocalizationRepositoryImpl).getTranslations()

        fun bindState(state: NormeVioState) {
            val isMatch = state is TopMatch
            val isAlternative = state is AlternativeMatch
            // Each known state carries its own flag, and any other NormeVioState hides the whole
            // module.
            val showFeedbackModule =
                when (state) {
                    is TopMatch -> state.showFeedbackModule
                    is AlternativeMatch -> state.showFeedbackModule
                    is NoMatch -> state.showFeedbackModule
                    else -> false
                }

            visibility = if (showFeedbackModule) VISIBLE else GONE
            titleText.text =
                when (state) {
                    is TopMatch -> translations.translate("watch.scanner.correct.watch")
                    is AlternativeMatch -> translations.translate("watch.scanner.your.watch")
                    is NoMatch -> translations.translate("watch.scanner.give.feedback.text")
                    else -> ""
                }

            // The yes button exists only for a match. For NoMatch the feedback button is the only
            // action, and its visibility is never changed here.
            yourWatchButton.visibility = if (isMatch || isAlternative) VISIBLE else GONE
            yourWatchButton.text = if (isMatch || isAlternative) translations.commonYes() else ""
            yourWatchButton.setClickAction { onThumbsUp() }

            feedbackButton.text =
                if (isMatch || isAlternative) {
                    translations.commonNo()
                } else if (state is NoMatch) {
                    translations.translate("watch.scanner.give.feedback.button")
                } else {
                    ""
                }
            feedbackButton.setClickAction { onThumbsDown() }
        }
    }
