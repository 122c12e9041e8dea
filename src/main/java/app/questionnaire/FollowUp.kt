/*
 * Survey page state for a question linked to a parent question by parentQuestionKey. Its
 * completion check, answer merging and pending conversion all delegate to shared UI helpers, so it
 * behaves the same as Funnel apart from that key.
 */
package app.questionnaire

import app.ui.ScreenHelpers
import app.ui.UiUtils
import com.branerix.mobile.model.api.response.KeyedOption
import com.branerix.mobile.model.api.response.QuestionCatalogDto

data class FollowUp(
    override val currentQuestion: KeyedOption,
    override val questionCatalog: QuestionCatalogDto,
    override val answers: Map<*, *>,
    val parentQuestionKey: String
) : BrandAndModelPageInfo {
    override fun isComplete(): Boolean = UiUtils.hasNonBlankAnswer(this)

    /**
     * Always null, because a FollowUp can never be a ThankYou.
     */
    override fun asThankYou(): ThankYou? = this as? ThankYou
    override fun withAnswers(map: Map<*, *>): BrandAndModelPageInfo = UiUtils.withAnswers(this, map)

    override fun toPending(): BrandAndModelPageInfo = ScreenHelpers.toPageInfo(this)
}
