/*
 * Starts a request for the view model's scan image upload in the given scope and suspends while
 * mapping every emitted request state onto the view model's screen state.
 */
package app.scanner.callback

import com.branerix.mobile.feature.watchscannerresult.LorsaNexResultViewModel
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.CoroutineScope

class ScanStateCollector(
  private val scope: CoroutineScope,
  private val viewModel: LorsaNexResultViewModel,
) {
  suspend fun collect() {
    scope.requestFlow(ScanImageUploadTask(viewModel)).collect { state ->
      ScanStateMapper(state, viewModel).map()
    }
  }
}
