/*
 * Shows the listing-title step of an edit flow. EvsaTecScreen gets a TitleEditViewModel from Koin
 * for a search id. CalvoNorRoute collects the view model's form state and view state and shows a
 * loading indicator, an error container or the title form. ListingNameSection lays out the
 * headlines, the form fields and a live preview. ListingPreviewHeader reads the image URL, prefix
 * and custom suffix from the form's request model, which it expects to be the content view state.
 */
package app.chrono.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.theme2.AppTheme
import app.titlebar.TitleEditViewModel
import app.titlebar.TitleErrorResult
import app.titlebar.TitleLoadingResult
import coil.compose.rememberAsyncImagePainter
import com.branerix.mobile.feature.sell.ads.add.calvonor.title.`TitleEditViewState$Content`
import com.branerix.mobile.styleguide.component.C24FormState
import errors.ErrorContainer
import icons.WatchPlaceholderIcon
import forms.FormContainer
import listing.TitleFormFields
import loading.LoadingIndicator
import localization.LocalTranslations
import modifiers.verticalScrollable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import title.TitleEditErrorContent

// The listing title section of the listing edit flow.

@Composable
fun ListingNameSection(
    formState: C24FormState,
    onSubmit: () -> Unit,
    onUpdate: (C24FormState) -> Unit
) {
    // Each Spacer below only has padding, so it takes twice the given spacing in height.
    Column(modifier = Modifier.verticalScrollable().padding(horizontal = AppTheme.spacing.medium)) {
        val localString = LocalTranslations.current
        Spacer(Modifier.padding(AppTheme.spacing.large))
        Text(
            localString.translate("private-seller.add-funnel.listing-name.headline"),
            style = AppTheme.typography.headline
        )
        Spacer(Modifier.padding(AppTheme.spacing.extraSmall))
        Text(
            localString.translate("private-seller.add-funnel.listing-name.subheadline"),
            color = AppTheme.colors.secondaryText
        )
        Spacer(Modifier.padding(AppTheme.spacing.extraLarge))
        // Form edits go back through onUpdate, and submitting calls onSubmit; the fields come from
        // TitleFormFields.
        FormContainer(formState, onUpdate, onSubmit, content = { TitleFormFields(formState) })
        Spacer(Modifier.padding(AppTheme.spacing.medium))
        // Built from the same formState, so the preview follows every form update.
        ListingPreviewHeader(formState)
        Spacer(Modifier.padding(AppTheme.spacing.medium))
    }
}

@Composable
fun EvsaTecScreen(searchId: Long) {
    // The search id goes to the Koin definition as its single parameter.
    val viewModel: TitleEditViewModel = koinViewModel<TitleEditViewModel>(parameters = { parametersOf(searchId) })
    CalvoNorRoute(viewModel)
}

@Composable
fun CalvoNorRoute(viewModel: TitleEditViewModel) {
    // The form state is collected on every state, loading included, though only the content branch
    // uses it.
    val formState by viewModel.state.collectAsState()
    // The view state alone picks the branch. Any state other than loading, error or content
    // renders nothing.
    when (val titleEditViewState = viewModel.viewState.collectAsState().value) {
        TitleLoadingResult -> LoadingIndicator()
        is TitleErrorResult -> ErrorContainer {
            TitleEditErrorContent(titleEditViewState, viewModel)
        }
        is `TitleEditViewState$Content` -> ListingNameSection(
            formState,
            viewModel::onFormSubmit,
            viewModel::onFormUpdate
        )
        else -> {}
    }
}

@Composable
fun ListingPreviewHeader(formState: C24FormState) {
    // Two background and padding pairs draw an outline-colored frame, medium spacing thick, around
    // a background-colored inner box.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.outline, AppTheme.shapes.small)
            .padding(AppTheme.spacing.medium)
            .background(AppTheme.colors.background, AppTheme.shapes.small)
            .padding(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val placeholder = rememberVectorPainter(WatchPlaceholderIcon)
        // A null URL shows the placeholder as the fallback, and the same placeholder covers
        // loading and a failed load.
        val imageUrl: String? = (formState.requestModel as `TitleEditViewState$Content`).imageUrl
        Image(
            painter = rememberAsyncImagePainter(
                model = imageUrl,
                placeholder = placeholder,
                error = placeholder,
                fallback = placeholder
            ),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.spacing.huge)
        )
        Spacer(Modifier.padding(AppTheme.spacing.small))
        // Weight 1 gives the text column all width left after the image and spacer.
        Column(Modifier.weight(1f)) {
            val content = formState.requestModel as `TitleEditViewState$Content`
            Text(content.prefix, style = AppTheme.typography.titleSmall)
            // A blank suffix, empty or only spaces such as "  ", is replaced by the translated
            // placeholder, so the preview never ends in empty text.
            val customTitleSuffix: String = content.customTitleSuffix.takeUnless { it.isBlank() }
                ?: LocalTranslations.current.translate("private-seller.add-funnel.listing-name.preview.placeholder")
            Text(customTitleSuffix)
        }
    }
}
