/*
 * Calls loadItems on the repository whenever its current state is anything other than a success
 * result.
 */
package app.analytics

import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.CoroutineScope

internal class ReloadUnlessLoadingAction(
    private val viewModel: SearchRepository3,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        val result = viewModel.state.value
        // True for every non-success state; a success result skips the reload.
        val loading = result !is RequestResult.SuccessResult

        if (loading) {
            viewModel.loadItems()
        }
    }
}
