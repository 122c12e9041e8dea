package com.branerix.mobile.feature.sell.ads.add.calvonor.description

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.descriptionedit.DescriptionEditViewModel
import app.descriptionedit.ErrorState
import errors.ErrorMessage

/** The failed load of a listing's description: its messages, or the unknown error when it has none. */
@Composable
internal fun DescriptionEditErrorContent(state: ErrorState, viewModel: DescriptionEditViewModel) {
    val messages = state.errorData.global
    if (messages.isEmpty()) ErrorMessage(state) else messages.forEach { Text(it.htmlText.html) }
}
