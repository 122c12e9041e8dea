/*
 * Gathers unrelated top-level helpers: ViewModel lookup with key resolution, a search for an
 * ancestor that can lay out items beyond the visible bounds, Parcel writers that share one
 * header-and-length layout, YUV-to-JPEG conversion with EXIF tags, small string helpers, and
 * composable screens for checkout addresses, forms, notifications, seller actions and navigation.
 * The Parcel writers need beginObjectHeader and finishObjectHeader to be called in pairs around
 * each payload. Most composables follow one sequence: open a restart group, fold per-parameter
 * change bits into a dirty mask, skip when the mask shows nothing changed and the composer is
 * skipping, and otherwise emit layout nodes. They then close the group and register a restart
 * lambda that holds the same arguments. Child calls receive the relevant dirty bits, shifted into
 * the slots of their own parameters.
 */
package app.ui.components2

import p0.a
import p0.g
import B3.l
import B3.r_2
import B7.W_2
import androidx.compose.ui.Modifier
import C.E_2
import app.analytics.AuthUrlProvider
import U0.a0_2
import actionbutton.ActionButton
import actionbutton.ActionTextButtonRestartLambda
import addresses.AddressSectionRestartLambda
import addresses.CloseBarContent
import addresses.CloseRestartLambda
import addresses.PrivateSellerActionSwitchMap
import addresses.SellerActionClick
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.YuvImage
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.internal.utils.ImageUtil
import androidx.compose.foundation.layout.LayoutWeightElement
import bars.TopBar
import buttons.AppIconButton
import c0.e0_2
import c0.k0_2
import c0.m0_2
import c0.z_2
import chat.ActionButtonsRestartLambda
import chat.ContentDescriptionSemantics
import chat.MessageContentRestartLambda
import clicks.ToggleClickLambda
import close.CloseEffect
import collectionform.CheckoutFormRestartLambda
import collectionform.CollectionFormFields
import collectionform.CollectionFormViewModel
import collectionitem.CollectionItemContent
import colors.AppTextColors
import com.branerix.mobile.ChronoTabViewModel
import com.branerix.mobile.R
import com.branerix.mobile.feature.explore.youtube.YoutubeClickListener
import com.branerix.mobile.model.api.response.ExploreHint
import com.branerix.mobile.model.api.shared.Address
import com.branerix.mobile.model.api.shared.Message
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaAction
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.closeContentDescription
import com.branerix.mobile.model.domain.withCount
import com.branerix.mobile.model.form.NormeVioAddItemFormRequest
import com.branerix.mobile.model.form.NormeVioAddPurchaseInfoFormRequest
import com.branerix.mobile.model.util.isMediaOnly
import com.google.firebase.messaging.u_2
import common.LoadMoreEffect
import common.LocalLocale
import localization.LocalTranslations
import common.ShouldLoadMoreLambda
import components.AppCardColors
import components.BottomNavigationBar
import components.ButtonTextContent
import components.ContentImageRestartLambda
import components.FormState
import components.GroupedSelectRestartLambda
import components.ImageSizeModifierFactory
import components.LabeledTextRestartLambda
import components.LoadMoreRestartLambda
import components.NavDestination
import components.SectionHeaderRestartLambda
import components.SwipeBackground
import components.SwipeDismissEffect
import components.SwipeThresholdLambda
import components.SwipeToDismissRestartLambda
import components.ToggleStateLambda
import contact.billingAddress
import contact.deliveryAddress
import d.A_2
import divider.AppDivider
import androidx.compose.ui.text.TextStyle
import explore.PriceSectionRestartLambda
import explore.PriceSectionViewModel
import f0.s_2
import forms.FormScaffold
import helpers.rememberInteractionSource
import helpers.startContentGroup
import helpers.translateThenStartGroup
import icons.chatIcon
import icons.externalLinkIcon
import icons.languageIcon
import icons.mailIcon
import icons.phoneIcon
import icons.storeIcon
import initializers.InitialStateFactory
import languages.LanguagesRestartLambda
import links.LinkButton
import links.TextActionButton
import messagecontent.MessageContentBody
import messages.MessageBubble
import messages.SwipeFeedback
import navigation.CheckoutContent
import navigation.NavigationSingletons
import navigation.TabSelectListener
import notifications.NotificationActionLambda
import onboarding.CollectionFormScreenContent
import onboarding.OnboardingSkipContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import norbenia.ContactSellerAction
import norbenia.OpenLinkAction
import norbenia.OpenUriAction
import norbenia.SellerAction
import norbenia.SellerActionGroup
import purchaseinfo.PurchaseInfoRestartLambda
import retailer.RetailStoreRestartLambda
import select.SelectMenuScope
import selectlist.GroupedSelectContent
import skip.OnboardingSkipRestartLambda
import surfaces.WatchImageSingletons
import swipe.SwipeToDismiss
import swipe.rememberSwipeState
import tabs.BottomNavigationRestartLambda
import theme.AppColors
import theme.AppShapes
import theme.AppTypography
import app.theme2.Dimens
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.LocalBodyStyle
import theme.LocalButtonContentColor
import theme.LocalDimens
import theme.LocalWindowSizeClass
import theme.contentColorFor
import theme.isDarkTheme
import theme.mutedColor
import unnamed.AddressesRestartLambda
import unnamed.ContentSectionRestartLambda
import normevio.OnboardingSkipViewModel
import normevio.PurchaseInfoFormFields
import normevio.SkipClickLambda
import watchimage.WatchImageRestartLambda
import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.Locale
import kotlin.reflect.KClass
import p0.a
import p0.g
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.runtime.Applier
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import org.koin.core.scope.Scope

object ComposeScreensKtConstants {
    const val columnSpacingSmall = 9
    const val columnSpacingMedium = 6
    const val columnSpacingLarge = 10
    const val columnSpacingXSmall = 5
    const val columnSpacingXLarge = 15
    const val columnSpacingHuge = 48
}

@Volatile
var instance: ComposeScreensState? = null

/**
 * Builds a u_2 factory from the class, scope, qualifier and parameters, wraps it with the store
 * and extras in l, and asks that provider for modelClass. The lookup uses an explicit or derived
 * key when there is one and the keyless lookup w otherwise.
 */
fun createViewModel(
    vmClass: KClass<*>,
    viewModelStore: androidx.lifecycle.l0_2,
    key: String?,
    extras: r_2,
    qualifier: ed.a_2?,
    scope: Scope,
    parameters: Function0<Any?>?
): androidx.lifecycle.g0_2 {
    // modelClass is both what the provider is asked for and the source of canonicalName, which the
    // derived key uses.
    val modelClass = gb.a_2.Z(vmClass)
    val factory = u_2()
    // All four factory fields are filled before the factory is handed to l, so the provider never
    // sees a half-configured factory.
    factory.c = vmClass
    factory.d = scope
    factory.e = qualifier
    factory.i = parameters
    val provider = l(viewModelStore, factory, extras)
    val canonicalName = modelClass.canonicalName
    // Key rules: a non-null key is used as given. With no key but a qualifier, the key is the
    // qualifier value plus "_" plus the canonical name. For example, a qualifier value "q" and the
    // class "x.Y" give "q_x.Y". With neither, the key stays null.
    var resolvedKey = key
    if (resolvedKey == null) {
        if (qualifier != null) {
            val builder = StringBuilder().append(qualifier.value)
            // A class without a canonical name (for example an anonymous or local class) gets no
            // suffix, so the key is the qualifier value alone.
            val suffix = if (canonicalName == null) "" else "_" + canonicalName
            resolvedKey = builder.append(suffix).toString()
        } else {
            resolvedKey = null
        }
    }
    // A null key falls through to provider.w. That happens only when both key and qualifier were
    // null.
    return if (resolvedKey != null) provider.x(modelClass, resolvedKey) else provider.w(modelClass)
}

/**
 * Never returns null: a non-null receiver comes back unchanged, and null becomes a single-colour
 * list of Color.TRANSPARENT.
 */
fun ColorStateList?.orEmptyColorStateList(): ColorStateList {
    val colorStateList = this
    if (colorStateList != null) {
        return colorStateList
    }
    return ColorStateList.valueOf(Color.TRANSPARENT)
}

// Walks up the focus ancestors and, if allowed, lays out items beyond the visible bounds until the block returns a result.
fun layoutBeyondBounds(focusTarget: F0.p_2, direction: Int, block: Function1<Any?, Any?>): Any? {
    // Throws before any walking when p0_3 is false on the node, which the message treats as the
    // node not being attached.
    val node = focusTarget.c
    if (!node.p0_3) {
        throw IllegalStateException("visitAncestors called on an unattached node".toString())
    }
    // The walk starts at node.v, the next node up the chain, so focusTarget's own node is never
    // taken as the ancestor.
    var current: androidx.compose.ui.a_2? = node.v
    var layoutNode: androidx.compose.ui.node.a_2? = W0.f_2.y(focusTarget)
    var layoutDirection = 1
    var result: Any? = null
    var found: androidx.compose.ui.a_2? = null
    // Each pass handles one layout node. Its chain is scanned only when the aggregate mask at z0.f
    // has bit 0x400. Otherwise the search jumps straight to the parent layout node. The loop ends
    // either with found set to an F0.p_2 (break@outer) or with found null once layoutNode runs
    // out.
    outer@ while (true) {
        // layoutDirection and result are reset on every pass; after the loop layoutDirection is
        // always 1, the value the direction mapping below starts from.
        layoutDirection = 1
        result = null
        if (layoutNode == null) {
            found = null
            break
        }
        if (((layoutNode.z0.f as androidx.compose.ui.a_2).i and 0x400) != 0) {
            while (current != null) {
                if ((current.e and 0x400) != 0) {
                    found = current
                    var stack: r0.f_2? = null
                    while (found != null) {
                        if (found is F0.p_2) {
                            break@outer
                        }
                        // A W0.m_2 node carrying the bit is not a match itself, so its delegate
                        // list (r0, linked through w) is searched. Exactly one delegate with the
                        // bit becomes found, and the loop re-examines it through continue. With
                        // two or more, all of them go onto a stack created lazily with room for
                        // 16.
                        if ((found.e and 0x400) != 0 && found is W0.m_2) {
                            var delegate: androidx.compose.ui.a_2? = found.r0
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.e and 0x400) != 0) {
                                    if (++count == 1) {
                                        found = delegate
                                    } else {
                                        if (stack == null) {
                                            // The stack is only created once a second matching
                                            // delegate turns up, so the usual single-delegate case
                                            // allocates nothing.
                                            stack = r0.f_2(arrayOfNulls<androidx.compose.ui.a_2>(16))
                                        }
                                        if (found != null) {
                                            stack.b(found)
                                            found = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.w
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Any candidate that neither matched nor had exactly one matching delegate
                        // is replaced with W0.f_2.f(stack); the inner loop ends when that yields
                        // null.
                        found = W0.f_2.f(stack)
                    }
                }
                current = current.v
            }
        }
        // Moves to the parent layout node and restarts the chain scan at its head, nodes.e. When
        // there is no parent, current is cleared and the null layoutNode ends the loop at the top.
        layoutNode = layoutNode.q()
        if (layoutNode != null) {
            val nodes = layoutNode.z0
            if (nodes != null) {
                current = nodes.e as W0.l0_2
                continue
            }
        }
        current = null
    }
    // When the nearest ancestor found reads the same U0.f_2.a_4 value as focusTarget, the function
    // returns null without calling block.
    val ancestor: V0.d_2? = found as F0.p_2?
    if (ancestor != null) {
        val beyondBoundsLocal = U0.f_2.a_4
        if ((ancestor.b(beyondBoundsLocal) as f0.v_2?) == (focusTarget.b(beyondBoundsLocal) as f0.v_2?)) {
            return null
        }
    }
    // With no U0.f_2.a_4 value on focusTarget, result stays null and the function returns null
    // without calling block.
    val beyondBounds = focusTarget.b(U0.f_2.a_4) as f0.v_2?
    if (beyondBounds != null) {
        // Direction mapping: directions 5, 6, 3 and 4 keep their own value, direction 1 becomes 2,
        // direction 2 keeps the reset value 1, and any other direction throws. For example,
        // direction 1 fails all four candidate checks, matches the F0.b_2.a(direction, 1) test and
        // sets layoutDirection to 2.
        var candidate = 5
        if (!F0.b_2.a(direction, 5)) {
            candidate = 6
            if (!F0.b_2.a(direction, 6)) {
                candidate = 3
                if (!F0.b_2.a(direction, 3)) {
                    candidate = 4
                    if (!F0.b_2.a(direction, 4)) {
                        if (F0.b_2.a(direction, 1)) {
                            layoutDirection = 2
                        } else if (!F0.b_2.a(direction, 2)) {
                            throw IllegalStateException("Unsupported direction for beyond bounds layout".toString())
                        }
                    } else {
                        layoutDirection = candidate
                    }
                } else {
                    layoutDirection = candidate
                }
            } else {
                layoutDirection = candidate
            }
        } else {
            layoutDirection = candidate
        }
        val state = beyondBounds.c
        // Only when state.a() is above zero and state.c() holds does the interval search run.
        // Otherwise block is called once with f0.v_2.w and its answer is returned.
        if (state.a() > 0 && state.c()) {
            val start: Int
            // The start index comes from state.b() when beyondBounds.b reports the direction as
            // forward and from state.e() otherwise.
            if (beyondBounds.b(layoutDirection)) {
                start = state.b()
            } else {
                start = state.e()
            }
            // The interval sits in the L_2 holder rather than a local, so the f0.u_2 value handed
            // to block reads whichever interval is current.
            val interval = kotlin.jvm.internal.L_2(0)
            val info = beyondBounds.d
            val firstInterval = s_2(start, start)
            val intervals = info.a
            intervals.b(firstInterval)
            interval.c = firstInterval
            // Each pass widens the interval by one index, at the end when going forward and at the
            // start when going backward. For example, start 7 forward gives [7,8] and then [7,9].
            // The new interval is added before the old one is removed, and state.d() follows each
            // swap. The loop stops once block returns non-null or beyondBounds.a rejects the
            // interval.
            while (result == null && beyondBounds.a(interval.c as s_2, layoutDirection)) {
                val currentInterval = interval.c as s_2
                var intervalStart = currentInterval.a
                val forward = beyondBounds.b(layoutDirection)
                var intervalEnd = currentInterval.b
                if (forward) {
                    intervalEnd++
                } else {
                    intervalStart--
                }
                val nextInterval = s_2(intervalStart, intervalEnd)
                intervals.b(nextInterval)
                intervals.n(interval.c as s_2)
                interval.c = nextInterval
                state.d()
                result = block.invoke(f0.u_2(beyondBounds, interval, layoutDirection))
            }
            // The last interval is removed and state.d() is called once more, so none of the
            // intervals registered by this call remain in info.a when it returns.
            intervals.n(interval.c as s_2)
            state.d()
        } else {
            result = block.invoke(f0.v_2.w)
        }
    }
    return result
}

fun View.setOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner: A_2) {
    val view = this
    // Stores the owner as a view tag under R.id.view_tree_on_back_pressed_dispatcher_owner,
    // replacing any value previously kept under that id.
    view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
}

fun Float.formatFloat(): String {
    // precision is always 1, so factor is 10 and the result keeps one decimal. For example, 2.345f
    // scales to 23.45, truncates to 23, and the fraction .45 stays below .5, giving "2.3". 2.36f
    // becomes 23.6, rounds up to 24 and gives "2.4". 3f gives "3.0".
    val precision = Math.max(1, 0)
    val factor = Math.pow(10.0, precision.toDouble()).toFloat()
    val scaled = this * factor
    val truncated = scaled.toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    return if (precision > 0) rounded.toString() else rounded.toInt().toString()
}

fun appendWithPlus(value: String, builder: StringBuilder) {
    // A '+' goes in only when something is already in the builder, so "a" then "b" builds "a+b"
    // with no leading plus.
    if (builder.length > 0) {
        builder.append('+')
    }
    builder.append(value)
}

fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
    // A null bundle writes nothing, not even the header, so its field id is simply absent from the
    // parcel. writeBinder, writeParcelable, writeString and both collection writers follow the
    // same rule.
    if (bundle == null) {
        return
    }
    // The header must be opened before the payload and closed after it, so finishObjectHeader can
    // back-fill the exact byte length.
    val start = beginObjectHeader(parcel, id)
    parcel.writeBundle(bundle)
    finishObjectHeader(parcel, start)
}

fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
    if (binder == null) {
        return
    }
    val start = beginObjectHeader(parcel, id)
    parcel.writeStrongBinder(binder)
    finishObjectHeader(parcel, start)
}

fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
    if (parcelable == null) {
        return
    }
    val start = beginObjectHeader(parcel, id)
    parcelable.writeToParcel(parcel, flags)
    finishObjectHeader(parcel, start)
}

fun writeString(parcel: Parcel, id: Int, value: String?) {
    if (value == null) {
        return
    }
    val start = beginObjectHeader(parcel, id)
    parcel.writeString(value)
    finishObjectHeader(parcel, start)
}

fun writeParcelableArray(parcel: Parcel, id: Int, parcelables: Array<Parcelable?>?, flags: Int) {
    if (parcelables == null) {
        return
    }
    val start = beginObjectHeader(parcel, id)
    val length = parcelables.size
    // Layout: element count, then for each element either a single 0 for null or a length slot
    // followed by that many payload bytes. For example, [A, null], where A writes 24 bytes, gives
    // 2, 24, A's bytes, 0.
    parcel.writeInt(length)
    for (index in 0 until length) {
        val parcelable = parcelables[index]
        if (parcelable == null) {
            parcel.writeInt(0)
        } else {
            // Length-prefixed entry: the size slot is written after the payload.
            val sizePosition = parcel.dataPosition()
            parcel.writeInt(1)
            val payloadStart = parcel.dataPosition()
            parcelable.writeToParcel(parcel, flags)
            val payloadEnd = parcel.dataPosition()
            // The cursor jumps back to the reserved slot, overwrites the placeholder 1 with the
            // byte count, then returns to payloadEnd so later writes append after this entry.
            parcel.setDataPosition(sizePosition)
            parcel.writeInt(payloadEnd - payloadStart)
            parcel.setDataPosition(payloadEnd)
        }
    }
    finishObjectHeader(parcel, start)
}

fun writeParcelableList(parcel: Parcel, id: Int, list: List<*>?) {
    if (list == null) {
        return
    }
    val start = beginObjectHeader(parcel, id)
    val size = list.size
    parcel.writeInt(size)
    for (index in 0 until size) {
        // Each element is cast to Parcelable?, so a non-null element of another type throws
        // ClassCastException after the header and count are already written. Elements here are
        // always written with flags 0, unlike the array writer.
        val parcelable = list[index] as Parcelable?
        if (parcelable == null) {
            parcel.writeInt(0)
        } else {
            val sizePosition = parcel.dataPosition()
            parcel.writeInt(1)
            val payloadStart = parcel.dataPosition()
            parcelable.writeToParcel(parcel, 0)
            val payloadEnd = parcel.dataPosition()
            parcel.setDataPosition(sizePosition)
            parcel.writeInt(payloadEnd - payloadStart)
            parcel.setDataPosition(payloadEnd)
        }
    }
    finishObjectHeader(parcel, start)
}

// Converts a YUV_420_888 image to NV21 and encodes it as JPEG with EXIF data.
@Throws(ImageUtil.CodecFailedException::class)
fun E_2.compressImageToJpeg(crop: Rect?, quality: Int, rotationDegrees: Int): ByteArray {
    // Only format 35 is accepted, matching the YUV_420_888 input named above. Any other format
    // throws before any buffer is read, and the message includes the format received.
    if (Z() != 35) {
        val message = "Incorrect image format of the input image proxy: " + Z()
        throw IllegalArgumentException(message)
    }
    val yPlane = i()[0]
    val uPlane = i()[1]
    val vPlane = i()[2]
    val yBuffer = yPlane.l()
    val uBuffer = uPlane.l()
    val vBuffer = vPlane.l()
    (yBuffer as Buffer).rewind()
    (uBuffer as Buffer).rewind()
    (vBuffer as Buffer).rewind()
    val ySize = yBuffer.remaining()
    val width = b()
    // Holds the whole luma buffer plus width × height / 2 bytes for interleaved chroma. For 640 ×
    // 480 with tightly packed rows that is 307200 + 153600 bytes. Row padding in the Y plane makes
    // ySize, and so the array, larger.
    val nv21 = ByteArray(a() * width / 2 + ySize)
    var offset = 0
    var row = 0
    // Copies b() bytes per row, then jumps to the next row start using the row stride q(), clamped
    // to ySize. With width 640 and stride 704, row 0 ends at 640 and the position jumps to 704.
    // The clamp keeps the final jump inside the buffer.
    while (row < a()) {
        yBuffer.get(nv21, offset, b())
        offset += b()
        val rowStart = yBuffer.position() - b()
        (yBuffer as Buffer).position(Math.min(ySize, yPlane.q() + rowStart))
        row++
    }
    // Chroma is subsampled by two in each direction: 640 × 480 gives 240 rows of 320 V/U pairs.
    val chromaHeight = a() / 2
    val chromaWidth = b() / 2
    val vRowStride = vPlane.q()
    val uRowStride = uPlane.q()
    val vPixelStride = vPlane.p()
    val uPixelStride = uPlane.p()
    // Row scratch buffers are one stride long. Each get is capped by remaining() because the last
    // chroma row can be shorter than a full stride.
    val vRow = ByteArray(vRowStride)
    val uRow = ByteArray(uRowStride)
    for (chromaRow in 0 until chromaHeight) {
        vBuffer.get(vRow, 0, Math.min(vRowStride, vBuffer.remaining()))
        uBuffer.get(uRow, 0, Math.min(uRowStride, uBuffer.remaining()))
        var vIndex = 0
        var uIndex = 0
        // Writes V then U for each pair and steps each source index by its plane's pixel stride.
        // With pixel stride 2, bytes 0, 2, 4 and so on are taken, skipping the interleaved partner
        // bytes.
        for (column in 0 until chromaWidth) {
            val next = offset + 1
            nv21[offset] = vRow[vIndex]
            offset += 2
            nv21[next] = uRow[uIndex]
            vIndex += vPixelStride
            uIndex += uPixelStride
        }
    }
    val imageWidth = b()
    val imageHeight = a()
    // Format 17 is passed with the interleaved buffer. Null strides let YuvImage derive row
    // strides from the width, which matches the tightly packed copy above.
    val image = YuvImage(nv21, 17, imageWidth, imageHeight, null)
    val stream = ByteArrayOutputStream()
    F.m_2.X
    F.l.c
    F.k.c
    val order = ByteOrder.BIG_ENDIAN
    // Builds the EXIF set in big-endian order and fills it in this sequence: fixed base tags,
    // device make and model, anything n() contributes, then the rotation, then the image size from
    // b() and a().
    val exif = F.k(order)
    val orientation = 1.toString()
    val attributes = exif.a
    exif.c("Orientation", attributes, orientation)
    exif.c("XResolution", attributes, "72/1")
    exif.c("YResolution", attributes, "72/1")
    exif.c("ResolutionUnit", attributes, 2.toString())
    exif.c("YCbCrPositioning", attributes, 1.toString())
    exif.c("Make", attributes, Build.MANUFACTURER)
    exif.c("Model", attributes, Build.MODEL)
    if (n() != null) {
        n().c(exif)
    }
    exif.d(rotationDegrees)
    exif.c("ImageWidth", attributes, b().toString())
    exif.c("ImageLength", attributes, a().toString())
    // ifds[1] and ifds[2] get their fixed default tags only when those directories already hold
    // entries; empty directories stay empty.
    val ifds = Collections.list(F.j_2(exif))
    if (!(ifds[1] as Map<*, *>).isEmpty()) {
        exif.b("ExposureProgram", 0.toString(), ifds)
        exif.b("ExifVersion", "0230", ifds)
        exif.b("ComponentsConfiguration", "1,2,3,0", ifds)
        exif.b("MeteringMode", 0.toString(), ifds)
        exif.b("LightSource", 0.toString(), ifds)
        exif.b("FlashpixVersion", "0100", ifds)
        exif.b("FocalPlaneResolutionUnit", 2.toString(), ifds)
        exif.b("FileSource", 3.toString(), ifds)
        exif.b("SceneType", 1.toString(), ifds)
        exif.b("CustomRendered", 0.toString(), ifds)
        exif.b("SceneCaptureType", 0.toString(), ifds)
        exif.b("Contrast", 0.toString(), ifds)
        exif.b("Saturation", 0.toString(), ifds)
        exif.b("Sharpness", 0.toString(), ifds)
    }
    if (!(ifds[2] as Map<*, *>).isEmpty()) {
        exif.b("GPSVersionID", "2300", ifds)
        exif.b("GPSSpeedRef", "K", ifds)
        exif.b("GPSTrackRef", "T", ifds)
        exif.b("GPSImgDirectionRef", "T", ifds)
        exif.b("GPSDestBearingRef", "T", ifds)
        exif.b("GPSDestDistanceRef", "K", ifds)
    }
    val byteOrder = exif.b
    // exifData is built from the final byte order and directories, and output wraps stream with
    // it. compressToJpeg writes through output, so the returned bytes come from stream.
    val exifData = F.l(byteOrder, ifds)
    val output = F.m_2(stream, exifData)
    val cropRect: Rect
    // A null crop means the full frame, Rect(0, 0, b(), a()); a given crop is used unchanged.
    if (crop == null) {
        val cropWidth = b()
        val cropHeight = a()
        cropRect = Rect(0, 0, cropWidth, cropHeight)
    } else {
        cropRect = crop
    }
    // When encoding fails the exception is thrown and no partial byte array is returned.
    if (!image.compressToJpeg(cropRect, quality, output)) {
        throw ImageUtil.CodecFailedException("YuvImage failed to encode jpeg.")
    }
    return stream.toByteArray()
}

// Writes the field header with a placeholder length and returns the payload start.
fun beginObjectHeader(parcel: Parcel, id: Int): Int {
    // The id goes in the low 16 bits and all upper bits are set, followed by a 0 placeholder for
    // the length. For id 5 that writes 0xffff0005 then 0. The returned position is where the
    // payload starts, just after both ints.
    parcel.writeInt(id or 0xffff0000.toInt())
    parcel.writeInt(0)
    return parcel.dataPosition()
}

// Fills in the payload length reserved by beginObjectHeader.
fun finishObjectHeader(parcel: Parcel, start: Int) {
    // The length slot sits four bytes before start. For example, with start 108 and end 128, 20 is
    // written at 104 and the cursor goes back to 128.
    val end = parcel.dataPosition()
    parcel.setDataPosition(start - 4)
    parcel.writeInt(end - start)
    parcel.setDataPosition(end)
}

/**
 * Unlike beginObjectHeader, the size is packed into the upper 16 bits of the same int and no
 * separate length follows. id 3 with size 4 writes 0x00040003.
 */
fun writeHeaderWithValue(parcel: Parcel, id: Int, size: Int) {
    parcel.writeInt(id or (size shl 16))
}

fun WatchImageSection(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(975512400)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The modifier slot is bits 1-3 (mask 0xe), set to 4 or 2 from composer.g when changed left it
    // at 0. Mask 0xb keeps bit 0 and the slot's 2 and 8 bits, so a match with 2 is the only case
    // that goes to composer.skipToGroupEnd().
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Draws a surface through F.p_2.k using the image shape, the surface colour and P.e_2.a(1,
        // outline colour), with WatchImageSingletons.content inside. Only the modifier slot (dirty
        // and 0xe) is forwarded, with fixed bits 0xc00000 added.
        val shape = (composer.consume(LocalAppShapes) as AppShapes).imageShape
        val colorsLocal = LocalAppColors
        F.p_2.k(
            modifier, shape, (composer.consume(colorsLocal) as AppColors).surface(), 0L, 0.0f, 0L,
            P.e_2.a(1, (composer.consume(colorsLocal) as AppColors).outline()), WatchImageSingletons.content, composer,
            (dirty and 0xe) or 0xc00000, 56
        )
    }
    // When endRestartGroup returns a scope, the restart lambda is registered with the original
    // changed value so the composer can run this function again with the same modifier.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(WatchImageRestartLambda(changed, 19, modifier))
    }
}

fun OnboardingSkipSection(viewModel: OnboardingSkipViewModel, onSkipClick: SkipClickLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(-653956794)
    // There is no dirty check, so the body runs on every composition. The value from g7.e_2.j and
    // both arguments reach the screen only through the OnboardingSkipContent lambda placed in the
    // scaffold.
    val state = g7.e_2.j(viewModel.state, composer)
    Ac.m_2.Scaffold(
        null, null, null, null, null, 0L, 0L, null,
        x0.f_2.composableLambda(composer, 1729029739, OnboardingSkipContent(viewModel, onSkipClick, state, 15)), composer, 100663296, 255
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OnboardingSkipRestartLambda(changed, 27, viewModel, onSkipClick))
    }
}

fun ContentSection(viewModel: CollectionFormViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(1390088692)
    // Same shape as OnboardingSkipSection: no skip check, and the view model is reachable only
    // from the CollectionFormScreenContent lambda under a fixed key.
    Ac.m_2.Scaffold(
        null, null, null, null, null, 0L, 0L, null,
        x0.f_2.composableLambda(composer, -1281177255, CollectionFormScreenContent(viewModel, 19)), composer, 100663296, 255
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentSectionRestartLambda(changed, 29, viewModel))
    }
}

fun CheckoutFormLayout(
    content: CollectionItemContent,
    formState: FormState,
    onFormUpdate: Function1<Any?, Unit>,
    onFormSubmit: Function0<Unit>,
    onWatchInfoClick: Function0<Unit>,
    onEstimatedValueInfoClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    // Each of the six parameters has a 3-bit slot, from bits 1–3 for content up to bits 16–18 for
    // onEstimatedValueInfoClick. A slot gets 4 when the composer reports a change and 2 when it
    // does not, unless the caller already set it.
    composer.startRestartGroup(-2045767063)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.g(content)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(formState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFormUpdate)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFormSubmit)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onWatchInfoClick)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEstimatedValueInfoClick)) 131072 else 65536)
    }
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, so the body is skipped only when all six slots
    // read "unchanged" and bit 0 is clear.
    if ((0x5b6db and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Takes the single-column layout when o0.c_2.a reports the window size class field equal
        // to 0, and the two-box row layout otherwise.
        val isCompact = o0.c_2.a((composer.consume(LocalWindowSizeClass) as WindowSizeClass).a, 0)
        val modifierCompanion = Modifier
        val applier = composer.applier
        if (isCompact) {
            composer.startReplaceableGroup(-1230487078)
            // Both branches build their outer modifier from the same chain: a_2.m0 with
            // a_2.k0(composer), then d_2.c.
            val columnModifier = android.support.v4.media.session.a_2.m0(
                modifierCompanion, android.support.v4.media.session.a_2.k0(composer)
            ).t(androidx.compose.foundation.layout.d_2.c)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val columnContent = a0_2.materializerOf(columnModifier)
            // Every node emission checks the applier type first. A wrong applier goes to
            // invalidApplier and then an explicit throw, before any node is started.
            if (applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(columnPolicy, W0.i_2.SetMeasurePolicy, composer)
            p0.p_2.set(columnLocals, W0.i_2.SetResolvedCompositionLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            // The composite key hash is written only on insert or when the remembered value
            // differs, which avoids rewriting it on every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                W_2.s(columnHash, composer, columnHash, setKeyHash)
            }
            W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // In the compact layout the watch image is fixed at height 260 above the form.
            C.c_2.n(
                Ac.m_2.d0(content.item.watch.image), androidx.compose.foundation.layout.d_2.height(modifierCompanion, 260),
                composer, 56, 0
            )
            // Copies all six dirty slots through unchanged, since FormContent takes the same
            // parameters in the same order, and ORs fixed bits, including
            // NormeVioAddItemFormRequest.$stable shifted into slot 1, into the first two slots.
            FormContent(
                content, formState, onFormUpdate, onFormSubmit, onWatchInfoClick, onEstimatedValueInfoClick, composer,
                (dirty and 0xe) or 8 or ((8 or NormeVioAddItemFormRequest.`$stable`) shl 3) or (dirty and 0x70)
                    or (dirty and 0x380) or (dirty and 0x1c00) or (0xe000 and dirty) or (dirty and 0x70000)
            )
            W_2.x(composer, false, true, false, false)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1229729903)
            val rowModifier = android.support.v4.media.session.a_2.m0(
                modifierCompanion, android.support.v4.media.session.a_2.k0(composer)
            ).t(androidx.compose.foundation.layout.d_2.c)
            val arrangement = Arrangement.Center
            composer.startReplaceableGroup(693286680)
            val rowPolicy = k0_2.rowMeasurePolicy(arrangement, Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val rowContent = a0_2.materializerOf(rowModifier)
            val validApplier = applier is Applier<*>
            if (!validApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = W0.i_2.SetMeasurePolicy
            p0.p_2.set(rowPolicy, setMeasurePolicy, composer)
            val setLocals = W0.i_2.SetResolvedCompositionLocals
            p0.p_2.set(rowLocals, setLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                W_2.s(rowHash, composer, rowHash, setKeyHash)
            }
            W_2.t(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val rowScope = m0_2.RowScopeInstance
            // Both boxes get weight 1 with fill true, so the image and the form each take half of
            // the row's width.
            val imageBoxModifier = rowScope.a(modifierCompanion, 1.0f, true)
            composer.startReplaceableGroup(733328855)
            val topStart = Alignment.TopStart
            val imageBoxPolicy = c0.s_2.rememberBoxMeasurePolicy(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val imageBoxHash = composer.compoundKeyHash
            val imageBoxLocals = composer.currentCompositionLocalMap
            val imageBoxContent = a0_2.materializerOf(imageBoxModifier)
            if (!validApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(imageBoxPolicy, setMeasurePolicy, composer)
            p0.p_2.set(imageBoxLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != imageBoxHash) {
                W_2.s(imageBoxHash, composer, imageBoxHash, setKeyHash)
            }
            W_2.t(0, imageBoxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            C.c_2.n(Ac.m_2.d0(content.item.watch.image), null, composer, 8, 2)
            W_2.x(composer, false, true, false, false)
            val formBoxModifier = rowScope.a(modifierCompanion, 1.0f, true)
            composer.startReplaceableGroup(733328855)
            val formBoxPolicy = c0.s_2.rememberBoxMeasurePolicy(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val formBoxHash = composer.compoundKeyHash
            val formBoxLocals = composer.currentCompositionLocalMap
            val formBoxContent = a0_2.materializerOf(formBoxModifier)
            if (!validApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(formBoxPolicy, setMeasurePolicy, composer)
            p0.p_2.set(formBoxLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != formBoxHash) {
                W_2.s(formBoxHash, composer, formBoxHash, setKeyHash)
            }
            W_2.t(0, formBoxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            FormContent(
                content, formState, onFormUpdate, onFormSubmit, onWatchInfoClick, onEstimatedValueInfoClick, composer,
                (dirty and 0xe) or 8 or ((8 or NormeVioAddItemFormRequest.`$stable`) shl 3) or (dirty and 0x70)
                    or (dirty and 0x380) or (dirty and 0x1c00) or (0xe000 and dirty) or (dirty and 0x70000)
            )
            // The first W_2.x closes the form box and the second closes the row, mirroring the two
            // node starts above.
            W_2.x(composer, false, true, false, false)
            W_2.x(composer, false, true, false, false)
            composer.endReplaceableGroup()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CheckoutFormRestartLambda(
            content, formState, onFormUpdate, onFormSubmit, onWatchInfoClick, onEstimatedValueInfoClick, changed, 0
        ))
    }
}

fun AddressSection(title: String, address: Address, onChangeClick: Function0<Unit>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1446656116)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.g(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(address)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onChangeClick)) 256 else 128)
    }
    // 146 is 2 + 16 + 128: title, address and onChangeClick all read "unchanged".
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-483455358)
        val modifierCompanion = Modifier
        val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val nodeFactory = W0.i_2.Constructor
        val columnContent = a0_2.materializerOf(modifierCompanion)
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = W0.i_2.SetMeasurePolicy
        p0.p_2.set(columnPolicy, setMeasurePolicy, composer)
        val setLocals = W0.i_2.SetResolvedCompositionLocals
        p0.p_2.set(columnLocals, setLocals, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            W_2.s(columnHash, composer, columnHash, setKeyHash)
        }
        W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        val fullWidth = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f)
        val dimensLocal = LocalDimens
        // The header row uses the full width, with spacingMedium on top and spacingSmall below.
        val headerModifier = androidx.compose.foundation.layout.a_2.padding(
            fullWidth, 0.0f, (composer.consume(dimensLocal) as Dimens).spacingMedium, 0.0f,
            (composer.consume(dimensLocal) as Dimens).spacingSmall, 5
        )
        val centerVertically = Alignment.CenterVertically
        composer.startReplaceableGroup(693286680)
        val rowPolicy = k0_2.rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowContent = a0_2.materializerOf(headerModifier)
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        p0.p_2.set(rowPolicy, setMeasurePolicy, composer)
        p0.p_2.set(rowLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            W_2.s(rowHash, composer, rowHash, setKeyHash)
        }
        W_2.t(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        if (!(1.0f > 0.0)) {
            val message = m0.h_2.g("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // The title gets weight 1 so it takes the space the icon button leaves. Its slot (dirty
        // and 0xe) is forwarded.
        android.support.v4.media.session.a_2.q(
            title, LayoutWeightElement(kotlin.ranges.f_2.c(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, null, null,
            0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(LocalAppTypography) as AppTypography).title, composer,
            dirty and 0xe, 0, 65532
        )
        // (dirty shr 6) and 0xe moves onChangeClick's slot, bits 7–9, down to slot 0, where
        // AppIconButton takes its click handler.
        AppIconButton(
            onChangeClick, null, false, null, null, NavigationSingletons.closeIconContent, composer,
            ((dirty shr 6) and 0xe) or 0x30000, 30
        )
        W_2.x(composer, false, true, false, false)
        // Names for which kotlin.text.y_2.C holds are dropped and the rest are joined with a
        // space, so "Ada" and "Lovelace" give "Ada Lovelace". If the joined text itself satisfies
        // y_2.C, fullName is null and LabeledText shows the first- and last-name labels instead.
        val names = zb.u_2.t(arrayOf(address.firstName, address.lastName))
        val presentNames = ArrayList<Any?>()
        for (name in names) {
            if (!kotlin.text.y_2.C(name as String)) {
                presentNames.add(name)
            }
        }
        val joinedNames = app.ui.base.H_2.Q(presentNames, " ", null, null, null, 62)
        val fullName = if (kotlin.text.y_2.C(joinedNames)) null else joinedNames
        val translationsLocal = LocalTranslations
        val firstNameLabel = (composer.consume(translationsLocal) as Translations).translate("checkout.field.firstName")
        val lastNameLabel = (composer.consume(translationsLocal) as Translations).translate("checkout.field.lastName")
        LabeledText(
            fullName, W_2.i(firstNameLabel, " ", lastNameLabel),
            (composer.consume(LocalAppTypography) as AppTypography).label, composer, 0, 0
        )
        val streetLabel = (composer.consume(translationsLocal) as Translations).translate("checkout.field.street")
        LabeledText(address.street, streetLabel, null, composer, 0, 4)
        // Addition and region are drawn only when non-null and y_2.C is false. Each check sits
        // inside its own replaceable group, so the composer keeps later slots aligned whether or
        // not the line appears.
        var addition = address.addition
        if (addition == null || kotlin.text.y_2.C(addition)) {
            addition = null
        }
        composer.startReplaceableGroup(-2124450962)
        if (addition != null) {
            android.support.v4.media.session.a_2.q(
                addition, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070
            )
        }
        composer.endReplaceableGroup()
        // An empty zip/city list becomes null, and LabeledText then shows the "zip, city" label
        // pair in place of a value.
        var zipAndCity: List<*>? = zb.u_2.t(arrayOf(address.zip, address.city))
        if (zipAndCity!!.isEmpty()) {
            zipAndCity = null
        }
        val joinedZipAndCity = if (zipAndCity != null) app.ui.base.H_2.Q(zipAndCity, " ", null, null, null, 62) else null
        val zipLabel = (composer.consume(translationsLocal) as Translations).translate("checkout.field.zip")
        val cityLabel = (composer.consume(translationsLocal) as Translations).translate("checkout.field.city")
        LabeledText(joinedZipAndCity, W_2.i(zipLabel, ", ", cityLabel), null, composer, 0, 4)
        var region = address.region
        if (region == null || kotlin.text.y_2.C(region)) {
            region = null
        }
        composer.startReplaceableGroup(-2124437426)
        if (region != null) {
            android.support.v4.media.session.a_2.q(
                region, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070
            )
        }
        composer.endReplaceableGroup()
        val countryLabel = (composer.consume(translationsLocal) as Translations).translate("checkout.field.country")
        LabeledText(address.country, countryLabel, null, composer, 0, 4)
        W_2.x(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AddressSectionRestartLambda(title, address, onChangeClick, changed, 20))
    }
}

fun BillingAndDeliveryAddresses(
    content: CheckoutContent,
    modifier: Modifier?,
    onChangeBillingAddressClick: Function0<Unit>,
    onChangeDeliveryAddressClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-212639727)
    // 0x30 marks the modifier slot up front, so the skip test below treats that slot as unchanged
    // without asking the composer.
    var dirty = (if ((changed and 0xe) == 0) (if (composer.g(content)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onChangeBillingAddressClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onChangeDeliveryAddressClick)) 2048 else 1024)
    }
    val modifierOut: Modifier?
    if ((dirty and 0x16db) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        modifierOut = modifier
    } else {
        val modifierCompanion = Modifier
        val fullWidth = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f)
        val dimensLocal = LocalDimens
        // Horizontal padding is spacingLarge and bottom padding is spacingXLarge, on a full-width
        // column.
        val columnModifier = androidx.compose.foundation.layout.a_2.padding(
            androidx.compose.foundation.layout.a_2.padding(fullWidth, (composer.consume(dimensLocal) as Dimens).spacingLarge, 0.0f, 2),
            0.0f, 0.0f, 0.0f, (composer.consume(dimensLocal) as Dimens).spacingXLarge, 7
        )
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val nodeFactory = W0.i_2.Constructor
        val columnContent = a0_2.materializerOf(columnModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        p0.p_2.set(columnPolicy, W0.i_2.SetMeasurePolicy, composer)
        p0.p_2.set(columnLocals, W0.i_2.SetResolvedCompositionLocals, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            W_2.s(columnHash, composer, columnHash, setKeyHash)
        }
        W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        val translationsLocal = LocalTranslations
        val billingTitle = (composer.consume(translationsLocal) as Translations).translate("user.data.headline.billing-address")
        val contact = content.data.order.contact
        val localeLocal = LocalLocale
        // The billing section is always shown. (dirty and 0x380) lines up directly, because the
        // billing handler and AddressSection's onChangeClick both use slot 2.
        AddressSection(
            billingTitle, billingAddress(contact, composer.consume(localeLocal) as Locale), onChangeBillingAddressClick,
            composer, dirty and 0x380
        )
        val delivery = deliveryAddress(content.data.order.contact, composer.consume(localeLocal) as Locale)
        composer.startReplaceableGroup(682570311)
        // The delivery section appears only when deliveryAddress returns an address. (dirty shr 3)
        // and 0x380 moves the delivery handler from slot 3 down to slot 2.
        if (delivery != null) {
            AddressSection(
                (composer.consume(translationsLocal) as Translations).translate("user.data.headline.delivery-address"),
                delivery, onChangeDeliveryAddressClick, composer, (dirty shr 3) and 0x380
            )
        }
        W_2.x(composer, false, false, true, false)
        composer.endReplaceableGroup()
        // The restart lambda gets this Modifier as its modifier argument, so a re-run sees the
        // modifier this branch used.
        modifierOut = modifierCompanion
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AddressesRestartLambda(
            content, modifierOut, onChangeBillingAddressClick, onChangeDeliveryAddressClick, changed, 19
        ))
    }
}

fun LabeledText(value: String?, placeholder: String?, style: TextStyle?, composer: Composer, changed: Int, defaultFlags: Int) {
    var shownValue = value
    composer.startRestartGroup(320580469)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.g(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val label = placeholder
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(placeholder)) 32 else 16)
    }
    var textStyle: TextStyle?
    if ((changed and 0x380) == 0) {
        val styleFlag: Int
        // Bit 4 in defaultFlags means the caller left style at its default. The style slot is then
        // marked 128 without asking the composer, and LocalBodyStyle is read below.
        if ((defaultFlags and 4) == 0) {
            textStyle = style
            if (composer.g(style)) {
                styleFlag = 256
            } else {
                styleFlag = 128
            }
        } else {
            textStyle = style
            styleFlag = 128
        }
        dirty = dirty or styleFlag
    } else {
        textStyle = style
    }
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // Bit 0 of changed with valid defaults means the defaults were already resolved earlier,
        // so that block is skipped. The style slot is still cleared when the default applies.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaultFlags and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else if ((defaultFlags and 4) != 0) {
            // Resolving the default style clears bits 7–9, so the style is not reported downstream
            // as a caller-changed value.
            textStyle = composer.consume(LocalBodyStyle) as TextStyle
            dirty = dirty and 0x380.inv()
        }
        composer.endDefaults()
        // A null value, or one for which kotlin.text.y_2.C holds, falls back to the placeholder,
        // drawn in textSecondary instead of androidx.compose.ui.graphics.Color.g.
        if (value == null || kotlin.text.y_2.C(value)) {
            shownValue = null
        }
        val text = if (shownValue == null) label else shownValue
        composer.startReplaceableGroup(-1050673152)
        val color = if (value != null && !kotlin.text.y_2.C(value)) androidx.compose.ui.graphics.Color.g
        else (composer.consume(LocalAppColors) as AppColors).textSecondary()
        composer.endReplaceableGroup()
        // (dirty shl 12) and 0x380000 moves the style slot from bits 7–9 to bits 19–21, where the
        // text call takes its style argument.
        android.support.v4.media.session.a_2.q(
            text, null, color, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, textStyle, composer, 0,
            (dirty shl 12) and 0x380000, 65530
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabeledTextRestartLambda(value, placeholder, textStyle, changed, defaultFlags, 6))
    }
}

fun ContentImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier?,
    size: Float,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
) {
    var imageSize = size
    composer.startRestartGroup(1345379801)
    var semanticsModifier: Modifier = Modifier
    val outerModifier: Modifier?
    if ((defaultFlags and 4) != 0) {
        outerModifier = semanticsModifier
    } else {
        outerModifier = modifier
    }
    if ((defaultFlags and 8) != 0) {
        composer.startReplaceableGroup(1296143999)
        imageSize = (composer.consume(LocalDimens) as Dimens).iconSize
        composer.endReplaceableGroup()
    }
    composer.startReplaceableGroup(-1714219847)
    if (contentDescription != null) {
        composer.startReplaceableGroup(-1714217992)
        // The semantics lambda is rebuilt when the description slot is 32 (known changed), or when
        // the slot is 0 (unknown) and composer.g reports a change. For a slot of 0, (0 xor 0x30) =
        // 48 > 32 leads to asking the composer. For 16, 16 xor 0x30 = 32, so the composer is not
        // asked.
        val invalid = (((changed and 0x70) xor 0x30) > 32 && composer.g(contentDescription)) || (changed and 0x30) == 32
        var semantics = composer.rememberedValue()
        if (invalid || semantics == Composer.Empty) {
            semantics = ContentDescriptionSemantics(contentDescription, 2)
            composer.updateRememberedValue(semantics)
        }
        val properties = semantics as Function1<Any?, Unit>
        composer.endReplaceableGroup()
        // Without a description no semantics are added; semanticsModifier stays as the bare
        // Modifier.
        semanticsModifier = c1.k.a(semanticsModifier, false, properties)
    }
    composer.endReplaceableGroup()
    val sizeModifier = ImageSizeModifierFactory(imageSize, painter, 1)
    // The chain runs: outer modifier, size factory through composed, painter drawing, then
    // semantics. The size is set before the painter draws.
    c0.s_2.a(
        androidx.compose.ui.draw.a_2.d(
            f9.p_2.composed(outerModifier, NoInspectorInfo, sizeModifier), painter, null, U0.i_2.b, 0.0f, null, 54
        ).t(semanticsModifier),
        composer, 0
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentImageRestartLambda(painter, contentDescription, outerModifier, imageSize, changed, defaultFlags))
    }
}

fun SelectMenuScope.GroupedSelect(
    selected: Any?,
    onSelect: Function1<Any?, Unit>,
    groups: List<*>,
    groupHeader: Mb.o_2?,
    itemKey: Function1<Any?, Any?>,
    itemLabel: Function3<Any?, Any?, Any?, Any?>,
    itemTrailing: Function3<Any?, Any?, Any?, Any?>?,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
) {
    composer.startRestartGroup(-1742585384)
    val header: Mb.o_2?
    if ((defaultFlags and 8) != 0) {
        header = null
    } else {
        header = groupHeader
    }
    val trailing: Function3<Any?, Any?, Any?, Any?>?
    if ((defaultFlags and 0x40) != 0) {
        trailing = null
    } else {
        trailing = itemTrailing
    }
    // All items, keys, labels and the selection reach the menu only through GroupedSelectContent,
    // which also receives this SelectMenuScope.
    d0.k.a(
        null, null, null, false, null, null, null, false,
        GroupedSelectContent(groups, header, itemKey, selected, itemLabel, changed, trailing, onSelect, this),
        composer, 0, 255
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GroupedSelectRestartLambda(
            this, selected, onSelect, groups, header, itemKey, itemLabel, trailing, changed, defaultFlags
        ))
    }
}

fun SwipeToDismissItem(
    archived: Boolean,
    read: Boolean,
    onArchived: NotificationActionLambda,
    onRead: NotificationActionLambda,
    modifier: Modifier?,
    dismissContent: x0.a_2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1370585813)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(archived)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(read)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onArchived)) 256 else 128)
    }
    val dirty2 = (if ((changed and 0x1c00) == 0) dirty or (if (composer.changedInstance(onRead)) 2048 else 1024) else dirty) or 0x6000
    val dirty3 = if ((0x70000 and changed) == 0) dirty2 or (if (composer.changedInstance(dismissContent)) 131072 else 65536) else dirty2
    val modifierOut: Modifier?
    if ((0x5b6db and dirty3) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
        modifierOut = modifier
    } else {
        val modifierCompanion = Modifier
        composer.startReplaceableGroup(-835705497)
        val density = composer.consume(LocalDensity) as Density
        // The positional threshold lambda is rebuilt only when the density object changes, so it
        // keeps converting with the current density.
        composer.startReplaceableGroup(1551727416)
        val densityChanged = composer.g(density)
        var threshold = composer.rememberedValue()
        val empty = Composer.Empty
        if (densityChanged || threshold == empty) {
            threshold = SwipeThresholdLambda(density, 0)
            composer.updateRememberedValue(threshold)
        }
        val positionalThreshold = threshold as Function1<Any?, Any?>
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val swipeState = rememberSwipeState(positionalThreshold, composer, 11)
        val targetValue = swipeState.targetValue()
        composer.startReplaceableGroup(83275972)
        // The dismiss effect is rebuilt when archived, read, onArchived or onRead report a change
        // (slot values 4, 32, 256 and 2048), or when the swipe state object changes.
        val invalid = ((dirty3 and 0xe) == 4) or (composer.g(swipeState) or ((dirty3 and 0x380) == 256)) or
            ((dirty3 and 0x1c00) == 2048) or ((dirty3 and 0x70) == 32)
        var effect = composer.rememberedValue()
        if (invalid || effect == empty) {
            val dismissEffect = SwipeDismissEffect(swipeState, onArchived, archived, onRead, read, null)
            composer.updateRememberedValue(dismissEffect)
            effect = dismissEffect
        }
        val effectBlock = effect as Function2<Any?, Any?, Any?>
        composer.endReplaceableGroup()
        // Keyed on targetValue, the effect starts again each time the swipe settles toward a
        // different target.
        p0.p_2.LaunchedEffect(targetValue, effectBlock, composer)
        SwipeFeedback(swipeState, composer, 0)
        // (dirty3 shr 9) and 0x380 moves dismissContent from bits 16–18 into slot 2, and (dirty3
        // shr 3) and 0x1c00 moves the modifier slot into slot 3, matching SwipeToDismiss's
        // parameter order.
        SwipeToDismiss(
            swipeState, x0.f_2.composableLambda(composer, 458609573, SwipeBackground(swipeState, archived, read)), dismissContent,
            modifierCompanion, null, composer, ((dirty3 shr 9) and 0x380) or 0x30 or ((dirty3 shr 3) and 0x1c00), 16
        )
        modifierOut = modifierCompanion
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SwipeToDismissRestartLambda(archived, read, onArchived, onRead, modifierOut, dismissContent, changed))
    }
}

fun ActionTextButton(
    selected: Boolean,
    onClick: YoutubeClickListener,
    text: String,
    modifier: Modifier?,
    emphasized: Boolean,
    enabled: Boolean,
    icon: Function2<Composer, Int, Unit>?,
    contentColor: Long,
    backgroundColor: Long,
    interactionSource: MutableInteractionSource?,
    composer: Composer,
    changed: Int
) {
    var isEnabled = enabled
    var color = contentColor
    composer.startRestartGroup(-1308749138)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(selected)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    var dirty2 = (if ((changed and 0x380) == 0) dirty or (if (composer.g(text)) 256 else 128) else dirty) or 0xc00
    if ((0xe000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changed(emphasized)) 16384 else 8192)
    }
    var dirty3 = 0x1b0000 or dirty2
    if ((changed and 0x1c00000) == 0) {
        dirty3 = 0x5b0000 or dirty2
    }
    val dirty4 = (if ((changed and 0xe000000) == 0) dirty3 or (if (composer.changed(backgroundColor)) 67108864 else 33554432)
    else dirty3) or 0x30000000
    val modifierOut: Modifier?
    val iconOut: Function2<Composer, Int, Unit>?
    val sourceOut: MutableInteractionSource?
    if ((0x5b6db6db and dirty4) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
        modifierOut = modifier
        iconOut = icon
        sourceOut = interactionSource
    } else {
        composer.startDefaults()
        val dirty5: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // 0xfe3fffff clears bits 22–24, the contentColor slot, in both branches.
            dirty5 = dirty4 and 0xfe3fffff.toInt()
            modifierOut = modifier
            iconOut = icon
            sourceOut = interactionSource
        } else {
            val modifierCompanion = Modifier
            color = (composer.consume(LocalButtonContentColor) as androidx.compose.ui.graphics.Color).a
            dirty5 = dirty4 and 0xfe3fffff.toInt()
            composer.startReplaceableGroup(-2054877016)
            val remembered = composer.rememberedValue()
            // The interaction source is created once through rememberInteractionSource and reused
            // on later compositions.
            sourceOut = (if (remembered == Composer.Empty) rememberInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceableGroup()
            isEnabled = true
            iconOut = null
            modifierOut = modifierCompanion
        }
        composer.endDefaults()
        val label = x0.f_2.composableLambda(composer, -1963919121, ButtonTextContent(text, emphasized, 2))
        val shifted = dirty5 shr 3
        // Slots are remapped to ActionButton's order: selected and onClick stay put, and the
        // modifier goes from slot 3 to 2. The enabled slot moves from bits 16–18 to 10–12, the
        // icon from 6 to 5, background from 8 to 7 and the interaction source from 9 to 8. 0x6000
        // marks the label slot.
        ActionButton(
            selected, onClick, modifierOut, isEnabled, label, iconOut, color, backgroundColor, sourceOut, composer,
            ((dirty5 shr 6) and 0x1c00) or ((dirty5 and 0xe) or 0x6000 or (dirty5 and 0x70) or (shifted and 0x380))
                or (0x70000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted),
            0
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionTextButtonRestartLambda(
            selected, onClick, text, modifierOut, emphasized, isEnabled, iconOut, color, backgroundColor, sourceOut,
            changed
        ))
    }
}

fun CloseHeader(onClose: Function0<Unit>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-749211619)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changedInstance(onClose)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // 0xb keeps bit 0 and the 2 and 8 bits of the onClose slot, so only a slot value of 2
    // (unchanged) allows skipping.
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifierCompanion = Modifier
        val dimensLocal = LocalDimens
        // A full-width box padded by spacingLarge, with its content aligned to Alignment.Center.
        val boxModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(
            androidx.compose.foundation.layout.a_2.padding(modifierCompanion, (composer.consume(dimensLocal) as Dimens).spacingLarge),
            1.0f
        )
        val topEnd = Alignment.Center
        composer.startReplaceableGroup(733328855)
        val boxPolicy = c0.s_2.rememberBoxMeasurePolicy(topEnd, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val nodeFactory = W0.i_2.Constructor
        val boxContent = a0_2.materializerOf(boxModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        p0.p_2.set(boxPolicy, W0.i_2.SetMeasurePolicy, composer)
        p0.p_2.set(boxLocals, W0.i_2.SetResolvedCompositionLocals, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            W_2.s(boxHash, composer, boxHash, setKeyHash)
        }
        W_2.t(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        val effectKey: Boolean = true
        composer.startReplaceableGroup(-1986391240)
        // The close effect block is rebuilt only when the onClose slot reads 4 (changed).
        val invalid = (dirty and 0xe) == 4
        var effect = composer.rememberedValue()
        if (invalid || effect == Composer.Empty) {
            effect = CloseEffect(onClose, null)
            composer.updateRememberedValue(effect)
        }
        val effectBlock = effect as Function2<Any?, Any?, Any?>
        composer.endReplaceableGroup()
        // The key is the constant true, so the block is launched when this box first enters the
        // composition and is not relaunched while the box stays.
        p0.p_2.LaunchedEffect(effectKey, effectBlock, composer)
        composer.startReplaceableGroup(-858580525)
        // One of two drawables is chosen depending on isDarkTheme, each in its own call keyed by a
        // distinct group number.
        val painter = if (isDarkTheme(composer)) W_2.c(composer, 1504971315, 2131231558, composer, false)
        else W_2.c(composer, 1504973450, 2131231557, composer, false)
        composer.endReplaceableGroup()
        val description = closeContentDescription(composer.consume(LocalTranslations) as Translations)
        composer.startReplaceableGroup(1296143999)
        val iconSize = (composer.consume(dimensLocal) as Dimens).iconSize
        composer.endReplaceableGroup()
        // defaultFlags 4 lets ContentImage use its default modifier, and the icon size is passed
        // explicitly.
        ContentImage(painter, description, null, iconSize, composer, 8, 4)
        W_2.x(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CloseRestartLambda(changed, 7, onClose))
    }
}

fun CloseBar(onClose: Function0<Unit>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1964623962)
    // The dirty value is computed inline. As in CloseHeader, skipping needs the onClose slot to
    // read 2.
    if ((((if ((changed and 0xe) == 0) (if (composer.changedInstance(onClose)) 4 else 2) or changed else changed) and 0xb) == 2)
        && composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        TopBar(
            androidx.compose.foundation.layout.a_2.padding(
                androidx.compose.foundation.layout.d_2.c, (composer.consume(LocalDimens) as Dimens).spacingLarge
            ),
            x0.f_2.composableLambda(composer, 597422148, CloseBarContent(2, onClose)), composer, 48
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CloseRestartLambda(changed, 5, onClose))
    }
}

fun BottomNavigation(viewModel: ChronoTabViewModel, onSelect: TabSelectListener, composer: Composer, changed: Int) {
    composer.startRestartGroup(2047795359)
    val navItems = p0.p_2.collectAsState(viewModel.navItems, composer)
    val currentDestination = p0.p_2.collectAsState(viewModel.currentDestination, composer)
    val badges = p0.p_2.collectAsState(viewModel.badges, composer)
    // The three collected values are cast to List, NavDestination and Map, so a flow that emits
    // another type throws here. (changed shl 6) and 0x1c00 moves onSelect's slot 1 into slot 3,
    // its position in BottomNavigationBar.
    BottomNavigationBar(
        navItems.value as List<*>, currentDestination.value as NavDestination, badges.value as Map<*, *>, onSelect,
        composer, ((changed shl 6) and 0x1c00) or 0x208
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BottomNavigationRestartLambda(changed, 11, viewModel, onSelect))
    }
}

fun RetailStoreSection(modifier: Modifier?, name: String?, languages: List<*>?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1475656502)
    // There is no dirty check, so the column and both rows are emitted on every composition.
    composer.startReplaceableGroup(-483455358)
    val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
    composer.startReplaceableGroup(-1323940314)
    val columnHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap
    val nodeFactory = W0.i_2.Constructor
    val columnContent = a0_2.materializerOf(modifier)
    val validApplier = composer.applier is Applier<*>
    if (!validApplier) {
        invalidApplier()
        throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    val setMeasurePolicy = W0.i_2.SetMeasurePolicy
    p0.p_2.set(columnPolicy, setMeasurePolicy, composer)
    val setLocals = W0.i_2.SetResolvedCompositionLocals
    p0.p_2.set(columnLocals, setLocals, composer)
    val setKeyHash = W0.i_2.SetCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != columnHash) {
        W_2.s(columnHash, composer, columnHash, setKeyHash)
    }
    W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
    val modifierCompanion = Modifier
    val dimensLocal = LocalDimens
    val headerModifier = androidx.compose.foundation.layout.a_2.padding(
        modifierCompanion, 0.0f, 0.0f, 0.0f, (composer.consume(dimensLocal) as Dimens).spacingLarge, 7
    )
    val centerVertically = Alignment.CenterVertically
    composer.startReplaceableGroup(693286680)
    val start = Arrangement.Start
    val headerPolicy = k0_2.rowMeasurePolicy(start, centerVertically, composer)
    composer.startReplaceableGroup(-1323940314)
    val headerHash = composer.compoundKeyHash
    val headerLocals = composer.currentCompositionLocalMap
    val headerContent = a0_2.materializerOf(headerModifier)
    if (!validApplier) {
        invalidApplier()
        throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    p0.p_2.set(headerPolicy, setMeasurePolicy, composer)
    p0.p_2.set(headerLocals, setLocals, composer)
    if (composer.inserting || composer.rememberedValue() != headerHash) {
        W_2.s(headerHash, composer, headerHash, setKeyHash)
    }
    W_2.t(0, headerContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
    val storeIconModifier = androidx.compose.foundation.layout.a_2.padding(
        modifierCompanion, 0.0f, 0.0f, (composer.consume(dimensLocal) as Dimens).spacingLarge, 0.0f, 11
    )
    F.p_2.e(storeIcon.value as ImageVector, null, storeIconModifier, 0L, 0.0f, composer, 48, 24)
    composer.startReplaceableGroup(1974634024)
    val title: String
    // A null name falls back to the translated "seller-details.retailStore" text.
    if (name == null) {
        title = (composer.consume(LocalTranslations) as Translations).translate("seller-details.retailStore")
    } else {
        title = name
    }
    composer.endReplaceableGroup()
    android.support.v4.media.session.a_2.q(
        title, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
    )
    W_2.x(composer, false, true, false, false)
    val languagesList: List<*>?
    if (languages != null && !languages.isEmpty()) {
        languagesList = languages
    } else {
        languagesList = null
    }
    composer.startReplaceableGroup(-2114279487)
    if (languagesList != null) {
        // The expanded flag lives in the state created by h.a_2.z with InitialStateFactory(27);
        // reading .value below subscribes this scope to it.
        val expandedState = h.a_2.z(arrayOfNulls<Any>(0), null, null, InitialStateFactory(27), composer, 6) as MutableState
        composer.startReplaceableGroup(693286680)
        val languagesPolicy = k0_2.rowMeasurePolicy(start, Alignment.Top, composer)
        composer.startReplaceableGroup(-1323940314)
        val languagesHash = composer.compoundKeyHash
        val languagesLocals = composer.currentCompositionLocalMap
        val languagesContent = a0_2.materializerOf(modifierCompanion)
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        p0.p_2.set(languagesPolicy, setMeasurePolicy, composer)
        p0.p_2.set(languagesLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != languagesHash) {
            W_2.s(languagesHash, composer, languagesHash, setKeyHash)
        }
        W_2.t(0, languagesContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        val languageIconModifier = androidx.compose.foundation.layout.a_2.padding(
            modifierCompanion, 0.0f, 0.0f, (composer.consume(dimensLocal) as Dimens).spacingLarge, 0.0f, 11
        )
        F.p_2.e(languageIcon.value as ImageVector, null, languageIconModifier, 0L, 0.0f, composer, 48, 24)
        val expanded = expandedState.value as Boolean
        composer.startReplaceableGroup(787443639)
        val stateChanged = composer.g(expandedState)
        var toggle = composer.rememberedValue()
        // The toggle lambda is rebuilt only when the state object changes, so the same instance is
        // passed to LanguagesSection otherwise.
        if (stateChanged || toggle == Composer.Empty) {
            toggle = ToggleStateLambda(expandedState, 11)
            composer.updateRememberedValue(toggle)
        }
        val onToggle = toggle as Function1<Any?, Unit>
        composer.endReplaceableGroup()
        LanguagesSection(null, languagesList, expanded, onToggle, composer, 64)
        W_2.x(composer, false, true, false, false)
    }
    W_2.x(composer, false, false, true, false)
    composer.endReplaceableGroup()
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RetailStoreRestartLambda(modifier, name, languages, changed, 6))
    }
}

fun LanguagesSection(
    modifier: Modifier?,
    languages: List<*>,
    expanded: Boolean,
    onToggle: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-2028974645)
    val modifierCompanion = Modifier
    val translationsLocal = LocalTranslations
    // Both "more" labels are built on every call. someMore carries the count size − 2, so five
    // languages give 3.
    val oneMore = withCount(
        (composer.consume(translationsLocal) as Translations).translate("watch.details.selected.dealer.languages.one"), 1
    )
    val someMore = withCount(
        (composer.consume(translationsLocal) as Translations).translate("watch.details.selected.dealer.languages.some"),
        languages.size - 2
    )
    val allLanguages = app.ui.base.H_2.Q(languages, ", ", null, null, null, 62)
    val size = languages.size
    val pair: Pair<String, String?>
    // Fewer than three languages: the whole list is joined by ", " with no link, so ["English",
    // "German"] gives "English, German". Exactly three: the first two plus oneMore. More than
    // three: the first two plus someMore.
    if (size >= 0 && size < 3) {
        pair = Pair(allLanguages, null)
    } else if (size == 3) {
        val first = languages[0]
        val second = languages[1]
        val prefix = "$first, $second "
        pair = Pair(prefix, oneMore)
    } else {
        val first = languages[0]
        val second = languages[1]
        val prefix = "$first, $second "
        pair = Pair(prefix, someMore)
    }
    val shortText = pair.first
    val moreText = pair.second
    val empty = Composer.Empty
    val applier = composer.applier
    if (expanded) {
        composer.startReplaceableGroup(-1243084434)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val nodeFactory = W0.i_2.Constructor
        val columnContent = a0_2.materializerOf(modifierCompanion)
        if (applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        p0.p_2.set(columnPolicy, W0.i_2.SetMeasurePolicy, composer)
        p0.p_2.set(columnLocals, W0.i_2.SetResolvedCompositionLocals, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            W_2.s(columnHash, composer, columnHash, setKeyHash)
        }
        W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        android.support.v4.media.session.a_2.q(
            allLanguages, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
            131070
        )
        // translateThenStartGroup also opens the replaceable group that the endReplaceableGroup
        // after the click lambda closes, so those two calls must stay paired.
        val hideLabel = translateThenStartGroup(
            composer.consume(translationsLocal) as Translations, "<this>", "watch.details.jalnoRa.support.hide", composer,
            928454782
        )
        // Same test as in ContentImage, applied to onToggle's slot 3: rebuild when the slot reads
        // 2048 (changed), or when it reads 0 and composer.g reports a change.
        val invalid = (((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(onToggle)) || (changed and 0xc00) == 2048
        var click = composer.rememberedValue()
        if (invalid || click == empty) {
            click = ToggleClickLambda(onToggle, 6)
            composer.updateRememberedValue(click)
        }
        val onClick = click as Function0<Unit>
        composer.endReplaceableGroup()
        TextActionButton(hideLabel, onClick, null, false, null, null, composer, 0, 60)
        W_2.x(composer, false, true, false, false)
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(-1242802582)
        composer.startReplaceableGroup(693286680)
        val rowPolicy = k0_2.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val nodeFactory = W0.i_2.Constructor
        val rowContent = a0_2.materializerOf(modifierCompanion)
        if (applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        p0.p_2.set(rowPolicy, W0.i_2.SetMeasurePolicy, composer)
        p0.p_2.set(rowLocals, W0.i_2.SetResolvedCompositionLocals, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            W_2.s(rowHash, composer, rowHash, setKeyHash)
        }
        W_2.t(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        if (!(1.0f > 0.0)) {
            val message = "invalid weight 1.0; must be greater than zero".toString()
            throw IllegalArgumentException(message)
        }
        val weight = kotlin.ranges.f_2.c(1.0f, Float.MAX_VALUE)
        // The short text takes weight 1, which leaves the rest of the row to the "more" link.
        android.support.v4.media.session.a_2.q(
            shortText, LayoutWeightElement(weight, false), 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 0, 1,
            null, null, composer, 0, 24624, 112636
        )
        composer.startReplaceableGroup(928465190)
        // The link appears only when moreText is non-null, that is, with three or more languages.
        // Its click lambda is remembered inside its own group.
        if (moreText != null) {
            composer.startReplaceableGroup(-1937511268)
            val invalid = (((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(onToggle)) || (changed and 0xc00) == 2048
            var click = composer.rememberedValue()
            if (invalid || click == empty) {
                click = ToggleClickLambda(onToggle, 7)
                composer.updateRememberedValue(click)
            }
            val onClick = click as Function0<Unit>
            composer.endReplaceableGroup()
            LinkButton(0, 12, null, moreText, onClick, composer, false)
        }
        W_2.x(composer, false, false, true, false)
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LanguagesRestartLambda(modifierCompanion, languages, expanded, onToggle, changed, 3))
    }
}

fun MessageContent(
    message: Message,
    onButtonClick: Function1<Any?, Unit>,
    onOpenUri: Function1<Any?, Unit>,
    onOpenAttachment: Function1<Any?, Unit>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1711728712)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.g(message)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onButtonClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenUri)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenAttachment)) 2048 else 1024)
    }
    val dirty2 = if ((0xe000 and changed) == 0) dirty or (if (composer.g(modifier)) 16384 else 8192) else dirty
    // 9362 is 2 + 16 + 128 + 1024 + 8192: all five slots must read unchanged.
    if ((0xb6db and dirty2) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-150362935)
        val padding: PaddingValues
        // Media-only content takes the padding from a_2.PaddingValues(0.0f, 0.0f, 3). All other content gets
        // spacingMedium on all four sides.
        if (isMediaOnly(message.content)) {
            padding = androidx.compose.foundation.layout.a_2.PaddingValues(0.0f, 0.0f, 3)
        } else {
            composer.startReplaceableGroup(803951255)
            val spacing = (composer.consume(LocalDimens) as Dimens).spacingMedium
            padding = e0_2(spacing, spacing, spacing, spacing)
            composer.endReplaceableGroup()
        }
        composer.endReplaceableGroup()
        val body = x0.f_2.composableLambda(
            composer, 1133082383, MessageContentBody(message, onOpenUri, onButtonClick, onOpenAttachment, 0)
        )
        // The message slot goes through as is. (dirty2 shr 9) and 0x70 moves the modifier from
        // bits 13–15 into slot 1, its position in MessageBubble.
        MessageBubble(message, modifier, padding, null, body, composer, 0x6008 or (dirty2 and 0xe) or ((dirty2 shr 9) and 0x70), 8)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MessageContentRestartLambda(message, onButtonClick, onOpenUri, onOpenAttachment, modifier, changed, 5))
    }
}

fun PriceSection(viewModel: PriceSectionViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1029403346)
    val hintState = p0.p_2.collectAsState(viewModel.hint, composer)
    composer.startReplaceableGroup(-483455358)
    val modifierCompanion = Modifier
    val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
    composer.startReplaceableGroup(-1323940314)
    val columnHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap
    val nodeFactory = W0.i_2.Constructor
    val columnContent = a0_2.materializerOf(modifierCompanion)
    if (composer.applier !is Applier<*>) {
        invalidApplier()
        throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    p0.p_2.set(columnPolicy, W0.i_2.SetMeasurePolicy, composer)
    p0.p_2.set(columnLocals, W0.i_2.SetResolvedCompositionLocals, composer)
    val setKeyHash = W0.i_2.SetCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != columnHash) {
        W_2.s(columnHash, composer, columnHash, setKeyHash)
    }
    W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
    // The column stays empty until the hint flow emits a non-null ExploreHint, and it empties
    // again whenever the flow emits null.
    val hint = hintState.value as ExploreHint?
    composer.startReplaceableGroup(-802208058)
    if (hint != null) {
        F.p_2.x(hint, composer, 0)
    }
    W_2.x(composer, false, false, true, false)
    composer.endReplaceableGroup()
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PriceSectionRestartLambda(viewModel, changed, 0))
    }
}

fun LoadMoreGrid(gridState: e0.G_2, threshold: Int, loadMore: Function0<Unit>, composer: Composer, changed: Int) {
    composer.startRestartGroup(836088771)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.g(gridState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(threshold)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(loadMore)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(1623468582)
        var remembered = composer.rememberedValue()
        val empty = Composer.Empty
        // The derived state is created only when the slot is empty. It keeps the gridState and
        // threshold of the first composition even if later calls pass others.
        if (remembered == empty) {
            remembered = derivedStateOf(ShouldLoadMoreLambda(gridState, threshold, 0))
            composer.updateRememberedValue(remembered)
        }
        val shouldLoadMore = remembered as State
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1623480405)
        // The load-more effect is rebuilt when the loadMore slot reads 256 (changed).
        val invalid = (dirty and 0x380) == 256
        var effect = composer.rememberedValue()
        if (invalid || effect == empty) {
            effect = LoadMoreEffect(shouldLoadMore, loadMore, null)
            composer.updateRememberedValue(effect)
        }
        val effectBlock = effect as Function2<Any?, Any?, Any?>
        composer.endReplaceableGroup()
        // Keyed on the derived state object, so the effect is not relaunched while that object
        // stays the same.
        p0.p_2.LaunchedEffect(shouldLoadMore, effectBlock, composer)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LoadMoreRestartLambda(gridState, threshold, loadMore, changed, 6))
    }
}

fun FormContent(
    content: CollectionItemContent,
    formState: FormState,
    onFormUpdate: Function1<Any?, Unit>,
    onFormSubmit: Function0<Unit>,
    onWatchInfoClick: Function0<Unit>,
    onEstimatedValueInfoClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1406825053)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.g(content)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(formState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFormUpdate)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFormSubmit)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onWatchInfoClick)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEstimatedValueInfoClick)) 131072 else 65536)
    }
    if ((0x5b6db and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val fields = x0.f_2.composableLambda(
            composer, -16314084, CollectionFormFields(content, onWatchInfoClick, formState, onEstimatedValueInfoClick)
        )
        val stableFlags = NormeVioAddItemFormRequest.`$stable` or 0x6008
        val shifted = dirty shr 3
        // dirty shr 3 moves formState, onFormUpdate and onFormSubmit from slots 1–3 into slots
        // 0–2, the positions they hold in FormScaffold.
        FormScaffold(
            formState, onFormUpdate, onFormSubmit, null, fields, composer,
            stableFlags or (shifted and 0xe) or (shifted and 0x70) or (shifted and 0x380)
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Uses the same restart lambda type as CheckoutFormLayout; the last argument, 1 here and 0
        // there, is the only difference.
        scope.updateScope(CheckoutFormRestartLambda(
            content, formState, onFormUpdate, onFormSubmit, onWatchInfoClick, onEstimatedValueInfoClick, changed, 1
        ))
    }
}

fun PurchaseInfoForm(
    formState: FormState,
    onFormUpdate: Function1<Any?, Unit>,
    onFormSubmit: Function0<Unit>,
    items: List<*>,
    onItemSelect: Function1<Any?, Unit>,
    onValueChange: Function1<Any?, Unit>,
    onInfoClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-2115393306)
    // There is no skip check. changed's first three slots are passed through unchanged because
    // formState, onFormUpdate and onFormSubmit are also FormScaffold's first three parameters.
    FormScaffold(
        formState, onFormUpdate, onFormSubmit, null,
        x0.f_2.composableLambda(composer, -335424441, PurchaseInfoFormFields(formState, items, onItemSelect, onValueChange, onInfoClick)),
        composer,
        NormeVioAddPurchaseInfoFormRequest.`$stable` or 0x6008 or (changed and 0xe) or (changed and 0x70)
            or (changed and 0x380)
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PurchaseInfoRestartLambda(
            formState, onFormUpdate, onFormSubmit, items, onItemSelect, onValueChange, onInfoClick, changed
        ))
    }
}

fun ActionButtons(action: SellerActionGroup, onAction: Function1<Any?, Unit>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1650769202)
    composer.startReplaceableGroup(-483455358)
    val modifierCompanion = Modifier
    val arrangement = Arrangement.Top
    val alignment = Alignment.Start
    val zero = 0
    val columnPolicy = z_2.columnMeasurePolicy(arrangement, alignment, composer)
    composer.startReplaceableGroup(-1323940314)
    val columnHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap
    val nodeFactory = W0.i_2.Constructor
    val columnContent = a0_2.materializerOf(modifierCompanion)
    val validApplier = composer.applier is Applier<*>
    if (!validApplier) {
        invalidApplier()
        throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    p0.p_2.set(columnPolicy, W0.i_2.SetMeasurePolicy, composer)
    p0.p_2.set(columnLocals, W0.i_2.SetResolvedCompositionLocals, composer)
    val setKeyHash = W0.i_2.SetCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != columnHash) {
        W_2.s(columnHash, composer, columnHash, setKeyHash)
    }
    startContentGroup(composer, columnContent, composer, zero, 2058660585)
    composer.startReplaceableGroup(-617028606)
    // Each item must be a NorbeNiaAction, because the cast applies to the whole list.
    val items = action.items as Iterable<NorbeNiaAction>
    val entries = ArrayList<yb.p_2>()
    for (item in items) {
        val type = item.type
        val mapping =
            PrivateSellerActionSwitchMap.`$SwitchMap$com$chrono24$mobile$model$api$shared$norbenia$NorbeNiaActionType`
        val icon: ImageVector?
        when (mapping[type.ordinal]) {
            1 -> icon = phoneIcon.value as ImageVector
            2 -> icon = chatIcon.value as ImageVector
            3 -> icon = mailIcon.value as ImageVector
            4, 5 -> icon = externalLinkIcon.value as ImageVector
            else -> icon = null
        }
        val kind = mapping[item.type.ordinal]
        val uri = item.uri
        val sellerAction: Any?
        when (kind) {
            1, 6 -> sellerAction = if (uri != null) OpenUriAction(uri) else null
            5 -> sellerAction = ContactSellerAction(action.listingId)
            else -> sellerAction = if (uri != null) OpenLinkAction(uri) else null
        }
        val entry: yb.p_2?
        if (icon != null && sellerAction != null) {
            entry = yb.p_2(item.label, icon, sellerAction)
        } else {
            entry = null
        }
        if (entry != null) {
            entries.add(entry)
        }
    }
    for (entry in entries) {
        val label = entry.c as String
        val icon = entry.d as ImageVector
        val sellerAction = entry.e as SellerAction
        // Padding is applied after clickable, so the whole padded row, not only its text, responds
        // to the click.
        val clickableModifier = androidx.compose.foundation.a_2.clickable(
            androidx.compose.foundation.layout.d_2.q(
                androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f), null, false, 3
            ),
            false, null, SellerActionClick(onAction, sellerAction, 0), 7
        )
        val dimensLocal = LocalDimens
        val rowModifier = androidx.compose.foundation.layout.a_2.padding(
            clickableModifier, (composer.consume(dimensLocal) as Dimens).spacingLarge
        )
        val start = Arrangement.Start
        // The icon and label are spaced by spacingXSmall and centred vertically.
        val spacing = c0.m_2.spacedBy((composer.consume(dimensLocal) as Dimens).spacingXSmall)
        val centerVertically = Alignment.CenterVertically
        composer.startReplaceableGroup(693286680)
        val rowPolicy = k0_2.rowMeasurePolicy(spacing, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowFactory = W0.i_2.Constructor
        val rowContent = a0_2.materializerOf(rowModifier)
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        p0.p_2.set(rowPolicy, W0.i_2.SetMeasurePolicy, composer)
        p0.p_2.set(rowLocals, W0.i_2.SetResolvedCompositionLocals, composer)
        val rowSetKeyHash = W0.i_2.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            W_2.s(rowHash, composer, rowHash, rowSetKeyHash)
        }
        startContentGroup(composer, rowContent, composer, zero, 2058660585)
        F.p_2.e(icon, null, null, 0L, 0.0f, composer, 48, 28)
        android.support.v4.media.session.a_2.q(
            label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
        )
        W_2.x(composer, false, true, false, false)
    }
    W_2.x(composer, false, false, true, false)
    composer.endReplaceableGroup()
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionButtonsRestartLambda(changed, 1, action, onAction))
    }
}

fun SectionHeader(title: String, showDivider: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1121114324)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.g(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val dirty2 = if ((changed and 0x70) == 0) dirty or (if (composer.changed(showDivider)) 32 else 16) else dirty
    // 0x5b keeps bit 0 and the 2 and 8 bits of both slots; 18 is 2 + 16, both unchanged.
    if ((dirty2 and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val arrangement = Arrangement.Center
        val centerVertically = Alignment.CenterVertically
        composer.startReplaceableGroup(693286680)
        val modifierCompanion = Modifier
        val rowPolicy = k0_2.rowMeasurePolicy(arrangement, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val nodeFactory = W0.i_2.Constructor
        val rowContent = a0_2.materializerOf(modifierCompanion)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        p0.p_2.set(rowPolicy, W0.i_2.SetMeasurePolicy, composer)
        p0.p_2.set(rowLocals, W0.i_2.SetResolvedCompositionLocals, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            W_2.s(rowHash, composer, rowHash, setKeyHash)
        }
        W_2.t(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        composer.startReplaceableGroup(-865594518)
        // The divider, padded by spacingXSmall, is drawn before the title in the same centred row
        // only when showDivider is true.
        if (showDivider) {
            val dividerModifier = androidx.compose.foundation.layout.a_2.padding(
                modifierCompanion, (composer.consume(LocalDimens) as Dimens).spacingXSmall
            )
            AppDivider(0.0f, 0, 4, (composer.consume(LocalAppColors) as AppColors).divider(), dividerModifier, composer)
        }
        composer.endReplaceableGroup()
        android.support.v4.media.session.a_2.q(
            title, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer,
            dirty2 and 0xe, 0, 131070
        )
        W_2.x(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SectionHeaderRestartLambda(title, showDivider, changed, 2))
    }
}

fun DefaultCardColors(composer: Composer): AppCardColors {
    composer.startReplaceableGroup(1276352602)
    val colorsLocal = LocalAppColors
    val disabled = (composer.consume(colorsLocal) as AppColors).disabled()
    val surface = (composer.consume(colorsLocal) as AppColors).surface()
    val content = contentColorFor(surface, composer)
    val highlight = (composer.consume(colorsLocal) as AppColors).highlight()
    val muted = mutedColor((composer.consume(colorsLocal) as AppColors).icon(), false, composer, 2)
    val emphasis = (composer.consume(colorsLocal) as AppColors).emphasis()
    // transparentContent is the content colour with alpha 0.
    val transparentContent = androidx.compose.ui.graphics.Color.copy(0.0f, content)
    val cardColors = AppCardColors(
        content, transparentContent, surface, surface, highlight, highlight, muted, disabled, disabled, disabled, muted,
        emphasis
    )
    composer.endReplaceableGroup()
    return cardColors
}

fun DefaultTextColors(
    primaryColor: Long,
    backgroundColor: Long,
    contentColor: Long,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
): AppTextColors {
    composer.startReplaceableGroup(-946425983)
    // Bit 4 replaces the given content colour with contentColorFor(backgroundColor); otherwise
    // contentColor is used as given.
    val resolvedContent = if ((defaultFlags and 4) != 0) contentColorFor(backgroundColor, composer) else contentColor
    val colorsLocal = LocalAppColors
    val emphasis = (composer.consume(colorsLocal) as AppColors).emphasis()
    val secondary = (composer.consume(colorsLocal) as AppColors).textSecondary()
    val textColors = AppTextColors(primaryColor, backgroundColor, resolvedContent, emphasis, secondary)
    composer.endReplaceableGroup()
    return textColors
}
