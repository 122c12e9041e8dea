package listing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import com.branerix.mobile.feature.sell.ads.add.calvonor.title.`TitleEditViewState$Content`
import com.branerix.mobile.styleguide.component.C24FormState
import forms.LocalForm
import localization.LocalTranslations

/**
 * The title's own part (its suffix after the watch's name), at most its maximum length; done on the
 * keyboard submits the form. A field error of the suffix shows below it.
 */
@Composable
fun TitleFormFields(formState: C24FormState) {
    val form = LocalForm.current
    val content = formState.requestModel as `TitleEditViewState$Content`
    val translations = LocalTranslations.current
    val error = formState.errorData.fields["customTitleSuffix"]?.firstOrNull()
    OutlinedTextField(
        value = content.customTitleSuffix,
        onValueChange = { form.onUpdate(formState.copy(requestModel = content.copy(customTitleSuffix = it.take(content.maxSuffixLength)))) },
        label = {
            Text(translations.translate("private-seller.add-funnel.listing-name.input.label") + " " + translations.translate("common.field.optional"))
        },
        placeholder = { Text(translations.translate("private-seller.add-funnel.listing-name.input.placeholder")) },
        supportingText = { Text(error ?: "${content.customTitleSuffix.length}/${content.maxSuffixLength}") },
        isError = error != null,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { form.onSubmit() }),
        modifier = Modifier.fillMaxWidth(),
    )
}
