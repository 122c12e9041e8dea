/*
 * Builds a modal card confirmation dialog from the dialog_positive_negative layout, with the
 * default title bar, a close button, an optional message and two buttons. Texts and click handlers
 * are set in attachedView. Each button click runs its callback and then dismisses the top modal.
 * onModalClosed runs in detachedView, so it is not tied to either button.
 */
package com.branerix.mobile.controls.dialog

import android.view.View
import com.branerix.mobile.R
import com.branerix.mobile.controls.LocalizedButtonCompose
import com.branerix.mobile.controls.LocalizedTextView
import com.branerix.mobile.model.domain.DialogTexts
import com.branerix.mobile.viewcontroller.Gravity
import com.branerix.mobile.viewcontroller.ModalCardViewController
import com.branerix.mobile.viewcontroller.bindView
import kotlin.Unit
import extensions.onClick
import navigation.dismissTopModal

/**
 * Standard confirmation dialog with positive/negative buttons.
 */
open class PositiveNegativeDialog(
    dialogTitle: String,
    private val message: String?,
    private val positiveText: String? = null,
    private val negativeText: String? = null,
    gravity: Gravity = Gravity.CENTER
) : ModalCardViewController(
    contentLayoutId = R.layout.dialog_positive_negative,
    gravity = gravity
) {

    var messageLabel: LocalizedTextView? by bindView(R.id.message)
    var yesButton: LocalizedButtonCompose? by bindView(R.id.button_yes)
    var noButton: LocalizedButtonCompose? by bindView(R.id.button_no)

    /**
     * These are nullable and can be reassigned; setting one to null leaves its button only
     * dismissing the dialog.
     */
    var onYesClicked: (() -> Unit)? = DialogCallbacks.onYes
    var onNoClicked: (() -> Unit)? = DialogCallbacks.onNo
    /**
     * Unlike the button callbacks this one is not nullable, so assign an empty lambda rather than
     * null.
     */
    var onModalClosed: () -> Unit = DialogCallbacks.onClosed

    init {
        titleMessage = dialogTitle
        useDefaultTitleBar = true
        hasCloseButton = true
    }

    override fun attachedView() {
        super.attachedView()

        messageLabel?.text = message
        // Null and empty are treated alike, so a message of "" hides the label (GONE).
        messageLabel?.visibility = if (!message.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Constructor text wins, and null falls back to the translated default.
        yesButton?.text = positiveText ?: DialogTexts.yes(translations)
        noButton?.text = negativeText ?: DialogTexts.no(translations)

        // The callback runs before dismissTopModal, while the dialog is still attached.
        yesButton?.onClick {
            onYesClicked?.invoke()
            dismissTopModal()
        }
        noButton?.onClick {
            onNoClicked?.invoke()
            dismissTopModal()
        }
    }

    override fun detachedView() {
        onModalClosed.invoke()
        super.detachedView()
    }
}
