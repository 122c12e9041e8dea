/*
 * Survey state that holds only the question catalog; toPending passes it to
 * ScreenHelpers.toPageInfo.
 */
package app.questionnaire

import app.ui.ScreenHelpers
import com.branerix.mobile.model.api.response.QuestionCatalogDto

data class Pending(override val questionCatalog: QuestionCatalogDto) : BorderStroke {
    override fun toPending(): BrandAndModelPageInfo = ScreenHelpers.toPageInfo(this)
}
