package app.browser.di

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.catalog.watchhint.WatchScreenComposables
import app.norbenia.NorbeNiaViewModel
import app.translations.NorbeNiaAdsTitleProperty
import app.translations.PSSalesTitleProperty
import collection.ui.TeaserLoginButtonContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.LocalTranslations

/**
 * The two tabs of the Sell tab's pager: the seller's offers (page 0) and sales (page 1). A tap
 * scrolls the pager to its page.
 */
@Composable
fun TransactionTabs(pagerState: PagerState, scope: CoroutineScope) {
    val translations = LocalTranslations.current
    val titles = listOf(NorbeNiaAdsTitleProperty.get(translations), PSSalesTitleProperty.get(translations))
    titles.forEachIndexed { page, title ->
        Tab(
            selected = pagerState.currentPage == page,
            onClick = { scope.launch { pagerState.animateScrollToPage(page) } },
            text = { Text(title as String) }
        )
    }
}

/** The offers page: the seller's offers and drafts. */
@Composable
internal fun OffersList(viewModel: NorbeNiaViewModel, onAction: SellEventHandler) {
    WatchScreenComposables.SecurityImagesScreen(viewModel, onAction, currentComposer, 0)
}

/** Shown to a signed-out seller: the login button in the middle of the tab. */
@Composable
fun LoginPrompt(onLogin: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Button(onClick = onLogin) { TeaserLoginButtonContent() }
    }
}
