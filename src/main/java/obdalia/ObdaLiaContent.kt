package obdalia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.galsaza.ObdaLiaScreenContent
import com.branerix.mobile.feature.obdalia.ObdaLiaController

/**
 * The listing details screen of [controller]: its content lambda, run in the current composition.
 */
@Composable
fun ObdaLiaContent(controller: ObdaLiaController) {
    @Suppress("UNCHECKED_CAST")
    (ObdaLiaScreenContent(controller) as (Composer?, Int) -> Unit)(currentComposer, 0)
}
