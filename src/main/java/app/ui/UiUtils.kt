@file:OptIn(InternalComposeApi::class)

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.ui.common.LocalLocale
import java.text.NumberFormat

/** Composables and formatting called with an explicit composer. */
object UiUtils {

    /** Formats [value] as a decimal number for the composition's locale. */
    @JvmStatic
    fun formatDecimal(value: Double, composer: Composer, changed: Int, defaults: Int): String =
        NumberFormat.getNumberInstance(composer.consume(LocalLocale)).format(value)

    /** The result-count footer of the filters, composed into [composer]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ResultCountFooter(
        modifier: Modifier,
        resultText: String,
        isLoading: Boolean,
        resetButton: Function2<*, *, *>?,
        show: Function0<*>,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            ui.ResultCountFooter(
                modifier = modifier,
                resultText = resultText,
                isLoading = isLoading,
                resetButton = resetButton as ((Composer, Int) -> Unit)?,
                show = show as () -> Unit,
            )
        }
        (content as (Composer?, Int) -> Unit)(composer, changed)
    }
}
