package i5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.theme2.LocalDimens
import app.theme2.LocalTypography

/** Titled sheets, called with an explicit composer. */
object d_2 {
    /**
     * A bottom sheet headed by [title] and showing [content]; dismissing it calls [onDismiss], a
     * function of no arguments. The arguments between the title and the content are the defaults
     * that the callers leave (bits of [defaults]).
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun TitledBottomSheet(
        onDismiss: Any,
        modifier: Modifier?,
        title: String,
        p3: Boolean,
        p4: Boolean,
        p5: Any?,
        p6: Long,
        p7: Long,
        p8: Float,
        p9: Long,
        p10: Any?,
        p11: Any?,
        p12: Any?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val sheet: @Composable () -> Unit = {
            ModalBottomSheet(onDismissRequest = onDismiss as () -> Unit, modifier = modifier ?: Modifier) {
                Column(Modifier.padding(LocalDimens.current.medium)) {
                    Text(title, style = LocalTypography.current.mdBold)
                    content(currentComposer, 0)
                }
            }
        }
        (sheet as (Composer, Int) -> Unit)(composer, 0)
    }
}
