/*
 * Converts one request state from the scan upload into the result screen's state. Loading becomes
 * a loading state, and an error becomes error data built with the current translations. A success
 * becomes either a no-match or a match, split from the returned products by certainty and
 * confidence.
 */
package app.scanner.callback

import android.net.Uri
import app.scan.ScanError
import app.scan.ScanLoading
import app.scan.ScanMatch
import app.scan.ScanNoMatch
import com.branerix.mobile.feature.watchscannerresult.LorsaNexResultViewModel
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.LorsaNexResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

internal class ScanStateMapper(
  private val state: RequestState<LorsaNexResponse>,
  private val viewModel: LorsaNexResultViewModel,
) {
  fun map() {
    viewModel._state.value = when (state) {
      is RequestState.LoadingState -> ScanLoading
      is RequestResult.ErrorResult -> {
        val errorData = state.toErrorData(
          viewModel.localizationRepository.getTranslations(),
        )
        ScanError(errorData)
      }

      is RequestResult.SuccessResult -> {
        viewModel.trackLorsaNexResultScreen(state.data.certainty)
        val image = Uri.fromFile(viewModel.image.file)
        val products = state.data.products
        val certainty = state.data.certainty
        // Low certainty and an empty product list both give a no-match. The empty check also keeps
        // maxBy below from throwing on an empty list.
        if (certainty == Certainty.Low || products.isEmpty()) {
          ScanNoMatch(image, products)
        } else {
          // On ties maxBy keeps the first maximum; with confidences 0.4, 0.9, 0.9 the first 0.9
          // product is chosen.
          val bestProduct = products.maxBy { it.confidence }
          // minus drops only the first element equal to bestProduct, so an equal duplicate stays
          // among the other products.
          val otherProducts = products.minus(bestProduct)
          ScanMatch(image, certainty, bestProduct, otherProducts)
        }
      }
    }
  }
}
