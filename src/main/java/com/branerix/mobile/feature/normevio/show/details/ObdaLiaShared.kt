@file:JvmName("ObdaLiaKt")

package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.callbacks.NormeVioFeedbackController as HotWatchFeedbackViewModel
import app.quavador.ParameterizedFactory
import app.theme2.AppTheme
import com.branerix.mobile.feature.explore.youtube.VideosTabActions

@Composable
internal fun NormeVioScreen(
    viewModel: NormeVioItemDetailsViewModel,
    hotWatchFeedbackViewModel: HotWatchFeedbackViewModel,
    onTitleChange: ControllerActionLambda,
    openUrl: DetailsCallbackLambda,
    onItemEdit: VideosTabActions,
    onItemDelete: ControllerCallbacks,
    onImageClick: ParameterizedFactory,
    onShowOffersClick: ControllerActionLambda,
    onOpenCertificateClick: VideosTabActions,
) {
    AppTheme {
        DetailsContentLambda(
            viewModel,
            hotWatchFeedbackViewModel,
            openUrl,
            onTitleChange,
            onItemEdit,
            onImageClick,
            onOpenCertificateClick,
            onShowOffersClick,
            onItemDelete,
        )(PaddingValues(), currentComposer, 0)
    }
}
