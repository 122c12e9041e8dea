/*
 * Packs the arguments of one of four composables (an upload slot, a text label, a price input or a
 * filter list) into one Function2<Composer, Int, Unit>. Each secondary constructor fixes kind and
 * spreads its parameters over the shared fields, and invoke casts them back and calls the matching
 * setup function in the constructor's parameter order. The two int fields swap roles by kind.
 * Kinds 0 and 1 feed flags through updateChangedFlags and pass changedBits on as a further
 * argument, while kinds 2 and 3 pass flags as a plain argument and feed changedBits through
 * updateChangedFlags. The changed parameter of invoke is not read.
 */
package app.ui.components

import com.branerix.mobile.model.domain.TextFormat
import com.branerix.mobile.model.state.UploadState
import formattedtext.TextLabelSetup
import formatting.TextAppearance
import price.PriceInputSetup
import search.FilterListSetup
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SwitchingContentLambda private constructor(
    val kind: Int,
    val value: Any?,
    val onChange: Any?,
    val onAction: Any?,
    val modifier: Modifier,
    val label: Any?,
    val enabled: Boolean,
    val formatter: Any?,
    val flags: Int,
    val changedBits: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 2. value is always c0.m0_2.RowScopeInstance. v is stored in flags and passed on as a plain argument,
     * and w goes to changedBits.
     */
    constructor(
        v: Int,
        e: String,
        i: Boolean,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        d: Modifier,
        m01: Function2<*, *, *>,
        w: Int,
    ) : this(2, c0.m0_2.RowScopeInstance, function, function1, d, e, i, m01, v, w)

    /**
     * Kind 3: list goes to value, e to onChange, p to onAction and e2 to label. v lands in flags
     * and w in changedBits.
     */
    constructor(
        d: Modifier,
        v: Int,
        list: List<*>,
        e: app.ui.lambdas.E_2,
        p: MutableState,
        e2: Function0<*>,
        m01: Function1<*, *>,
        i: Boolean,
        w: Int,
    ) : this(3, list, e, p, d, e2, i, m01, v, w)

    /**
     * Kind 0: e, the upload callback, sits in label and function in onChange. u1 and m01 go to
     * onAction and formatter.
     */
    constructor(
        g: UploadState,
        e: Function0<*>,
        function: Function0<*>,
        d: Modifier,
        u1: UploadSlotStyle,
        m01: Shape,
        i: Boolean,
        v: Int,
        w: Int,
    ) : this(0, g, function, u1, d, e, i, m01, v, w)

    constructor(
        s: String,
        k1: TextFormat,
        d: Modifier,
        a: TextAppearance,
        e: Function0<*>,
        m01: Function3<Any?, Any?, Any?, Any?>,
        i: Boolean,
        v: Int,
        w: Int,
    ) : this(1, s, k1, a, d, e, i, m01, v, w)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val state = value as UploadState
                val onUpload = label as Function0<*>
                val onRemove = onChange as Function0<*>
                val i = updateChangedFlags(flags or 1)
                // With v 4 and w 0, for example, this passes updateChangedFlags(5) as changed and
                // 0 as the last argument.
                UploadSlotSetup(state, onUpload, onRemove, modifier, onAction as UploadSlotStyle, formatter as Shape, enabled, composer, i, changedBits)
            }
            1 -> {
                val text = value as String
                val format = onChange as TextFormat
                val i = updateChangedFlags(flags or 1)
                TextLabelSetup(text, format, modifier, onAction as TextAppearance, label as Function0<*>, formatter as Function3<Any?, Any?, Any?, Any?>, enabled, composer, i, changedBits)
            }
            2 -> {
                val e = label as String
                val function = onChange as Function1<*, *>
                val function1 = onAction as Function1<*, *>
                val m01 = formatter as Function2<*, *, *>
                // Here the roles flip: flags becomes PriceInputSetup's first argument, and
                // changedBits of, say, 0x10 goes into updateChangedFlags as 0x11.
                val i = updateChangedFlags(changedBits or 1)
                PriceInputSetup(flags, e, enabled, function, function1, modifier, m01, composer, i)
            }
            else -> {
                // Only kind 3 reaches this branch, because every secondary constructor sets kind
                // to a value from 0 to 3 and the primary constructor is private.
                val filters = value as List<*>
                val listState = onChange as app.ui.lambdas.E_2
                val extendValueState = onAction as MutableState
                val onFilterClick = label as Function0<*>
                val onQuickFilterClick = formatter as Function1<*, *>
                val i = updateChangedFlags(changedBits or 1)
                FilterListSetup(modifier, flags, filters, listState, extendValueState, onFilterClick, onQuickFilterClick, enabled, composer, i)
            }
        }
    }
}
