/*
 * Maps an integer id to one of many small bodies behind a single (Any?) -> Any? type: each branch
 * casts its argument to the type that body expects and returns a result or Unit. The bodies cover
 * a slide transition between screens, a name taken from a list item, a click handler, a labeled
 * value lookup, serializer lookup for a class, and analytics builders filled with a fixed context,
 * type or screen. The file-level suppression lets the serializer branches call the library's
 * internal isInterface. An instance holds nothing but its id, so one instance can be reused
 * wherever that same body is needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.normevio.ui

import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import app.calvonor.ScreenType
import app.manufacturers.state.ListItem
import app.view.layout.ContainerScope
import app.view.layout.ViewSizer
import com.branerix.mobile.feature.normevio.add.entrypoint.AddNormeVioItemEntryPointController
import com.branerix.mobile.model.api.response.ScanMatch
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import tracking.ScreenViewBuilder
import tracking.TrackEventBuilder

// Shared function object; the id selects which body runs.
class ActionDispatcher(val id: Int) : (Any?) -> Any? {

    /**
     * The opt-in covers the internal serialization API that ids 10 and 11 rely on.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(arg: Any?): Any? {
        // Every branch casts arg first, so a null or wrongly typed argument throws before any work
        // is done, and ids outside 0 to 28 fall through to the last branch.
        return when (id) {
            0 -> {
                // Ids 0 and 5 to 9 do nothing beyond this type check and return Unit.
                arg as ScanMatch
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = arg as AnimatedContentTransitionScope<ScreenType>
                // Moving to a later screen slides towards the start, otherwise towards the end.
                val direction = if (scope.initialState.ordinal < scope.targetState.ordinal) {
                    AnimatedContentTransitionScope.SlideDirection.Start
                } else {
                    AnimatedContentTransitionScope.SlideDirection.End
                }
                // Enter and exit share one direction: going from ordinal 1 to ordinal 3 slides
                // both towards Start, going from 3 to 1 slides both towards End, and equal
                // ordinals also take End.
                val enter = scope.slideIntoContainer(direction)
                val exit = scope.slideOutOfContainer(direction)
                ContentTransform(enter, exit)
            }
            2 -> {
                val item = arg as ListItem
                // Returns the runtime class's simple name, so all instances of one subclass give
                // the same string.
                item.javaClass.simpleName
            }
            // Returns whatever the controller's handleClick returns for this view.
            3 -> AddNormeVioItemEntryPointController.handleClick(arg as View)
            4 -> {
                val dto = arg as LabeledValueDto
                // Returns only the value and drops the label.
                dto.value
            }
            5 -> {
                arg as Boolean
                Unit
            }
            6 -> {
                arg as ViewSizer
                Unit
            }
            7 -> {
                arg as ViewSizer
                Unit
            }
            8 -> {
                arg as ViewSizer
                Unit
            }
            9 -> {
                arg as ContainerScope
                Unit
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val kClass = arg as KClass<Any>
                // Prefers a serializer found for the class; when there is none, an interface gets
                // a polymorphic serializer and any other class yields null.
                kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val kClass = arg as KClass<Any>
                val serializer = kClass.serializerOrNull()
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
                // Same lookup as id 10, but wrapped so the serializer also accepts null values;
                // the result stays null when no serializer is found.
                serializer?.nullable
            }
            12 -> {
                val builder = arg as TrackEventBuilder
                // Ids 12 to 28 only fill in builders: event builders get a context and mostly a
                // click type (drag here), and screen-view builders get a screen.
                builder.context = TrackingContext.adjustPrecision
                builder.type = TrackingType.drag
                Unit
            }
            13 -> {
                val builder = arg as TrackEventBuilder
                builder.context = TrackingContext.adoptData
                builder.type = TrackingType.click
                Unit
            }
            14 -> {
                val builder = arg as ScreenViewBuilder
                builder.screen = TrackingScreen.valuation
                Unit
            }
            15 -> {
                val builder = arg as TrackEventBuilder
                builder.context = TrackingContext.estimatedWorth
                builder.type = TrackingType.click
                Unit
            }
            16 -> {
                val builder = arg as ScreenViewBuilder
                builder.screen = TrackingScreen.scanner
                Unit
            }
            17 -> {
                val builder = arg as TrackEventBuilder
                builder.context = TrackingContext.useSearch
                builder.type = TrackingType.click
                Unit
            }
            18 -> {
                val builder = arg as ScreenViewBuilder
                builder.screen = TrackingScreen.noScanResult
                Unit
            }
            19 -> {
                val builder = arg as TrackEventBuilder
                builder.context = TrackingContext.addWatchManually
                builder.type = TrackingType.click
                Unit
            }
            20 -> {
                val builder = arg as TrackEventBuilder
                builder.context = TrackingContext.notEnoughData
                // Only the context is set here, so the builder keeps whatever type it already had.
                Unit
            }
            21 -> {
                val builder = arg as TrackEventBuilder
                builder.context = TrackingContext.addAsCustomWatch
                builder.type = TrackingType.click
                Unit
            }
            22 -> {
                val builder = arg as TrackEventBuilder
                builder.context = TrackingContext.basedata
                builder.type = TrackingType.click
                Unit
            }
            23 -> {
                val builder = arg as TrackEventBuilder
                builder.context = TrackingContext.saveInformation
                builder.type = TrackingType.click
                Unit
            }
            24 -> {
                val builder = arg as ScreenViewBuilder
                builder.screen = TrackingScreen.customWatch
                Unit
            }
            25 -> {
                val builder = arg as ScreenViewBuilder
                builder.screen = TrackingScreen.obdaLia
                Unit
            }
            26 -> {
                val builder = arg as TrackEventBuilder
                builder.context = TrackingContext.showMoreResults
                builder.type = TrackingType.click
                Unit
            }
            27 -> {
                val builder = arg as TrackEventBuilder
                builder.context = TrackingContext.skip
                builder.type = TrackingType.click
                Unit
            }
            28 -> {
                val builder = arg as ScreenViewBuilder
                builder.screen = TrackingScreen.scanResults
                Unit
            }
            else -> {
                // Catches every remaining id, including negative ones, and tags the screen view as
                // addWatchSearch.
                val builder = arg as ScreenViewBuilder
                builder.screen = TrackingScreen.addWatchSearch
                Unit
            }
        }
    }
}
