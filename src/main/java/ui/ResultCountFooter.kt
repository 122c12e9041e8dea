/*
 * Lays out the filter footer in one row: the caller's reset button, when given, and then a results
 * button that takes all remaining width. While isLoading is true the button is disabled and shows
 * a small spinner in place of resultText, so show cannot be clicked until the count arrives.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalColors
import theme.LocalSpacing

/**
 * The footer of the filters: the optional [resetButton] beside a button that shows the results,
 * labelled with [resultText], or a progress indicator while the count is loading.
 */
@Composable
fun ResultCountFooter(
    modifier: Modifier = Modifier,
    resultText: String,
    isLoading: Boolean,
    resetButton: ((Composer, Int) -> Unit)?,
    show: () -> Unit,
) {
    // Read once, so the button's container and content colours and the spinner's colour all come
    // from the same palette.
    val colors = LocalColors.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null resetButton leaves only the results button in the row. Otherwise it is invoked
        // with the current composer and 0, so it composes inside this Row ahead of the results
        // button.
        resetButton?.invoke(currentComposer, 0)
        // Weight 1f gives this button whatever width the reset button and the spacing leave.
        Button(
            onClick = show,
            enabled = !isLoading,
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary),
        ) {
            if (isLoading) {
                // The onPrimary colour keeps the spinner visible on the primary container.
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = colors.onPrimary, strokeWidth = 2.dp)
            } else {
                Text(resultText)
            }
        }
    }
}
