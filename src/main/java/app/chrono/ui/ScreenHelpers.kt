package app.chrono.ui

import app.normevio.bracelet.ReceiverActionInvoker
import android.net.Uri
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.obrotor.DelegatingFunction1
import com.branerix.mobile.feature.explore.categories.modules.manufacturersmodels.ManufacturersModelsViewModel
import com.branerix.mobile.feature.mychrono.MyChronoAction
import com.branerix.mobile.feature.mychrono.MyChronoCallback
import com.branerix.mobile.model.domain.catalogSearchCustomWatchTitle
import com.google.android.gms.tasks.Task
import containers.FeedBox
import customwatch.ProductSearchAction
import customwatch.ProductSearchEvent
import app.productsearch2.ProductSearchViewModel
import feed.FeedData
import feed.FeedHint
import feed.FeedSurvey
import forms.FormState
import grid.GridState
import handlers.HandlerInput
import header.HeaderViewModel
import app.lanlaza.FeedItem
import items.ItemClickHandler
import localization.LocalTranslations
import manufacturers.AllModelsClickHandler
import app.manufacturers.state.FailureNoContent
import app.manufacturers.state.ManufacturersItemsProvider
import manufacturers.ModelClickHandler
import messages.FailureContainer
import okhttp3.MediaType
import scaffold.ScreenScaffold
import app.search.CustomWatchScreens
import app.search.ProductSearchWatchConfig
import app.normevio.ui.NormeVioFormSection
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.regex.Matcher
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import androidx.compose.ui.Alignment

/**
 * Collection of composable screens and general helper functions.
 */
abstract class ScreenHelpers {
    /**
     * Returns whether the given input can be handled; accepts everything by default.
     */
    open fun canHandle(data: HandlerInput): Boolean = true

    /**
     * Subclasses decide how the message is presented.
     */
    abstract fun showMessage(message: String)

    companion object {

        /**
         * Shows the custom watch search screen together with the card for entering a custom watch.
         */
        @Composable
        fun buildCustomWatchScreen(
            viewModel: ProductSearchViewModel,
            onWatchItemClicked: DelegatingFunction1,
            onOpenInBrowser: DelegatingFunction1,
            onNavigateToEnterCustomWatchScreen: ReceiverActionInvoker
        ) {
            val screenState = collectState(viewModel.screenState)
            // Keyed on the events flow, so collection restarts only when that flow instance
            // changes and stops when the composable leaves composition.
            LaunchedEffect(viewModel.events) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ProductSearchEvent.OpenInBrowser -> onOpenInBrowser(event.url)
                        is ProductSearchEvent.EnterCustomWatch -> onNavigateToEnterCustomWatchScreen()
                    }
                }
            }
            val translations = LocalTranslations.current
            val screenTitle = catalogSearchCustomWatchTitle(translations)
            val customWatchCardHeadline = translations.translate(
                "private-seller.add-funnel.search.custom-watch.card-headline"
            )
            val customWatchCardText = translations.translate(
                "private-seller.add-funnel.search.custom-watch.card-text"
            )
            val screenContentHeader = translations.translate(
                "private-seller.add-funnel.search.custom-watch.headline"
            )
            val onCustomWatchClick = viewModel::createCustomWatch
            // The Start action is passed only while the collected state is true. Otherwise the
            // screen receives null.
            val action =
                if (screenState.value) ProductSearchAction.Start else null
            CustomWatchScreens.CustomWatchScreen(
                viewModel, onWatchItemClicked,
                ProductSearchWatchConfig(
                    screenContentHeader, screenTitle, customWatchCardHeadline,
                    customWatchCardText, onCustomWatchClick
                ),
                action
            )
        }

        /**
         * Shows the header content of the given view model inside the screen scaffold.
         */
        @Composable
        fun showHeader(
            viewModel: HeaderViewModel
        ) {
            ScreenScaffold {
                HeaderContent(viewModel)
            }
        }

        /**
         * Shows the list of watches inside the watch collection form section.
         */
        @Composable
        fun showWatchList(
            items: List<Any?>,
            formState: FormState,
            onOpenInBrowser: DelegatingFunction1,
            onNavigateToPriceAlertScreen: ReceiverActionInvoker,
            modifier: Modifier
        ) {
            NormeVioFormSection(formState, onOpenInBrowser, onNavigateToPriceAlertScreen, null) {
                WatchList(modifier, formState, items)
            }
        }

        /**
         * Shows the favorites grid with its optional hint and survey.
         */
        @Composable
        fun showFavoritesGrid(
            gridState: GridState,
            data: FeedData,
            hint: FeedHint?,
            survey: FeedSurvey?,
            favoritesState: Set<*>,
            onItemClick: ItemClickHandler,
            onFavoriteClick: MyChronoCallback,
            onHintClose: MyChronoAction,
            onAnimationPlayed: MyChronoCallback,
            onSurveyAction: MyChronoCallback,
            onLoadMore: MyChronoAction
        ) {
            FeedBox {
                FavoritesGrid(
                    data, hint, survey, gridState, onLoadMore, onHintClose, onAnimationPlayed,
                    favoritesState, onFavoriteClick, onItemClick, onSurveyAction
                )
            }
        }

        /**
         * Shows the image at the given [Uri] with a square aspect ratio.
         */
        @Composable
        fun showImage(
            uri: Uri,
            modifier: Modifier = Modifier
        ) {
            FeedItem.image(
                uri,
                null,
                d_2.fillMaxWidth(modifier, 1.0f).aspectRatio(1.0f, false),
                Alignment.Center,
                U0.i_2.a
            )
        }

        /** Suspends until the given [Task] is complete and returns its result. */
        suspend fun <T> awaitTask(task: Task<T>): T {
            // A finished task is resolved at once without suspending. The exception is checked
            // before isCanceled, so a failed task rethrows its own exception.
            return if (task.isComplete) {
                val e = task.exception
                if (e == null) {
                    if (task.isCanceled) {
                        // Throwing CancellationException makes the caller's coroutine treat a
                        // cancelled task as cancellation, not as an ordinary failure.
                        throw CancellationException("Task $task was cancelled normally.")
                    } else {
                        // This is read only after the task is known to have neither failed nor
                        // been cancelled.
                        task.result
                    }
                } else {
                    throw e
                }
            } else {
                // The listener is registered only on this path, because a task that is already
                // complete is handled above.
                suspendCancellableCoroutine { cont: CancellableContinuation<T> ->
                    // The listener runs directly on the thread that completes the task.
                    task.addOnCompleteListener(Executor { it.run() }) { it: Task<T> ->
                        val e = it.exception
                        if (e == null) {
                            if (it.isCanceled)
                                cont.resumeWithException(CancellationException("Task $it was cancelled normally."))
                            else
                                cont.resume(it.result)
                        } else {
                            cont.resumeWithException(e)
                        }
                    }
                }
            }
        }

        /**
         * Concatenates a (variable) number of byte Arrays.
         */
        @Throws(GeneralSecurityException::class)
        fun concatByteArrays(vararg arrays: ByteArray): ByteArray {
            var length = 0
            for (a: ByteArray in arrays) {
                // The check runs before adding so the sum cannot wrap to a negative Int. Sizes
                // that together exceed Int.MAX_VALUE throw instead of allocating a wrong-sized
                // array.
                if (length > Int.MAX_VALUE - a.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                length += a.size
            }
            // With no arguments, or only empty arrays, this is an empty array.
            val res = ByteArray(length)
            var pos = 0
            for (a: ByteArray in arrays) {
                System.arraycopy(a, 0, res, pos, a.size)
                pos += a.size
            }
            return res
        }

        /**
         * Decodes the contents of the stream with the given deserializer and returns the result.
         */
        fun decodeFromStream(
            jsonParser: Json,
            deserializer: DeserializationStrategy<*>,
            stream: BufferedInputStream
        ): Any? {
            val buffer = k1.A_2(stream)
            try {
                return qc.p_2.k(jsonParser, deserializer, buffer)
            } finally {
                // This runs in finally, so it also runs when decoding throws.
                buffer.v()
            }
        }

        /**
         * Compares byte array values (index by index). It's preferred using this method to compare digests or MAC
         * values.
         */
        fun constantTimeEquals(expect: ByteArray?, actual: ByteArray?): Boolean {
            // Null on either side yields false, so two null arrays are never reported equal.
            var ret = false
            if (expect != null && actual != null) {
                // Arrays of different length return early, so the running time reveals only the
                // length, never where contents differ.
                if (expect.size != actual.size) {
                    return false
                }
                var result = 0

                // Differences are ORed together instead of returning at the first mismatch, so the
                // loop always visits every index. For example, bytes 0x0F and 0x0B xor to 0x04,
                // and the result stays nonzero to the end.
                for (i in expect.indices) {
                    result = result or (expect[i].toInt() xor actual[i].toInt())
                }

                ret = result == 0
            }

            return ret
        }

        /**
         * Returns the time in seconds formatted in minutes and seconds, e.g. "2:05".
         */
        fun formatMinutesSeconds(timeSeconds: Float): String {
            // For example, 125.4 gives 125.4 % 60 = 5.4, truncated to 5. Minutes are 125.4 / 60 =
            // 2.09, truncated to 2. The result is "2:05".
            val seconds = (timeSeconds % 60).toInt()
            val minutes = (timeSeconds / 60).toInt()
            return String.format("%d:%02d", minutes, seconds)
        }

        @JvmStatic
        fun parseMediaType(mediaType: String): MediaType {
            val typeSubtypeMatcher = MediaType.TYPE_SUBTYPE.matcher(mediaType)
            // lookingAt only requires the type and subtype at the start. Whatever follows is left
            // to the parameter loop.
            if (!typeSubtypeMatcher.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"" + mediaType + '"')
            }
            // Locale.US keeps lowercasing independent of the device's default locale.
            val type =
                typeSubtypeMatcher.group(1).lowercase(Locale.US)

            val subtype =
                typeSubtypeMatcher.group(2).lowercase(Locale.US)

            val parameterNamesAndValues: MutableList<String> = java.util.ArrayList<String>()
            val parameterMatcher: Matcher = MediaType.PARAMETER.matcher(mediaType)
            var s = typeSubtypeMatcher.end()
            while (s < mediaType.length) {
                // Limiting the region to start at s, together with lookingAt, forces each
                // parameter to begin exactly where the previous match ended. No text can be
                // skipped over.
                parameterMatcher.region(s, mediaType.length)

                if (!parameterMatcher.lookingAt()) {
                    throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"" +
                                mediaType.substring(s) + "\" for: \"" + mediaType + '"'
                    )
                }

                val name = parameterMatcher.group(1)
                // A match without a name contributes no pair, and parsing continues after it.
                if (name == null) {
                    s = parameterMatcher.end()
                    continue
                }

                var token = parameterMatcher.group(2)

                // When group 2 is absent, the value is taken from group 3.
                if (token == null) {
                    token = parameterMatcher.group(3)
                } else if (token.startsWith("'") && token.endsWith("'")
                    && token.length > 2
                ) {
                    // Single-quoted string: strip the quotes.
                    token = token.substring(1, token.length - 1)
                }
                // Names and values are stored alternately, for example "text/plain; charset=utf-8"
                // gives [charset, utf-8].
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(token)

                s = parameterMatcher.end()
            }

            return MediaType(
                mediaType, type, subtype,
                parameterNamesAndValues.toTypedArray()
            )
        }

        @JvmStatic
        fun parseMediaTypeOrNull(mediaType: String): MediaType? {
            // Only IllegalArgumentException becomes null. Any other exception still propagates.
            return try {
                parseMediaType(mediaType)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /**
         * Computes the xor of the content of two bytebuffers, and writes the result into a third one.
         *
         * @param dst the non null destination bytebuffer
         * @param x the non null first source bytebuffer
         * @param y the non null second source bytebuffer
         * @param len bytes to combine
         * @throws IllegalArgumentException if len is negative or x, y or dst has fewer than len bytes remaining.
         */
        fun xorBuffers(
            dst: ByteBuffer,
            x: ByteBuffer,
            y: ByteBuffer,
            len: Int
        ) {
            // All bounds are checked before the first put, so a failing call writes nothing to dst
            // and leaves every position unchanged.
            if (len < 0 || x.remaining() < len
                || y.remaining() < len
                || dst.remaining() < len
            ) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses."
                )
            }
            // Reads and writes use relative get and put, so x, y and dst each advance their
            // position by len.
            for (i in 0 until len) {
                dst.put((x.get().toInt() xor y.get().toInt()).toByte())
            }
        }

        /**
         * Computes the xor of two byte arrays, starting at the given offsets.
         *
         * @param xOffset offset in the first source array to start the combination
         * @param yOffset offset in the second source array to start the combination
         * @param len bytes to combine
         * @param x the first source array
         * @param y the second source array
         * @return an array containing the result of the xor of the byte sequences
         * @throws IllegalArgumentException if len is negative, x.length < xOffset + len or y.length < yOffset + len
         */
        fun xorArrays(
            xOffset: Int,
            yOffset: Int,
            len: Int,
            x: ByteArray,
            y: ByteArray
        ): ByteArray {
            // Subtracting len from the size, instead of adding len to the offset, keeps the
            // comparison from overflowing when offset plus len is larger than Int.MAX_VALUE. For
            // example, size 8, len 4 and xOffset 5 gives 4 < 5 and throws.
            if (len < 0 || x.size - len < xOffset || y.size - len < yOffset) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses."
                )
            }
            val result = ByteArray(len)

            for (i in 0 until len) {
                result[i] = (x[i + xOffset].toInt() xor y[i + yOffset].toInt()).toByte()
            }
            return result
        }

        /**
         * Computes the xor of two byte sequences
         *
         * @param x first byte sequence to be xored
         * @param y second byte sequence to be xored
         * @return an array containing the result of the xor of the byte sequences
         * @throws IllegalArgumentException if x and y lengths are different
         */
        fun xorBytes(x: ByteArray, y: ByteArray): ByteArray {
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            // Equal-length empty arrays give an empty result.
            return xorArrays(0, 0, x.size, x, y)
        }

        /** Reads and closes the given stream and returns the contents in a string. */
        fun readTextFromStream(inputStream: InputStream, offset: Long, maxLength: Int): String {
            val buffer = ByteArray(1024)
            val outputStream = ByteArrayOutputStream()
            try {
                inputStream.skip(offset)
                var isEof = false
                // A maxLength of zero or less means no limit other than end of stream.
                var len = if (maxLength > 0) maxLength else Int.MAX_VALUE
                while (len > 0 && !isEof) {
                    // Each read asks for at most 1024 bytes and never more than are still wanted.
                    // For example, maxLength 2500 reads 1024, 1024 and then at most 452.
                    val bytesToRemember = len.coerceAtMost(buffer.size)
                    val bytesRead = inputStream.read(buffer, 0, bytesToRemember)
                    if (bytesRead == -1) {
                        isEof = true
                    } else {
                        outputStream.write(buffer, 0, bytesRead)
                        len -= bytesRead
                    }
                }
                inputStream.close()
            } catch (e: IOException) {
                // IOException from skipping, reading or closing is rethrown unchecked, with the
                // cause kept.
                throw RuntimeException("Failed to read license or metadata text.", e)
            }
            try {
                // The collected bytes are decoded as UTF-8 only after reading has finished.
                return outputStream.toString("UTF-8")
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("Unsupported encoding UTF8. This should always be supported.", e)
            }
        }
    }
}
