/*
 * Restart function for a composable chosen by index: 0 renders OptionsSelector, and any other
 * index renders OptionList. Both receive the same modifier, selected option, options and callback.
 */
package app.ui.options

import androidx.compose.runtime.Composable
import app.modifier.Modifier2
import app.runtime.Composer
import app.runtime.RecomposeHelper
import app.survey.OptionsSelectorKt
import app.survey.list.OptionListKt
import com.branerix.mobile.model.api.response.SurveyQuestionOption

class OptionsSheetRenderer(
    val modifier: Modifier2?,
    val selectedOption: SurveyQuestionOption?,
    val options: List<SurveyQuestionOption>,
    val onOptionSelected: (SurveyQuestionOption) -> Unit,
    val changed: Int,
    val index: Int,
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (index) {
            0 -> {
                val restart: @Composable () -> Unit = {
                    OptionsSelectorKt.OptionsSelector(modifier, selectedOption, options, onOptionSelected)
                }
                (restart as (Composer?, Int) -> Unit)(composer, RecomposeHelper.updateChangedFlags(changed or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    OptionListKt.OptionList(modifier, selectedOption, options, onOptionSelected)
                }
                (restart as (Composer?, Int) -> Unit)(composer, RecomposeHelper.updateChangedFlags(changed or 1))
            }
        }
    }
}
