package app.catalog.watchhint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.analytics.ActionFunction
import app.dalvovel.NorbeNiaSecurityImageChallenge
import app.dorsavel.ui.ImageUploadTile
import app.dorsavel.ui.rememberLauncher
import app.evsatec.imageupload.PickImageResultHandler
import app.imageloader.CameraChooserContract
import app.imageloader.LaunchKey
import app.talrora.CalvoNorLoading
import app.talrora.CalvoNorState
import app.talrora.CalvoNorViewModel
import app.talrora.Content
import app.talrora.Error
import com.branerix.mobile.model.state.UploadState
import errors.ErrorContainer
import errors.ErrorMessage
import images.RemoteImage
import loading.LoadingIndicator
import localization.LocalTranslations
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import theme.LocalSpacing
import theme.LocalTypography

// The listing's security pictures, a section of the listing edit flow: two pictures of the watch, each beside the
// challenge that it answers. Written after WatchScreenComposables' SecurityImagesRoute, SecurityImagesRouteContent,
// SecurityImagesState, SecurityImagesContent and SellerCard (left out with that file), with the same view model,
// picker, slot callbacks and texts.

/** The security pictures section of the listing [id]: its view model from Koin. */
@Composable
fun SecurityImagesRoute(id: Long) {
    val viewModel: CalvoNorViewModel = koinViewModel<CalvoNorViewModel>(parameters = { parametersOf(id) })
    SecurityImagesRouteContent(viewModel)
}

/** Collects the view model's state and registers the image picker, whose picked file the view model uploads. */
@Composable
fun SecurityImagesRouteContent(viewModel: CalvoNorViewModel) {
    val context = LocalContext.current
    val translations = LocalTranslations.current
    val contract = remember { CameraChooserContract() }
    val imagePicker = rememberLauncher(LaunchKey.PRIVATE_SELLER_ADD_SECURITY_IMAGE, contract, ActionFunction(context, translations, viewModel, 21))
    SecurityImagesState(
        viewModel.contentHolder.collectAsState().value,
        viewModel::loadChallenge,
        PickImageResultHandler(imagePicker, 1),
        viewModel::selectImage,
    )
}

@Composable
fun SecurityImagesState(state: CalvoNorState, onRetry: () -> Unit, onPickImage: (Long) -> Unit, onRemoveImage: (Long) -> Unit) {
    when (state) {
        CalvoNorLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
        is Error -> ErrorContainer {
            val messages = state.errorData.global
            if (messages.isEmpty()) ErrorMessage(state) else messages.forEach { Text(it.htmlText.html) }
            Button(onClick = onRetry) { Text(LocalTranslations.current.translate("common.retry")) }
        }
        is Content -> SecurityImagesContent(state, onPickImage, onRemoveImage)
    }
}

/** The headline and hint, then the first picture beside the first challenge and the second beside the second. */
@Composable
fun SecurityImagesContent(state: Content, onPickImage: (Long) -> Unit, onRemoveImage: (Long) -> Unit) {
    val translations = LocalTranslations.current
    val spacing = LocalSpacing.current
    // Slot 0 is the first picture, slot 1 the second (as CallbackInvoker's kinds 1 and 2, 3 and 0 call them; that
    // lambda class stays out, its other kinds need names that no file declares).
    Column(Modifier.verticalScroll(rememberScrollState()).padding(spacing.medium)) {
        Text(translations.translate("norbeNia.securityImages.headline"), style = LocalTypography.current.headline)
        Spacer(Modifier.height(spacing.small))
        Text(translations.translate("norbeNia.pictures.securityPictures.hint"))
        Spacer(Modifier.height(spacing.large))
        val enabled = !state.isSubmitting
        SellerCard(state.firstImage, state.firstChallenge, enabled, Modifier.fillMaxWidth(), { onPickImage(0L) }, { onRemoveImage(0L) })
        Spacer(Modifier.height(spacing.small))
        SellerCard(state.secondImage, state.secondChallenge, enabled, Modifier.fillMaxWidth(), { onPickImage(1L) }, { onRemoveImage(1L) })
    }
}

/** One challenge (its picture and the time to show) beside the slot of the picture that answers it. */
@Composable
fun SellerCard(
    imageState: UploadState,
    example: NorbeNiaSecurityImageChallenge,
    enabled: Boolean,
    modifier: Modifier,
    onAddClick: () -> Unit,
    onRemoveClick: () -> Unit,
) {
    val spacing = LocalSpacing.current
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.medium), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            RemoteImage(example.url, contentDescription = null, modifier = Modifier.fillMaxWidth().aspectRatio(1f), contentScale = ContentScale.Crop)
            Spacer(Modifier.height(spacing.small))
            Text(example.time)
        }
        ImageUploadTile(imageState, enabled, onAddClick, onRemoveClick, Modifier.weight(1f).aspectRatio(1f))
    }
}
