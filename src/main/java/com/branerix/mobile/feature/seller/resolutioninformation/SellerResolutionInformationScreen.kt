/*
 * Shows the view model's dispute resolution text as HTML in one scrollable area.
 */
package com.branerix.mobile.feature.seller.resolutioninformation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.theme2.AppTheme
import app.ui.compose6.HtmlText

/** The seller's online dispute resolution text, scrollable. */
@Composable
fun SellerResolutionInformationScreen(viewModel: SellerResolutionInformationViewModel) {
    val state by viewModel.viewState.collectAsState()
    // The text is read from the state on each emission. Padding comes after the scroll modifier,
    // so it scrolls along with the content.
    HtmlText(
        htmlText = state.text,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(AppTheme.spacing.medium),
    )
}
