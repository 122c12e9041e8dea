/*
 * Shows the description step of the listing edit flow. DescriptionEditScreen gets a
 * DescriptionEditViewModel from Koin, with the listing id as its parameter. DescriptionEditContent
 * picks what to draw from the view model's editState: a loading indicator for EmptyState, an error
 * container for ErrorState, and the form only for the Content state. The form's values come from a
 * second flow, the view model's state. Edits and submits go back to the view model through
 * onFormUpdate and onFormSubmit.
 */
package app.explore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.descriptionedit.DescriptionEditViewModel
import app.descriptionedit.EmptyState
import app.descriptionedit.ErrorState
import com.branerix.mobile.feature.sell.ads.add.calvonor.description.DescriptionEditErrorContent
import com.branerix.mobile.feature.sell.ads.add.calvonor.description.DescriptionEditViewState
import com.branerix.mobile.styleguide.component.C24FormState
import errors.ErrorContainer
import forms.DescriptionFormFields
import forms.FormContainer
import loading.LoadingIndicator
import localization.LocalTranslations
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import scrolling.verticalScrollbar
import theme.LocalSpacing
import theme.LocalTypography
import theme.themedBackground

// The description section of the listing edit flow.

@Composable
fun DescriptionEditForm(
    formState: C24FormState,
    onFormUpdate: (C24FormState) -> Unit,
    onFormSubmit: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The scroll state is remembered here, so the scroll position survives recompositions of
        // the form. Padding comes before fillMaxSize, so the content sits inside the screen
        // padding while the column still fills the box.
        Column(
            modifier = Modifier.themedBackground()
                .verticalScrollbar(rememberScrollState())
                .padding(LocalSpacing.current.screenPadding)
                .fillMaxSize(),
        ) {
            val translations = LocalTranslations.current
            Text(
                text = translations.translate("norbeNia.description.headline"),
                style = LocalTypography.current.headline,
            )
            // A small gap under the headline; a large gap follows the subheadline, which sets the
            // form apart from both headings.
            Spacer(Modifier.height(LocalSpacing.current.small))
            Text(
                text = LocalTranslations.current.translate(
                    "private-seller.add-funnel.listing-description.subheadline",
                ),
            )
            Spacer(Modifier.height(LocalSpacing.current.large))
            // FormContainer gets the same state and both callbacks. The fields read formState, so
            // what they show changes only when the caller passes a new state.
            FormContainer(formState, onFormUpdate, onFormSubmit) {
                DescriptionFormFields(formState)
            }
        }
    }
}

@Composable
internal fun DescriptionEditScreen(listingId: Long) {
    // parametersOf hands the listing id to the view model's Koin definition. koinViewModel keeps
    // one instance per ViewModel store owner, so recomposing does not create a new view model.
    val viewModel = koinViewModel<DescriptionEditViewModel>(parameters = { parametersOf(listingId) })
    DescriptionEditContent(viewModel)
}

@Composable
internal fun DescriptionEditContent(viewModel: DescriptionEditViewModel) {
    // Both flows are collected with collectAsStateWithLifecycle, so they are collected only while
    // the lifecycle is at least started. The form state is read only in the Content branch, so the
    // loading and error screens ignore the form's values.
    val formState = viewModel.state.collectAsStateWithLifecycle()
    when (val state = viewModel.editState.collectAsStateWithLifecycle().value) {
        EmptyState -> LoadingIndicator()
        is ErrorState -> ErrorContainer {
            // The error content gets both the error state and the view model.
            DescriptionEditErrorContent(state, viewModel)
        }
        is DescriptionEditViewState.Content -> DescriptionEditForm(
            formState.value,
            viewModel::onFormUpdate,
            viewModel::onFormSubmit,
        )
    }
}
