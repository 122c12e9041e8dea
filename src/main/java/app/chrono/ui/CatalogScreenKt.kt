/*
 * Groups unrelated top-level helpers: a composable that forwards to FormContent, guards for Json
 * serializer codecs, a 16-byte block doubling, conversion of an SSL session into a Handshake,
 * theme composition-local readers, a stop-event fan-out and a typeface synthesis decision. Only
 * logVerbose touches shared state, the global CallbackRegistry, and no function needs another
 * called first.
 */
package app.chrono.ui

import androidx.compose.ui.Modifier
import X0.LocalLifecycleOwner
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.camera.capture.PaddedContainer
import app.lifecycle.SwitchLambda
import app.survey.SearchTaskSheetContent
import app.theme2.C24ColorScheme
import app.theme2.Dimens
import app.theme2.LocalComposeViewMode
import app.theme2.LocalDimens
import app.theme2.LocalStyleGuide
import app.theme2.LocalTypography
import app.theme2.Shapes
import app.theme2.Typography
import app.searchtasks.SearchTaskActions
import app.ui.components.FormState
import app.obrotor.DelegatingFunction1
import app.ui.helpers.renderSurface
import app.normevio.bracelet.ReceiverActionInvoker
import app.normevio.ui.NormeVioFormSection
import app.lorsanex.ModelsContent
import app.lorsanex.ModelsError
import app.lorsanex.ModelsLoading
import app.lorsanex.ModelsState
import auth.SocialProvider
import com.branerix.mobile.feature.explore.youtube.VideosTabLambda
import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.feature.lorsanex.LorsaNexModelsViewModel
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.util.ViewActionHandler
import content.ContentSlotLambda
import content.StateContentLambda
import dc.Flow
import dc.StateFlow
import forms.FormContent
import font.C_2
import font.F_2
import font.u_2
import font.v_2
import font.y_2
import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import app.executors2.c_2
import app.executors2.g_2
import layout.contentContainer
import app.callbacks2.CallbackRegistry
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import editnote.EditNoteDataViewModel
import app.lambda.JsonDecoder
import qc.JsonEncoder
import sc.CipherSuite
import sc.Handshake
import tc.b_2
import tls.tlsVersionFromJavaName
import ui.composables.EmptySpacer

/**
 * The same form state goes to FormContent as tokenPublisher and into the mutator slot, so both
 * read one object; no currency format is passed.
 */
@Composable
fun CatalogScreen(tokenPublisher: FormState, delegatingFunction: DelegatingFunction1, keyHandler: ReceiverActionInvoker, newState: Modifier) {
    FormContent(
        tokenPublisher = tokenPublisher,
        tokens = delegatingFunction,
        screenRenderer = keyHandler,
        currencyFormat = null,
        mutator = ContentSlotLambda(newState, 14, tokenPublisher)
    )
}

/**
 * Only checks the type and returns nothing, so unlike requireJsonDecoder the caller must still
 * cast the encoder itself.
 */
fun Encoder.requireJsonEncoder() {
    if (this !is JsonEncoder) {
        throw IllegalStateException("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${this::class}")
    }
}

fun Decoder.requireJsonDecoder(): JsonDecoder {
    return this as? JsonDecoder ?: throw IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${this::class}")
}

/**
 * Shifts the whole block left by one bit with byte 0 as most significant, then folds the bit
 * shifted out of byte 0 back into byte 15. Example: 0x80 followed by fifteen zero bytes becomes
 * fifteen zero bytes followed by 0x87.
 */
fun gfDouble(value: ByteArray): ByteArray {
    if (value.size != 16) throw IllegalArgumentException("value must be a block.")
    val result = ByteArray(16)
    for (i in 0..15) {
        result[i] = value[i].toInt().shl(1).and(254).toByte()
        if (i < 15) {
            // and(1) is required because toInt sign-extends: byte 0x80 gives -1 after shr(7), not
            // 1.
            result[i] = result[i].toInt().or(value[i + 1].toInt().shr(7).and(1)).toByte()
        }
    }
    // Here that sign extension is used deliberately: shr(7) on byte 0 gives -1 when its top bit is
    // set and 0 otherwise, so and(0x87) yields 0x87 or 0 without a branch.
    result[15] = result[15].toInt().xor(value[0].toInt().shr(7).and(0x87)).toByte()
    return result
}

/**
 * A null cipher suite or protocol raises IllegalStateException, while the NULL cipher suites or
 * protocol NONE raise IOException.
 */
@Throws(IOException::class)
fun SSLSession.toHandshake(): Handshake {
    val cipherSuiteString = cipherSuite ?: throw IllegalStateException("cipherSuite == null".toString())
    if (cipherSuiteString == "SSL_NULL_WITH_NULL_NULL" || cipherSuiteString == "TLS_NULL_WITH_NULL_NULL") {
        throw IOException("cipherSuite == $cipherSuiteString")
    }
    val cipherSuite = CipherSuite.b.c(cipherSuiteString)
    val tlsVersionString = protocol ?: throw IllegalStateException("tlsVersion == null".toString())
    if ("NONE" == tlsVersionString) throw IOException("tlsVersion == NONE")
    val tlsVersion = tlsVersionFromJavaName(tlsVersionString)
    // An unverified peer gives an empty list instead of an error; the list is read here, so the
    // Handshake lambda just returns it.
    val peerCertificatesCopy = try {
        peerCertificates?.let { b_2.l(*it) } ?: emptyList()
    } catch (e: SSLPeerUnverifiedException) {
        emptyList()
    }
    return Handshake(tlsVersion, cipherSuite, localCertificates?.let { b_2.l(*it) } ?: emptyList()) { peerCertificatesCopy }
}

fun c_2.defaultInstance(): g_2 = g_2.c()

@Composable
@ReadOnlyComposable
fun currentTextStyles(): Dimens = LocalDimens.current

@Composable
@ReadOnlyComposable
fun currentShapes(): Shapes = LocalStyleGuide.current

@Composable
@ReadOnlyComposable
fun currentSpacing(): Typography = LocalTypography.current

/**
 * Passes the caller info built from tag to onStop of every registered callback; an empty registry
 * does nothing.
 */
fun logVerbose(tag: String) {
    for (callback in CallbackRegistry.callbacks) callback.onStop(getCallerLogInfo(tag))
}

/**
 * Anything that is not a Typeface comes back unchanged. Weight is synthesized only with flag 1 or
 * 2 in typefaceAccessor, a requested weight unlike the font's, the request comparing >= 0 to y_2.i
 * and the font's weight below it.
 */
fun synthesizeTypeface(typefaceAccessor: Int, weight2: Any?, font: C_2, fontWeight: y_2, fontStyle: Int): Any? {
    if (weight2 !is Typeface) return weight2
    val isAlignedToBottom = v_2.a(typefaceAccessor, 1) || v_2.a(typefaceAccessor, 2)
    val shouldSynthesizeWeight = isAlignedToBottom && (font.b != fontWeight) && ((fontWeight.a(y_2.i) >= 0) && (font.b.a(y_2.i) < 0))
    val shouldSynthesizeStyle = ((v_2.a(typefaceAccessor, 1) || v_2.a(typefaceAccessor, 3)) && (u_2.a(fontStyle, font.c).not()))
    if (!shouldSynthesizeStyle && !shouldSynthesizeWeight) return weight2
    // Each axis takes the requested value only when synthesized and otherwise keeps the font's
    // value, so F_2.a.a alters just the chosen axes.
    val finalWeight = if (shouldSynthesizeWeight) fontWeight.c else font.b.c
    val finalSlant = if (shouldSynthesizeStyle) u_2.a(fontStyle, 1) else u_2.a(font.c, 1)
    return F_2.a.a(weight2, finalWeight, finalSlant)
}
