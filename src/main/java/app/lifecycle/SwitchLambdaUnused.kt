// Cases of SwitchLambda that nothing in the code constructs; kept out of the build.
package app.lifecycle

import app.chrono.ui.MediaTypeHelpers
import app.interceptor.BasicAuthInterceptor
import app.lambdas.ConsentWidgets
import app.lambdas.PlaceableLayoutBlock
import app.model.shared.CountryDto
import com.branerix.mobile.model.api.shared.SearchParameters
import app.slots.SlotContent
import app.toast.ToastController
import app.toast.ToastSlot
import app.toast.ToastSlotContent
import app.ui.components.ItemLambda
import app.ui.components4.DealerState
import app.ui2.UiHelpers
import H0.S_2
import androidx.compose.ui.layout.Measurable
import U0.e0_2
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.lorsanex.WsController
import com.branerix.mobile.model.api.response.ProductSummary
import com.branerix.mobile.model.domain.BasicAuth
import com.branerix.mobile.model.domain.NamedValue
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.state.UploadState
import androidx.compose.runtime.MutableState
import java.util.Locale
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * kind selects the case. Every case casts its two arguments and the captured value to fixed types,
 * so a value of another type throws ClassCastException. A kind with no case, such as 9, 10 or 12
 * to 14, returns Unit.
 */
private class SwitchLambdaUnused(val kind: Int) {
    fun invoke(o: Any?, o1: Any?): Any? {
        return when (kind) {
            1 -> {
                // Transform origin of the menu relative to the parent bounds
                val parentRect = o as q1.j_2
                val childRect = o1 as q1.j_2
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<S_2>
                
                val left = childRect.a
                val bottom = parentRect.c
                
                // hRatio is where the middle of the overlap of the two a-to-c spans falls within
                // the second argument's span. For its a=0, c=100 and the first argument's a=20,
                // c=60, ((60+20)/2-0)/100 gives 0.4. It is 1 when that span ends at or before the
                // other's a, and 0 when it starts at or after the other's c or has zero width.
                val hRatio = if (left < bottom) {
                    val right = childRect.c
                    val top = parentRect.a
                    if (right <= top) 1.0f
                    else if (right - left != 0) {
                        // The halving is integer division, so an odd sum loses its half before the
                        // float division.
                        val intersectLeft = Math.max(top, left)
                        ((Math.min(parentRect.c, right) + intersectLeft) / 2 - left).toFloat() / (right - childRect.a)
                    } else 0.0f
                } else 0.0f
                
                val bottomY = childRect.b
                val bottomY2 = parentRect.d
                
                // vRatio follows the same rule on the b-to-d spans: for the second argument's b=0,
                // d=50 and the first's b=10, d=30, the result is 0.4.
                val vRatio = if (bottomY < bottomY2) {
                    val rightY = parentRect.b
                    if (childRect.d > rightY) {
                        if (childRect.d - bottomY != 0) {
                            val intersectTop = Math.max(rightY, bottomY)
                            ((Math.min(bottomY2, childRect.d) + intersectTop) / 2 - bottomY).toFloat() / (childRect.d - bottomY)
                        } else 0.0f
                    } else 1.0f
                } else 0.0f
                
                // The two ratios go through H0.H_2.h; the result, wrapped in S_2, replaces the
                // captured state's value.
                state.value = S_2(H0.H_2.h(hRatio, vRatio))
                Unit
            }
            2 -> {
                val drawScope = o as LazyGridItemSpanScope
                val videoFrame = o1 as UploadState
                val imageSize = captured as List<*>
                
                // Only a list of exactly one element selects LazyGridItemSpanScope.c; empty and longer lists use
                // 1. o1 is not read.
                val filterQuality = if (imageSize.size == 1) LazyGridItemSpanScope.c else 1
                val drawOptions = e0.n_2.GridItemSpan(filterQuality)
                
                e0.d_2(drawOptions)
            }
            3 -> {
                val pointerData = o as R0.s_2
                val positionOffset = o1 as Float
                val gestureProgress = captured as kotlin.jvm.internal.I_2
                pointerData.a()
                gestureProgress.c = positionOffset
                Unit
            }
            4 -> {
                val scope = o as e0_2
                val constraints = o1 as Constraints
                val innerLambda = captured as Function2<*, *, *>
                
                val edgeOffset = scope.D(ConsentWidgets.paddingSmall)
                val edgeInt = edgeOffset.toInt()
                // layoutSize adds the truncated offset on both sides of the incoming max width. An
                // offset of 8.6 becomes 8, so a max width of 300 gives 316.
                val layoutSize = edgeInt * 2 + Constraints.maxWidth(constraints.a)
                
                val newConstraints = Constraints.b(constraints.a, layoutSize, layoutSize, 0, 0, 12)
                val measurableList = scope.v("content", x0.a_2(SlotContent(innerLambda as x0.a_2, 9), true, 1873945351))
                // Only the first measurable of the "content" slot is measured, and first() throws
                // NoSuchElementException when the slot yields none.
                val firstMeasured = measurableList.first()
                
                val finalPlaceable = (firstMeasured as Measurable).b(newConstraints)
                val width = Constraints.maxWidth(newConstraints)
                // The width comes from the new constraints and the height from the placeable's d.
                // The placement block receives the edge offset and that placeable.
                val height = finalPlaceable.d
                
                U0.L_2.r(scope, width, height, ItemLambda(edgeInt, 1, finalPlaceable))
            }
            5 -> {
                val code = o as CountryDto
                val name = o1 as String
                val locale = captured as Locale
                // A locale with an empty language and only the country code names that country in
                // the captured locale. For example, code "DE" under an English locale gives
                // "Germany".
                val tempLocale = Locale("", code.code)
                val countryName = tempLocale.getDisplayCountry(locale)
                kotlin.text.u_2.r(countryName, name, true)
            }
            6 -> {
                val searchParams = o as SearchParameters
                val context = o1 as TrackingContext
                val watchCtrl = captured as ObdaLiaController
                ObdaLiaController.onLoginResultSearchDeeplink(watchCtrl, searchParams, context)
            }
            7 -> {
                val state = o as Float
                // The second Float is cast, so a non-Float throws, but its value is never read.
                o1 as Float
                val dealerObj = captured as DealerState
                dealerObj.floatState.value = state
                Unit
            }
            8 -> {
                val scope = o as e0_2
                val constraints = o1 as Constraints
                val controller = captured as ToastController
                
                val animSlot = ToastSlot.Animated
                val animLambda = ToastSlotContent(controller, 1)
                val animList = scope.v(animSlot, x0.a_2(animLambda, true, 1589728247))
                
                var bgPlaceable: Placeable? = null
                // firstOrNull lets the Animated slot be empty; in that case the background
                // placeable stays null and is handed on as null.
                val bgMeasurable = animList.firstOrNull() as Measurable?
                if (bgMeasurable != null) {
                    bgPlaceable = bgMeasurable.b(constraints.a)
                }

                // isExpanded is the negation of the Boolean in visibleState.b, so it is true when
                // that value is false.
                val isExpanded = !(controller.visibleState.b.value as Boolean)
                
                // Only when isExpanded holds and visibleState.a() returns true is the size 0 by 0
                // and the Expanded slot skipped. Otherwise that slot's first measurable, which
                // must exist, sets the size from its c and d.
                val sizePair = if (isExpanded && controller.visibleState.a()) {
                    Pair(0, 0)
                } else {
                    val expandedSlot = ToastSlot.Expanded
                    val expandedLambda = ToastSlotContent(controller, 0)
                    val expandedList = scope.v(expandedSlot, x0.a_2(expandedLambda, true, -1782185961))
                    val expandedPlaceable = (expandedList.first() as Measurable).b(constraints.a)
                    Pair(expandedPlaceable.c, expandedPlaceable.d)
                }
                
                U0.L_2.r(scope, sizePair.first, sizePair.second, PlaceableLayoutBlock(bgPlaceable, 1))
            }
            11 -> {
                val product = o as ProductSummary
                val index = o1 as Int
                WsController.onItemSelected(captured as WsController, product, index)
            }
            15 -> {
                val json = o as Scope
                val query = o1 as ParametersHolder
                // The captured NamedValue may be null, and then a() receives null in place of the
                // name passed through UiHelpers.namedValue.
                val mediaCodec = captured as NamedValue?
                
                val mediaType = if (mediaCodec != null) UiHelpers.namedValue(mediaCodec.name) else null
                
                val token = json.a(mediaType, null, pc.c_2::class) as kc.l
                
                // The content type is fixed to application/json and passed, with i3.a_2's result
                // for the resolved object, to mb.a_2, whose result this case returns.
                val requestContext = MediaTypeHelpers.parseMediaType("application/json")
                val requestBody = i3.a_2(token)
                
                mb.a_2(requestContext, requestBody)
            }
            16 -> {
                val emptyObj1 = o as Scope
                val emptyObj2 = o1 as ParametersHolder
                val basicAuth = captured as BasicAuth
                // Each call builds a new BasicAuthInterceptor from the captured BasicAuth. The
                // Scope and the ParametersHolder are cast but not read.
                BasicAuthInterceptor(basicAuth)
            }
            else -> Unit
        }
    }
}
