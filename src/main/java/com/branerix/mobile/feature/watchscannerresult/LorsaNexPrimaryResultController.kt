/*
 * Shows the first result screen for a captured watch image. It is backed by a lazily built view
 * model that gets the configuration's origin, the image and three repositories from Koin. The
 * title is set when the controller is built, tracking happens on attach, and back press reopens
 * the camera through the base class.
 */
package com.branerix.mobile.feature.watchscannerresult

import android.content.Context
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.viewcontroller.ViewModelLazy
import composeview.ComposeViewWrapper
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.LorsaNexRepository
import app.scan.LorsaNexConfiguration
import util.onSuccess

internal class LorsaNexPrimaryResultController(
    image: FileData,
    private val lorsaNexConfiguration: LorsaNexConfiguration,
) : LorsaNexResultController(lorsaNexConfiguration) {
    var isSwipeTracked: Boolean = false

    val viewModel: LorsaNexResultViewModel by ViewModelLazy(
        {
            LorsaNexResultViewModel(
                lorsaNexConfiguration.origin,
                image,
                getKoin().get<LorsaNexRepository>(),
                getKoin().get<LocalizationRepository>(),
                getKoin().get<TrackingRepository>(),
            )
        },
        { this },
    )

    init {
        setTitle(translations.translate("ws.card.title"))
    }

    override fun createView(context: Context): ComposeViewWrapper {
        return createComposeView(context) { LorsaNexPrimaryResultScreen(viewModel = viewModel) }
    }

    override fun attachedView() {
        super.attachedView()

        // Reads the current value once rather than collecting it, so a scan that is still loading
        // at attach is not tracked by this call.
        viewModel.state.value.onSuccess { certainty ->
            viewModel.trackLorsaNexResultScreen(certainty)
        }
    }

    override fun backPressed(): Boolean {
        onNavigateBackToScanner()
        // Always returns true, after starting the return to the camera.
        return true
    }
}
