/*
 * Survey state that keeps the catalog and the answers. asThankYou returns this same instance,
 * whereas the page states' safe casts yield null.
 */
package app.questionnaire

import app.ui.ScreenHelpers
import com.branerix.mobile.model.api.response.QuestionCatalogDto

data class ThankYou(
    override val questionCatalog: QuestionCatalogDto,
    override val answers: Map<*, *>
) : SurveyState {
    override fun asThankYou(): ThankYou = this

    override fun toPending(): BrandAndModelPageInfo = ScreenHelpers.toPageInfo(this)
}
