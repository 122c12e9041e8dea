/*
 * Dispatches one single-argument callback by kind: building a nav icon, opening a URI in a custom
 * tab, forwarding a URI to a sell callback, deriving a pixel offset, or filling tracking fields on
 * a navigation event builder.
 */
package com.branerix.mobile.feature.normevio.show.details

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Measured
import app.ui.util.openCustomTab
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import app.di.NavigationEvent as EventBuilder
import app.model.shared.ChartFilter
import app.ui.navigation.NavigationState

internal class DetailsCallbackLambda(private val captured: Any, private val kind: Int) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> Controller.createPlainNavIcon(captured as NavigationState, value as Context)
            1 -> {
                (captured as Context).openCustomTab(value as Uri)
                Unit
            }
            // This forwards the URI with false as the second argument, where ClickActionLambda
            // kind 0 passes true.
            2 -> {
                (captured as Function2<Uri, Boolean, Unit>).invoke(value as Uri, false)
                Unit
            }
            3 -> {
                // Integer division, so a height of 120 over 3 lines gives 120 / 2 / 3 = 20, and a
                // line count of zero throws.
                val measured = value as Measured
                val lineCount = (captured as MutableIntState).intValue
                // Half the height of a single line
                measured.measuredHeight / 2 / lineCount
            }
            else -> {
                val builder = value as EventBuilder
                val key = (captured as ChartFilter).trackingContext
                // A filter without a tracking context sets the builder's tracking to null.
                builder.tracking = if (key != null) TrackingContext(key) else null
                builder.action = TrackingType.CHART_FILTER
                Unit
            }
        }
    }
}
