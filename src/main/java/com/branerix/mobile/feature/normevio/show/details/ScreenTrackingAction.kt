/*
 * Fills in screen tracking builders. Variant 0 sets screenName on a PayloadBuilder, and any other
 * variant sets a ScreenEventBuilder payload by nesting a variant 0 action with the same name.
 */
package com.branerix.mobile.feature.normevio.show.details

import app.di.PayloadBuilder
import app.di.ScreenEventBuilder

class ScreenTrackingAction(
    val screenName: String,
    val variant: Int,
) : Function1<Any?, Unit> {

    override fun invoke(receiver: Any?) {
        when (variant) {
            0 -> (receiver as PayloadBuilder).screenName = screenName
            // Screen view event whose payload carries the screen name
            else -> (receiver as ScreenEventBuilder).payload(ScreenTrackingAction(screenName, 0))
        }
    }
}
