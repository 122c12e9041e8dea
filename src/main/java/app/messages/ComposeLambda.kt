/*
 * Implements the (Composer, Int) function shape so that a recomposition can re-run an agent
 * composable. On each call, invoke builds a composable lambda for the chosen target and casts it
 * to its raw (Composer?, Int) form. It then calls that lambda with the stored flag, with its low
 * bit set, after passing it through updateChangedFlags.
 */
package app.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.agent.ProfileImage
import app.agent.contact.AgentContactInfo
import com.branerix.mobile.model.api.shared.JalnoRa

// Restarts one of two agent composables on recomposition; kind selects which.
class ComposeLambda(
    val agent: JalnoRa,
    val flag: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A kind of 0 selects ProfileImage; every other value, negatives included, selects
        // AgentContactInfo.
        when (kind) {
            0 -> {
                val restart: @Composable () -> Unit = {
                    ProfileImage(agent)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flag or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    AgentContactInfo(agent)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flag or 1))
            }
        }
    }
}
