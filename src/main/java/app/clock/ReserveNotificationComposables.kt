/*
 * Builds the reserve-notification modal. ReserveNotificationScreen gets the view model, wraps the
 * content in a ModalContainer and turns a dismissal into CloseAction. ReserveNotificationContent
 * is stateless and works everything out from one TimedItem: the read-only e-mail, whether the
 * button is enabled or loading, and whether a failure is shown. Because the screen collects
 * contentStateWrapper, each new value the view model publishes recomposes the content.
 */
package app.clock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.common.WindowSizePresets
import app.feed.action.CloseAction
import app.quavador.ObdaLiaActionHandler
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import app.chrono.ui.isValidEmail
import app.ui2.ModalContainer
import buttons.C24PrimaryButton
import failures.showFailure
import forms.FormTextField

object ReserveNotificationComposables {
    @Composable
    fun ReserveNotificationScreen(
        watchId: Long,
        onUserAction: ObdaLiaActionHandler,
        viewModel: ReserveNotificationViewModel = KoinKotlinExtension.viewModelOf<ReserveNotificationViewModel, ReserveNotificationViewModelParameters> {
            // Only watchId and onUserAction from this call go into the view model's creation,
            // through the parameters object.
            ReserveNotificationViewModelParameters(
                watchId = watchId,
                onUserAction = onUserAction,
            )
        },
    ) {
        ModalContainer(
            title =
                WindowSizePresets.local.current
                    .translate("details.reserved.activateForm.title"),
            onDismiss = { onUserAction(CloseAction) },
            content = { ReserveNotificationContent(state = viewModel.contentStateWrapper.collectAsState().value) {} },
        )
    }

    /**
     * Draws one TimedItem; the primary button is the only thing here that invokes onActivate.
     */
    @Composable
    fun ReserveNotificationContent(
        state: TimedItem,
        onActivate: () -> Unit,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = SpacingLocal.current.large, vertical = SpacingLocal.current.extraLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val translations = WindowSizePresets.local.current
            Text(text = translations.translate("details.reserved.activateForm.infoText"))

            Text(
                text = translations.translate("global.email"),
                modifier = Modifier.padding(bottom = SpacingLocal.current.small),
                style = TypographyLocal.current.label,
            )

            // The e-mail is shown read-only; it comes from the session
            FormTextField(
                value = state.getLabel(),
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().padding(bottom = SpacingLocal.current.large),
                enabled = false,
            )

            // Only the Loading state counts as loading; Content and Failure both count as idle.
            val isLoading = state is Loading
            // The button is enabled only when no request is running and isValidEmail accepts the
            // label, so Content and Failure with a valid address both allow another tap.
            val isEnabled = !isLoading && isValidEmail(state.getLabel())

            // After the button, only a Failure state passes its ErrorResult to showFailure;
            // Content and Loading add nothing below it.
            C24PrimaryButton(
                onClick = onActivate,
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                loading = isLoading,
                content = {
                    val translations = WindowSizePresets.local.current
                    Text(translations.translate("details.reserved.activateForm.button.activate"))
                },
            )

            (state as? Failure)
                ?.failure
                ?.let { showFailure(it) }
        }
    }
}
