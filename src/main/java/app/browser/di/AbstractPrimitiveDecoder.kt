/*
 * Gathers Compose screen wrappers, array-copy and index-check helpers, packed text-unit
 * arithmetic, tracking and navigation shortcuts, and an abstract kotlinx.serialization decoder.
 * The composables pass their inputs, plus translations or a Koin view model, to other UI
 * components. The array helpers copy instead of mutating, so callers must store the returned
 * array. The decoder acts as both Decoder and CompositeDecoder at once, so nested structures and
 * elements are read through the same object in sequence.
 */
package app.browser.di

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branerix.mobile.feature.mychrono.AddListingViewModel
import com.branerix.mobile.model.api.response.TrackingResponse
import com.branerix.mobile.model.api.shared.Destination
import com.branerix.mobile.model.api.shared.norbenia.WatchCondition
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.carouselLabels
import components.AppScaffold
import components.ConditionOptionCard
import components.defaultVerticalScroll
import details.DetailsBody
import details.DetailsViewModel
import favourites.FavouriteClickAction
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import localization.LocalTranslations
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import app.filter.NorbeNiaViewModel as SalesViewModel
import app.norbenia.NorbeNiaViewModel as OffersViewModel
import app.session.SessionUiState.Hidden
import app.session.SessionUiState.LoggedIn
import app.session.SessionUiState.LoggedOut
import org.koin.core.parameter.parametersOf
import sales.SalesList
import theme.LocalSpacing
import theme.LocalTypography
import theme.constrainedContentWidth
import tracking.Tracker
import util.collectState
import util.logError
import watchlist.WatchCarousel
import watchlist.WatchCarouselSkeleton

@Composable
fun WatchCarouselSection(
    isVisible: Boolean,
    watches: List<*>,
    favorites: Set<*>,
    onItemClick: (Any?) -> Unit,
    onFavouriteClick: FavouriteClickAction,
    onSwipe: () -> Unit
) {
    // Labels are read from LocalTranslations.current during composition, so they follow whichever
    // translations the surrounding provider supplies.
    WatchCarousel(
        isVisible,
        watches,
        favorites,
        onItemClick,
        onFavouriteClick,
        onSwipe,
        LocalTranslations.current.carouselLabels()
    )
}

@Composable
fun WatchCarouselLoading() {
    WatchCarouselSkeleton(true)
}

@Composable
fun DetailsScreen(id: Long) {
    // The id goes to the view model's Koin definition through parametersOf, and koinViewModel
    // scopes the instance to the current ViewModelStoreOwner.
    val viewModel = koinViewModel<DetailsViewModel>(parameters = { parametersOf(id) })
    DetailsContent(viewModel)
}

@Composable
fun DetailsContent(viewModel: DetailsViewModel) {
    AppScaffold {
        DetailsBody(viewModel)
    }
}

// Copies the array with a key/value pair inserted at the given position.
fun insertEntryAtIndex(keys: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
    // The new array is two slots longer: the prefix before keyIndex is copied, the tail is shifted
    // right by two, and the pair fills the gap. Example: [k0,v0,k1,v1] with keyIndex 2 gives
    // [k0,v0,key,value,k1,v1].
    val newKeys = arrayOfNulls<Any?>(keys.size + 2)
    keys.copyInto(newKeys, endIndex = keyIndex)
    keys.copyInto(newKeys, keyIndex + 2, keyIndex, keys.size)
    newKeys[keyIndex] = key
    newKeys[keyIndex + 1] = value
    return newKeys
}

// Copies the array without the key/value pair at the given position.
fun removeEntryAtIndex(keys: Array<Any?>, keyIndex: Int): Array<Any?> {
    // The tail after the pair shifts left by two. Example: [k0,v0,k1,v1,k2,v2] with keyIndex 2
    // gives [k0,v0,k2,v2]. An array with fewer than two slots makes the size negative, and
    // arrayOfNulls then throws.
    val newKeys = arrayOfNulls<Any?>(keys.size - 2)
    keys.copyInto(newKeys, endIndex = keyIndex)
    keys.copyInto(newKeys, keyIndex, keyIndex + 2, keys.size)
    return newKeys
}

// Copies the array without the single element at the given position.
fun removeNodeAtIndex(buffer: Array<Any?>, nodeIndex: Int): Array<Any?> {
    // Example: [a,b,c] with nodeIndex 1 gives [a,c]. An out-of-range nodeIndex makes copyInto
    // throw.
    val newBuffer = arrayOfNulls<Any?>(buffer.size - 1)
    buffer.copyInto(newBuffer, endIndex = nodeIndex)
    buffer.copyInto(newBuffer, nodeIndex, nodeIndex + 1, buffer.size)
    return newBuffer
}

/**
 * Accepts 0 until size, so with size 3 only 0, 1 and 2 pass, and with size 0 nothing passes.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Unlike checkElementIndex, index == size is allowed, which is the position just past the last
 * element.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Bounds are checked before order, so (−1, 0, 5) reports IndexOutOfBounds, while (3, 1, 5) reaches
 * the second check and throws IllegalArgumentException. Equal indexes form an empty range and
 * pass.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * 4294967296L is 1 shl 32, which sets a bit inside the mask used by isUnspecifiedTextUnit, so the
 * result never counts as unspecified. Example: spOf(16) keeps the float bits 0x41800000 in the low
 * half, giving 0x141800000.
 */
fun spOf(value: Int): Long = packTextUnit(value.toFloat(), 4294967296L)

// Five bits of the index selected by the given shift.
fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

/**
 * Each + allocates a new list holding both sides, so the result never aliases the input lists. An
 * empty receiver returns emptyList().
 */
fun <T> ArrayList<List<T>>.concatenate(): List<T> {
    var result: List<T> = emptyList()
    for (list in this) {
        result = result + list
    }
    return result
}

// The unit type lives in the upper 32 bits; zero means unspecified.
fun isUnspecifiedTextUnit(packed: Long): Boolean = (packed and 0xff00000000L) == 0L

// Combines the unit type with the raw float bits of the value.
fun packTextUnit(value: Float, unitType: Long): Long =
    unitType or (value.toBits().toLong() and 0xffffffffL)

fun Tracker.trackResponse(response: TrackingResponse?) {
    // A null response tracks nothing. Otherwise the event name comes from the response, and the
    // lambda returns the response itself.
    response?.let {
        track(TrackingEventName(it.name)) { it }
        Unit
    }
}

// Interprets the bits of the value as an unsigned 64-bit number.
fun unsignedLongToDouble(value: Long): Double =
    (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

fun navigateTo(navigator: Navigator, destination: Destination) {
    navigator.navigate(destination, null)
}

/**
 * Subclasses supply the integer reads and either override the remaining typed reads or override
 * decodeValue. decodeElementIndex from CompositeDecoder is not implemented here, so each concrete
 * subclass has to provide it.
 */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("DEPRECATION")
abstract class AbstractPrimitiveDecoder: Decoder, CompositeDecoder {

    /**
     * Every nullable value is treated as present, so nullable elements are decoded unless a
     * subclass overrides this.
     */
    override fun decodeNotNullMark(): Boolean = true

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    /**
     * These reads cast whatever decodeValue returns. With the default decodeValue they throw
     * SerializationException, and a value of another type causes a ClassCastException.
     */
    override fun decodeFloat(): Float = decodeValue() as Float

    override fun decodeDouble(): Double = decodeValue() as Double

    override fun decodeBoolean(): Boolean = decodeValue() as Boolean

    override fun decodeChar(): Char = decodeValue() as Char

    override fun decodeString(): String = decodeValue() as String

    open fun decodeValue(): Any = throwUntypedError()

    /**
     * Element reads ignore the descriptor and index and take the next value in sequence, the same
     * as the plain reads.
     */
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    /**
     * decodeValue must yield an Int, which is taken as the enum's element index in enumDescriptor.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeValue() as Int

    private fun throwUntypedError(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    // Unless overridden, fallbacks to primitive decoding
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * The deserializer calls back into this same decoder for every primitive and structure it
     * reads.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        deserializer.deserialize(this)

    // Dummy methods for compatibility with composite decoder

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        // Returning this means a nested structure reads its fields from the same sequence as its
        // parent.
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {}

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        // previousValue is ignored, so every element is decoded fresh rather than merged.
        return decodeSerializableValue(deserializer)
    }

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // With the default decodeNotNullMark the condition is always true, so the null branch is
        // reached only if a subclass returns false for a non-nullable descriptor.
        return if (deserializer.descriptor.isNullable || decodeNotNullMark()) {
            decodeSerializableValue(deserializer)
        } else {
            null
        }
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        // The element's own descriptor goes to decodeInline, which by default returns this, so
        // inline values are read as their underlying primitive.
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()
}
