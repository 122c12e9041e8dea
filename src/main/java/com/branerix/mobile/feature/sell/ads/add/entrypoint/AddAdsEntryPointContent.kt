package com.branerix.mobile.feature.sell.ads.add.entrypoint

import androidx.compose.runtime.Composable
import app.chrono.ui.StartOptions

/** The funnel's two ways to start: the watch scanner and the text search. */
@Composable
internal fun AddAdsEntryPointController.ScreenContent() {
    StartOptions(
        onOpenLorsaNexClick = ::onOpenLorsaNexClick,
        onOpenTextSearchClick = ::onOpenTextSearchClick,
    )
}
