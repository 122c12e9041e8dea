/*
 * Runs one of a fixed set of one-argument actions chosen by the index given at construction, so a
 * single class can serve as many different callbacks. Indexes 0 to 16 add one class to a Koin
 * BeanDefinition's secondary types. Indexes 17 and 18 fill a NavigationEvent through the two
 * extension functions at the end of the file. Index 19 opens a modal editor for a SearchTask, and
 * 20 and 21 set a screen event's funnel step. Indexes 23 and 24 map a LabeledValueDto to a value,
 * and the rest only check the argument's type.
 */
package app.callbacks3

import app.data.SettingsStore
import android.view.View
import app.di.NavigationEvent
import app.di.ScreenEventBuilder
import app.model.shared.SearchTask
import app.searchtask.modification.SearchRequest
import app.ui.gestures.ComposeIllegalStateBuilder
import com.branerix.mobile.RootController
import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationFullscreenController
import com.branerix.mobile.feature.normevio.edit.functiondata.EditNormeVioItemFunctionDataController
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.model.domain.TrackingType
import org.koin.core.definition.BeanDefinition

/**
 * The only state is index, which never changes after construction, so a given instance always runs
 * the same branch.
 */
class DispatchFunction1(@JvmField val index: Int) : (Any?) -> Any? {

    /**
     * Every branch casts obj first, so a null or wrongly typed obj throws before anything happens.
     * For example, index 3 given a SearchTask fails at the BeanDefinition cast.
     */
    override fun invoke(obj: Any?): Any? {
        return when (index) {
            0 -> {
                // Indexes 0 to 16 differ only in the class passed. Each replaces secondaryTypes
                // with what plusBoundType returns for the current collection and that class. In
                // Koin these are the extra types the definition can be resolved as. Running the
                // same index twice on one definition feeds the already extended collection back
                // in.
                val beanDefinition = obj as BeanDefinition<*>
                beanDefinition.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), CartRepository::class.java, beanDefinition.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            1 -> {
                val beanDefinition2 = obj as BeanDefinition<*>
                beanDefinition2.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), ListAdapterMarker::class.java, beanDefinition2.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            2 -> {
                val beanDefinition3 = obj as BeanDefinition<*>
                beanDefinition3.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), LoginService::class.java, beanDefinition3.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            // The numbers are what callers rely on. Changing which class a number passes changes
            // the bindings of every definition handed to an instance built with that number.
            3 -> {
                val beanDefinition4 = obj as BeanDefinition<*>
                beanDefinition4.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), ReviewRepository::class.java, beanDefinition4.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            4 -> {
                val beanDefinition5 = obj as BeanDefinition<*>
                beanDefinition5.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), LocationRepository::class.java, beanDefinition5.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            5 -> {
                val beanDefinition6 = obj as BeanDefinition<*>
                beanDefinition6.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), SettingsStore::class.java, beanDefinition6.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            6 -> {
                val beanDefinition7 = obj as BeanDefinition<*>
                beanDefinition7.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), BuiltInLocalizationDatasource::class.java, beanDefinition7.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            7 -> {
                val beanDefinition8 = obj as BeanDefinition<*>
                beanDefinition8.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), CachedLocalizationDatasource::class.java, beanDefinition8.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            8 -> {
                val beanDefinition9 = obj as BeanDefinition<*>
                beanDefinition9.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), ClockSource::class.java, beanDefinition9.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            9 -> {
                val beanDefinition10 = obj as BeanDefinition<*>
                beanDefinition10.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), ConsentDatasource::class.java, beanDefinition10.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            10 -> {
                val beanDefinition11 = obj as BeanDefinition<*>
                beanDefinition11.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), ItemListener::class.java, beanDefinition11.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            11 -> {
                val beanDefinition12 = obj as BeanDefinition<*>
                beanDefinition12.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), DebugDatasource::class.java, beanDefinition12.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            12 -> {
                val beanDefinition13 = obj as BeanDefinition<*>
                beanDefinition13.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), AlertListener::class.java, beanDefinition13.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            13 -> {
                val beanDefinition14 = obj as BeanDefinition<*>
                beanDefinition14.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), MessageListener::class.java, beanDefinition14.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            14 -> {
                val beanDefinition15 = obj as BeanDefinition<*>
                beanDefinition15.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), NavigationListener::class.java, beanDefinition15.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            15 -> {
                val beanDefinition16 = obj as BeanDefinition<*>
                beanDefinition16.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), FilterListener::class.java, beanDefinition16.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            16 -> {
                val beanDefinition17 = obj as BeanDefinition<*>
                beanDefinition17.secondaryTypes = ComposeIllegalStateBuilder.plusBoundType(kotlin.jvm.internal.ReflectionFactory(), LoadListener::class.java, beanDefinition17.secondaryTypes as Collection<*>, "<set-?>")
                Unit
            }
            // The extension returns Unit, and so does this branch. Both tracking and action on the
            // event are overwritten: click for 17 and swipe for 18.
            17 -> SearchTaskViewModel.handleNavigationEvent(obj as NavigationEvent)
            18 -> SearchTaskViewModel.handleNavigationResult(obj as NavigationEvent)
            19 -> {
                val searchTask2 = obj as SearchTask
                // A new SearchRequest and controller are built on every call, and nothing is kept
                // between invocations.
                val controller = SearchTaskModificationFullscreenController(SearchRequest(searchTask2))
                // The modal is shown with both flags true. The branch returns Unit, not the
                // controller, so callers get no handle to the opened screen.
                RootController.showModal(controller, true, true)
                Unit
            }
            20 -> {
                val receiver = obj as ScreenEventBuilder
                // Only tracking is set, and the builder's other fields keep their values. Index 21
                // differs only in the funnel step, empty state instead of listings.
                receiver.tracking = TrackingFunnelStep.norbeNiaListings
                Unit
            }
            21 -> {
                val receiver2 = obj as ScreenEventBuilder
                receiver2.tracking = TrackingFunnelStep.norbeNiaEmptyState
                Unit
            }
            // The cancel button of the function-data edit screen: its click does nothing.
            22 -> { obj as View; Unit }
            23 -> {
                val it2 = obj as LabeledValueDto
                // Returns the dto's value with no formatting or fallback.
                it2.value
            }
            24 -> {
                // The dto is only type-checked. The result is always the constant "function",
                // whatever the dto holds.
                obj as LabeledValueDto
                "function"
            }
            25 -> {
                // Indexes 25 to 28 and the else branch return Unit with no other effect. Indexes
                // 25 and 26 and else expect a SearchTask, while 27 and 28 expect a Teaser.
                obj as SearchTask
                Unit
            }
            26 -> {
                obj as SearchTask
                Unit
            }
            27 -> {
                obj as Teaser
                Unit
            }
            28 -> {
                obj as Teaser
                Unit
            }
            else -> {
                // Reached for every index outside 0 to 28, including negatives. Such an index
                // given a SearchTask returns Unit instead of failing.
                obj as SearchTask
                Unit
            }
        }
    }
}

/** Fills the carousel event of the saved-search screen's last viewed watches for a click. */
fun SearchTaskViewModel.Companion.handleNavigationEvent(event: NavigationEvent) {
    // Both fields are overwritten, so any earlier tracking or action on the event is lost. The
    // swipe variant below differs only in the action.
    event.tracking = TrackingContext.lastViewedWatches
    event.action = TrackingType.click
}

/** Fills the carousel event of the saved-search screen's last viewed watches for a swipe. */
fun SearchTaskViewModel.Companion.handleNavigationResult(event: NavigationEvent) {
    // Sets the same tracking context as the click variant and overwrites the action with swipe.
    event.tracking = TrackingContext.lastViewedWatches
    event.action = TrackingType.swipe
}
