/*
 * Maps each request state from the categories flow to one mail settings view state and writes it
 * straight into the view model, so the latest emission decides what the screen shows.
 */
package app.feature.mailsettings

import com.branerix.mobile.feature.settings.mail.overview.MailSettingsOverviewViewModel
import com.branerix.mobile.model.api.response.MailSettingsCategoriesResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import app.di.translations

internal class ViewStateCollector(
    private val viewModel: MailSettingsOverviewViewModel,
) {

    suspend fun collect(state: RequestState<MailSettingsCategoriesResponse>) {
        // The when covers success, loading and error. Error text is built from the translations
        // that are current at the moment of each failure.
        viewModel._viewState.value = when (state) {
            is RequestResult.SuccessResult -> CategoriesLoaded(
                categories = state.data.categories,
            )

            RequestState.LoadingState -> MailSettingsLoading

            is RequestResult.ErrorResult -> ErrorState(
                errorData = state.toErrorData(viewModel.localizationRepository.translations),
            )
        }
    }
}
