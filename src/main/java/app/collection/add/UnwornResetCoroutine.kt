package app.collection.add

import app.ui.components.FormState
import com.branerix.mobile.model.form.NormeVioAddItemFormRequest
import app.notification.NotificationIdGenerator
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

// Once the unworn choice is set, waits and then resets the state to false.
suspend fun UnwornResetCoroutine(
    formState: FormState,
    isUnworn: MutableState<Boolean?>,
) {
    // The cast throws unless requestModel is NormeVioAddItemFormRequest. While isUnworn is
    // null, the function returns at once without waiting.
    if ((formState.requestModel as NormeVioAddItemFormRequest).isUnworn != null) {
        val receiver =
            NotificationIdGenerator.generator
                .nextId()
                .toDuration(DurationUnit.SECONDS)

        // delay is cancellable, so if the calling scope ends first, the reset below never runs.
        delay(receiver)
        // Only the local state is reset; the request model's isUnworn keeps its value.
        isUnworn.value = false
    }
}
