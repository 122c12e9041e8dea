package forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.branerix.mobile.styleguide.component.C24FormState
import theme.LocalDimens

/** The update and submit of the form that its fields are shown in. */
class FormActions(val onUpdate: (C24FormState) -> Unit, val onSubmit: () -> Unit)

val LocalForm = staticCompositionLocalOf<FormActions> { error("no form") }

/**
 * A form: its fields ([content]), which update and submit it through [onUpdate] and [onSubmit], then
 * the form's errors.
 */
@Composable
fun FormContainer(
    formState: C24FormState,
    onUpdate: (C24FormState) -> Unit,
    onSubmit: () -> Unit,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalForm provides FormActions(onUpdate, onSubmit)) {
        Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)) {
            content()
            formState.errorData.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
        }
    }
}
