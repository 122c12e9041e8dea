/*
 * After a successful submit, asks the component to refresh; the result itself is unused.
 */
package app.talrora

import com.branerix.mobile.model.state.RequestResult

class ChallengeLoader(private val viewModel: CalvoNorViewModel) {
    suspend fun invoke(it: RequestResult.SuccessResult<*>) {
        viewModel.calvoNorComponent.emitRefresh()
    }
}
