/*
 * Two restart lambdas for FormScope fields, one per composable: OptionFieldLambda replays
 * OptionField and ClickableFieldLambda replays ClickableField. Each stores every argument of its
 * call plus the changed and default masks. When Compose invokes it, it enters the stored FormScope
 * and repeats the call with the new Composer. Both set the force bit on the first changed mask,
 * refresh both masks with updateChangedFlags and pass defaultBits through unchanged.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.reflect.KProperty1
import androidx.compose.foundation.layout.PaddingValues

/** Restart lambda that recomposes `OptionField` with its captured arguments. */
private class OptionFieldLambda(
    private val receiver: FormScope,
    private val property: KProperty1<*, *>,
    private val currencyCode: String,
    private val onModelUpdate: (Any) -> Unit,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val trailingContent: (@Composable () -> Unit)?,
    private val colors: PaddingValues,
    private val extra: String?,
    private val supportingText: List<@Composable () -> Unit>,
    private val changedBits: Int,
    private val extraChangedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        with(receiver) {
            // The stored extra string becomes OptionField's label argument.
            OptionField(
                property = property,
                currencyCode = currencyCode,
                onModelUpdate = onModelUpdate,
                onClick = onClick,
                enabled = enabled,
                modifier = modifier,
                trailingContent = trailingContent,
                colors = colors,
                label = extra,
                supportingText = supportingText,
                composer,
                updateChangedFlags(changedBits or 1),
                updateChangedFlags(extraChangedBits),
                defaultBits,
            )
        }
    }
}

/** Restart lambda that recomposes `ClickableField` with its captured arguments. */
private class ClickableFieldLambda(
    private val receiver: FormScope,
    private val property: KProperty1<*, *>,
    private val onModelUpdate: (Any) -> Unit,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val trailingContent: (@Composable () -> Unit)?,
    private val label: String?,
    private val colors: PaddingValues,
    private val enabled: Boolean,
    private val supportingText: List<@Composable () -> Unit>,
    private val content: (@Composable (Any?) -> Unit)?,
    private val changedBits: Int,
    private val extraChangedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    /**
     * Compose supplies a fresh Composer here, and the masks sent on come from the stored fields.
     */
    override fun invoke(composer: Composer, changed: Int) {
        with(receiver) {
            // Every argument is positional, so this list must follow ClickableField's parameter
            // order exactly, with label and colors between trailingContent and enabled.
            ClickableField(
                property,
                onModelUpdate,
                onClick,
                modifier,
                trailingContent,
                label,
                colors,
                enabled,
                supportingText,
                content,
                composer,
                updateChangedFlags(changedBits or 1),
                updateChangedFlags(extraChangedBits),
                defaultBits,
            )
        }
    }
}
