/*
 * Holds Compose screens for scan results, favorites and a feed, plus helpers: a Poly1305 MAC with
 * its little-endian load32 and store32 byte helpers, a string-to-request-body builder, a camera id
 * picker, a Koin module builder and small checks. Each composable opens a restart group and passes
 * its arguments into content lambdas or a column layout. It then registers an updateScope callback
 * carrying those arguments, so the runtime can call it again. FeedScreen reads two values from its
 * view model, wraps view model methods as callbacks and hands all of them to FeedContent.
 * poly1305Mac reads the key and each data block through load32 and writes the tag through store32.
 */
package app.ui.screens2

import p0.a
import p0.g
import B7.W_2
import U0.a0_2
import W0.i_2
import X0.i0_2
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.compose.foundation.layout.FillElement
import com.branerix.mobile.feature.watchscannerresult.other.LorsaNexOtherProductViewModel
import com.branerix.mobile.model.api.response.WatchScanResponse
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.domain.Localization
import com.branerix.mobile.model.domain.LocalizationExtensions
import java.nio.charset.Charset
import java.util.Arrays
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import app.theme2.SpacingLocal
import app.theme2.Dimens
import app.browser.di.SellActionHandler
import localization.LocalTranslations
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import org.koin.core.module.Module
import okhttp3.MediaType

/**
 * Hands imageUri to g7.a_2.g with three content lambdas. The first is built from textConfig,
 * scanResult and onInfoClick. The second is built from items and the three item callbacks. The
 * third is built from textConfig and the continue, not-correct, scan-again, search and back
 * callbacks. changed and changed1 carry three change bits per argument, and changed1 starts at
 * onScanAgain.
 */
fun LorsaNexResultScreen(
    textConfig: k7.h_2?,
    imageUri: Uri?,
    scanResult: WatchScanResponse?,
    items: List<*>?,
    onInfoClick: (() -> Unit)?,
    onItemsHeaderClick: ((Any?) -> Unit)?,
    onItemClick: ((Any?) -> Unit)?,
    onItemsSwipe: (() -> Unit)?,
    onContinue: (() -> Unit)?,
    onNotCorrectWatchClick: (() -> Unit)?,
    onScanAgain: (() -> Unit)?,
    onSearch: (() -> Unit)?,
    onBackClick: (() -> Unit)?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-120875930)
    // Bit 0x2000 of defaults marks modifier as omitted, in which case Modifier is used instead.
    val resolvedModifier: Modifier? = if ((defaults and 0x2000) != 0) {
        Modifier
    } else {
        modifier
    }
    // The flags shift changed1 left by 6 and keep 0x70000. modifier's bits sit at 0x1c00, the
    // fourth slot of changed1, and move to 0x70000, the slot for resolvedModifier as sixth
    // argument of this call.
    g7.a_2.g(
        imageUri,
        j7.b_2.a,
        x0.f_2.composableLambda(composer, 1781181693, A6.k(textConfig, scanResult, onInfoClick, 26)),
        x0.f_2.composableLambda(composer, 65583102, C6.y_2(items, onItemsHeaderClick, onItemClick, onItemsSwipe, 19)),
        x0.f_2.composableLambda(
            composer,
            -1650015489,
            C4.r_2(textConfig, onContinue, onNotCorrectWatchClick, onScanAgain, onSearch, onBackClick, 4)
        ),
        resolvedModifier,
        composer,
        ((changed1 shl 6) and 0x70000) or 0x6db8
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart callback receives the untouched changed, changed1 and defaults, so a rerun
        // still sees bit 0x2000 and resolves Modifier again.
        scope.updateScope(j7.e_2(
            textConfig, imageUri, scanResult, items, onInfoClick, onItemsHeaderClick, onItemClick, onItemsSwipe,
            onContinue, onNotCorrectWatchClick, onScanAgain, onSearch, onBackClick, resolvedModifier,
            changed, changed1, defaults
        ))
    }
}

/**
 * Shows an empty-state illustration, title, description and login button in a column, followed by
 * a last-viewed list only when watches has entries. The column is centered vertically when watches
 * is empty and top-aligned otherwise.
 */
fun FavoritesEmptyContent(
    watches: List<*>,
    favorites: Set<*>,
    onLastViewedItemClick: (Any?) -> Unit,
    onLastViewedFavouriteClick: (Any?) -> Unit,
    onLastViewedSwipe: () -> Unit,
    onCtaButtonClick: () -> Unit,
    contentPadding: PaddingValues?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1042686673)
    val padding: PaddingValues?
    if ((defaults and 0x40) != 0) {
        val zero = 0f
        padding = c0.e0_2(zero, zero, zero, zero)
    } else {
        padding = contentPadding
    }
    val modifier = Modifier
    val columnModifier = androidx.compose.foundation.layout.a_2.padding(
        android.support.v4.media.session.a_2.m0(
            androidx.compose.foundation.layout.d_2.b,
            android.support.v4.media.session.a_2.k0(composer)
        ),
        padding
    )
    val horizontalAlignment = Alignment.CenterHorizontally
    val arrangement: c0.j_2 = if (watches.isEmpty()) Arrangement.Center else Arrangement.Top
    composer.startReplaceableGroup(-483455358)
    val columnPolicy = c0.z_2.columnMeasurePolicy(arrangement, horizontalAlignment, composer)
    composer.startReplaceableGroup(-1323940314)
    val columnHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap
    val nodeFactory = i_2.Constructor
    val columnContent = a0_2.materializerOf(columnModifier)
    // If composer.applier isn't an Applier, invalidApplier() runs and a NullPointerException is thrown.
    if (composer.applier !is Applier<*>) {
        invalidApplier()
        throw NullPointerException()
    }
    composer.startReusableNode()
    // While inserting, a new layout node comes from nodeFactory; otherwise the node already in
    // this slot is reused. Either way the measure policy and composition locals are set on it
    // next.
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    p0.p_2.set(columnPolicy, i_2.SetMeasurePolicy, composer)
    p0.p_2.set(columnLocals, i_2.SetResolvedCompositionLocals, composer)
    val setHash = i_2.SetCompositeKeyHash
    // The compound key hash is written only when inserting or when the remembered value differs
    // from columnHash.
    if (composer.inserting || composer.rememberedValue() != columnHash) {
        W_2.s(columnHash, composer, columnHash, setHash)
    }
    W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
    composer.startReplaceableGroup(194918243)
    // h8.c_2.c(composer) picks one of two drawable ids, and each branch passes its own group key
    // to W_2.c.
    val illustration = if (h8.c_2.c(composer)) {
        W_2.c(composer, 909250782, 2131231372, composer, false)
    } else {
        W_2.c(composer, 909252949, 2131231371, composer, false)
    }
    composer.endReplaceableGroup()
    val localizationLocal = LocalTranslations
    // All three texts are looked up in the Localization provided through LocalTranslations; the
    // button uses the key login.loginButton.
    val title = (composer.consume(localizationLocal) as Localization).translate("favorites.emptyState.title")
    val description = (composer.consume(localizationLocal) as Localization).translate("favorites.emptyState.description")
    val buttonText = T3.d_2.translateAndStartGroup(
        composer.consume(localizationLocal) as Localization,
        "<this>",
        "login.loginButton",
        composer,
        2066193412
    )
    val spacingLocal = SpacingLocal.localDimens
    // The empty state is padded by Dimens.medium on the left and right and by Dimens.g on the top
    // and bottom.
    val horizontalPadding = (composer.consume(spacingLocal) as Dimens).medium
    val verticalPadding = (composer.consume(spacingLocal) as Dimens).g
    val emptyStatePadding = c0.e0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    composer.endReplaceableGroup()
    // The flags shift changed right by 3 and keep 0xe000. onCtaButtonClick is the sixth argument
    // here, with bits at 0x70000, and moves to 0xe000, its slot as fifth argument of this call.
    android.support.v4.media.session.a_2.l(
        illustration,
        title,
        description,
        buttonText,
        onCtaButtonClick,
        androidx.compose.foundation.layout.a_2.padding(modifier, emptyStatePadding),
        composer,
        ((changed shr 3) and 0xe000) or 8,
        0
    )
    composer.startReplaceableGroup(-132436088)
    // With an empty watches list the last-viewed section is skipped and only the empty state
    // shows.
    if (!watches.isEmpty()) {
        val lastViewedTitle = LocalizationExtensions.lastViewedTitle(composer.consume(localizationLocal) as Localization)
        val shifted = changed shl 3
        // Shifting changed left by 3 moves the bits of the three last-viewed callbacks from 0x380,
        // 0x1c00 and 0xe000 to 0x1c00, 0xe000 and 0x70000. These match their fourth to sixth
        // positions after the leading false.
        E7.J1_2.a(
            false,
            watches,
            favorites,
            onLastViewedItemClick,
            onLastViewedFavouriteClick,
            onLastViewedSwipe,
            lastViewedTitle,
            null,
            null,
            composer,
            (shifted and 0x1c00) or 0x246 or (shifted and 0xe000) or (shifted and 0x70000),
            384
        )
    }
    W_2.x(composer, false, false, true, false)
    composer.endReplaceableGroup()
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The callback receives the resolved padding, so a rerun with bit 0x40 still set in
        // defaults builds the zero padding again.
        scope.updateScope(C6.w_2(
            watches, favorites, onLastViewedItemClick, onLastViewedFavouriteClick, onLastViewedSwipe,
            onCtaButtonClick, padding, changed, defaults
        ))
    }
}

/**
 * Shows a Scaffold whose single content lambda, under key 1932311908, captures the view state,
 * favorites, every callback and the grid state created below.
 */
fun FeedContent(
    viewState: l4.s_2?,
    favorites: Set<*>?,
    onViewStateSwitch: com.branerix.mobile.feature.mychrono.i_2?,
    onSimilarityVisible: com.branerix.mobile.feature.mychrono.i_2?,
    setSimilarity: com.branerix.mobile.feature.mychrono.j_2?,
    cancelSetSimilarity: C6.q_2?,
    onItemClick: SellActionHandler?,
    addWatchToNotepad: com.branerix.mobile.feature.mychrono.j_2?,
    removeHint: com.branerix.mobile.feature.mychrono.i_2?,
    setAnimationPlayed: com.branerix.mobile.feature.mychrono.j_2?,
    onSurveyAction: com.branerix.mobile.feature.mychrono.j_2?,
    reload: com.branerix.mobile.feature.mychrono.i_2?,
    loadMore: com.branerix.mobile.feature.mychrono.i_2?,
    onLogin: h8.q_2?,
    listState: e0.G_2?,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    composer.startRestartGroup(-1449726999)
    // the passed list state is not used; a fresh one is remembered here
    val lazyListState = e0.H_2.rememberLazyGridState(0, 3, composer)
    Ac.m_2.Scaffold(
        null, null, null, null, null, 0L, 0L, null,
        x0.f_2.composableLambda(
            composer,
            1932311908,
            m4.l(
                viewState, onViewStateSwitch, onSimilarityVisible, setSimilarity, cancelSetSimilarity,
                lazyListState, favorites, onItemClick, addWatchToNotepad, removeHint, setAnimationPlayed,
                onSurveyAction, loadMore, onLogin, reload
            )
        ),
        composer,
        100663296,
        255
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(m4.k(
            viewState, favorites, onViewStateSwitch, onSimilarityVisible, setSimilarity, cancelSetSimilarity,
            onItemClick, addWatchToNotepad, removeHint, setAnimationPlayed, onSurveyAction, reload, loadMore,
            onLogin, lazyListState, changed, changed1
        ))
    }
}

/**
 * Reads two values through g7.e_2.j, one from viewModel.o0 and one from the X field of
 * viewModel.X. It passes their current values to FeedContent with callbacks that each name one
 * view model method and its JVM descriptor.
 */
fun FeedScreen(viewModel: l4.y_2, onItemClick: (Any?) -> Unit, onLogin: h8.q_2, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1719012748)
    // Bits 0x70 belong to onItemClick and bits 0x380 to onLogin, each filled by composer.changedInstance when
    // left clear.
    val dirtyItemClick = if ((changed and 0x70) == 0) {
        (if (composer.changedInstance(onItemClick)) 32 else 16) or changed
    } else {
        changed
    }
    // dirty is read only at the FeedContent call. There, (dirty shl 3) and 0x1c00 moves onLogin's
    // bits from 0x380 to 0x1c00, onLogin's slot in FeedContent's changed1. onItemClick's bits land
    // at 0x380 and are masked off, since onItemClick reaches FeedContent wrapped in
    // SellActionHandler.
    val dirty = if ((changed and 0x380) == 0) {
        dirtyItemClick or (if (composer.changedInstance(onLogin)) 256 else 128)
    } else {
        dirtyItemClick
    }
    composer.startDefaults()
    // Bit 0 of changed together with valid defaults skips to the end of the defaults group;
    // endDefaults closes the group either way.
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
        composer.skipToGroupEnd()
    }
    composer.endDefaults()
    val viewState = g7.e_2.j(viewModel.o0, composer)
    // The cast throws ClassCastException if viewModel.X holds any type other than C7.S1_2.
    val favorites = g7.e_2.j((viewModel.X as C7.S1_2).X, composer)
    // In each callback object, the leading 0 or 1 equals the parameter count in its descriptor.
    // For example, setSimilarity(I)V pairs with 1 and reload()V with 0.
    FeedContent(
        viewState.value as l4.s_2?,
        favorites.value as Set<*>?,
        com.branerix.mobile.feature.mychrono.i_2(
            0, viewModel, l4.y_2::class.java, "onViewStateSwitch", "onViewStateSwitch()V", 0, 22
        ),
        com.branerix.mobile.feature.mychrono.i_2(
            0, viewModel, l4.y_2::class.java, "onSimilarityVisible", "onSimilarityVisible()V", 0, 23
        ),
        com.branerix.mobile.feature.mychrono.j_2(
            1, viewModel, l4.y_2::class.java, "setSimilarity", "setSimilarity(I)V", 0, 14
        ),
        C6.q_2(
            0, viewModel, l4.y_2::class.java, "cancelSetSimilarity", "cancelSetSimilarity()Lkotlin/Unit;", 8, 8
        ),
        SellActionHandler(onItemClick, 10, viewModel),
        com.branerix.mobile.feature.mychrono.j_2(
            1, viewModel, l4.y_2::class.java, "addWatchToNotepad",
            "addWatchToNotepad(Lcom/branerix/mobile/model/api/response/FeedItem;)V", 0, 15
        ),
        com.branerix.mobile.feature.mychrono.i_2(
            0, viewModel, l4.y_2::class.java, "removeHint", "removeHint()V", 0, 24
        ),
        com.branerix.mobile.feature.mychrono.j_2(
            1, viewModel, l4.y_2::class.java, "setAnimationPlayed", "setAnimationPlayed(Z)V", 0, 16
        ),
        com.branerix.mobile.feature.mychrono.j_2(
            1, viewModel, l4.y_2::class.java, "onSurveyAction",
            "onSurveyAction(Lcom/branerix/mobile/feature/csat/model/SurveyAction;)V", 0, 17
        ),
        com.branerix.mobile.feature.mychrono.i_2(
            0, viewModel, l4.y_2::class.java, "reload", "reload()V", 0, 20
        ),
        com.branerix.mobile.feature.mychrono.i_2(
            0, viewModel, l4.y_2::class.java, "loadMore", "loadMore()V", 0, 21
        ),
        onLogin,
        null,
        composer,
        64,
        (dirty shl 3) and 0x1c00
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(V3.b_2(changed, 28, viewModel, onItemClick, onLogin))
    }
}

/**
 * Builds a Scaffold whose single content lambda is made by j7.f_2 from the view model, textConfig
 * and all callbacks. j7.f_2 takes them in its own order, with onOtherProductClick and onContinue
 * last. E7.K0_2 receives the arguments in parameter order for the restart callback.
 */
fun LorsaNexOtherProductScreen(
    viewModel: LorsaNexOtherProductViewModel,
    textConfig: k7.h_2,
    onDiameterInfoClick: j7.c_2,
    onOtherProductsHeaderClick: j7.d_2,
    onOtherProductClick: D6.A_2,
    onOtherProductsSwipe: j7.c_2,
    onContinue: j7.d_2,
    onNotCorrectWatchClick: j7.c_2,
    onScanAgain: j7.c_2,
    onSearch: j7.c_2,
    onBackToPreviousScreenClick: j7.c_2,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    composer.startRestartGroup(-582966386)
    Ac.m_2.Scaffold(
        null, null, null, null, null, 0L, 0L, null,
        x0.f_2.composableLambda(
            composer,
            1569618099,
            j7.f_2(
                textConfig, viewModel, onDiameterInfoClick, onOtherProductsHeaderClick, onOtherProductsSwipe,
                onNotCorrectWatchClick, onScanAgain, onSearch, onBackToPreviousScreenClick, onOtherProductClick,
                onContinue
            )
        ),
        composer,
        100663296,
        255
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(E7.K0_2(
            viewModel, textConfig, onDiameterInfoClick, onOtherProductsHeaderClick, onOtherProductClick,
            onOtherProductsSwipe, onContinue, onNotCorrectWatchClick, onScanAgain, onSearch,
            onBackToPreviousScreenClick, changed, changed1
        ))
    }
}

// Poly1305 one-time authenticator over 26-bit limbs; key is r (clamped) followed by s
fun poly1305Mac(key: ByteArray, data: ByteArray): ByteArray {
    // Empty data is accepted: the loop never runs, the accumulator stays zero and the tag equals
    // s, which is key bytes 16 to 31.
    if (key.size != 32) {
        throw IllegalArgumentException("The key length in bytes must be 32.")
    }
    // Limb i of r starts at bit 26·i, read from byte 26·i/8 and shifted by the remainder. Bit 26
    // is byte 3 shift 2, bit 52 is byte 6 shift 4, bit 78 is byte 9 shift 6, and bit 104 is byte
    // 12 shift 8. The masks also apply the clamp, clearing the top four bits of key bytes 3, 7,
    // 11, 15 and the low two bits of bytes 4, 8, 12.
    val r0 = load32(key, 0) and 0x3ffffffL
    val r1 = (load32(key, 3) shr 2) and 0x3ffff03L
    val r2 = (load32(key, 6) shr 4) and 0x3ffc0ffL
    val r3 = (load32(key, 9) shr 6) and 0x3f03fffL
    val r4 = (load32(key, 12) shr 8) and 0xfffffL
    // Since 2^130 is congruent to 5 modulo p = 2^130 − 5, a product term past the fifth limb wraps
    // into the low limbs multiplied by 5; s1 to s4 hold those factors.
    val s1 = r1 * 5L
    val s2 = r2 * 5L
    val s3 = r3 * 5L
    val s4 = r4 * 5L
    // Seventeen bytes leave room for the 1 pad byte after a full 16-byte chunk, at index 16, where
    // it adds 2^128.
    val block = ByteArray(17)
    var h1 = 0L
    var offset = 0
    var h2 = 0L
    var h3 = 0L
    var h4 = 0L
    var h0 = 0L
    while (offset < data.size) {
        var blockLength = Math.min(16, data.size - offset)
        System.arraycopy(data, offset, block, 0, blockLength)
        // A short last chunk gets its 1 right after the data and zeros after that. For example, 5
        // bytes fill indices 0 to 4, index 5 becomes 1, and 6 to 16 are cleared, so block[16] is
        // 0.
        block[blockLength] = 1
        if (blockLength != 16) {
            blockLength++
            Arrays.fill(block, blockLength, 17, 0.toByte())
        }
        // The fifth limb takes 24 bits from byte 12 onward plus block[16] shifted to bit 24, which
        // is bit 128 overall.
        val m0 = h0 + (load32(block, 0) and 0x3ffffffL)
        val m1 = h1 + ((load32(block, 3) shr 2) and 0x3ffffffL)
        val m2 = h2 + ((load32(block, 6) shr 4) and 0x3ffffffL)
        val m3 = h3 + ((load32(block, 9) shr 6) and 0x3ffffffL)
        val m4 = h4 + (((load32(block, 12) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
        // Computes h times r modulo p. Terms whose limb indices sum past 4 use the s factors.
        // Limbs stay near 2^26 and the s factors below 2^29, so each five-term sum stays below
        // 2^59 and fits in a Long. Each d adds the excess of the previous one.
        val d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)))
        val d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 shr 26)
        val d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 shr 26)
        val d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 shr 26)
        val d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 shr 26)
        h4 = d4 and 0x3ffffffL
        // The carry out of d4 is worth 2^130, so it re-enters limb 0 times 5. Its own carry goes
        // into h1, which may exceed 26 bits until the next block or the final carry.
        val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
        h1 = (d1 and 0x3ffffffL) + (carry shr 26)
        offset += 16
        h2 = d2 and 0x3ffffffL
        h3 = d3 and 0x3ffffffL
        h0 = carry and 0x3ffffffL
    }
    // full carry, then select h or h - p in constant time
    val t2 = h2 + (h1 shr 26)
    val g2 = t2 and 0x3ffffffL
    val t3 = h3 + (t2 shr 26)
    val g3 = t3 and 0x3ffffffL
    val t4 = h4 + (t3 shr 26)
    val g4 = t4 and 0x3ffffffL
    // Wraps the top carry into limb 0 once more; g1 can still take one small carry from t0.
    val t0 = (t4 shr 26) * 5L + h0
    val g0 = t0 and 0x3ffffffL
    val g1 = (h1 and 0x3ffffffL) + (t0 shr 26)
    // f is g + 5 − 2^130, which is g − p, formed by adding 5 and subtracting 2^26 from the top
    // limb; f4 is negative exactly when g < p.
    val f0 = g0 + 5L
    val f1 = g1 + (f0 shr 26)
    val f2 = g2 + (f1 shr 26)
    val f3 = g3 + (f2 shr 26)
    val f4 = g4 + (f3 shr 26) - 67108864L
    // The arithmetic shift turns the sign into mask, all ones when g < p and zero otherwise. Each
    // limb then takes g under mask or the low 26 bits of f under inverseMask, with no branch.
    val mask = f4 shr 63
    val inverseMask = mask.inv()
    val limb1 = (g1 and mask) or (f1 and 0x3ffffffL and inverseMask)
    val limb2 = (g2 and mask) or (f2 and 0x3ffffffL and inverseMask)
    val limb3 = (g3 and mask) or (f3 and 0x3ffffffL and inverseMask)
    // Repacks the limbs into four 32-bit words, using shifts of 26, 20, 14 and 8 bits, and adds s
    // word by word with carries through shr 32. The carry out of the last word is dropped, so the
    // tag is (h + s) mod 2^128.
    val out0 = load32(key, 16) +
        (((g0 and mask) or (f0 and 0x3ffffffL and inverseMask) or (limb1 shl 26)) and 0xffffffffL)
    val out1 = load32(key, 20) + (((limb1 shr 6) or (limb2 shl 20)) and 0xffffffffL) + (out0 shr 32)
    val out2 = load32(key, 24) + (((limb2 shr 12) or (limb3 shl 14)) and 0xffffffffL) + (out1 shr 32)
    val out3 = (load32(key, 28) +
        (((((f4 and inverseMask) or (g4 and mask)) shl 8) or (limb3 shr 18)) and 0xffffffffL) +
        (out2 shr 32)) and 0xffffffffL
    // Each word is written little-endian at offsets 0, 4, 8 and 12, giving the 16-byte tag.
    val mac = ByteArray(16)
    store32(mac, out0 and 0xffffffffL, 0)
    store32(mac, out1 and 0xffffffffL, 4)
    store32(mac, out2 and 0xffffffffL, 8)
    store32(mac, out3, 12)
    return mac
}

/**
 * True when x lies between rect.a and rect.c and y between rect.b and rect.d. All four bounds are
 * inclusive, so a point on an edge counts as inside.
 */
fun rectContains(rect: Rect, x: Float, y: Float): Boolean {
    val left = rect.a
    return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
}

/**
 * Encodes the string with the Charset returned by contentType.a(null) and keeps contentType. When
 * that call returns null, UTF-8 is used and g7.h_2.o builds the media type from the text with ";
 * charset=utf-8" appended, so "text/plain" becomes "text/plain; charset=utf-8". The body covers
 * the whole byte array from offset 0.
 */
fun String.toRequestBody(contentType: MediaType): sc.z_2 {
    var charset: Charset = Charsets.UTF_8
    var mediaType: MediaType? = contentType
    val resolvedCharset = contentType.a(null)
    if (resolvedCharset == null) {
        mediaType = g7.h_2.o("$contentType; charset=utf-8")
    } else {
        charset = resolvedCharset
    }
    val bytes = this.toByteArray(charset)
    val length = bytes.size
    tc.b_2.c(bytes.size.toLong(), 0, length.toLong())
    return sc.z_2(mediaType, length, bytes, 0)
}

// Returns the id of camera "0" or "1" that matches the lens facing of the other one, if both exist
@Throws(CameraAccessExceptionCompat::class)
fun pickCameraIdByLensFacing(cameraManager: w.g_2, lensFacing: Int?, cameraIds: List<String>): String? {
    var cameraId: String? = null
    // A null lensFacing returns null before the id list is looked at.
    if (lensFacing == null) {
        return null
    }
    // Only when both "0" and "1" are listed is any characteristic read; otherwise the result is
    // null.
    if (cameraIds.contains("0") && cameraIds.contains("1")) {
        // For lensFacing 1, camera "0" is read and "1" is returned if its LENS_FACING is 1. For 0,
        // camera "1" is read and "0" is returned if its LENS_FACING is 0. Any other value gives
        // null. The casts to Int throw if a characteristic is null.
        if (lensFacing.toInt() == 1) {
            if ((cameraManager.b("0").a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                cameraId = "1"
            }
        } else if (lensFacing.toInt() == 0 &&
            (cameraManager.b("1").a(CameraCharacteristics.LENS_FACING) as Int) == 0
        ) {
            cameraId = "0"
        }
    }
    return cameraId
}

fun isSameValue(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Returns W_2.c's Painter for one of two drawable ids chosen by h8.c_2.c(composer), inside a
 * replaceable group with a fixed key and a separate group key per branch.
 */
fun themedDrawablePainter(composer: Composer): Painter {
    composer.startReplaceableGroup(1562065025)
    val groupKey: Int
    val drawableId: Int
    if (h8.c_2.c(composer)) {
        groupKey = 755114827
        drawableId = 2131231712
    } else {
        groupKey = 755117442
        drawableId = 2131231711
    }
    val painter = W_2.c(composer, groupKey, drawableId, composer, false)
    composer.endReplaceableGroup()
    return painter
}

/**
 * Works like themedDrawablePainter, but with its own outer group key, branch keys and pair of
 * drawable ids.
 */
fun themedDrawablePainterVariant(composer: Composer): Painter {
    composer.startReplaceableGroup(-224924029)
    val groupKey: Int
    val drawableId: Int
    if (h8.c_2.c(composer)) {
        groupKey = -712299274
        drawableId = 2131231717
    } else {
        groupKey = -712296883
        drawableId = 2131231716
    }
    val painter = W_2.c(composer, groupKey, drawableId, composer, false)
    composer.endReplaceableGroup()
    return painter
}

// reads four bytes little-endian as an unsigned value
fun load32(bytes: ByteArray, offset: Int): Long {
    val low = (bytes[offset].toInt() and 0xff) or
        ((bytes[offset + 1].toInt() and 0xff) shl 8) or
        ((bytes[offset + 2].toInt() and 0xff) shl 16)
    return (((bytes[offset + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
}

fun module(
    moduleDeclaration: Module.() -> Unit
): Module {
    // The declaration block runs immediately on a new Module(false).
    return Module(false).apply(moduleDeclaration)
}

/**
 * Only the exact uppercase strings "GET" and "HEAD" give false; anything else, including lowercase
 * "get", gives true.
 */
fun isWriteMethod(method: String): Boolean {
    return when (method) {
        "GET", "HEAD" -> false
        else -> true
    }
}

// writes the low four bytes of value little-endian
fun store32(bytes: ByteArray, value: Long, offset: Int) {
    var remaining = value
    var index = 0
    while (index < 4) {
        bytes[offset + index] = (0xffL and remaining).toInt().toByte()
        index++
        remaining = remaining shr 8
    }
}
