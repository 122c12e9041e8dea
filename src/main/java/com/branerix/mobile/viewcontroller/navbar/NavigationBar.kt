package com.branerix.mobile.viewcontroller.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.navigation.MenuItemData
import app.ui.navigation.NavigationState
import com.branerix.mobile.R

/**
 * The bar above a NavigationController's content: a back button on the left, the title of the
 * top controller's descriptor in the centre, and room for the descriptor's views on either side.
 */
class NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The three containers a descriptor can fill with its own views.
     */
    class NavigationViews(
        val leftContainer: LinearLayout,
        val centerContainer: FrameLayout,
        val rightContainer: LinearLayout,
    )

    private val backButton = ImageButton(context).apply {
        setImageResource(R.drawable.abc_ic_ab_back_material)
        setBackgroundResource(0)
        setOnClickListener { onBackButtonClicked?.invoke() }
    }

    /** The back button or the view that the descriptor's back icon factory built in its place. */
    private var backView: View = backButton

    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 1
        setTextAppearance(R.style.TextAppearance_AppCompat_Title)
    }

    val navigationViews = NavigationViews(
        leftContainer = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL },
        centerContainer = FrameLayout(context),
        rightContainer = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL },
    )

    private var onBackButtonClicked: (() -> Unit)? = null

    private var alwaysShowBackButton = false

    /**
     * The number of controllers on the stack; the back button shows above the root.
     */
    var currentNavDepth: Int = 1
        set(value) {
            field = value
            updateBackButton()
        }

    /**
     * The descriptor of the controller shown below the bar. Setting it links the descriptor to
     * this bar and shows its title or title view, or hides the bar when the descriptor is not
     * visible.
     */
    var navBarDescriptor: NavigationState? = null
        set(value) {
            field?.navigationBar = null
            field = value
            value?.navigationBar = this
            titleView.text = value?.title
            // The descriptor's own title view, when it builds one, takes the title's place.
            navigationViews.centerContainer.removeAllViews()
            navigationViews.centerContainer.addView(
                value?.titleViewFactory?.invoke(context) ?: titleView,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT),
            )
            // The descriptor's items fill the side containers, built anew on each assignment; a
            // controller whose items change assigns its descriptor again (updateNavigationBar).
            fillContainer(navigationViews.leftContainer, value?.leftItems)
            fillContainer(navigationViews.rightContainer, value?.rightItems)
            // The descriptor's back icon factory (onAction) builds the view shown in the back arrow's place, such as a
            // close icon or a cancel button; a tap on it goes back as the arrow does. The default factory builds none.
            val back = value?.onAction?.invoke(context) as? View ?: backButton
            back.setOnClickListener { onBackButtonClicked?.invoke() }
            leftRow.removeView(backView)
            leftRow.addView(back, 0)
            backView = back
            updateBackButton()
            visibility = if (value == null || value.isVisible) View.VISIBLE else View.GONE
        }

    private val leftRow = LinearLayout(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        addView(backButton)
        addView(navigationViews.leftContainer)
    }

    init {
        navigationViews.centerContainer.addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(navigationViews.centerContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(leftRow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(navigationViews.rightContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        updateBackButton()
    }

    fun setOnBackButtonClicked(listener: () -> Unit) {
        onBackButtonClicked = listener
    }

    /**
     * Keeps the back button shown even on the root controller, for stacks that close as a whole.
     */
    fun setAlwaysShowBackButton(show: Boolean) {
        alwaysShowBackButton = show
        updateBackButton()
    }

    private fun fillContainer(container: LinearLayout, items: List<MenuItemData>?) {
        container.removeAllViews()
        items?.forEach { container.addView(it(context)) }
    }

    private fun updateBackButton() {
        backView.visibility = if (alwaysShowBackButton || currentNavDepth > 1) View.VISIBLE else View.GONE
    }
}
