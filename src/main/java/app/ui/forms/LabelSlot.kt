/*
 * Three-argument composable lambda whose behaviour is chosen by kind. Kind 0 draws nothing and
 * only skips its group when allowed. Kinds 1 to 3 each read the label of a LabeledValueDto inside
 * their own replaceable group and return it. The companion holds one shared instance per kind.
 */
package app.ui.forms

import com.branerix.mobile.model.api.shared.LabeledValueDto
import androidx.compose.runtime.Composer

class LabelSlot(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(value1: Any?, value2: Any?, value3: Any?): Any? {
        when (kind) {
            0 -> {
                value1 as String
                val composer = value2 as Composer
                val changed = value3 as Int
                // Skips only when (changed and 0x51) is 16 and the composer allows skipping. For
                // example, changed 17 masks to 17, so it does not skip.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val option = value1 as LabeledValueDto
                val composer = value2 as Composer
                // Each kind opens its own group key and closes the group straight after the label
                // read, so the start and end calls always pair up.
                composer.startReplaceableGroup(2108308998)
                val label = option.label
                composer.endReplaceableGroup()
                return label
            }
            2 -> {
                val option = value1 as LabeledValueDto?
                val composer = value2 as Composer
                composer.startReplaceableGroup(1234238786)
                val text = option?.label
                // A null option or a null label both yield the empty string.
                val label = text ?: ""
                composer.endReplaceableGroup()
                return label
            }
            else -> {
                // Kind 3 and any other kind land here. The cast is to a non-null option, so a null
                // value fails the cast.
                val option = value1 as LabeledValueDto
                val composer = value2 as Composer
                composer.startReplaceableGroup(-720394307)
                val label = option.label
                composer.endReplaceableGroup()
                return label
            }
        }
    }

    /**
     * One shared instance each for kinds 0 to 3.
     */
    companion object {
        val blankLabelSlot: LabelSlot = LabelSlot(0)
        val labelSlot: LabelSlot = LabelSlot(1)
        val labelOrEmptySlot: LabelSlot = LabelSlot(2)
        val labelOrNullSlot: LabelSlot = LabelSlot(3)
    }
}
