/*
 * Draws the body of the change-personal-data screen from a request state. It shows a padded blank
 * spacer while loading, an error view on failure and the personal data form on success. On
 * success, the loaded strings become the form's language list and the current values come from
 * formState. Edits, submit and calling-code picks are passed to the view model. Tapping the
 * account security code button writes its value into selectedCodeState, which the caller owns.
 */
package app.checkout.address

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.components.PersonalDataForm
import app.ui.compose6.ErrorView
import app.ui.container.PaddedContainer
import app.ui.form.FormState
import app.ui.loading.EmptySpacer
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

internal class ProfileFormContent(
    private val viewModel: ChangePersonalDataViewModel,
    private val selectedCodeState: MutableState<String?>,
    private val onBack: () -> Unit,
    private val viewState: State<RequestState<List<String>>>,
    private val formState: State<FormState>,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // Reading viewState.value and formState.value inside the composable makes it recompose
        // whenever either state changes.
        when (val state = viewState.value) {
            is RequestState.LoadingState ->
                EmptySpacer(modifier = Modifier.padding(contentPadding))

            is RequestResult.ErrorResult ->
                PaddedContainer(
                    modifier = Modifier.padding(contentPadding),
                ) {
                    ErrorView(loadingResult = state)
                }

            is RequestResult.SuccessResult -> {
                val currentFormState = formState.value
                // Falls back to false when getUserData returns null, so the identity update stays
                // disabled until user data exists.
                val authenticationCodeButtonIsEnabled =
                    viewModel.getUserData()?.isIdentityUpdateAllowed ?: false

                PersonalDataForm(
                    data = currentFormState,
                    isIdentityUpdateAllowed = authenticationCodeButtonIsEnabled,
                    languages = state.data,
                    onDataChange = { dataChange -> viewModel.onFormUpdate(dataChange) },
                    onSubmitChange = { viewModel.onFormSubmit() },
                    onCallingCodeSelected = { viewModel.onCallingCodeSelected(it) },
                    onAccountSecurityCodeBtnClicked = { selectedCodeState.value = it },
                    onBack = onBack,
                    modifier = Modifier.padding(contentPadding),
                )
            }
        }
    }
}
