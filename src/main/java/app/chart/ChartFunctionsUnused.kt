// Cases of ChartFunctions that nothing in the code constructs; kept out of the build.
package app.chart

import android.view.View
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import app.di.ParameterSupplier
import app.inject.DefinitionFactory
import app.mappers.ContentMapper
import app.services.ContentInteractor
import app.services.ContentRepository
import app.services.ContentService
import app.sources.ContentDataSource
import app.di.NavigationEvent
import com.branerix.mobile.feature.auth.password.PasswordResetController
import com.branerix.mobile.feature.profile.ChangeAddressDataController
import com.branerix.mobile.feature.profile.ChangePersonalDataController
import com.branerix.mobile.feature.seller.review.SellerReviewViewModel
import com.branerix.mobile.model.domain.TrackingArea
import com.branerix.mobile.model.domain.TrackingDestination
import com.branerix.mobile.model.domain.TrackingType
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import java.util.Locale

/**
 * invoke dispatches on kind, fixed at construction, and casts its untyped argument to whatever
 * that kind needs, so an argument of the wrong type throws.
 */
private class ChartFunctionsUnused(val kind: Int) {
  fun invoke(p: Any?): Any? = when (kind) {
    // Kind 1 ignores its argument and returns the zero offset.
    1 -> Offset(0.0f, 0.0f)
    8 -> SellerReviewViewModel.buildRatingCardsSwipeEvent(p as NavigationEvent)
    9 -> SellerReviewViewModel.buildAllReviewsClickEvent(p as NavigationEvent)
    10 -> PasswordResetController.ignoreEmail(p as String)
    11 -> (p as Modifier).fillMaxWidth(1.0f)
    12 -> (p as Modifier).fillMaxWidth(1.0f)
    13 -> (p as Modifier).fillMaxHeight()
    // Kinds 18, 19 and 28 ignore the argument and return Unit.
    18 -> Unit
    19 -> Unit
    20 -> {
      val event = p as NavigationEvent
      // Kinds 20 and 21 set the same tracking area and destination and differ only in the action,
      // standard or socialGoogle. Both change the event in place and return Unit.
      event.tracking = TrackingArea.collection
      event.action = TrackingType.standard
      event.destination = TrackingDestination.collection
      Unit
    }
    21 -> {
      val event = p as NavigationEvent
      event.tracking = TrackingArea.collection
      event.action = TrackingType.socialGoogle
      event.destination = TrackingDestination.collection
      Unit
    }
    23 -> ChangeAddressDataController.onNoOpClick(p as View)
    24 -> ChangePersonalDataController.onNoOpClick(p as View)
    // Kind 25 returns its argument unchanged once it is known to be a Locale.
    25 -> p as Locale
    // Kind 27 is true when the date is today or earlier in the device's current time zone. For
    // example, today's date gives true and tomorrow's gives false.
    27 -> (p as LocalDate) <= Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
    28 -> Unit
    else -> {
      // Every kind not matched above, such as 0 or 2, takes the argument as a Koin Module. It
      // registers five factories: ContentService through a DefinitionFactory, and the mapper,
      // repository, data source and interactor through their constructors.
      val module = p as Module
      module.factory<ContentService>(definition = DefinitionFactory(ParameterSupplier(25), 17))
      module.factoryOf(::ContentMapper)
      module.factoryOf(::ContentRepository)
      module.factoryOf(::ContentDataSource)
      module.factoryOf(::ContentInteractor)
      Unit
    }
  }
}
