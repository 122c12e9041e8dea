/*
 * Holds every argument of one AttributeItem call so the call can be replayed later as a (Composer,
 * Int) function. That is the shape an update-scope lambda takes.
 */
package app.galsaza.attribute

import app.ui.base.Modifier2
import com.branerix.mobile.model.api.response.ObdaLia

import app.ui.compose6.Composer
import app.ui.compose6.ComposerKt

class AttributeRowContent(
    private val attribute: ObdaLia.Attribute,
    private val isClickable: Boolean,
    private val showCondition: Boolean,
    private val onDeeplinkClick: (String, String) -> Unit,
    private val isHighlighted: Boolean,
    private val onConditionClick: () -> Unit,
    private val modifier: Modifier2,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The flags captured at construction are reused
        // with the lowest bit set, which forces the replayed AttributeItem call to recompose.
        val updateChangedFlags = ComposerKt.updateChangedFlags(changedFlags or 1)
        AttributeItem(
            attribute = attribute,
            isClickable = isClickable,
            showCondition = showCondition,
            onDeeplinkClick = onDeeplinkClick,
            isHighlighted = isHighlighted,
            onConditionClick = onConditionClick,
            modifier = modifier,
            composer = composer,
            i = updateChangedFlags
        )
    }
}
