/*
 * Draws one of three form bodies through a FormFieldRenderer, chosen by id: 0 is the
 * password-reset layout bound through EmailPropertyReference, 1 is a multiline description field,
 * and any other id is a single title field. Edits go back through FieldUpdateLambda or
 * FormUpdateLambda built over the shared formState. Branch 1 and the default read their maximum
 * length from formState.value, so it must hold a DescriptionEditViewState.Content or a
 * TitleEditViewState.Content respectively. All text comes from LocalTranslations and spacing from
 * LocalSpacing, so those composition locals must be present.
 */
package feature.account.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branerix.mobile.feature.sell.ads.add.calvonor.description.DescriptionEditViewState
import com.branerix.mobile.feature.sell.ads.add.calvonor.title.TitleEditViewState
import descriptionedit.DescriptionComposables
import descriptionedit.DescriptionProperty
import localization.LocalTranslations
import app.ui.components.FormFieldRenderer
import form.FormState
import lambdas.FieldUpdateLambda
import theme.LocalSpacing
import theme.LocalWindowSizeClass
import titleedit.TitleProperty
import updates.FormUpdateLambda

class EditFormContent(
    private val formState: FormState,
    private val id: Int,
) {

    @Composable
    operator fun invoke(onEvent: FormFieldRenderer) {
        when (id) {
            // Password reset: subtitle, e-mail field and submit button
            0 -> {
                Column(
                    modifier = Modifier
                        .padding(horizontal = LocalSpacing.current.medium)
                        .padding(top = LocalSpacing.current.large)
                ) {
                    // Later lines read LocalTranslations.current again, which gives the same
                    // instance within this composition.
                    val translations = LocalTranslations.current
                    Text(
                        translations.translate("login.passwordLost.subTitle"),
                        modifier = Modifier.padding(bottom = LocalSpacing.current.small),
                    )
                    // The field is bound to ResetPasswordRequestBody.email through
                    // EmailPropertyReference, and edits go through FieldUpdateLambda variant 7
                    // over formState.
                    onEvent.InputField(
                        EmailPropertyReference,
                        FieldUpdateLambda(formState, 7),
                        label = LocalTranslations.current.translate("register.emailadress"),
                        submitOnDone = true,
                    )
                    Spacer(Modifier.height(LocalSpacing.current.small))
                    onEvent.SubmitButton(LocalTranslations.current.translate("login.passwordLost.button.label"))
                }
            }

            // Listing description, taller on wider screens
            1 -> {
                // A compact width gives 15 lines and Medium or Expanded gives 25. Because min and
                // max are both set to this value, the field always shows exactly that many lines,
                // for example 15 on a compact screen.
                val minLines = if (LocalWindowSizeClass.current.widthSizeClass == WindowWidthSizeClass.Compact) 15 else 25
                val placeholder = LocalTranslations.current.translate("norbeNia.description.placeholder")
                // The cast throws ClassCastException unless formState.value is
                // DescriptionEditViewState.Content, so id 1 may only be composed once the state
                // holds content.
                val maxLength = (formState.value as DescriptionEditViewState.Content).maxLength
                onEvent.MultilineInputField(
                    DescriptionProperty,
                    FormUpdateLambda(formState, 15),
                    Modifier.fillMaxWidth(),
                    DescriptionComposables.label,
                    placeholder = placeholder,
                    singleLine = false,
                    minLines = minLines,
                    maxLines = minLines,
                    maxLength = maxLength,
                )
            }

            // Listing title
            else -> {
                // maxLength comes from maxSuffixLength, and the cast throws unless formState.value
                // is TitleEditViewState.Content.
                onEvent.InputField(
                    TitleProperty,
                    FormUpdateLambda(formState, 19),
                    label = buildString {
                        // The label joins two translations with a single space: if the keys give A
                        // and B, the label reads "A B".
                        append(LocalTranslations.current.translate("private-seller.add-funnel.listing-name.input.label"))
                        append(" ")
                        append(LocalTranslations.current.translate("common.field.optional"))
                    },
                    placeholder = LocalTranslations.current.translate("private-seller.add-funnel.listing-name.input.placeholder"),
                    maxLength = (formState.value as TitleEditViewState.Content).maxSuffixLength,
                )
            }
        }
    }
}
