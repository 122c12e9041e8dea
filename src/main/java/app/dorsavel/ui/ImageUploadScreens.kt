package app.dorsavel.ui

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import app.bottomsheet.SheetController
import app.evsatec.imageupload.ImageUploadTipHeader
import app.evsatec.imageupload.ImageUploadTipRenderer
import kotlinx.coroutines.launch
import theme.LocalColors
import theme.LocalShapes
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actions.DisposeCallback
import app.analytics.ActionFunction
import app.evsatec.imageupload.ImageUploadContent
import app.evsatec.imageupload.ImageUploadError
import app.evsatec.imageupload.ImageUploadLoading
import app.evsatec.imageupload.ImageUploadState
import app.evsatec.imageupload.ImageUploadViewModel
import app.ui.components.ImageUploadPreview
import app.ui.components.ProgressIndicatorPreview
import app.evsatec.imageupload.PickImageResultHandler
import app.imageloader.CameraChooserContract
import app.imageloader.CameraPermissionCallback
import app.imageloader.LaunchKey
import app.imageloader.PermissionRequestState
import app.imageloader.Result
import app.imageloader.StateHolder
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

// The listing's pictures, a section of the listing edit flow. Written after DorsaVelComposables' ImageUploadRoute,
// ImageUploadScaffold, ImageUploadScreen, ImageUploadContent, ImageUploadHeadline and ImageCountHeader (that grab-bag
// stays out: the lambdas that hold the screen's body and its grid's items are declared in no file), with
// the same view model, picker, texts and callbacks; at most 20 pictures, the empty slot asks for the next one.

/** The most pictures that a listing takes (the view model keeps an empty slot below it). */
private const val MAX_IMAGES = 20

/**
 * The launcher of the image picker registered under [key] in the activity's result registry while the caller is
 * composed: launched with a slot id, it asks for the camera permission, then opens the chooser, and what comes back
 * goes to [onResult] (the launchers of DispatchLambda's picker case, released by DisposeCallback 9).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun rememberLauncher(key: LaunchKey, contract: CameraChooserContract, onResult: (Result) -> Any?): CameraPermissionCallback {
    val registry = checkNotNull(LocalActivityResultRegistryOwner.current) { "No ActivityResultRegistryOwner" }.activityResultRegistry
    val holder = remember { StateHolder() }
    val currentOnResult = rememberUpdatedState(onResult)
    val currentContract = rememberUpdatedState(contract as ActivityResultContract<Any?, *>)
    DisposableEffect(registry, key, contract) {
        holder.state = PermissionRequestState(ActivityResultCallback { currentOnResult.value(it) }, registry, key, contract, "")
        DisposeCallback(holder, 9)
    }
    return remember(holder) { CameraPermissionCallback(holder, currentContract) }
}

/** The pictures section of the listing [id]: its view model from Koin. */
@Composable
fun ImageUploadRoute(id: Long) {
    val viewModel: ImageUploadViewModel = koinViewModel<ImageUploadViewModel>(parameters = { parametersOf(id) })
    ImageUploadScaffold(viewModel)
}

/** Collects the view model's state and registers the image picker, whose picked file the view model uploads. */
@Composable
fun ImageUploadScaffold(viewModel: ImageUploadViewModel) {
    val context = LocalContext.current
    val translations = LocalTranslations.current
    val contract = remember { CameraChooserContract() }
    val launcher = rememberLauncher(LaunchKey.PRIVATE_SELLER_ADD_IMAGE, contract, ActionFunction(context, translations, viewModel, 19))
    ImageUploadScreen(
        viewModel.uiStateFlow.collectAsState().value,
        viewModel::removeImage,
        PickImageResultHandler(launcher, 0),
        viewModel::dismissHint,
        viewModel::initialLoad,
    )
}

@Composable
fun ImageUploadScreen(
    viewState: ImageUploadState,
    onRemoveImage: (Long) -> Unit,
    onPickImages: (Long) -> Unit,
    onDismissHint: () -> Unit,
    onInitialLoad: () -> Unit,
) {
    when (viewState) {
        ImageUploadLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
        is ImageUploadError -> ErrorContainer {
            val messages = viewState.errorData.global
            if (messages.isEmpty()) ErrorMessage(viewState) else messages.forEach { Text(it.htmlText.html) }
            Button(onClick = onInitialLoad) { Text(LocalTranslations.current.translate("common.retry")) }
        }
        is ImageUploadContent -> ImageUploadContent(viewState, onPickImages, onRemoveImage, onDismissHint)
    }
}

/** The headline over the whole grid, then one tile per picture: uploaded, uploading, or the empty slot. */
@Composable
fun ImageUploadContent(
    uiState: ImageUploadContent,
    onPickImage: (Long) -> Unit,
    onRemoveImage: (Long) -> Unit,
    onDismissHint: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = LocalSpacing.current
    LazyVerticalGrid(
        columns = GridCells.Adaptive(120.dp),
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(spacing.small),
        verticalArrangement = Arrangement.spacedBy(spacing.small),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Column {
                ImageUploadHeadline()
                ImageCountHeader(uiState, onDismissHint)
            }
        }
        items(uiState.imageStates, key = { it.localId }) { image ->
            ImageUploadTile(image, enabled = !uiState.isBusy, { onPickImage(image.localId) }, { onRemoveImage(image.localId) }, Modifier.aspectRatio(1f))
        }
    }
}

@Composable
fun ImageUploadHeadline() {
    val translations = LocalTranslations.current
    Column {
        Text(translations.translate("private-seller.add-funnel.image-upload.headline"), style = LocalTypography.current.headline)
        Spacer(Modifier.height(LocalSpacing.current.small))
        Text(translations.translate("private-seller.add-funnel.image-upload.subheadline"))
        Spacer(Modifier.height(LocalSpacing.current.small))
    }
}

/**
 * How many pictures the listing has of the most it takes, then the card that opens the tips (ImageUploadTipHeader: the
 * tip sign and headline); the tips open by themselves while the server has a hint for the listing, and closing them
 * dismisses the hint.
 */
@Composable
fun ImageCountHeader(uiState: ImageUploadContent, onDismissHint: () -> Unit) {
    val translations = LocalTranslations.current
    Column(Modifier.fillMaxWidth()) {
        Text(
            translations.translate("private-seller.add-funnel.image-upload.image-count")
                .replace("{0}", uiState.uploadCount.toString()).replace("{1}", MAX_IMAGES.toString()),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(LocalSpacing.current.large))
        val showTip = rememberSaveable { mutableStateOf(uiState.hint != null) }
        Card(
            onClick = { showTip.value = true },
            modifier = Modifier.fillMaxWidth(),
            shape = LocalShapes.current.medium,
            colors = CardDefaults.cardColors(containerColor = LocalColors.current.cardBackground),
        ) {
            ImageUploadTipHeader()
        }
        if (showTip.value) {
            ImageUploadTip {
                onDismissHint()
                showTip.value = false
            }
        }
    }
}

/**
 * The tips in a bottom sheet headed by the short headline; its body (ImageUploadTipRenderer's sheet form) closes it by
 * its button, as a swipe or a tap outside does; each calls [onClick].
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ImageUploadTip(onClick: () -> Unit) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val currentOnClick = rememberUpdatedState(onClick)
    ModalBottomSheet(onDismissRequest = onClick, sheetState = sheetState) {
        Text(
            LocalTranslations.current.translate("private-seller.add-funnel.image-upload.tip.headline-short"),
            Modifier.padding(LocalSpacing.current.medium),
            style = LocalTypography.current.title,
        )
        val sheet = remember(this) {
            SheetController(this) { done -> scope.launch { sheetState.hide() }.invokeOnCompletion { currentOnClick.value(); done() } }
        }
        ImageUploadTipRenderer.BOTTOM_SHEET(sheet)
    }
}

/**
 * One picture slot: an uploaded picture with its remove button, one uploading as a progress indicator, the empty slot
 * as the button that asks for a picture (the slot of both the listing's pictures and its security pictures); the
 * empty and the uploading slot are drawn by ImageUploadPreview and ProgressIndicatorPreview.
 */
@Composable
fun ImageUploadTile(image: UploadState, enabled: Boolean, onAdd: () -> Unit, onRemove: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedCard(modifier) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when (image) {
                is UploadState.UploadSuccess -> {
                    RemoteImage(image.url, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    IconButton(onClick = onRemove, enabled = enabled, modifier = Modifier.align(Alignment.TopEnd)) {
                        Icon(Icons.Filled.Close, contentDescription = LocalTranslations.current.translate("common.image-upload.delete-image.label"))
                    }
                }
                is UploadState.Uploading -> ProgressIndicatorPreview()
                is UploadState.WaitingForSelection -> Box(
                    Modifier.fillMaxSize().clickable(enabled = enabled, onClick = onAdd),
                    contentAlignment = Alignment.Center,
                ) {
                    ImageUploadPreview()
                }
            }
        }
    }
}
