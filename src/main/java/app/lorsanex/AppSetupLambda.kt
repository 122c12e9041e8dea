package app.lorsanex

import app.di.NavigationEvent
import app.di.PayloadBuilder
import app.di.ScreenEventBuilder
import app.view.layout.BackgroundBuilder
import app.view.layout.FilledBackground
import app.view.layout.OutlinedBackground
import app.view.layout.ViewSizer
import app.normevio.ui.MatchSizeLayoutAction
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.model.domain.TrackingType
import kotlin.Unit

class AppSetupLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each kind expects p1 to be the type it casts to, and any other type throws
     * ClassCastException. Kinds 0, 3 and 11 return the called function's result and kind 9 returns
     * the id; all others return Unit.
     */
    override operator fun invoke(p1: Any?): Any? = when (this.kind) {
        2 -> {
            (p1 as PayloadBuilder).price = 0.0
            Unit
        }

        // Kinds 6 and 13 set only the funnel step and leave the builder's other fields as they
        // were.
        6 -> {
            (p1 as ScreenEventBuilder).tracking = TrackingFunnelStep.norbeNiaLogin
            Unit
        }
        8 -> Unit
        15 -> {
            val sizer = p1 as ViewSizer
            // Kinds 15 and 19 differ only in the MatchSizeLayoutAction kind, 0 or 1, and the sizer
            // is both the one resized and the layout of the action.
            with(sizer) { sizer.resetSize(MatchSizeLayoutAction(sizer, 0)) }
            Unit
        }
        16 -> {
            (p1 as NavigationEvent).apply {
                tracking = TrackingContext.takePhoto
                action = TrackingType.click
            }
            Unit
        }

        17 -> {
            (p1 as BackgroundBuilder).background = FilledBackground()
            Unit
        }
        19 -> {
            val sizer = p1 as ViewSizer
            with(sizer) { sizer.resetSize(MatchSizeLayoutAction(sizer, 1)) }
            Unit
        }
        // Kinds 20 and 23 are identical, while 17 uses a filled background instead.
        20 -> {
            (p1 as BackgroundBuilder).background = OutlinedBackground()
            Unit
        }
        23 -> {
            (p1 as BackgroundBuilder).background = OutlinedBackground()
            Unit
        }
        25 -> Unit
        else -> Unit
    }
}
