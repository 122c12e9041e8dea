/*
 * Renders the scrollable personal-data form: a gender dropdown, then birth date, phone with
 * calling code, occupation, spoken languages and, when any are chosen, a summary of the selected
 * languages. Each field reads its value through an accessor object. Each edit goes back through a
 * StateUpdater that pairs formState with one copy function of ChangePersonalDataViewState, so
 * every change produces a new view state. The constructor supplies outside state: isEnabled and
 * onAction drive the date button, personalDataState feeds the calling-code handler, onChange goes
 * to the language picker, and spokenLanguagesState supplies the summary text.
 */
package app.checkout.address

import actions.CallingCodeClickHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.ui.components.DateFieldButton
import app.ui.components.FormScope
import app.ui.components.FormState
import callbacks.LanguageSelectionHandler
import com.branerix.mobile.feature.profile.ChangePersonalDataViewState
import com.branerix.mobile.model.domain.Gender
import com.branerix.mobile.model.domain.datePickerTexts
import com.branerix.mobile.model.domain.translate
import formatters.YearFormatter
import app.checkout.address.StateUpdater
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import localization.LocalTranslations
import app.theme2.Dimens

/**
 * Content of the personal data form.
 */
class ChangePersonalDataForm(
    private val modifier: Modifier,
    private val formState: FormState<ChangePersonalDataViewState>,
    private val personalDataState: MutableState<ChangePersonalDataViewState>,
    private val isEnabled: Boolean,
    private val onAction: () -> Unit,
    private val onChange: (ChangePersonalDataViewState) -> Unit,
    private val spokenLanguagesState: State<String>
) {

    /**
     * Declared as an extension on FormScope, so it can only be called where a FormScope receiver
     * is in scope.
     */
    @Composable
    fun FormScope.Content() {
        // The outer column does the scrolling, so the gender dropdown and the inner column of
        // fields scroll together with large spacing between them.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(vertical = Dimens.current().spaceLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.current().spaceLarge)
        ) {
            // Translations are read once from the composition local and reused for the date picker
            // texts, the labels and the placeholders below.
            val translations = LocalTranslations.current

            // The options keep a fixed order of Male, Female, Other. The chained padding adds a
            // small horizontal inset and a small top inset.
            renderDropdownField(
                fieldAccessors = GenderAccessor,
                onValueChange = StateUpdater(formState, ChangePersonalDataViewState::copyWithGender),
                items = listOf(Gender.Male, Gender.Female, Gender.Other),
                labelContent = ChangePersonalDataLabelRenderer.genderFieldContent,
                itemLabel = GenderOptionLabel,
                modifier = Modifier
                    .padding(horizontal = Dimens.current().spaceSmall)
                    .padding(top = Dimens.current().spaceSmall)
            )

            // The remaining fields sit in their own column, with a wider horizontal inset and
            // extra-large spacing instead of the outer column's large spacing.
            Column(
                modifier = Modifier.padding(horizontal = Dimens.current().spaceLarge),
                verticalArrangement = Arrangement.spacedBy(Dimens.current().spaceExtraLarge)
            ) {
                // Years from 1900 up to the current year
                renderDateField(
                    fieldAccessors = BirthDateAccessor,
                    onValueChange = StateUpdater(formState, ChangePersonalDataViewState::copyWithBirthDate),
                    modifier = Modifier.fillMaxWidth(),
                    trailingContent = { DateFieldButton(enabled = isEnabled, onClick = onAction) },
                    texts = translations.datePickerTexts(),
                    yearRange = 1900..Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).year,
                    yearFormatter = YearFormatter()
                )

                // The dial code is null when the view state has no calling code. The click handler
                // is remembered with personalDataState as its key, so it is only recreated when a
                // different state object is passed in.
                renderPhoneField(
                    fieldAccessors = PhoneAccessor,
                    callingCode = formState.viewState.callingCode?.dialCode,
                    onValueChange = StateUpdater(formState, ChangePersonalDataViewState::copyWithPhone),
                    onCallingCodeClick = remember(personalDataState) { CallingCodeClickHandler(personalDataState) },
                    labelContent = ChangePersonalDataLabelRenderer.phoneLabelContent
                )

                // Word capitalization suits occupation titles typed as several words.
                renderTextField(
                    fieldAccessors = JobAccessor,
                    onValueChange = StateUpdater(formState, ChangePersonalDataViewState::copyWithJob),
                    label = translations.translate("user.profile.occupation"),
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
                )

                // Value changes and clicks are separate paths: the StateUpdater writes the
                // selection into formState, while the click handler receives both onChange and
                // formState.
                renderMultiSelectField(
                    fieldAccessors = SpokenLanguagesAccessor,
                    onValueChange = StateUpdater(formState, ChangePersonalDataViewState::copyWithLanguages),
                    onClick = LanguageSelectionHandler(onChange, formState),
                    labelContent = ChangePersonalDataLabelRenderer.languageValueContent,
                    placeholder = translations.translate("user.profile.spoken-languages.placeholder")
                )

                // An empty string hides the whole summary block, heading included.
                if (spokenLanguagesState.value.isNotEmpty()) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Dimens.current().spaceSmall)
                    ) {
                        // The heading uses the label typography, and the selected languages below
                        // it are shown as plain text, exactly as spokenLanguagesState holds them.
                        Text(
                            text = translations.translate("user.profile.selected.spoken-languages"),
                            style = Dimens.typography().label
                        )

                        Text(
                            spokenLanguagesState.value
                        )
                    }
                }
            }
        }
    }
}
