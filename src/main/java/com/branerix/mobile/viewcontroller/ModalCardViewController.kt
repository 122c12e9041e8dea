/*
 * Builds a card modal each time the view attaches. The content layout is inflated into the
 * modal_container ConstraintLayout. If gravity is set, the container is placed within its own
 * ConstraintLayout parent. The content is then constrained to fill the container. With
 * useDefaultTitleBar, a TitleBarLayout holding a title, a close button and a divider is built in
 * code and stacked above the content, and both its close button and its back callback call
 * backPressed. titleMessage, useDefaultTitleBar and hasCloseButton are read only in attachedView,
 * so changes to them take effect at the next attach.
 */
package com.branerix.mobile.viewcontroller

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.branerix.mobile.R
import app.ui.screens.WatchScreens
import app.imageloader.setClickAction
import widget.CloseImageView
import widget.DividerView
import widget.TitleTextView

/**
 *
 * A [ModalViewController] that shows a page's contents as a card.
 *
 * This controller uses the R.layout.modal_container layout as the card container.
 *
 * @param contentLayoutId [Int] reference for the layout to insert into the modal. Its root becomes the container's
 * first child and is constrained into the container programmatically
 * @param gravity [ContentGravity] placement of the card on the modal screen.
 *
 */
open class ModalCardViewController(
    private val contentLayoutId: Int,
    private val gravity: ContentGravity? = null,
    private val matchParentHeight: Boolean = false,
): ModalViewController(R.layout.modal_container) {

    /**
     * Set only when attachedView builds the default title bar; nothing here clears it afterwards.
     */
    internal var titleBar: TitleBarLayout? = null

    /**
     * title which is set in [titleBar]
     */
    var titleMessage: String? = null

    /**
     * toggle whether to automatically insert [TitleBarLayout]
     */
    var useDefaultTitleBar: Boolean = false
    /**
     * Read only when useDefaultTitleBar is true; false hides the close button and gives the title
     * equal side padding.
     */
    var hasCloseButton: Boolean = false

    /**
     * Requires view to be the modal_container ConstraintLayout; the casts below throw if it is
     * null or of another type. Each call inflates the content layout into the container again.
     */
    override fun attachedView() {
        super.attachedView()

        // Child 0 is taken as the content below, which holds when the container has no children
        // before this inflation.
        view?.let { container ->
            LayoutInflater.from(container.context).inflate(contentLayoutId, container, true)
        }

        // Find inflated layout
        val contentView = view?.getChildAt(0)
        contentView?.let {
            // ConstraintSet keys constraints by view id, so a root without an id gets a generated
            // one.
            if (it.id == View.NO_ID) {
                it.id = View.generateViewId()
            }
        }

        // The card itself is constrained to top and bottom of its ConstraintLayout parent; LEFT
        // and RIGHT set horizontal bias 0 and 1, BOTTOM sets vertical bias 1, and CENTER keeps
        // the default.
        gravity?.let {
            // The container's own parent must be a ConstraintLayout, or this cast throws.
            val parent = view?.parent as ConstraintLayout
            val gravityConstraints = ConstraintSet().apply {
                // Cloning first copies the parent's existing constraints, so applyTo changes only
                // the container's.
                clone(parent)
                connect(view!!.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
                connect(view!!.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM)
                when(it) {
                    ContentGravity.CENTER -> {}
                    ContentGravity.LEFT -> getConstraint(view!!.id).layout.horizontalBias = 0f
                    ContentGravity.RIGHT -> getConstraint(view!!.id).layout.horizontalBias = 1f
                    ContentGravity.BOTTOM -> getConstraint(view!!.id).layout.verticalBias = 1f
                }
            }
            gravityConstraints.applyTo(parent)
        }

        // Attach to container
        val constraints = ConstraintSet().apply { clone(view as ConstraintLayout) }

        // The container fills its parent's height, and a content height of 0 (match constraint)
        // stretches the content between its top and bottom anchors.
        if (matchParentHeight) {
            view?.apply {
                layoutParams = layoutParams?.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            constraints.getConstraint(contentView?.id ?: View.NO_ID).layout.mHeight = 0
        }

        if (useDefaultTitleBar) {
            view!!.context.run {
                // Every child gets a generated id because the title bar's ConstraintSet refers to
                // its children by id.
                titleBar = TitleBarLayout(this).apply {
                    titleView = TitleTextView(this@run).apply {
                        id = View.generateViewId()
                        gravity = Gravity.CENTER_HORIZONTAL
                        setTextAppearance(R.style.AppTypographyH3Dark)
                    }

                    closeButton = CloseImageView(this@run).apply {
                        id = View.generateViewId()
                        setImageResource(R.drawable.img_close)
                        setColorFilter(ContextCompat.getColor(this@run, 2131099780))
                    }

                    separator = DividerView(this@run).apply {
                        id = View.generateViewId()
                        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WatchScreens.dpToPx(1))
                        setBackgroundColor(ContextCompat.getColor(this@run, 2131099779))
                    }

                    this.id = View.generateViewId()
                    setBackgroundColor(ContextCompat.getColor(this@run, R.color.white))
                    addView(titleView)
                    addView(separator)
                    addView(closeButton)

                    val titleBarConstraints = ConstraintSet()
                    // chrono_spacing in pixels, truncated to Int; used as the bar's vertical
                    // padding and as the gaps around the close button.
                    val padding = resources.getDimension(R.dimen.chrono_spacing).toInt()
                    // Measured with its padding, since the bar has not been laid out yet.
                    closeButton.setPadding(padding, padding, 0, padding)
                    // UNSPECIFIED specs yield the button's natural width, which sizes the title's
                    // right padding below.
                    closeButton.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val closeWidth = closeButton.measuredWidth

                    titleBarConstraints.clone(this)

                    titleBarConstraints.connect(closeButton.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                    titleBarConstraints.connect(closeButton.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    titleBarConstraints.connect(closeButton.id, ConstraintSet.BOTTOM, separator.id, ConstraintSet.TOP)

                    titleBarConstraints.connect(separator.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                    titleBarConstraints.connect(separator.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                    titleBarConstraints.connect(separator.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    // The title spans from the close button's right edge to the bar's right edge.
                    titleBarConstraints.connect(titleView.id, ConstraintSet.LEFT, closeButton.id, ConstraintSet.RIGHT)
                    titleBarConstraints.connect(titleView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    titleBarConstraints.connect(titleView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                    titleBarConstraints.connect(titleView.id, ConstraintSet.BOTTOM, separator.id, ConstraintSet.TOP)
                    titleView.apply {
                        // The right padding covers the close button's width plus two spacings:
                        // with padding 16 px and closeWidth 56 px, the text area runs from x=56 to
                        // W-88.
                        setPadding(0, padding, padding * 2 + closeWidth, padding)
                    }

                    titleBarConstraints.applyTo(this)
                }

                titleBar?.apply {
                    titleView?.text  = titleMessage
                    // The close button and the bar's onBackButtonClicked set below both end in
                    // backPressed.
                    setClickAction(closeButton) { backPressed() }
                }

                // Hiding the button with GONE and resetting the title's right padding removes the
                // space reserved for the close button.
                if (!hasCloseButton) {
                    val padding = view!!.resources.getDimension(R.dimen.chrono_spacing).toInt()
                    titleBar?.apply {
                        closeButton?.visibility = View.GONE
                        titleView?.setPadding(0, padding, 0, padding)
                    }
                }
                // The bar is added after child 0 was read, so it is never taken for the content.
                view?.addView(titleBar)

                // A width of 0 with left and right anchors makes the bar span the container, and
                // its height wraps its children.
                titleBar!!.let { tb ->
                    constraints.connect(tb.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                    constraints.connect(tb.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraints.connect(tb.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                    constraints.getConstraint(tb.id).layout.mWidth = 0
                    constraints.getConstraint(tb.id).layout.mHeight = ConstraintSet.WRAP_CONTENT
                }
                contentView!!.let { cv ->
                    constraints.connect(cv.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                    // Anchoring the content's top to the bar's bottom stacks the content below the
                    // title bar.
                    constraints.connect(cv.id, ConstraintSet.TOP, titleBar!!.id, ConstraintSet.BOTTOM)
                    constraints.connect(cv.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                    constraints.connect(cv.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }

                constraints.applyTo(view as ConstraintLayout)
                titleBar?.onBackButtonClicked = { backPressed() }
            }
        }
        else {
            // Re-cloning rebuilds the set from the container's current children and drops the
            // height set above, so that height is set again below.
            constraints.clone(view as ConstraintLayout)
            contentView!!.let { cv ->
                if (matchParentHeight) {
                    constraints.getConstraint(cv.id).layout.mHeight = 0
                }
                // Without a title bar, the content is pinned to all four sides of the container.
                constraints.connect(cv.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraints.connect(cv.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                constraints.connect(cv.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                constraints.connect(cv.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }

            constraints.applyTo(view as ConstraintLayout)
        }
    }
}
