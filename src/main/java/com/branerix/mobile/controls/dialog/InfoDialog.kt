/*
 * A modal info dialog built on ModalViewController with the info_dialog layout. Constructor values
 * are stored, then applied to the bound views in attachedView, which also sizes and positions the
 * card and wires every tap to a nullable action property. The ok button and the header close
 * button default to close(), which runs closeAction if set and otherwise dismisses the modal. Back
 * presses are offered to backAction first. The var properties take effect only when attachedView
 * reads them.
 */
package com.branerix.mobile.controls.dialog

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.branerix.mobile.R
import com.branerix.mobile.controls.CardView
import com.branerix.mobile.controls.LocalizedButtonCompose
import com.branerix.mobile.controls.LocalizedTextView
import com.branerix.mobile.viewcontroller.ModalViewController
import com.branerix.mobile.viewcontroller.bindView

open class InfoDialog(
    var titleText: String?,
    var descriptionText: CharSequence?,
    var buttonText: String?,
    var showCloseButton: Boolean = false,
    var descriptionTextColor: Int? = null,
    var alignBottom: Boolean = false,
    var okAction: SimpleCall? = null,
    var closeAction: SimpleCall? = null,
    private val backAction: (() -> Boolean)? = null,
    var isAlert: Boolean = false,
) : ModalViewController(
    layoutId = R.layout.info_dialog,
) {
    /**
     * These are nullable view references bound by id. Every access below uses ?. so a missing view
     * is skipped.
     */
    var cardView: CardView? by bindView(R.id.cardView)

    var header: ConstraintLayout? by bindView(R.id.header)

    var headerCancel: ImageView? by bindView(R.id.headerCancel)

    var headerTitle: LocalizedTextView? by bindView(R.id.headerTitle)

    var description: LocalizedTextView? by bindView(R.id.description)

    var ok: LocalizedButtonCompose? by bindView(R.id.ok)

    var dialogLayout: FrameLayout? by bindView(R.id.dialogLayout)

    open var cardViewAction: SimpleCall? = null
    open var headerAction: SimpleCall? = null
    /**
     * The default goes through close(), so a supplied closeAction also replaces this behaviour.
     */
    open var headerCancelAction: SimpleCall? = {
        close()
    }

    open var descriptionAction: SimpleCall? = null

    init {
        // Without an explicit okAction, the ok button simply closes the dialog.
        if (okAction == null) {
            okAction = {
                close()
            }
        }

        // Pop animations are set only for centred dialogs. Bottom-aligned ones keep whatever
        // ModalViewController uses.
        if (!alignBottom) {
            setModalAppearAnimation(AnimationRes.appear_pop_in)
            setModalDisappearAnimation(AnimationRes.disappear_pop_out)
        }
    }

    override fun attachedView() {
        super.attachedView()
        // A missing view at this point throws rather than silently configuring nothing.
        val context = view?.context ?: throw RuntimeException("something is wrong, must have view at this point")

        val params = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        // The margin falls back to 0 if resources are unavailable.
        val margin = context.resources?.getDimension(R.dimen.widget_margin)?.toInt() ?: 0

        params.setMargins(
            margin,
            margin,
            margin,
            margin,
        )

        if (alignBottom) {
            params.gravity = Gravity.BOTTOM
        } else {
            params.gravity = Gravity.CENTER
        }

        cardView?.layoutParams = params
        cardView?.setCardRadius(
            context.resources?.getDimension(R.dimen.card_corner_radius)?.toInt() ?: 0,
        )

        // The header appears when there is a close button or a title, so it can show with a null
        // title just to hold the close button.
        header?.visibility = if (showCloseButton || titleText != null) View.VISIBLE else View.GONE
        headerTitle?.text = titleText
        description?.text = descriptionText
        // LinkMovementMethod makes link spans inside descriptionText clickable.
        description?.movementMethod = LinkMovementMethod.getInstance()
        // descriptionTextColor is a colour resource id, resolved through ContextCompat, not a raw
        // colour value.
        descriptionTextColor?.let { color ->
            description?.setTextColor(
                ContextCompat.getColor(context, color),
            )
        }
        // A null buttonText hides the ok button entirely, so okAction is then unreachable by tap.
        ok?.visibility = if (buttonText == null) View.GONE else View.VISIBLE
        ok?.text = buttonText

        cardView?.setSafeOnClickListener {
            cardViewAction?.invoke()
        }

        header?.setSafeOnClickListener {
            headerAction?.invoke()
        }

        headerCancel?.setSafeOnClickListener {
            headerCancelAction?.invoke()
        }

        description?.setSafeOnClickListener {
            descriptionAction?.invoke()
        }

        ok?.setSafeOnClickListener {
            okAction?.invoke()
        }

        headerCancel?.visibility = if (showCloseButton) View.VISIBLE else View.GONE
        // Alert mode fills dialogLayout with dialog_background and makes it clickable, so taps
        // outside the card land on it instead of passing through.
        if (isAlert) {
            dialogLayout?.background = ContextCompat.getDrawable(context, R.color.dialog_background)
            dialogLayout?.isClickable = true
        }
    }

    override fun backPressed(): Boolean {
        // When backAction exists, its result decides the outcome; only when it is null does the
        // base handling run.
        return backAction?.invoke() ?: super.backPressed()
    }

    fun close() {
        // The elvis branch runs only when closeAction is null. Invoking a Unit lambda yields Unit,
        // not null, so a set closeAction fully replaces dismissModal.
        closeAction?.invoke() ?: dismissModal(true)
    }
}
