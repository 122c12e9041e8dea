/*
 * Survey page state for a question with no parent key. Answers default to ChartMapUtils.emptyMap()
 * when none are given, and its completion check, answer merging and pending conversion all
 * delegate to shared UI helpers.
 */
package app.questionnaire

import app.ui.ScreenHelpers
import app.ui.UiUtils
import app.ui.base.ChartMapUtils
import com.branerix.mobile.model.api.response.KeyedOption
import com.branerix.mobile.model.api.response.QuestionCatalogDto

data class Funnel(
    override val currentQuestion: KeyedOption,
    override val questionCatalog: QuestionCatalogDto,
    override val answers: Map<*, *> = ChartMapUtils.emptyMap()
) : BrandAndModelPageInfo {
    override fun isComplete(): Boolean = UiUtils.hasNonBlankAnswer(this)

    /**
     * Always null, because a Funnel can never be a ThankYou.
     */
    override fun asThankYou(): ThankYou? = this as? ThankYou
    override fun withAnswers(map: Map<*, *>): BrandAndModelPageInfo = UiUtils.withAnswers(this, map)

    override fun toPending(): BrandAndModelPageInfo = ScreenHelpers.toPageInfo(this)
}
