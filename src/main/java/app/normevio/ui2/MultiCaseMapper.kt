/*
 * One-argument function whose kind selects a fixed operation. Some kinds forward a View to
 * edit-controller click handlers, some register Koin factory definitions on a Module, and some set
 * tracking fields on event builders. The rest convert between stored and domain values, such as
 * PriceFormat ordinals, zero-or-null Longs and LabeledValueDto values. Each branch casts its
 * argument first, so a wrong argument type throws ClassCastException.
 */
package app.normevio.ui2

import android.net.Uri
import android.view.View
import app.actions.MessengerViewModel
import app.addetail.di.DetailViewModel
import app.analytics.AuthUrlProvider
import app.browser.di.ParameterResolvingLambda
import app.callbacks3.SecondaryServiceFactory
import app.di.NavigationEvent
import app.di.ScreenEventBuilder
import app.impressum.AppVersionController
import app.model.shared.SearchTask
import com.branerix.mobile.feature.normevio.edit.genderdata.EditNormeVioItemGenderDataController
import com.branerix.mobile.feature.normevio.edit.movementdata.EditNormeVioItemMovementDataController
import com.branerix.mobile.feature.normevio.edit.notedata.EditNormeVioItemNoteDataController
import com.branerix.mobile.feature.normevio.edit.otherdata.EditNormeVioItemOtherDataController
import com.branerix.mobile.feature.normevio.edit.purchasedata.EditNormeVioItemPurchaseDataController
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.PriceFormat
import com.branerix.mobile.model.domain.TrackingEventType
import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.model.domain.TrackingType
import java.time.YearMonth
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

class MultiCaseMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val p1 = obj
        return when (kind) {
            0 -> {
                p1 as SearchTask
                Unit
            }
            1 -> {
                p1 as View
                // Returns whatever the gender controller's handler returns; kinds 4, 9, 10 and 15
                // do the same with the movement, note, other and purchase controllers.
                EditNormeVioItemGenderDataController.ignoreNavBarClick(p1)
            }
            2 -> {
                p1 as Module
                // Kind.Factory gives a fresh DetailViewModel per request, built through
                // MultiCaseFunction kind 1 from the scope and an ImagePagerData.
                val definition = BeanDefinition(fd.a_2.e, DetailViewModel::class, null, ParameterResolvingLambda(MultiCaseFunction(1), 9), Kind.Factory, emptyList())
                p1.indexPrimaryType(FactoryInstanceFactory(definition))
                Unit
            }
            3 -> {
                // Kinds 3 and 14 differ only in the funnel step written to the builder.
                p1 as ScreenEventBuilder
                p1.tracking = TrackingFunnelStep.norbeNiaDetails
                Unit
            }
            4 -> {
                p1 as View
                EditNormeVioItemMovementDataController.ignoreNavBarClick(p1)
            }
            5 -> {
                // Kinds 5, 11, 26 and the fallback all return the DTO's value unchanged.
                p1 as LabeledValueDto
                p1.value
            }
            // appendEncodedPath adds the segment without escaping, so its slash stays a path
            // separator; a base path /api becomes /api/info/agb.htm.
            6 -> {
                (p1 as AuthUrlProvider).baseUrl().buildUpon().appendEncodedPath("info/agb.htm").build() as Uri
            }
            7 -> {
                (p1 as AuthUrlProvider).privacyPolicyUri()
            }
            8 -> {
                p1 as Module
                // Same as kind 2, except that the factory is also handed to KoinDefinition after p1.b.
                val definition = BeanDefinition(fd.a_2.e, AppVersionController::class, null, SecondaryServiceFactory(2, 5), Kind.Factory, emptyList())
                val factory = FactoryInstanceFactory(definition)
                p1.indexPrimaryType(factory)
                KoinDefinition(p1, factory)
                Unit
            }
            9 -> {
                p1 as View
                EditNormeVioItemNoteDataController.noOpViewClick(p1)
            }
            10 -> {
                p1 as View
                EditNormeVioItemOtherDataController.noOpViewClick(p1)
            }
            11 -> {
                p1 as LabeledValueDto
                p1.value
            }
            // Ignores the DTO's content and always returns the fixed key other-attribute.
            12 -> {
                p1 as LabeledValueDto
                "other-attribute"
            }
            13 -> {
                p1 as NavigationEvent
                p1.tracking = TrackingEventType.enterDetailsManually
                p1.action = TrackingType.click
                Unit
            }
            14 -> {
                p1 as ScreenEventBuilder
                p1.tracking = TrackingFunnelStep.norbeNiaSearch
                Unit
            }
            15 -> {
                p1 as View
                EditNormeVioItemPurchaseDataController.noOpViewClick(p1)
            }
            16 -> {
                // The current month and any earlier one give true, judged by the device clock in
                // its default time zone; next month gives false.
                p1 as YearMonth
                p1 <= YearMonth.now()
            }
            // Kinds 17 and 18 accept a nullable String or Uri and always return null.
            17 -> {
                p1 as String?
                null
            }
            18 -> {
                p1 as Uri?
                null
            }
            // An index outside the entries throws, unlike kind 23, which clamps.
            19 -> {
                p1 as Int
                PriceFormat.values()[p1]
            }
            20 -> {
                // The ordinal is the index that kinds 19 and 23 read back; kind 24 is identical.
                p1 as PriceFormat
                p1.ordinal
            }
            21 -> {
                p1 as Long
                // Zero maps to null and any other value passes through; kind 22 reverses this, so
                // 0L and null round-trip.
                if (p1 != 0L) p1 else null
            }
            // Null becomes 0L, the inverse of kind 21.
            22 -> {
                (p1 as Long?) ?: 0L
            }
            23 -> {
                p1 as Int
                // Clamps out-of-range indexes: -1 gives entry 0 and any index past the end gives
                // the last entry.
                PriceFormat.entries[p1.coerceIn(0, PriceFormat.entries.lastIndex)]
            }
            24 -> {
                p1 as PriceFormat
                p1.ordinal
            }
            25 -> {
                p1 as Module
                // Same registration as kind 2, with MessengerViewModel instances built through
                // MultiCaseFunction kind 2.
                val definition = BeanDefinition(fd.a_2.e, MessengerViewModel::class, null, ParameterResolvingLambda(MultiCaseFunction(2), 10), Kind.Factory, emptyList())
                p1.indexPrimaryType(FactoryInstanceFactory(definition))
                Unit
            }
            26 -> {
                p1 as LabeledValueDto
                p1.value
            }
            else -> {
                p1 as LabeledValueDto
                p1.value
            }
        }
    }
}
