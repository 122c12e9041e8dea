/*
 * Holds all arguments of one NumberField call so Compose can replay it when the scope recomposes.
 * When invoked, it re-enters the captured FormScope and passes the stored values back, including
 * the format and parse functions that convert between the Double value and its text. Both changed
 * masks are refreshed with updateChangedFlags, with the lowest bit of the first set to force
 * recomposition. defaultBits goes through unchanged and tells NumberField which parameters used
 * their defaults.
 */
package app.ui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.reflect.KProperty1
import androidx.compose.foundation.layout.PaddingValues

/** Restart lambda that recomposes `NumberField` with its captured arguments. */
private class NumberFieldLambda(
    private val receiver: FormScope,
    private val property: KProperty1<*, *>,
    private val onModelUpdate: (Any) -> Unit,
    private val format: (Double?) -> String,
    private val parse: (String) -> Double?,
    private val unit: String,
    private val keyboardOptions: KeyboardOptions,
    private val modifier: Modifier,
    private val trailingContent: (@Composable () -> Unit)?,
    private val enabled: Boolean,
    private val colors: PaddingValues,
    private val supportingText: List<@Composable () -> Unit>,
    private val changedBits: Int,
    private val extraChangedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        with(receiver) {
            // The composer and the three masks follow supportingText positionally, in the order
            // NumberField's generated parameters expect.
            NumberField(
                property = property,
                onModelUpdate = onModelUpdate,
                format = format,
                parse = parse,
                unit = unit,
                keyboardOptions = keyboardOptions,
                modifier = modifier,
                trailingContent = trailingContent,
                enabled = enabled,
                colors = colors,
                supportingText = supportingText,
                composer,
                updateChangedFlags(changedBits or 1),
                updateChangedFlags(extraChangedBits),
                defaultBits,
            )
        }
    }
}
