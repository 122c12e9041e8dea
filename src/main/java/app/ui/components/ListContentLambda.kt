/*
 * Stores every argument of FormFieldRenderer.SelectField and, when invoked, calls it on the stored
 * receiver with the first argument cast to Composer. The second argument is unused, and Unit is
 * returned. Fields are handed over in declaration order, so each constructor position corresponds
 * to the SelectField parameter at the same position.
 */
package app.ui.components

import kotlin.Unit
import kotlin.reflect.KProperty1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

@Suppress("UNCHECKED_CAST")
class ListContentLambda(
    val receiver: FormFieldRenderer,
    val property: KProperty1<*, *>,
    val onModelUpdate: Function1<*, *>,
    val items: List<*>,
    val formatter: Function3<*, *, *, *>,
    val label: Function2<*, *, *>,
    val modifier: Modifier,
    val shape: Z.A0_2,
    val alpha: Float,
    val modifier2: Modifier,
    val list: List<*>,
    val style: PaddingValues,
    val list2: List<*>,
    val changedBits: Int,
    val changedBits2: Int,
    val defaultBits: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * SelectField takes two changed words, and only the first gets its lowest bit forced on.
     * changedBits2 passes through updateChangedFlags unchanged, and defaultBits is passed raw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A first argument that is not a Composer throws ClassCastException here, before
        // SelectField is reached.
        val composer = p1 as Composer
        // The receiver is a stored FormFieldRenderer, so SelectField runs as its member rather
        // than as a free function.
        receiver.SelectField(
            property,
            onModelUpdate,
            items,
            formatter,
            label,
            modifier,
            shape,
            alpha,
            modifier2,
            list,
            style,
            list2,
            composer,
            updateChangedFlags(changedBits or 1),
            updateChangedFlags(changedBits2),
            defaultBits
        )
        // Unit is returned whatever SelectField does, which satisfies the Any? result of
        // Function2.
        return Unit
    }
}
