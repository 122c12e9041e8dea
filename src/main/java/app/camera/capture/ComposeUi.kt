/*
 * Shows an error's global messages in a padded, centred column, with a retry button when a retry
 * callback is given. ComposeUi.StateContent turns the default flags into a modifier and a fill
 * choice. It then runs that content directly with the caller's composer and changed bits.
 */
package app.camera.capture

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branerix.mobile.model.domain.ErrorData
import localization.LocalTranslations

/**
 * Composables that the screens' shared content calls with its composer; [defaults] marks the
 * arguments that take their default (bit 2 the modifier, bit 3 fillMaxSize).
 */
object ComposeUi {
    @JvmStatic
    fun StateContent(errorData: ErrorData, onRetry: (() -> Unit)?, modifier: Modifier?, fillMaxSize: Boolean, composer: Composer, changed: Int, defaults: Int) {
        // Bit value 4 in defaults, or a null modifier, falls back to the plain Modifier.
        val shownModifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        // With bit value 8 set, the caller's fillMaxSize is ignored and the content does not fill.
        // For example, defaults 12 gives the plain Modifier without fillMaxSize, and defaults 0
        // with fillMaxSize true keeps the given modifier and fills.
        val fill = if (defaults and 8 != 0) false else fillMaxSize
        val content: @Composable () -> Unit = { ErrorContent(errorData, onRetry, if (fill) shownModifier.fillMaxSize() else shownModifier) }
        // A composable lambda with no parameters is invoked at runtime with a composer and a
        // changed int, so this cast runs it inside the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** The error's messages, and a retry button when there is something to retry. */
@Composable
private fun ErrorContent(errorData: ErrorData, onRetry: (() -> Unit)?, modifier: Modifier) {
    Column(modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // One text for each global message; with an empty list only the retry button can appear.
        errorData.global.forEach { message ->
            Text(message.htmlText.html, color = MaterialTheme.colorScheme.error)
        }
        if (onRetry != null) {
            OutlinedButton(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) {
                // The label comes from the translation key global.retry in the current
                // translations.
                Text(LocalTranslations.current.translate("global.retry"))
            }
        }
    }
}
