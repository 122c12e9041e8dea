/*
 * Replays a FilterSet call on a stored FormScope receiver, passing every stored argument through
 * unchanged. The three flag words are handled differently. The first gets its low bit set to force
 * the call to run, the second only passes through updateChangedFlags, and the third is forwarded
 * raw. The incoming changed value is ignored.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.reflect.KProperty1

internal class FilterSetLambda(
    private val receiver: FormScope,
    private val property: KProperty1<*, *>,
    private val onModelUpdate: (Any?) -> Unit,
    private val text: Function3<*, *, *, *>,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val content: Function2<*, *, *>?,
    private val label: String?,
    private val contentPadding: PaddingValues?,
    private val singleSelect: Boolean,
    private val options: List<*>,
    private val supportingText: Function3<*, *, *, *>?,
    private val changedBits: Int,
    private val changedBits2: Int,
    private val changedBits3: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // For example, changedBits = 0b100 becomes 0b101 before updateChangedFlags adjusts it.
        val i1 = updateChangedFlags(changedBits or 1)
        val i2 = updateChangedFlags(changedBits2)
        // Arguments follow FilterSet's parameter order, with the three flag words after the
        // composer.
        receiver.FilterSet(
            property = property,
            onModelUpdate = onModelUpdate,
            text = text,
            onClick = onClick,
            enabled = enabled,
            modifier = modifier,
            content = content,
            label = label,
            contentPadding = contentPadding,
            singleSelect = singleSelect,
            options = options,
            supportingText = supportingText,
            composer,
            i1,
            i2,
            changedBits3,
        )
    }
}
