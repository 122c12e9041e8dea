/*
 * Holds static helpers in a companion object. The Compose helpers build an edit screen: a
 * scrolling column of navigation rows, one per item section, followed by a save button, and each
 * row turns a click into an EditDestination that carries the item's Content. Other helpers cover
 * several separate jobs: building a font-scale-aware density, copying streams in 8192-byte chunks,
 * naming line-break and hyphenation mode integers, and looking up kotlinx serializers through
 * RetrofitBuilder (resolve each type argument, then pick a container serializer). A last helper
 * runs a coroutine block undispatched and turns its outcome into a value, a suspension marker or a
 * thrown exception.
 */
package app.ui.normevio

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.addetail.ui.AddAdsDetailViewModel
import app.addetail.ui.SaleOptionsState
import app.addetail.ui.saleOptionsBody
import app.analytics.ActionFunction
import app.chrono.ui.collectStateOfFlow
import app.chrono.ui.logUiWarning
import app.collection.update.Content
import app.coroutines.COMPLETING_WAITING_CHILDREN
import app.coroutines.CompletedExceptionally
import app.coroutines.internal.ScopeCoroutine
import app.coroutines.unboxState
import app.exif.ByteOrderedDataInputStream
import app.imageloader.ContentError
import app.imageloader.ContentSuccess
import app.imageloader.Loading
import app.api.ApiService
import app.network.RetrofitBuilder
import app.serialization.internal.CollectionLikeSerializer
import app.serialization.internal.KeyValueSerializer
import app.serialization.internal.MapLikeSerializer
import app.serialization.internal.ReferenceArraySerializer
import app.serialization.internal.TripleSerializer
import app.serialization.internal.builtinSerializers
import app.serialization.internal.constructSerializerForGivenTypeArgs
import app.serialization.internal.kclassOf
import app.serialization.internal.notRegisteredMessage
import app.serialization.jvm.rawClassOf
import app.serialization.jvm.serializerByJavaType
import app.serialization.serializerByKType
import app.theme2.LocalSpacing
import app.api.SuspendCallWrapper
import app.flow.RetryPolicy
import localization.LocalTranslations
import app.translations.currentTranslations
import app.ui.ScreenHelpers
import app.ui.components.ListDivider
import app.ui.components.NavigationRow
import app.ui.components.PrimaryButton
import app.ui.saveable.BatchProcessor
import app.ui.unit.DensityWithConverter
import app.ui.unit.LinearFontScaleConverter
import app.ui.unit.fontscaling.FontScaleConverter
import app.ui.unit.fontscaling.fontScaleConverterFor
import app.ui.unit.isLinearFontScalingForced
import app.normevio.edit.EditDestination
import app.normevio.edit.editNormeVioItemEntryPointBody
import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointViewModel
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.caseLabel
import com.branerix.mobile.model.domain.dialLabel
import com.branerix.mobile.model.domain.movementLabel
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.Type
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

abstract class NormeVioHelpers {
    companion object {
        @Composable
        @JvmStatic
        fun addAdsDetailRoute(viewModel: AddAdsDetailViewModel) {
            // Reading .value of the collected state during composition makes this route recompose
            // whenever stateHolder emits. The three callbacks are method references bound to this
            // viewModel instance.
            addAdsDetailScreen(
                collectStateOfFlow(viewModel.stateHolder).value,
                viewModel::onSelectedSaleOption,
                viewModel::confirmChoice,
                viewModel::fetch,
            )
        }

        @Composable
        @JvmStatic
        fun editNormeVioItemContent(content: Content, actions: ActionFunction, modifier: Modifier) {
            // Padding comes before verticalScroll in the chain, so the medium inset stays fixed
            // around the scrolling content instead of scrolling with it.
            Column(
                modifier = modifier
                    .padding(LocalSpacing.current.medium)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
            ) {
                // remember(actions) keeps the same lambda instance across recompositions until
                // actions changes, so the sections composable is not handed a new callback on
                // every pass.
                editNormeVioSections(
                    content,
                    remember(actions) { { destination: EditDestination -> actions.navigate(destination) } },
                )
                // The top padding adds to the column's spacedBy gap, so the space above the button
                // is two medium units, while other children are one unit apart.
                PrimaryButton(
                    LocalTranslations.current.translate("watch-collection.save-and-back"),
                    remember(actions) { { actions.saveAndBack() } },
                    Modifier.padding(top = LocalSpacing.current.medium).fillMaxWidth(),
                )
            }
        }

        @JvmStatic
        fun createDensity(context: Context): DensityWithConverter {
            // The current configuration supplies fontScale, for example 1.3 when the user enlarges
            // system text.
            val fontScale = context.resources.configuration.fontScale
            // When linear scaling is forced, the linear converter is always used; otherwise the
            // scale-specific lookup is tried, and a null result falls back to the linear converter
            // for the same scale.
            val converter: FontScaleConverter = if (isLinearFontScalingForced) {
                LinearFontScaleConverter(fontScale)
            } else {
                fontScaleConverterFor(fontScale) ?: LinearFontScaleConverter(fontScale)
            }
            // Display density and font scale are kept as separate values, and the chosen converter
            // maps sizes only for the font scale.
            return DensityWithConverter(context.resources.displayMetrics.density, fontScale, converter)
        }

        @Composable
        @JvmStatic
        fun editNormeVioItemEntryPoint(
            viewModel: EditNormeVioItemEntryPointViewModel,
            onNavigate: (EditDestination) -> Unit,
            onDone: () -> Unit,
        ) {
            // The body receives the callbacks in the order onDone, then onNavigate, which differs
            // from this function's parameter order.
            ScreenHelpers.contentContainer {
                editNormeVioItemEntryPointBody(viewModel, onDone, onNavigate)
            }
        }

        @Composable
        @JvmStatic
        fun editNormeVioSections(content: Content, onSectionClick: (EditDestination) -> Unit) {
            // The rows come in a fixed order, with a divider after every row except the note. A
            // non-owned item shows 8 rows and 7 dividers; an owned item adds the purchase-details
            // row for 9 rows and 8 dividers.
            Column {
                NavigationRow(
                    title = currentTranslations().translate("watch-collection.images-base-data.headline"),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onSectionClick(EditDestination.ImagesBaseData(content)) },
                )
                ListDivider()
                // Purchase details are only offered for owned watches
                if (content.owned) {
                    NavigationRow(
                        title = currentTranslations().translate(
                            "watch-collection.add-item.custom-watch.optional-info.purchase-details.label"
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onSectionClick(EditDestination.PurchaseDetails(content)) },
                    )
                    // The divider sits inside the owned check, so skipping the purchase row does
                    // not leave two dividers next to each other.
                    ListDivider()
                }
                NavigationRow(
                    title = currentTranslations().caseLabel(),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onSectionClick(EditDestination.Case(content)) },
                )
                ListDivider()
                NavigationRow(
                    title = currentTranslations().translate("common.bracelet.label"),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onSectionClick(EditDestination.Bracelet(content)) },
                )
                ListDivider()
                NavigationRow(
                    title = currentTranslations().dialLabel(),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onSectionClick(EditDestination.Dial(content)) },
                )
                ListDivider()
                NavigationRow(
                    title = currentTranslations().movementLabel(),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onSectionClick(EditDestination.Movement(content)) },
                )
                ListDivider()
                NavigationRow(
                    title = currentTranslations().translate("common.functions.label"),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onSectionClick(EditDestination.Functions(content)) },
                )
                ListDivider()
                NavigationRow(
                    title = currentTranslations().translate("common.other-attributes.label"),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onSectionClick(EditDestination.OtherAttributes(content)) },
                )
                ListDivider()
                NavigationRow(
                    title = currentTranslations().translate(
                        "watch-collection.add-item.custom-watch.optional-info.note.label"
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onSectionClick(EditDestination.Note(content)) },
                )
            }
        }

        @JvmStatic
        fun Closeable?.closeQuietly() {
            // A null receiver does nothing.
            if (this != null) {
                // RuntimeException is caught first and rethrown, so unchecked failures still reach
                // the caller; Errors are not caught at all because the second clause only catches
                // Exception.
                try {
                    close()
                } catch (runtimeException: RuntimeException) {
                    throw runtimeException
                } catch (exception: Exception) {
                    // Checked exceptions on close are ignored
                }
            }
        }

        @JvmStatic
        fun Serializable?.toLongArray(): LongArray? {
            // The receiver is viewed as Any? so the primitive-array type checks apply. An IntArray
            // is widened element by element, so [1, -2] becomes [1L, -2L]; a LongArray is returned
            // as the same instance; any other value, or null, gives null.
            val value: Any? = this
            if (value is IntArray) {
                val longs = LongArray(value.size)
                for (index in value.indices) {
                    longs[index] = value[index].toLong()
                }
                return longs
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyBytes(input: ByteOrderedDataInputStream, output: OutputStream, count: Int) {
            val buffer: ByteArray
            // One buffer is reused for every pass. Each pass requests min(remaining, 8192) bytes,
            // so a count of 20000 reads 8192, 8192 and then 3616 bytes.
            buffer = ByteArray(8192)
            var remaining: Int = count
            while (remaining > 0) {
                val chunk: Int = minOf(remaining, 8192)
                val read: Int = input.read(buffer, 0, chunk)
                // A read that returns fewer bytes than requested, including end of stream, aborts
                // with IOException instead of retrying. A count of zero or less writes nothing.
                if (read != chunk) {
                    throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
                }
                remaining -= read
                output.write(buffer, 0, read)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream) {
            val buffer: ByteArray
            buffer = ByteArray(8192)
            // Copying stops only when read returns -1; a read of 0 bytes just loops again. Neither
            // stream is flushed or closed here.
            while (true) {
                val read: Int = input.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
        }

        @JvmStatic
        fun sameBreakMode(toString: Int, toString2: Int): Boolean {
            return toString == toString2
        }

        @JvmStatic
        fun sameHyphenMode(toString: Int, toString2: Int): Boolean {
            return toString == toString2
        }

        @JvmStatic
        fun KClass<Any>.builtinSerializer(
            serializers: ArrayList<KSerializer<Any?>>,
            elementClassifierIfArray: () -> KClassifier?,
        ): KSerializer<*>? {
            // The serializers list must already hold the type-argument serializers in declaration
            // order: index 0 for collections and arrays, 0 and 1 for maps, entries and pairs, and
            // 0 to 2 for Triple. A shorter list throws IndexOutOfBoundsException. The trailing Int
            // tells variants that share a serializer class apart: List gives 0, HashSet gives 1
            // and Set gives 2.
            val serializer: KSerializer<*>? = when (this) {
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    CollectionLikeSerializer(serializers[0], 0)

                HashSet::class -> CollectionLikeSerializer(serializers[0], 1)
                Set::class, MutableSet::class, LinkedHashSet::class -> CollectionLikeSerializer(serializers[0], 2)
                HashMap::class -> MapLikeSerializer(serializers[0], serializers[1], 0)
                Map::class, MutableMap::class, LinkedHashMap::class -> MapLikeSerializer(serializers[0], serializers[1], 1)
                Map.Entry::class -> KeyValueSerializer(serializers[0], serializers[1], 0)
                Pair::class -> KeyValueSerializer(serializers[0], serializers[1], 1)
                Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
                else -> if (java.isArray) {
                    @Suppress("UNCHECKED_CAST")
                    ReferenceArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0])
                } else {
                    null
                }
            }
            // When no built-in case matched, the Java class and the serializers (spread as
            // varargs) go to constructSerializerForGivenTypeArgs, which may still give null.
            return serializer ?: constructSerializerForGivenTypeArgs(java, *serializers.toTypedArray())
        }

        @JvmStatic
        fun RetrofitBuilder.serializerForJavaType(type: Type): KSerializer<Any?> {
            // The lookup runs with its flag set to true; a null result becomes a
            // SerializationException whose message names the raw class of the Java type.
            return serializerByJavaType(this, type, true)
                ?: throw SerializationException(notRegisteredMessage(rawClassOf(type).kotlin))
        }

        @JvmStatic
        fun RetrofitBuilder.serializerForKType(type: KType): KSerializer<Any?> {
            // This is the KType counterpart of serializerForJavaType; an unresolved type throws
            // with a message naming the type's KClass.
            return serializerByKType(this, type, true)
                ?: throw SerializationException(notRegisteredMessage(kclassOf(type)))
        }

        @JvmStatic
        fun KClass<Any>.serializerForClass(): KSerializer<*>? {
            // A serializer constructed for the class without type arguments is preferred;
            // otherwise builtinSerializers is consulted, and null means neither matched.
            return constructSerializerForGivenTypeArgs(java) ?: builtinSerializers[this]
        }

        @JvmStatic
        fun RetrofitBuilder.typeArgumentSerializers(
            typeArguments: List<KType>,
            failOnMissing: Boolean,
        ): ArrayList<KSerializer<Any?>>? {
            // In the lenient path, resolution is all-or-nothing: the first type argument that does
            // not resolve makes the whole result null. An empty list gives an empty ArrayList on
            // both paths.
            if (!failOnMissing) {
                val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
                for (type in typeArguments) {
                    val serializer = serializerByKType(this, type, false) ?: return null
                    serializers.add(serializer)
                }
                return serializers
            }
            // In the strict path, serializerForKType throws on the first type that does not
            // resolve, so this path never returns null.
            val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
            for (type in typeArguments) {
                serializers.add(serializerForKType(type))
            }
            return serializers
        }

        @JvmStatic
        fun runUndispatched(
            coroutine: ScopeCoroutine,
            receiver: ScopeCoroutine,
            block: Function2<ScopeCoroutine, ScopeCoroutine, Any?>,
        ): Any? {
            // The block runs directly on the calling thread with receiver as its first argument
            // and coroutine as its second. Any Throwable it throws becomes
            // CompletedExceptionally(throwable, false) instead of propagating right away.
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (throwable: Throwable) {
                CompletedExceptionally(throwable, false)
            }
            // If the block suspended, the marker is passed up and the coroutine completes later
            // through its own resumption.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // The returned state decides the outcome: a waiting-children marker, an exceptional
            // completion, or a final value.
            val state = coroutine.makeCompletingOnce(result)
            // Still waiting for children, so the caller has to suspend
            if (state === COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            // An exceptional completion is rethrown to the caller; any other state is unboxed into
            // the plain result value.
            if (state is CompletedExceptionally) {
                throw state.cause
            }
            return unboxState(state)
        }

        @JvmStatic
        fun breakStrategyName(value: Int): String {
            // Only 0 to 3 have names; for example 2 gives "Words", while 4 or -1 gives "Invalid".
            return when (value) {
                0 -> "None"
                1 -> "Characters"
                2 -> "Words"
                3 -> "Sentences"
                else -> "Invalid"
            }
        }

        @JvmStatic
        fun hyphenationName(value: Int): String {
            val str: String
            // The checks run in order against 1, 2 and Integer.MIN_VALUE. So 2 gives
            // "Hyphens.Auto", and any unmatched value such as 0 gives "Invalid".
            if (sameHyphenMode(value, 1)) {
                str = "Hyphens.None"
            } else {
                if (sameHyphenMode(value, 2)) {
                    str = "Hyphens.Auto"
                } else {
                    if (sameHyphenMode(value, Integer.MIN_VALUE)) {
                        str = "Hyphens.Unspecified"
                    } else {
                        str = "Invalid"
                    }
                }
            }
            return str
        }
    }
}
