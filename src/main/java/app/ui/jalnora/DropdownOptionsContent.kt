/*
 * Renders one dropdown entry per string in items. Each entry gets a LabelContent label and a
 * remembered click handler that reports the item and then dismisses the dropdown. The type field
 * changes only the composable keys and the LabelContent variant (19 for type 0, otherwise 20). The
 * Compose change flags decide whether the loop runs or the whole group is skipped.
 */
package app.ui.jalnora

import p0.g
import c0.A_2
import app.ui.components.AppComponents
import components.LabelContent
import androidx.compose.runtime.Composer
import kotlin.Unit
import p0.g

public class DropdownOptionsContent(val items: List<String>, val onClick: (String) -> Unit, val type: Int): Mb.o_2<A_2, () -> Unit, Composer, Int, Unit> {


    override fun invoke(scope: A_2, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        // When the onDismiss bits (0x70) are unset, they are filled in: 32 if onDismiss changed
        // since the last composition, otherwise 16.
        if (dirty and 0x70 == 0) {
            dirty = dirty or if (composer.changedInstance(onDismiss)) 32 else 16
        }
        // The body is skipped only when the masked flags equal 144, which includes onDismiss
        // marked unchanged (16), and the composer also allows skipping.
        if (dirty and 0x2D1 != 144 || !composer.skipping) {
            for (item in items) {
                val text = x0.f_2.composableLambda(composer, if (type == 0) -466184557 else -960871303, LabelContent(item, if (type == 0) 19 else 20))
                composer.startReplaceableGroup(if (type == 0) -1909554286 else 348421518)
                // The handler is rebuilt when onClick changes, when the item changes, or when
                // onDismiss was flagged changed (32). Otherwise the stored lambda is reused.
                val invalid = composer.g(onClick) or composer.g(item) or (dirty and 0x70 == 32)
                var onItemClick = composer.rememberedValue()
                if (invalid || onItemClick == Composer.Empty) {
                    // Selects the item, then closes the dropdown
                    onItemClick = {
                        onClick(item)
                        onDismiss()
                    }
                    composer.updateRememberedValue(onItemClick)
                }
                composer.endReplaceableGroup()
                // The cast relies on the remembered slot holding the lambda stored just above.
                AppComponents.dropdownItem(text, onItemClick as () -> Unit, null, null, null, false, null, null, composer, 6)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
