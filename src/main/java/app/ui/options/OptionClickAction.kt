/*
 * Click handler that passes its option to onClick; both index branches make the same call.
 */
package app.ui.options

import com.branerix.mobile.model.api.response.SurveyQuestionOption

class OptionClickAction(
    val onClick: (SurveyQuestionOption) -> Unit,
    val option: SurveyQuestionOption,
    val index: Int,
): () -> Unit {
    override fun invoke() = when (index) {
        0 -> onClick(option)
        else -> onClick(option)
    }
}
