/*
 * Holds one filter section's arguments and replays them when invoked as a composable.
 */
package app.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pointer.lambda.DispatchLambda
import app.ui.common.QuickSelectRow
import app.ui.settings.LanguageSelector
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter

// Runs one of the filter sections again with the captured arguments; params selects which.
class FilterSectionLambda(
    private val modifier: Modifier,
    private val position: List<*>,
    private val onDismissRequest: Boolean,
    private val onUiAction: Function1<*, *>,
    private val params: Int,
) {
    @Composable
    operator fun invoke() {
        // Values 0 and 1 need a MyChronoActionAdapter and 2 needs a DispatchLambda. Any other
        // value, for example 7, reaches LanguageSelector with the handler uncast.
        when (params) {
            0 -> CategoryList(modifier, position, onDismissRequest, onUiAction as MyChronoActionAdapter)
            1 -> PillRow(modifier, position, onDismissRequest, onUiAction as MyChronoActionAdapter)
            2 -> QuickSelectRow(modifier, position, onDismissRequest, onUiAction as DispatchLambda)
            else -> LanguageSelector(modifier, position, onDismissRequest, onUiAction)
        }
    }
}
