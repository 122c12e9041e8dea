/*
 * Works as a one-argument function that writes the stored text into whatever object the kind
 * expects. The targets are a detail state, a semantics receiver, a header, a payload builder, a
 * navigation event or a filter scope. Only kinds 0 and 3 return a new value; the rest change the
 * argument in place and return Unit.
 */
package app.actions

import app.di.NavigationEvent
import app.di.PayloadBuilder
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.util.QueryParams
import app.communication.model.MessengerOverviewHeaderState
import app.messenger.MessengerDetailData
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Applies the update selected by [kind] using the stored [text].
 */
class TextUpdater(val text: String?, val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
      return when (kind) {
        0 -> (p1 as MessengerDetailData).copy(input = text)
        // Kinds 1 and 2 make the same two calls on the semantics receiver.
        1 -> { c1.r_2.c(p1 as SemanticsPropertyReceiver, text); c1.r_2.d(p1, 5); Unit }
        2 -> { c1.r_2.c(p1 as SemanticsPropertyReceiver, text); c1.r_2.d(p1, 5); Unit }
        3 -> MessengerOverviewViewModel.updateHeader(text, p1 as MessengerOverviewHeaderState)
        4 -> { val payload = p1 as PayloadBuilder; payload.text = text; Unit }
        // Wraps the text in a kind 4 updater, so the event's payload builder receives the text
        // later.
        5 -> { val event = p1 as NavigationEvent; event.payload(TextUpdater(text, 4)); Unit }
        // A null text leaves tracking null here, but kind 7 requires a non-null text or it throws.
        6 -> { val event = p1 as NavigationEvent; event.tracking = text?.let { TrackingContext(it) }; event.action = TrackingType.LOGIN; Unit }
        7 -> { val event = p1 as NavigationEvent; event.action = TrackingType.BUTTON; event.tracking = TrackingContext(text!!); Unit }
        8 -> { val scope = p1 as QueryParams.FilterBuilder.FilterBuilderScope; scope.put(SearchFilterKey.QueryKey, text); Unit }
        // Kind 9 and all unlisted kinds behave like kind 4.
        9 -> { val payload = p1 as PayloadBuilder; payload.text = text; Unit }
        else -> { val payload = p1 as PayloadBuilder; payload.text = text; Unit }
      }
    }
}
