/*
 * Sends one three-argument invoke either to a controller method or to a view decoration step,
 * chosen by the kind fixed at construction.
 */
package app.search2

import X0.J_2
import android.content.res.Resources
import android.view.View
import com.branerix.mobile.feature.search.SearchResultController
import com.google.crypto.tink.shaded.protobuf.P_2
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

// Bound function reference shared by several three-argument callbacks; [kind] selects the target.
class SearchCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped and are cast separately for each kind. A wrong argument or receiver
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            // For kind 0, p1 and p3 may be any boxed Number, narrowed to Long and Int. p3 must not
            // be null, and the result is Unit.
            0 -> {
                (receiver as SearchResultController).onItemClick(
                    (p1 as Number).toLong(),
                    p2 as String,
                    (p3 as Number).toInt(),
                )
                Unit
            }
            // Kind 1 casts p3 to a nullable Int, so a null list position passes through to
            // onFavoriteWatch.
            1 -> {
                (receiver as SearchResultController).onFavoriteWatch(
                    (p1 as Number).toLong(),
                    p2 as String,
                    p3 as Int?,
                )
                Unit
            }
            else -> {
                P_2.u(p1)
                val decorationSize = (p2 as Size).a
                @Suppress("UNCHECKED_CAST")
                val drawDecoration = p3 as Function1<Any?, Unit>
                // Any kind other than 0 or 1 reaches this branch, which requires the receiver to
                // be a View. It returns the result of the last call, not Unit.
                val view: View = receiver as X0.v_2
                val resources: Resources = view.context.resources
                // The view's display density and font scale form the Density that is passed along
                // with the size and the draw callback.
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                val viewDensity = Density(density, fontScale)
                val decoration = D0.a_2(viewDensity, decorationSize, drawDecoration)
                J_2.a.a(view, null, decoration)
            }
        }
    }
}
