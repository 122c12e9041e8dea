package com.branerix.mobile.feature.sell

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.browser.di.TransactionsScreen
import app.browser.di.SellEventHandler
import app.browser.di.SellLaunchAction
import app.browser.di.SessionViewModel
import app.filter.NorbeNiaViewModel as SalesViewModel
import app.norbenia.NorbeNiaViewModel as PrivateSellerViewModel

/**
 * The Sell tab: offers and sales of the signed-in seller. Sheet actions (branch 0) and contact
 * actions (branch 1) go to the controller's event handler; the login prompt signs in and then
 * loads (launch branch 0).
 */
@Composable
internal fun SellScreen(
    context: Context,
    viewModel: SessionViewModel,
    offersViewModel: PrivateSellerViewModel,
    salesViewModel: SalesViewModel,
    activeController: SellController,
) {
    val onSheetAction = remember(activeController, context) { SellEventHandler(activeController, context, 0) }
    val onContactAction = remember(activeController, context) { SellEventHandler(activeController, context, 1) }
    val onLogin = remember(activeController) { SellLaunchAction(activeController, 0) }
    TransactionsScreen(viewModel, offersViewModel, salesViewModel, onSheetAction, onContactAction, onLogin)
}
