/*
 * Shows the Sell tab's offers and sales according to the session's uiState. When logged in, a tab
 * row sits over a two-page pager. When logged out, a login prompt is shown and the session view
 * model is told once. When hidden, nothing is drawn. The pager state and coroutine scope are
 * created here and shared with TransactionTabs, which scrolls the pager when a tab is tapped.
 */
package app.browser.di

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.filter.NorbeNiaViewModel as SalesViewModel
import app.norbenia.NorbeNiaViewModel as OffersViewModel
import app.session.SessionUiState.Hidden
import app.session.SessionUiState.LoggedIn
import app.session.SessionUiState.LoggedOut
import sales.SalesList

@Composable
fun OffersAndSalesPager(
    offersContent: @Composable () -> Unit,
    salesContent: @Composable () -> Unit
) {
    // The page count of 2 matches the two titles of TransactionTabs; the pager shows offers on
    // page 0 and sales on every other page.
    val pagerState = rememberPagerState { 2 }
    val scope = rememberCoroutineScope()
    Column {
        // Both the row's selection and each tab read currentPage, so a swipe and a tap move the
        // indicator alike.
        TabRow(pagerState.currentPage, Modifier.fillMaxWidth()) {
            TransactionTabs(pagerState, scope)
        }
        HorizontalPager(pagerState, Modifier.fillMaxWidth().navigationBarsPadding()) { page ->
            if (page == 0) offersContent() else salesContent()
        }
    }
}

@Composable
internal fun TransactionsScreen(
    viewModel: SessionViewModel,
    offersViewModel: OffersViewModel,
    salesViewModel: SalesViewModel,
    onOffersAction: SellEventHandler,
    onSalesAction: SellEventHandler,
    onLogin: SellLaunchAction
) {
    val state by viewModel.uiState.collectAsState()
    when (state) {
        LoggedIn -> OffersAndSalesPager(
            { OffersList(offersViewModel, onOffersAction) },
            { SalesList(salesViewModel, onSalesAction) }
        )

        LoggedOut -> {
            // The effect is keyed on state, so onLoggedOut runs once on entering LoggedOut and not
            // on every recomposition. It runs again only after the state has left LoggedOut and
            // come back.
            LaunchedEffect(state) {
                viewModel.onLoggedOut()
            }
            LoginPrompt(onLogin)
        }

        Hidden -> Unit
    }
}
