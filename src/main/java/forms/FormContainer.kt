package forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.components.FormScope
import com.branerix.mobile.styleguide.component.C24FormState
import localization.LocalTranslations
import theme.LocalDimens

/** The update and submit of the form that its fields are shown in. */
class FormActions(val onUpdate: (C24FormState) -> Unit, val onSubmit: () -> Unit)

val LocalForm = staticCompositionLocalOf<FormActions> { error("no form") }

/**
 * A form in the form host ([FormScope.formContainer]): the form's errors that belong
 * to no field, then its fields ([content]), which update it through [onUpdate] and submit it through
 * [onSubmit]. Not through the host's submit, which sends only while the state holds no field errors:
 * these forms' view models keep a field's error from the server while the field is edited, so the
 * keyboard's submit would never send again.
 */
@Composable
fun FormContainer(
    formState: C24FormState,
    onUpdate: (C24FormState) -> Unit,
    onSubmit: () -> Unit,
    content: @Composable () -> Unit,
) {
    val formScope = FormScope(formState, onUpdate, {}, onSubmit, LocalTranslations.current, {})
    formScope.formContainer(errorsBottomPadding = LocalDimens.current.spacingSmall) {
        CompositionLocalProvider(LocalForm provides FormActions(onUpdate, onSubmit)) {
            Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)) {
                content()
            }
        }
    }
}
