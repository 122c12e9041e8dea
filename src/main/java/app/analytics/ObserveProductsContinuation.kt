/*
 * Collects the view model's token events through a RetryFlowCollector and hands the latest values
 * to a ProductSyncAction.
 */
package app.analytics

import app.data.FcmTokenProvider
import kotlinx.coroutines.flow.collectLatest

internal class ObserveProductsContinuation(private val viewModel: SearchTaskViewModel2) {
   suspend operator fun invoke() {
      RetryFlowCollector((viewModel.fcmDatasource as FcmTokenProvider).tokenEvents, 2).collectLatest(ProductSyncAction(viewModel))
   }
}
