package k5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.branerix.mobile.feature.explore.youtube.ErrorView

/** The seller's offers list's error: the messages of [state] and a button that loads the offers again. [kind] picks nothing. */
class a_2(private val state: z5.j_2, private val kind: Int, private val viewModel: s5.j_2) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ErrorView(state.errorData) { viewModel.reloadIfLoggedIn() } }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
