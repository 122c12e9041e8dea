package k5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.branerix.mobile.feature.explore.youtube.ErrorView
import sellerstate.UiState

/**
 * An error content: the messages of [state] and a button that loads again. Kind 6 is the listing edit's
 * scope-of-delivery section (it loads the section again), any other kind the seller's offers list.
 */
class a_2(private val state: Any?, private val kind: Int, private val viewModel: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            6 -> { { ErrorView((state as app.listing.edit.Error).errorData) { (viewModel as app.listing.edit.CalvoNorViewModel).loadNorbeNia() } } }
            else -> { { ErrorView((state as UiState.ErrorState).errorData) { (viewModel as s5.j_2).reloadIfLoggedIn() } } }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
