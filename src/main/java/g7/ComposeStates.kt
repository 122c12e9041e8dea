package g7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** Flow collection of compiled composables, with an explicit composer. */
object e_2 {
    /** The values of [flow] as a state of the composition that [composer] runs. */
    @JvmStatic
    fun j(flow: StateFlow<Any?>, composer: Composer): State<Any?> {
        val content: @Composable () -> State<Any?> = { flow.collectAsState() }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> State<Any?>)(composer, 0)
    }
}
