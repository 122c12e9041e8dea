package com.branerix.mobile.feature.normevio.show.details

import android.content.Context
import android.view.View
import app.ui.navigation.MenuItemData
import app.ui.navigation.NavAction
import app.di.TrackingRepository
import app.ui.navigation.NavigationState
import app.ui4.trackEvent
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.viewcontroller.ViewController
import org.koin.core.parameter.parametersOf

/**
 * Makes a view model of the controller from Koin, with the definition's parameters made by
 * [parameters] when it is first read.
 */
internal inline fun <reified T : Any> ViewModelInitializer(
    noinline parameters: () -> Any?,
    controller: ViewController,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): () -> T = { controller.getKoin().get<T>(parameters = { parametersOf(parameters()) }) }

/** The factory of the bar's left icon. */
internal var NavigationState.iconFactory: NavAction?
    get() = onAction
    set(value) {
        onAction = value
    }

/**
 * Puts [actions] in the bar's right items. The controller keeps its descriptor and adds them each time the bar asks for
 * it, so they replace the ones added before.
 */
internal fun NavigationState.addActions(actions: List<MenuItemData>) {
    rightItems = actions
}

/**
 * The bar's action of the details page: the icon that opens the item's details sheet.
 */
internal class NavBarActionFactory(
    private val navigationState: NavigationState,
    @Suppress("unused") private val kind: Int,
    private val controller: Controller,
) : (Context) -> View {
    override fun invoke(context: Context): View = Controller.createNavIconWithAction(navigationState, controller, context)
}

/** Sends [eventName], the event filled in by [builder]. */
internal fun TrackingRepository.track(eventName: TrackingEventName, builder: (Any?) -> Any?) = trackEvent(eventName, builder)
