/*
 * Click action that calls a two-argument callback with an app update button's type and tracking
 * event context.
 */
package app.update

import app.ui.components.CollapsingHeaderContent
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonDto

/** Passes the type and tracking context of [button] to [onButtonClick]. */
class AppUpdateButtonAction : () -> Unit {

    val variant: Int
    val onButtonClick: Function2<Any?, Any?, Any?>
    val button: AppUpdateButtonDto

    @Suppress("UNCHECKED_CAST")
    constructor(onButtonClick: CollapsingHeaderContent, button: AppUpdateButtonDto, variant: Int) {
        this.variant = variant
        // The callback is stored cast to Function2<Any?, Any?, Any?> so it can be invoked with
        // untyped arguments.
        this.onButtonClick = onButtonClick as Function2<Any?, Any?, Any?>
        this.button = button
    }

    override fun invoke() {
        // Both branches make the same call, so the result does not depend on variant; the button
        // type is passed first and its tracking context second.
        when (this.variant) {
            0 -> {
                val callback = this.onButtonClick
                val updateButton = this.button
                callback.invoke(updateButton.buttonType, updateButton.trackingEventContext)
                Unit
            }
            else -> {
                val callback = this.onButtonClick
                val updateButton = this.button
                callback.invoke(updateButton.buttonType, updateButton.trackingEventContext)
                Unit
            }
        }
    }
}
