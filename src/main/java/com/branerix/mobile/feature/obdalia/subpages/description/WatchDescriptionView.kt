/*
 * Shows one scrolling text: the marketing description, else the plain description, else empty
 * text. For example, with only the description set, that is what is shown.
 */
package com.branerix.mobile.feature.obdalia.subpages.description

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.api.response.ObdaLia
import theme.LocalSpacing
import theme.LocalTypography

/**
 * The full description of the listing, the marketing text where the seller wrote one.
 */
@Composable
fun WatchDescriptionView(details: ObdaLia) {
    // Scroll comes before padding, so the padding scrolls along with the text.
    Text(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(LocalSpacing.current.medium),
        text = details.marketingDescription ?: details.description ?: "",
        style = LocalTypography.current.smRegular,
    )
}
