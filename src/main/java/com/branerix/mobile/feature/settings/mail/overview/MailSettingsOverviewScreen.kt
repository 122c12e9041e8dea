/*
 * Lists the mail categories from the view model's state as full-width tappable rows. When loading
 * fails it shows the global errors with a retry button, and for any other state it shows a centred
 * spinner. Choosing a category is not handled here but passed to onCategoryClick, while retry goes
 * to viewModel.fetch.
 */
package com.branerix.mobile.feature.settings.mail.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feature.mailsettings.CategoriesLoaded
import app.feature.mailsettings.ErrorState
import com.branerix.mobile.model.api.response.MailSettingsCategory
import localization.LocalTranslations

/**
 * The categories of mails the user can switch on or off, each opened through [onCategoryClick]; a
 * failed load shows its error and a retry.
 */
@Composable
fun MailSettingsOverviewScreen(
    viewModel: MailSettingsOverviewViewModel,
    onCategoryClick: (MailSettingsCategory) -> Unit,
) {
    val translations = LocalTranslations.current
    val state by viewModel.viewState.collectAsState()

    when (val current = state) {
        is CategoriesLoaded -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows follow the list order. clickable comes before padding, so the padded area
            // around the title also answers the tap.
            items(current.categories) { category ->
                Text(
                    category.title,
                    modifier = Modifier.fillMaxWidth().clickable { onCategoryClick(category) }.padding(16.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Each row, including the last, is followed by a divider.
                HorizontalDivider()
            }
        }
        is ErrorState -> Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            current.errorData.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
            // Retry only calls fetch. The error stays on screen until the view model emits another
            // state.
            Button(onClick = viewModel::fetch, modifier = Modifier.fillMaxWidth()) {
                Text(translations.translate("global.retry"))
            }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
