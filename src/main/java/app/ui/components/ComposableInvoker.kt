/*
 * Replays a stored call to FlingHelper.AnimatedSection when Compose invokes this object with a
 * Composer, using the seven arguments captured at construction.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

class ComposableInvoker(val visible: Boolean,
                        val receiver: Modifier,
                        val enter: W.T_2,
                        val receiver3: W.U_2,
                        val size: String,
                        val receiver5: Long,
                        val content: x0.a_2,
                        val flags: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, int: Int) {
        val restart: @Composable () -> Unit = {
            FlingHelper.AnimatedSection(visible, receiver, enter, receiver3, size, receiver5,
                          content)
        }
        (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags((flags or 1)))
    }
}
