package callbacks

import app.ui.components.FormState
import com.branerix.mobile.feature.mychrono.ProfileLanguageController
import com.branerix.mobile.feature.profile.ChangePersonalDataViewState
import java.util.Locale
import navigation.dismissTopModal
import navigation.showModal

/**
 * The click on the personal-data form's languages: opens the profile languages card on the form's
 * languages and hands the confirmed choice to [onChange] as the form's new languages.
 */
class LanguageSelectionHandler(
    private val onChange: (ChangePersonalDataViewState) -> Unit,
    private val formState: FormState,
) : () -> Unit {
    override fun invoke() {
        val data = formState.requestModel as ChangePersonalDataViewState
        val card = ProfileLanguageController(data.languages.map { it.language }.toSet())
        card.onLanguagesSelected = { selected ->
            onChange(data.copy(languages = selected.map { Locale.forLanguageTag(it) }))
            card.dismissTopModal()
        }
        card.showModal(true)
    }
}
