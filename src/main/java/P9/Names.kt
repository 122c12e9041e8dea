package P9

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocal
import buttons.PrimaryButton
import localization.LocalTranslations

/** Offsets as packed values, and the seller's empty offers list. */
object a_2 {
    @JvmStatic
    fun Offset(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue

    /** The seller's offers list when it holds no offer and no draft: one button that starts selling a watch. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun H(onClick: kotlin.jvm.functions.Function0<Unit>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            PrimaryButton(
                text = LocalTranslations.current.translate("norbeNia.navBar.sell"),
                onClick = { onClick.invoke() },
                modifier = Modifier.fillMaxSize().wrapContentSize().padding(SpacingLocal.current.medium),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
