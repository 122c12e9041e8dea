/*
 * Hands toasts to the network component from composition, at most once per toast id. showFailure
 * turns a request failure into error data, and showError gives that data a saved random id and
 * builds the toast. showToast checks that id against a saved last-shown id before forwarding it.
 */
package app.toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.toGlobalToast
import com.branerix.mobile.model.state.RequestResult
import java.util.UUID

@Composable
fun showError(error: ErrorData) {
    // Keyed on the error and saved across recreation, so the same error keeps its id and is not
    // shown again after a configuration change.
    val id = rememberSaveable(error) { UUID.randomUUID() }
    showToast(
        remember(id) {
            error.toGlobalToast(
                id = id
            )
        }
    )
}

@Composable
fun showToast(toast: GlobalToast) {
    val component =
        LocalWindowSize.extraLarge.current.component
    // Remembers the id of the last toast handed over, so each toast is shown only once
    rememberSaveable {
        mutableStateOf<UUID?>(null)
    }.apply {
        LaunchedEffect(
            key1 = toast.id,
        ) {
            // Because the saved id survives recreation, a relaunched effect for an id that was
            // already shown skips the call.
            if (toast.id != value) {
                component.networkComponent.value
                    .showToast(toast)
                value = toast.id
            }
        }
    }
}

@Composable
fun showFailure(
    failure: RequestResult.ErrorResult
) {
    val translation = LocalWindowSize.extraSmall.current
    val errorData = remember(
        failure
    ) {
        failure.toErrorData(
            translation = translation
        )
    }

    showError(error = errorData)
}
