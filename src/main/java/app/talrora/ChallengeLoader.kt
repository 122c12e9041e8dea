package app.talrora

import app.dalvovel.NorbeNiaSecurityImagesResponse
import com.branerix.mobile.model.state.RequestResult

class ChallengeLoader(private val viewModel: CalvoNorViewModel) {
    /**
     * The success payload is ignored; any success only triggers a refresh.
     */
    suspend fun invoke(it: RequestResult.SuccessResult<NorbeNiaSecurityImagesResponse>) {
        viewModel.calvoNorComponent.emitRefresh()
    }
}
