package app.ui.navigation

import android.content.Context
import android.view.View
import app.imageloader.ImageLoaderModule
import app.store.ComposeUtils
import app.tracking.KoinResolver
import com.branerix.mobile.viewcontroller.navbar.NavigationBar
import provider.DependencyProvider
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class NavigationState(title: String?) : KoinComponent, DependencyProvider by ImageLoaderModule() {
    val isVisible: Boolean = true
    var isActive: Boolean = true
    var navigationBar: NavigationBar? = null
    var onStateChange: ((Any?) -> Unit)? = null

    /**
     * Builds the view that the bar shows in place of the title, such as a search field; with none,
     * the bar shows the title.
     */
    var titleViewFactory: ((Context) -> View)? = null

    var title: String? = title
        set(value) {
            field = value
            titleHolder.value = value ?: ""
        }

    /**
     * Mirrors title with null stored as an empty string; the title setter keeps both in step.
     */
    private val titleHolder = MutableStateFlow(title ?: "")

    /**
     * Forwards the view to onStateChange, and does nothing while that is null.
     */
    var onAction: NavAction? = { view ->
        onStateChange?.invoke(view)
    }
    private var items: List<MenuItemData> = emptyList()

    private var displayItems: List<MenuItemData> = emptyList()

    init {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 10))
    }

    /**
     * Dependencies come from the Koin instance held by ComposeUtils, not the default global one.
     */
    override fun getKoin(): Koin = ComposeUtils.getKoinInstance()

    fun setItems(numItems: List<MenuItemData>) {
        items = numItems
    }

    /** The bar's items on the right, under the name that the filter screens set them by. */
    var rightItems: List<MenuItemData>
        get() = items
        set(value) { items = value }

    /** The bar's items on the left, beside the back button. */
    var leftItems: List<MenuItemData>
        get() = displayItems
        set(value) { displayItems = value }

    /** The back icon's factory, under the name that the filter screens set it by. */
    var backIcon: NavAction?
        get() = onAction
        set(value) { onAction = value }

    override fun toString() = "NavigationState(isVisisble=$isVisible, title=$title)"
}
