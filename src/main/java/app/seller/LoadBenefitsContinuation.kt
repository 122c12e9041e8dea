/*
 * Emits a merchant action into the view model's _benefitActions flow, suspending until the emit
 * returns.
 */
package app.seller

import app.feed.action.MerchantAction
import com.branerix.mobile.feature.seller.details.SellerDetailsViewModel

suspend fun SellerDetailsViewModel.onBenefitAction(action: MerchantAction) {
    _benefitActions.emit(action)
}
