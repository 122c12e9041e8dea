/*
 * Single-argument callback that uses caseIndex to choose a branch and passes the stored Long
 * receiver into each one. The argument is cast to whatever that branch needs, a DrawScope, List,
 * query scope or Modifier, so a mismatched argument throws; the drawing branch returns Unit, the
 * others return what their call produces.
 */
package app.ui.components

import androidx.compose.ui.Modifier
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.feature.seller.details.SellerDetailsController
import com.branerix.mobile.feature.seller.overview.SellerOverviewController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.model.state.UploadState
import com.branerix.mobile.model.util.QueryBuilder
import kotlin.Unit
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Path

class ResultDispatcher(val caseIndex: Int, val receiver: Long) : Function1<Any?, Any?> {
    public override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Triangle spanning the top edge, pointing down to the bottom centre
                val drawScope = obj as DrawScope
                val path = Path()
                // Vertices for a 100 by 40 area: (0,0), (100,0), then (50,40), closed back to the
                // start.
                path.moveTo(0f, 0f)
                path.lineTo(Size.width(drawScope.f()), 0f)
                path.lineTo(Size.width(drawScope.f()) / 2, Size.height(drawScope.f()))
                path.a.close()
                DrawScope.drawPath(drawScope, path, receiver, 0f, null, 60)
                return Unit
            }
            // Cases 1 to 4 pass receiver first and the cast argument second, returning the
            // callee's result as is.
            1 -> return MessengerOverviewViewModel.removeCommunication(receiver, obj as List<*>)

            2 -> return SellerDetailsController.onOfferCountClickCallback(receiver, obj as QueryBuilder.ExpressionsBuilder.Scope)
            3 -> return SellerOverviewController.configureCurrentOffers(receiver, obj as QueryBuilder.ExpressionsBuilder.Scope)
            4 -> return ObdaLiaController.buildDealerSearchParameters(receiver, obj as QueryBuilder.ExpressionsBuilder.Scope)
            5 -> {
                val modifier = obj as Modifier
                val border = P.e_2.a(1, receiver)
                val shape = j0.f_2.a
                return N7.a_2.R(modifier, border.a, border.b, shape)
            }
            // Case 6 and every caseIndex outside 0 to 6 both yield
            // UploadState.Uploading(receiver).
            6 -> { return UploadState.Uploading(receiver) }
            else -> { return UploadState.Uploading(receiver) }
        }
    }
}
