/*
 * Turns each share request state into a ShareState and writes it to the view model's shareState,
 * which observers read through share.
 */
package com.branerix.mobile.feature.normevio.show.details

import android.net.Uri
import com.branerix.mobile.model.state.RequestResult.ErrorResult
import com.branerix.mobile.model.state.RequestResult.SuccessResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.RequestState.LoadingState
import share.ShareIdle
import share.ShareLoading
import share.ShareReady
import share.ShareState

internal class EmitShareState(
    private val viewModel: NormeVioItemDetailsViewModel,
) {
    suspend operator fun invoke(state: RequestState<*>) {
        // An error drops back to idle rather than to an error state, and a success must carry a
        // Uri or the cast throws.
        val newState: ShareState = when (state) {
            LoadingState -> ShareLoading
            is ErrorResult -> ShareIdle
            is SuccessResult<*> -> ShareReady(uri = state.data as Uri)
        }
        viewModel.shareState.value = newState
    }
}
