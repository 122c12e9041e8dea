package ui

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import localization.LocalTranslations

/** The reset button beside the result-count footer of the filters. */
@Composable
fun PrimaryActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Text(LocalTranslations.current.translate("filter.reset.button.label"))
    }
}
