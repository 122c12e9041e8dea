/*
 * Kind 0 builds the controller view for a context; any other kind converts the measured layout
 * size from pixels to dp and stores it in a size state.
 */
package com.branerix.mobile.feature.normevio.show.details

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import views.ViewSpec

internal class LayoutSizeLambda(private val captured: Any, private val kind: Int, private val captured2: Any?) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> Controller.createControllerView(captured as ViewSpec, captured2 as Controller, value as Context)
            else -> {
                val coordinates = value as LayoutCoordinates
                val density = captured as Density
                // toDp divides by the density, so 300 by 150 px at density 2 becomes 150 by 75 dp.
                val size = with(density) {
                    DpSize(coordinates.size.width.toDp(), coordinates.size.height.toDp())
                }

                val sizeState = captured2 as MutableState<DpSize>
                sizeState.value = size
                Unit
            }
        }
    }
}
