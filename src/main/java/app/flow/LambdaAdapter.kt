/*
 * Packs several unrelated one-argument callbacks into one function object whose behavior is chosen
 * by caseId. Each branch casts the argument to the type it needs, so a wrong argument fails at
 * that cast. Cases 0 and 28 build LambdaAdapter(1) and LambdaAdapter(29) themselves, so those ids
 * must keep their meaning together.
 */
package app.flow

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import app.communication.model.MessengerOverviewHeaderState
import app.communication.work.SellerContactViewModel
import app.messenger.contracts.CategoryOverview
import app.messenger.contracts.DefaultState
import app.messenger.contracts.EmptyOverviewState
import app.messenger.contracts.ListingEventDetail
import app.ui.components.ScrollOffsetState

import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.model.api.response.InputSurveyQuestionDto
import com.branerix.mobile.model.api.response.KeyedOption
import com.branerix.mobile.model.api.response.ListingDetailsPayload
import com.branerix.mobile.model.api.response.SingleChoiceSurveyQuestionDto
import com.branerix.mobile.model.api.response.SurveyKey
import com.branerix.mobile.model.api.response.NormeVioCategory
import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.api.shared.MessageDto
import com.branerix.mobile.model.api.shared.OfferBoxLineItemDto
import com.branerix.mobile.model.domain.ProductModel
import com.branerix.mobile.model.serializer.SurveyKeySerializer
import com.branerix.mobile.model.state.UploadState

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import kotlinx.serialization.modules.polymorphic

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

// Single-argument lambdas dispatched by case id.
class LambdaAdapter(val caseId: Int) : (Any?) -> Any? {
    /**
     * The casts to narrower function types at the call sites below work because a deserializer
     * lookup and a draw block with a receiver are both single-argument functions at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(x: Any?): Any? = when (caseId) {
        0 -> {
            // The existing module is kept and the new registrations are added to it with plus.
            val builder = x as JsonBuilder
            builder.serializersModule =
                builder.serializersModule + SerializersModule {
                    polymorphic(KeyedOption::class) {
                        subclass(ListingDetailsPayload::class, ListingDetailsPayload.serializer())
                        subclass(InputSurveyQuestionDto::class, InputSurveyQuestionDto.serializer())
                        // Any KeyedOption whose discriminator matches neither subclass above goes
                        // to LambdaAdapter(1), which ignores the name and returns the
                        // single-choice question serializer.
                        defaultDeserializer(LambdaAdapter(1) as (String?) -> DeserializationStrategy<KeyedOption>?)
                    }
                    contextual(SurveyKey::class, SurveyKeySerializer())
                }
            Unit
        }
        // Fallback deserializer for unregistered subtypes
        1 -> SingleChoiceSurveyQuestionDto.serializer()
        2 ->
            MessageDto.serializer()
        3 ->
            OfferBoxLineItemDto.Unknown.serializer()
        // Scales by a fifth, so 50f becomes 10f.
        4 -> (x as Float) * 0.2f
        5 -> true
        6 -> {
            // Needs at least two numeric entries; listOf(3, 4.5) yields ScrollOffsetState(3f,
            // 4.5f).
            val list = x as List<*>
            ScrollOffsetState((list[0] as Number).toFloat(), (list[1] as Number).toFloat())
        }
        7 -> Unit
        8 -> (x as ProductModel).key
        9 -> Unit
        10 -> Unit
        11 -> (x as UploadState).key()
        12 -> (x as UploadState).key()
        13 -> "image-upload"
        // Throws IllegalArgumentException when the manufacturer has no id; ComposeLambda case 4
        // passes this adapter to its picker content.
        14 -> requireNotNull((x as ManufacturerDto).id)
        15 -> Unit
        16 -> {
            (x as SemanticsPropertyReceiver).contentDescription = "Slider range start"
            Unit
        }
        17 -> {
            (x as SemanticsPropertyReceiver).contentDescription = "Slider range end"
            Unit
        }
        18 -> (x as Float).toString()
        19 -> Unit
        21 -> true
        22 -> Unit
        23 -> Unit
        24 ->
            MessengerOverviewViewModel.reduceHeaderState(x as MessengerOverviewHeaderState)
        25 ->
            MessengerOverviewViewModel.resetHeaderState(x as MessengerOverviewHeaderState)
        26 -> {
            (x as Module).factoryOf(::SellerContactViewModel)
            Unit
        }
        // Restores a saved overview state from its list form
        27 -> {
            // list[0] is a tag, and tags other than 0 to 3 give null; for example [0, cat, true]
            // gives CategoryOverview(cat, true).
            val list = x as List<*>
            when (list[0]) {
                0 -> CategoryOverview(list[1] as NormeVioCategory, list[2] as Boolean)
                1 -> DefaultState
                2 -> EmptyOverviewState
                3 -> ListingEventDetail
                else -> null
            }
        }
        28 ->
            (x as CacheDrawScope).onDrawWithContent(LambdaAdapter(29) as ContentDrawScope.() -> Unit)
        else -> {
            // Reached by id 29 and by any id without its own branch; the content is drawn first,
            // so the rectangle at 3 percent black covers it.
            val scope = x as ContentDrawScope
            scope.drawContent()
            scope.drawRect(color = Color.Black, alpha = 0.03f)
            Unit
        }
    }
}
