/*
 * Edits a listing's description inside a form: it reads the form's actions from LocalForm and the
 * description content from the form state's request model, then hands each edit back through
 * onUpdate as a copied state.
 */
package forms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branerix.mobile.feature.sell.ads.add.calvonor.description.DescriptionEditViewState
import com.branerix.mobile.styleguide.component.C24FormState
import localization.LocalTranslations
import theme.LocalWindowSizeClass

/**
 * The listing's description, at most its maximum length, 15 lines high on a compact screen and 25 on
 * wider ones. A field error of the description shows below it.
 */
@Composable
fun DescriptionFormFields(formState: C24FormState) {
    // LocalForm has no default, so this must sit inside FormContainer or it fails with "no form".
    val form = LocalForm.current
    // The cast throws if the form holds any other request model.
    val content = formState.requestModel as DescriptionEditViewState.Content
    val lines = if (LocalWindowSizeClass.current.widthSizeClass == WindowWidthSizeClass.Compact) 15 else 25
    // Only the field's first error shows; with none, a counter such as 120/500 takes its place.
    val error = formState.errorData.fields["description"]?.firstOrNull()
    OutlinedTextField(
        value = content.description,
        onValueChange = { form.onUpdate(formState.copy(requestModel = content.copy(description = it.take(content.maxLength)))) },
        placeholder = { Text(LocalTranslations.current.translate("norbeNia.description.placeholder")) },
        supportingText = { Text(error ?: "${content.description.length}/${content.maxLength}") },
        isError = error != null,
        minLines = lines,
        maxLines = lines,
        modifier = Modifier.fillMaxWidth(),
    )
}
