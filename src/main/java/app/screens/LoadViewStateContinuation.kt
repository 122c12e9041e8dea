/*
 * Fetches consent settings and publishes the outcome as the view model's current state. An error
 * result becomes a FailureState holding translated error data, and a success becomes a
 * ContentState holding the response. Translations are requested only on the error path, and
 * _viewState is written once, after the request completes.
 */
package app.screens

import com.branerix.mobile.feature.settings.customerprofile.CustomerProfileViewModel
import com.branerix.mobile.model.api.response.ProfileCreationWithdrawalContentResponse
import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.state.RequestResult

public suspend fun CustomerProfileViewModel.loadViewState() {
    val result: RequestResult<ProfileCreationWithdrawalContentResponse> =
        consentSettingsRepository.getConsentSettings()

    val state: ViewState = when (result) {
        is RequestResult.ErrorResult -> {
            val errorData: ErrorData =
                result.toErrorData(translations = localizationRepository.getTranslations())
            FailureState(errorData = errorData)
        }

        is RequestResult.SuccessResult -> {
            val content: ProfileCreationWithdrawalContentResponse = result.data
            ContentState(content = content)
        }
    }

    _viewState.value = state
}
