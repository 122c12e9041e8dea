@file:JvmName("ObdaLiaKt")

package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.callbacks.NormeVioFeedbackController as HotWatchFeedbackViewModel
import app.quavador.ParameterizedFactory
import app.theme2.AppTheme
import com.branerix.mobile.feature.explore.youtube.VideosTabActions

/**
 * The collection item page as DetailsScreenLambda draws it: moved from ObdaLia.kt, which stays out of the build, with its
 * callbacks typed as DetailsScreenLambda passes them; its content, called NormeVioItemDetailsContent there, is
 * DetailsContentLambda, whose first constructor takes the same arguments in the same order.
 */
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
