/*
 * Gathers separate helpers in the companion object of an abstract class. Some are Compose widgets
 * and screens for cards, sheets, pagers, ratings and notifications. Others do non-UI work: pick a
 * system emoji font provider, turn vector drawable XML into an image vector, fill defaults into a
 * text style, read a stream into one byte array, and suspend until a lifecycle is started. Most
 * helpers share no state. The exceptions are readAllBytes, which hands its chunk queue to
 * joinChunks, and the vector parser, which feeds tag attributes through one VectorXmlParser into
 * one ImageVector builder. The composables read spacing, colors, typography and translations from
 * composition locals or AppTheme, so they must run inside a composition that provides them.
 */
package app.ui7

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Shader
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.Window

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import boxlayout.rememberBoxMeasurePolicy
import charts.drawPointsPath
import checks.Checks
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import collectionrows.CollectionHeader
import collectionrows.CollectionWatchRow

import com.branerix.mobile.feature.mychrono.UiActionHandler
import com.branerix.mobile.model.api.response.NotificationItem
import com.branerix.mobile.model.api.shared.StatusPayload
import com.branerix.mobile.model.api.shared.StatusType
import com.branerix.mobile.model.domain.TextFormat
import com.branerix.mobile.model.domain.finishLabel
import com.branerix.mobile.model.domain.commonNext
import com.branerix.mobile.model.util.sortedByLocale
import com.google.firebase.messaging.d_2

import components.AppCard
import app.ui.icons.AppIcon
import components.BottomSheetDialog
import components.ConfirmationScreen
import app.model.shared.HtmlText
import components.PagerIndicator
import components.PagerIndicatorDefaults
import buttons.PrimaryButton
import buttons.PrimaryButton as PrimaryTextButton
import options.SelectableOption
import countrypicker.CountrySection
import countrypicker.CountrySectionList
import drawing.PathTarget
import emojifont.EmojiFontConfig
import emojifont.EmojiFontLoader
import icons.InfoIcon
import icons.StarFilledIcon
import icons.StarOutlineIcon
import lifecycleawait.StartedObserver
import localization.LocalLocale as LocalAppLocale
import localization.LocalTranslations
import models.Country
import models.HtmlContent
import com.branerix.mobile.model.domain.search.SearchSortModeDo as SortMode
import notifications.ButtonClickHandler
import notifications.NotificationContent
import app.ui.compose.OnboardingStep as OnboardingPage
import onboarding.OnboardingPageContent
import onboarding.WatchCollectionOnboarding
import pager.MeasuredPage
import pager.PageItemProvider
import pager.PageMeasureScope
import placeholders.loadingBackground
import placeholders.placeholder
import request.RequestSpec
import sheets.SheetDefaults
import snapping.ListSnapLayoutInfo
import snapping.SnapFling
import snapping.SnapLayoutInfo
import snapping.SnapPositions
import statusui.CompletedIndicator
import statusui.ErrorIndicator
import statusui.StatusIndicator
import textdefaults.DefaultBackgroundColor
import textdefaults.DefaultColor
import textdefaults.DefaultFontSize
import textdefaults.DefaultLetterSpacing
import textdefaults.DefaultLineHeight
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import themeaccess.AppTheme
import typedarrays.TypedArrays
import uiitems.CollectionHeaderItem
import uiitems.CollectionUiItem
import uiitems.CollectionWatchItem
import uiitems.ItemRow
import uiitems.PrimaryItemRow
import uiitems.RowItem
import uiitems.SecondaryItemRow
import vectorcache.VectorEntry
import vectorxml.VectorAttributes
import vectorxml.VectorXmlParser
import windows.WindowApi30

import java.io.IOException
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.ParsePosition
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Locale

import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * The class declares two abstract members for subclasses. Every helper sits in the companion
 * object, so callers reach it through the class name without an instance.
 */
@Suppress("unused")
abstract class ComposeHelpers {
    abstract fun setPosition(position: PathTarget, left: Float, top: Float)

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun requestItems(appId: String, keys: List<Any?>): List<Any?>

    companion object {
        // Rebuilds the row with the same wrapper type around the transformed item, so a primary
        // row stays primary and a secondary row stays secondary. The when has no else branch, so
        // it compiles only while these two are the only subtypes ItemRow can have. A new subtype
        // needs its own branch here.
        fun <T : RowItem> ItemRow<T>.copyListItem(
            copyItem: (T) -> T
        ): ItemRow<T> = when (this) {
            is PrimaryItemRow -> PrimaryItemRow(item = copyItem(item))
            is SecondaryItemRow -> SecondaryItemRow(item = copyItem(item))
        }

        /**
         * Builds an emoji font config from the emoji font provider of a system app, or returns null if none is installed.
         */
        fun createEmojiFontConfig(context: Context): EmojiFontConfig? {
            val packageManager = context.packageManager
            Checks.requireNotNull(packageManager, "Package manager required to locate emoji font provider")
            var providerInfo: ProviderInfo? = null

            // Asks the package manager for every content provider that handles the emoji font load
            // action. Flags of 0 request no extra match options.
            val fontProviders = packageManager.queryIntentContentProviders(
                Intent(
                    "androidx.content.action.LOAD_EMOJI_FONT"
                ), 0
            )
            // Takes the first provider, in the order the package manager returned them, whose app
            // has FLAG_SYSTEM. Entries with no provider info or no application info are skipped.
            // If no entry qualifies, providerInfo stays null and the method returns null.
            for (providerResolveInfo in fontProviders) {
                val candidate = providerResolveInfo.providerInfo ?: continue
                val candidateApplicationInfo = candidate.applicationInfo ?: continue
                // Masking with the flag and comparing to it is true only when that single bit is
                // set, whatever other flags the app carries.
                if ((candidateApplicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    providerInfo = candidate
                    break
                }
            }

            val bundledFontConfig: RequestSpec? = if (providerInfo != null) {
                try {
                    val providerAuthority = providerInfo.authority
                    val providerPackage = providerInfo.packageName
                    // The query string is fixed. It is sent with the chosen provider's authority
                    // and package in the request spec.
                    val query = "emojicompat-emoji-font"

                    // Looks up the signing signatures of the provider's package. If that lookup
                    // throws NameNotFoundException, the catch below logs it and yields null
                    // instead of letting the exception escape.
                    val signatures: Array<Signature> = packageManager.getPackageInfo(
                        providerPackage, PackageManager.GET_SIGNATURES
                    ).signatures

                    // Each signature becomes its raw bytes. All of them go in as one certificate
                    // set, wrapped in a single-element list, which is the shape of the request
                    // spec's certs argument.
                    val signaturesByteArray =
                        signatures.mapTo(mutableListOf()) { signature -> signature.toByteArray() }

                    val certs: List<List<ByteArray>> = Collections.singletonList(signaturesByteArray)
                    RequestSpec(providerAuthority, providerPackage, query, certs)
                } catch (e: PackageManager.NameNotFoundException) {
                    // The failure is logged under a fixed tag and swallowed. The null result flows
                    // to the final check below.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }

            // A config is built only when a system provider was found and its signatures were
            // read. In every other case the caller gets null and must cope with having no emoji
            // font config.
            return if (bundledFontConfig != null) {
                EmojiFontConfig(EmojiFontLoader(context, bundledFontConfig))
            } else {
                null
            }
        }

        fun intsEqual(first: Int, second: Int) = first == second

        fun createLazyItem(
            measureScope: PageMeasureScope,
            index: Int,
            local: Long,
            itemProvider: PageItemProvider,
            pinnedIndices: Long,
            orientation: Orientation,
            horizontalAlignment: Alignment.Horizontal,
            verticalAlignment: Alignment.Vertical,
            layoutDirection: LayoutDirection,
            reverseLayout: Boolean,
            pageAvailableSize: Int
        ): MeasuredPage {
            // The result of getKey(index) goes into MeasuredPage's contentType position, and the
            // result of measure(index, local) goes into its key position. MeasuredPage takes its
            // arguments by position, so swapping two arguments of the same type still compiles but
            // builds a different page.
            val contentType = itemProvider.getKey(index)
            val key = measureScope.measure(index, local)
            return MeasuredPage(
                index,
                pageAvailableSize,
                key,
                pinnedIndices,
                contentType,
                orientation,
                horizontalAlignment,
                verticalAlignment,
                layoutDirection,
                reverseLayout
            )
        }

        // Maps each status type to its indicator object. With no else branch, adding a StatusType
        // value breaks compilation here until that value gets its own indicator.
        fun mapStatus(status: StatusPayload): StatusIndicator = when (status.type) {
            StatusType.COMPLETED -> CompletedIndicator
            StatusType.ERROR -> ErrorIndicator
        }

        /**
         * Reads a `<vector>` drawable from [parser] into an image vector, including its groups, paths and clip paths.
         */
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseVectorDrawable(
            theme: Resources.Theme?,
            r: Resources,
            parser: XmlResourceParser,
            vectorDrawableResId: Int
        ): VectorEntry {
            // The attribute set is a view over the same parser. Each obtainAttributes call below
            // therefore reads the attributes of whatever tag the parser is on at that moment. That
            // is why the path, clip-path and group arrays are obtained inside the loop, once per
            // tag.
            val attrs = Xml.asAttributeSet(parser)
            val vectorParser = VectorXmlParser(parser)
            // Reads the root tag's attributes from wherever the parser currently stands. The
            // viewport checks below fail unless that tag supplies positive viewport sizes.
            val vectorArray = TypedArrays.obtainAttributes(r, theme, attrs, VectorAttributes.VECTOR)
            vectorParser.updateConfig(vectorArray.changingConfigurations)
            // autoMirror is true only when the tag declares autoMirrored and the boolean at index
            // 5 reads true. Without the attribute it stays false and index 5 is never read.
            val autoMirror = if (!TypedArrays.hasAttribute(parser, "autoMirrored")) {
                false
            } else {
                vectorArray.getBoolean(5, false)
            }
            vectorParser.updateConfig(vectorArray.changingConfigurations)
            // Both viewport sizes default to 0 when absent. Zero or negative values are rejected
            // just below with XmlPullParserException, and the array's position description is put
            // in front of the message.
            val viewportWidth = vectorParser.getNamedFloat(vectorArray, "viewportWidth", 7, 0.0f)
            val viewportHeight = vectorParser.getNamedFloat(vectorArray, "viewportHeight", 8, 0.0f)
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(
                    vectorArray.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0"
                )
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(
                    vectorArray.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0"
                )
            }
            // TypedArray.getDimension returns pixels. Absent sizes become 0, and the pixel values
            // are converted to dp further down.
            val defaultWidth = vectorArray.getDimension(3, 0.0f)
            vectorParser.updateConfig(vectorArray.changingConfigurations)
            val defaultHeight = vectorArray.getDimension(2, 0.0f)
            vectorParser.updateConfig(vectorArray.changingConfigurations)
            // Tint is Color.Unspecified in three cases: there is no value, the value is still an
            // unresolved theme attribute, or no color state list can be built. Otherwise the state
            // list's default color is used, so a state-dependent tint collapses to one color.
            val tintColor = if (vectorArray.hasValue(1)) {
                val value = TypedValue()
                vectorArray.getValue(1, value)
                if (value.type == TypedValue.TYPE_ATTRIBUTE) {
                    Color.Unspecified
                } else {
                    val colorStateList = TypedArrays.getColorStateList(vectorArray, parser, theme)
                    vectorParser.updateConfig(vectorArray.changingConfigurations)
                    if (colorStateList != null) Color(colorStateList.defaultColor) else Color.Unspecified
                }
            } else {
                Color.Unspecified
            }
            // A missing tint mode reads as -1. That value, and any number not listed, falls to
            // SrcIn. For example, 9 gives SrcAtop and 7 gives SrcIn.
            val tintModeValue = vectorArray.getInt(6, -1)
            vectorParser.updateConfig(vectorArray.changingConfigurations)
            val tintBlendMode = when (tintModeValue) {
                3 -> BlendMode.SrcOver
                9 -> BlendMode.SrcAtop
                14 -> BlendMode.Modulate
                15 -> BlendMode.Screen
                16 -> BlendMode.Plus
                else -> BlendMode.SrcIn
            }
            // Pixel sizes are divided by the display density to get dp. For example, 72 px on a
            // density-3.0 screen gives 24 dp, and an absent size stays 0 dp.
            val defaultWidthDp = defaultWidth / r.displayMetrics.density
            val defaultHeightDp = defaultHeight / r.displayMetrics.density
            // The root array is recycled before the loop, so vectorArray must not be read after
            // this line.
            vectorArray.recycle()

            // Everything read from the root tag is fixed into the builder here. The loop below
            // only adds groups and paths to it.
            val builder = ImageVector.Builder(
                defaultWidth = defaultWidthDp.dp,
                defaultHeight = defaultHeightDp.dp,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                tintColor = tintColor,
                tintBlendMode = tintBlendMode,
                autoMirror = autoMirror
            )
            // Clip paths open a group of their own, which is closed together with the enclosing group.
            var nestedGroups = 0
            // Walks the events one by one until the end of the document. It would also stop at an
            // end tag whose depth is below 1. A branch that throws leaves the parser partway
            // through the document.
            while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
            ) {
                val xmlParser = vectorParser.xmlParser
                when (xmlParser.eventType) {
                    // Start tags other than path, clip-path and group match no branch. They add
                    // nothing, but the loop still visits their children.
                    XmlPullParser.START_TAG -> when (xmlParser.name) {
                        "path" -> {
                            // A path without a pathData attribute aborts the whole parse with
                            // IllegalArgumentException. That exception is not among the ones this
                            // method declares.
                            val pathArray = TypedArrays.obtainAttributes(r, theme, attrs, VectorAttributes.PATH)
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            if (!TypedArrays.hasAttribute(xmlParser, "pathData")) {
                                throw IllegalArgumentException("No path data available")
                            }
                            val name = pathArray.getString(0)
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            val pathName = name ?: ""
                            val pathString = pathArray.getString(2)
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            // addPathNodes turns the pathData string into path nodes. Presence was
                            // checked by attribute name, but the string itself is read from index
                            // 2.
                            val pathData = addPathNodes(pathString)
                            // The fill may come back as a shader or as a flat color. Both parts
                            // are checked below when the brush is built.
                            val fillColor = TypedArrays.getNamedComplexColor(pathArray, xmlParser, theme, "fillColor", 1)
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            val fillAlpha = vectorParser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                            // Line cap and line join are read only when the tag declares them.
                            // A missing line cap becomes -1 and falls to the else branch, giving
                            // Butt; a missing line join becomes 0, giving Miter.
                            val lineCapValue = if (!TypedArrays.hasAttribute(xmlParser, "strokeLineCap")) {
                                -1
                            } else {
                                pathArray.getInt(8, -1)
                            }
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            // Beyond the defaults in the comment above, a declared value of 0 also
                            // gives Butt. Only 1 and 2 pick Round and Square.
                            val strokeLineCap = when (lineCapValue) {
                                1 -> StrokeCap.Round
                                2 -> StrokeCap.Square
                                else -> StrokeCap.Butt
                            }
                            val lineJoinValue = if (!TypedArrays.hasAttribute(xmlParser, "strokeLineJoin")) {
                                0
                            } else {
                                pathArray.getInt(9, -1)
                            }
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            // A declared line join that reads as -1, or any value other than 0 and
                            // 1, gives Bevel. This differs from an absent attribute, which gives
                            // Miter.
                            val strokeLineJoin = when (lineJoinValue) {
                                0 -> StrokeJoin.Miter
                                1 -> StrokeJoin.Round
                                else -> StrokeJoin.Bevel
                            }
                            // The stroke defaults are a miter limit of 1, a stroke alpha of 1 and
                            // a width of 1. Trim start and trim offset default to 0 and trim end
                            // to 1, so the full path is drawn untrimmed.
                            val strokeMiterLimit = vectorParser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                            val strokeColor = TypedArrays.getNamedComplexColor(pathArray, xmlParser, theme, "strokeColor", 3)
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            val strokeAlpha = vectorParser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                            val strokeWidth = vectorParser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                            val trimPathEnd = vectorParser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                            val trimPathOffset = vectorParser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                            val trimPathStart = vectorParser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                            // An absent fillType, or a value of 0, becomes PathFillType.NonZero in
                            // addPath. Any other value becomes EvenOdd.
                            val fillTypeValue = if (!TypedArrays.hasAttribute(xmlParser, "fillType")) {
                                0
                            } else {
                                pathArray.getInt(13, 0)
                            }
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            // The path array is recycled only after every attribute has been read
                            // from it.
                            pathArray.recycle()

                            // A shader wins over a flat color. With no shader and a color of 0,
                            // the brush is null and the path gets no fill. An opaque 0xFF000000
                            // with no shader gives a solid black brush. Stroke follows the same
                            // rule below.
                            val fillShader = fillColor.shader as Shader?
                            val fillBrush: Brush? = if (fillShader != null || fillColor.color != 0) {
                                if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))
                            } else {
                                null
                            }
                            val strokeShader = strokeColor.shader as Shader?
                            val strokeBrush: Brush? = if (strokeShader != null || strokeColor.color != 0) {
                                if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.color))
                            } else {
                                null
                            }
                            // ImageVector.Builder attaches the path to the most recently opened
                            // group that has not been cleared, or to the root if none is open.
                            builder.addPath(
                                pathData = pathData,
                                pathFillType = if (fillTypeValue == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                                name = pathName,
                                fill = fillBrush,
                                fillAlpha = fillAlpha,
                                stroke = strokeBrush,
                                strokeAlpha = strokeAlpha,
                                strokeLineWidth = strokeWidth,
                                strokeLineCap = strokeLineCap,
                                strokeLineJoin = strokeLineJoin,
                                strokeLineMiter = strokeMiterLimit,
                                trimPathStart = trimPathStart,
                                trimPathEnd = trimPathEnd,
                                trimPathOffset = trimPathOffset
                            )
                        }

                        "clip-path" -> {
                            // A clip-path tag has no children of its own, so its effect has to
                            // live on as an open group until the enclosing group ends.
                            val clipArray = TypedArrays.obtainAttributes(r, theme, attrs, VectorAttributes.CLIP_PATH)
                            vectorParser.updateConfig(clipArray.changingConfigurations)
                            val name = clipArray.getString(0)
                            vectorParser.updateConfig(clipArray.changingConfigurations)
                            val clipName = name ?: ""
                            val pathString = clipArray.getString(1)
                            vectorParser.updateConfig(clipArray.changingConfigurations)
                            val pathData = addPathNodes(pathString)
                            clipArray.recycle()
                            // The arguments give rotation 0, pivot 0,0, scale 1,1 and translation
                            // 0,0, an identity transform. The group's only effect is to clip later
                            // paths by the parsed clip data.
                            builder.addGroup(clipName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData)
                            nestedGroups++
                        }

                        "group" -> {
                            // Rotation, scale and translation are read by name with defaults 0, 1
                            // and 0. The pivot coordinates are read directly by index with a
                            // default of 0.
                            val groupArray = TypedArrays.obtainAttributes(r, theme, attrs, VectorAttributes.GROUP)
                            vectorParser.updateConfig(groupArray.changingConfigurations)
                            val rotate = vectorParser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                            val pivotX = groupArray.getFloat(1, 0.0f)
                            vectorParser.updateConfig(groupArray.changingConfigurations)
                            val pivotY = groupArray.getFloat(2, 0.0f)
                            vectorParser.updateConfig(groupArray.changingConfigurations)
                            val scaleX = vectorParser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                            val scaleY = vectorParser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                            val translateX = vectorParser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                            val translateY = vectorParser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                            val name = groupArray.getString(0)
                            vectorParser.updateConfig(groupArray.changingConfigurations)
                            val groupName = name ?: ""
                            groupArray.recycle()
                            // EmptyPath as the clip means a plain group transforms its children
                            // but clips nothing.
                            builder.addGroup(
                                groupName, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, EmptyPath
                            )
                        }
                    }

                    // On a group end tag, the counter is first raised by one for the group itself,
                    // then that many groups are cleared. With one clip-path inside, 1 becomes 2,
                    // and two clearGroup calls close the clip group and then the group. With no
                    // clip-path, only the group closes. End tags of other elements do nothing.
                    XmlPullParser.END_TAG -> if ("group" == xmlParser.name) {
                        nestedGroups++
                        for (i in 0 until nestedGroups) {
                            builder.clearGroup()
                        }
                        nestedGroups = 0
                    }
                }
                // Advancing happens after the when, so the event the parser stands on when the
                // loop starts is handled before the first call to next.
                parser.next()
            }
            // Pairs the finished image vector with the resource id it was parsed from.
            return VectorEntry(builder.build(), vectorDrawableResId)
        }

        @Composable
        fun rememberPopupState(collectorState: LazyListState): SnapFling {
            // The snap layout info is rebuilt only when a different list state is passed. It
            // always uses the default snap positions.
            val layoutInfo: SnapLayoutInfo = remember(collectorState) {
                ListSnapLayoutInfo(collectorState, SnapPositions.default)
            }
            val density = LocalDensity.current
            val decay = rememberSplineBasedDecay<Float>()
            // The fling object is recreated when the layout info, the decay or the density
            // changes. It gets a linear tween, the spline-based decay and a spring of stiffness
            // 400, in that order.
            return remember(layoutInfo, decay, density) {
                SnapFling(layoutInfo, tween(easing = LinearEasing), decay, spring(stiffness = 400.0f))
            }
        }

        /**
         * Fills every attribute of [style] that is left unspecified with its default, resolving text direction
         * against [layoutDirection].
         */
        fun mergeTextStyle(
            style: TextStyle,
            layoutDirection: LayoutDirection
        ): TextStyle {
            // Each span attribute keeps its own value when set and otherwise takes a fixed
            // default. Nullable fields fall back with ?:. Size, spacing and color fields are never
            // null, so they use isUnspecified or Unspecified checks instead.
            val span = style.spanStyle
            var foreground = span.textForegroundStyle
            // Only an unspecified foreground is replaced with DefaultColor. A brush or color
            // foreground that was set is kept as it is.
            if (foreground == TextForegroundStyle.Unspecified) {
                foreground = TextForegroundStyle.from(DefaultColor)
            }
            val resolvedSpan = SpanStyle(
                textForegroundStyle = foreground,
                fontSize = if (span.fontSize.isUnspecified) DefaultFontSize else span.fontSize,
                fontWeight = span.fontWeight ?: FontWeight.Normal,
                fontStyle = span.fontStyle ?: FontStyle.Normal,
                fontSynthesis = span.fontSynthesis ?: FontSynthesis.All,
                fontFamily = span.fontFamily ?: FontFamily.Default,
                fontFeatureSettings = span.fontFeatureSettings ?: "",
                letterSpacing = if (span.letterSpacing.isUnspecified) DefaultLetterSpacing else span.letterSpacing,
                baselineShift = span.baselineShift ?: BaselineShift.None,
                textGeometricTransform = span.textGeometricTransform ?: TextGeometricTransform.None,
                localeList = span.localeList ?: LocaleList.current,
                background = if (span.background == Color.Unspecified) DefaultBackgroundColor else span.background,
                textDecoration = span.textDecoration ?: TextDecoration.None,
                shadow = span.shadow ?: Shadow.None,
                drawStyle = span.drawStyle ?: Fill
            )

            val paragraphStyle = style.paragraphStyle
            // Content resolves to ContentOrLtr or ContentOrRtl, and Unspecified resolves to the
            // layout direction itself. Any explicit direction is kept. For example, with an Rtl
            // layout, Unspecified gives Rtl and Content gives ContentOrRtl.
            val textDirection = when (paragraphStyle.textDirection) {
                TextDirection.Content -> when (layoutDirection) {
                    LayoutDirection.Ltr -> TextDirection.ContentOrLtr
                    LayoutDirection.Rtl -> TextDirection.ContentOrRtl
                }
                TextDirection.Unspecified -> when (layoutDirection) {
                    LayoutDirection.Ltr -> TextDirection.Ltr
                    LayoutDirection.Rtl -> TextDirection.Rtl
                }
                else -> paragraphStyle.textDirection
            }
            // platformStyle and lineHeightStyle are copied unchanged, so they stay null if the
            // input had none. Every other paragraph field gets a concrete value.
            val paragraphStyle2 = ParagraphStyle(
                textAlign = if (paragraphStyle.textAlign == TextAlign.Unspecified) {
                    TextAlign.Start
                } else {
                    paragraphStyle.textAlign
                },
                textDirection = textDirection,
                lineHeight = if (paragraphStyle.lineHeight.isUnspecified) {
                    DefaultLineHeight
                } else {
                    paragraphStyle.lineHeight
                },
                textIndent = paragraphStyle.textIndent ?: TextIndent.None,
                platformStyle = paragraphStyle.platformStyle,
                lineHeightStyle = paragraphStyle.lineHeightStyle,
                lineBreak = if (paragraphStyle.lineBreak == LineBreak.Unspecified) {
                    LineBreak.Simple
                } else {
                    paragraphStyle.lineBreak
                },
                hyphens = if (paragraphStyle.hyphens == Hyphens.Unspecified) Hyphens.None else paragraphStyle.hyphens,
                textMotion = paragraphStyle.textMotion ?: TextMotion.Static
            )

            // The whole style's platform style is carried over unchanged next to the two resolved
            // parts.
            return TextStyle(resolvedSpan, paragraphStyle2, style.platformStyle)
        }

        fun setLightStatusBars(window: Window, statusBarLight: Boolean) {
            // From API 30 the flag is passed to WindowApi30.setDecorFitsSystemWindows. Below API
            // 30, the three legacy layout flags on the decor view are edited instead.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowApi30.setDecorFitsSystemWindows(window, statusBarLight)
            } else {
                val decorView = window.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                // true clears the three layout flags and false sets them. In both branches every
                // other bit of the current visibility value is kept.
                decorView.systemUiVisibility = if (statusBarLight) {
                    systemUiVisibility and (
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            ).inv()
                } else {
                    systemUiVisibility or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }

        /**
         * Reads the stream to its end into growing chunks, which are joined at the end.
         */
        @Throws(IOException::class)
        fun d_2.readAllBytes(): ByteArray {
            // The deque starts with room for 20 chunk references and grows if more are needed.
            val bufs = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the expression reduces to min(8192, max(128, 0)), and the
            // first chunk holds 128 bytes.
            var capacity = min(8192, max(128, Integer.highestOneBit(0) * 2))
            var totalLen = 0
            // Total length is kept below Int.MAX_VALUE - 8. Each new chunk is cut to the space
            // left, so the sum of chunk sizes can never pass that cap.
            while (totalLen < Int.MAX_VALUE - 8) {
                // The chunk is queued before any read, so the last chunk may be partly filled or
                // even empty. joinChunks copies only the totalLen bytes actually read.
                val buf = ByteArray(min(capacity, Int.MAX_VALUE - 8 - totalLen))
                bufs.add(buf)
                var nread = 0
                while (nread < buf.size) {
                    // A read may return fewer bytes than asked, so the inner loop repeats until
                    // the chunk is full. A result of -1 returns early. For an empty stream, the
                    // first read gives -1 with totalLen 0, and the result is an empty array.
                    val n = read(buf, nread, buf.size - nread)
                    if (n == -1) return joinChunks(bufs, totalLen)
                    nread += n
                    totalLen += n
                }

                // Small buffers grow fourfold, larger ones double.
                val newCapacity: Long =
                    (if (capacity < 8192 / 2) capacity.toLong() shl 2 else capacity * 2.toLong())
                // With the growth rule above, chunk sizes run 128, 512, 2048, 8192, 16384 and so
                // on. The Long product cannot overflow, and any value past Int.MAX_VALUE is
                // clamped before it becomes the next capacity.
                when {
                    newCapacity > Int.MAX_VALUE -> capacity = Int.MAX_VALUE
                    newCapacity < Int.MIN_VALUE -> capacity = Int.MIN_VALUE
                    else -> capacity = newCapacity.toInt()
                }
            }
            // Reached only after exactly Int.MAX_VALUE - 8 bytes have been read. One extra read
            // shows whether more data follows. If it does, OutOfMemoryError is thrown; otherwise
            // all chunks are joined at the full cap.
            if (read() != -1) throw OutOfMemoryError("input is too large to fit in a byte array")
            return joinChunks(bufs, Int.MAX_VALUE - 8)
        }

        @Composable
        fun SectionWithAlignment(
            modifier: Modifier = Modifier,
            alignment: Alignment = Alignment.TopStart,
            fillWidth: Boolean = false,
            content: @Composable (Constraints) -> Unit
        ) {
            val measurePolicy = rememberBoxMeasurePolicy(alignment, fillWidth)
            // The content is subcomposed during measurement so it can receive the incoming
            // constraints. The Unit slot id makes every pass reuse one slot and recompose it in
            // place. The lambda is remembered per content and policy, so SubcomposeLayout gets the
            // same measure function while those two stay the same.
            val measure: SubcomposeMeasureScope.(Constraints) -> MeasureResult = remember(content, measurePolicy) {
                { constraints ->
                    val measurables = subcompose(Unit) { content(constraints) }
                    with(measurePolicy) { measure(measurables, constraints) }
                }
            }
            SubcomposeLayout(modifier, measure)
        }

        @Composable
        fun DescriptiveText(
            text: String,
            modifier: Modifier,
            style: TextStyle = LocalTypography.current.small
        ) {
            // clip comes before background, so the accent fill takes the circle shape even though
            // the background itself is drawn as a rectangle.
            Box(
                modifier = modifier
                    .clip(CircleShape)
                    .background(LocalColors.current.accent, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // Centering the line height and trimming both ends removes the extra space above
                // the first line and below the last, so the text sits vertically centered in the
                // accent shape.
                Text(
                    text = text,
                    color = LocalColors.current.onAccent,
                    style = style.copy(
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both
                        )
                    )
                )
            }
        }

        @Composable
        fun CountryPickerSheet(
            selectedCountryCode: String,
            availableCountries: List<Country>,
            onSelect: (String) -> Unit,
            onClose: () -> Unit
        ) {
            val locale = LocalAppLocale.current
            val translations = LocalTranslations.current
            // The sections are rebuilt when the locale, the translations or the
            // availableCountries list change. Most-searched countries come
            // first, then all others, each sorted by name in that locale.
            val sections = remember(locale, translations, availableCountries) {
                // The most-searched section always comes first and is always in the list, even
                // when no country has isMostSearched set.
                val mostSearched = CountrySection(
                    translations.translate("list.most.searched.listings.headline"),
                    sortedByLocale(availableCountries.filter { it.isMostSearched }, locale) { it.name }
                )
                val otherHeadline = translations.translate("list.other.listings.headline")
                val others = availableCountries.filter { !it.isMostSearched }
                listOf(
                    mostSearched,
                    CountrySection(otherHeadline, sortedByLocale(others, locale) { it.name })
                )
            }
            // Dismissing the sheet calls onClose. The section list receives the full
            // availableCountries list and the selected code along with the built sections.
            BottomSheetDialog(
                onDismiss = onClose,
                title = translations.translate("global.country"),
                content = {
                    CountrySectionList(sections, locale, availableCountries, onSelect, selectedCountryCode)
                }
            )
        }

        @Composable
        fun ThumbnailImage(
            painter: Painter,
            modifier: Modifier
        ) {
            // The painter is scaled with Crop so it covers the box. The box has no children, so
            // its size comes only from the modifier.
            Box(
                modifier = modifier
                    .paint(painter = painter, contentScale = ContentScale.Crop)
                    .then(Modifier)
            )
        }

        @Composable
        fun ActionButton(
            modifier: Modifier = Modifier,
            onButtonClick: () -> Unit
        ) {
            // The wrapper lambda is remembered per onButtonClick, so clickable gets the same
            // instance across recompositions while the callback is unchanged.
            val onClick = remember(onButtonClick) { { onButtonClick() } }
            // Order matters here. Clip and background shape the circle, clickable makes the whole
            // circle respond to clicks, and padding comes after them, so the icon is inset while
            // the padded edge still takes clicks.
            Box(
                modifier = modifier
                    .clip(CircleShape)
                    .background(LocalColors.current.surface, RectangleShape)
                    .clickable(onClick = onClick)
                    .padding(LocalSpacing.current.extraSmall)
            ) {
                AppIcon(imageVector = InfoIcon, contentDescription = "")
            }
        }

        @Composable
        fun DrawInterpolatedPath(modifier: Modifier, points: ArrayList<Any>, strokeWidth: Float, dotRadius: Float) {
            // The canvas passes dotRadius before strokeWidth to drawPointsPath, the reverse of
            // this function's parameter order.
            Canvas(modifier) {
                drawPointsPath(points, dotRadius, strokeWidth)
            }
        }

        @Composable
        fun PriceText(
            text: String,
            format: TextFormat,
            modifier: Modifier,
            isAlreadySeen: Boolean
        ) {
            // TextFormat.Large selects the large typography style. Any other format gets medium.
            val style = if (format == TextFormat.Large) {
                LocalTypography.current.large
            } else {
                LocalTypography.current.medium
            }
            // Text is limited to one line and ends with an ellipsis when too long. The placeholder
            // modifier is driven by isAlreadySeen.
            Text(
                text = text,
                modifier = modifier.placeholder(isAlreadySeen),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style
            )
        }

        @Composable
        fun RatingBar(
            rating: Int,
            ratingRange: IntRange,
            modifier: Modifier,
            horizontalArrangement: Arrangement.Horizontal,
            onRatingClick: (Int) -> Unit
        ) {
            Row(modifier = modifier, horizontalArrangement = horizontalArrangement) {
                // Each value in the range draws one star, filled when the value is at most rating.
                // For example, rating 3 over 1..5 gives three filled stars and two outlined ones,
                // and rating 0 gives all outlined.
                for (value in ratingRange) {
                    val star = if (value <= rating) StarFilledIcon else StarOutlineIcon
                    // One interaction source is remembered for each star position. With indication
                    // set to null, clicks show no ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    // Each star's callback is remembered by its own value and reports that value,
                    // not the current rating.
                    val onClick = remember(onRatingClick, value) { { onRatingClick(value) } }
                    AppIcon(
                        imageVector = star,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = LocalSpacing.current.small)
                            .size(LocalSpacing.current.iconSize)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onClick
                            ),
                        tint = LocalColors.current.accent
                    )
                }
            }
        }

        @Composable
        fun TitleWithDescription(title: String, description: String) {
            Column(Modifier) {
                // The title uses the medium typography with small top padding. The description
                // below uses the default text style and carries the large bottom padding.
                Text(
                    text = title,
                    modifier = Modifier.padding(
                        start = AppTheme.spacing().medium,
                        top = AppTheme.spacing().small,
                        end = AppTheme.spacing().medium
                    ),
                    style = AppTheme.typography().medium
                )
                Spacer(Modifier.height(AppTheme.spacing().extraSmall))
                Text(
                    text = description,
                    modifier = Modifier.padding(
                        start = AppTheme.spacing().medium,
                        end = AppTheme.spacing().medium,
                        bottom = AppTheme.spacing().large
                    )
                )
            }
        }

        @Composable
        fun HtmlTextWithButton(
            htmlText: HtmlContent,
            buttonText: String,
            onClick: () -> Unit
        ) {
            // The HTML content fills ButtonLayout's description slot, and the button shows
            // buttonText and calls onClick.
            ButtonLayout(
                description = {
                    HtmlText(htmlText)
                },
                text = buttonText,
                onClick = onClick
            )
        }

        @Composable
        fun TabsBottomSheet(onDismissContentAction: () -> Unit) {
            // Pages are every OnboardingPage entry in declaration order, and the pager count is
            // the number of entries.
            val pages = OnboardingPage.entries
            val pagerState = rememberPagerState { pages.size }
            val scope = rememberCoroutineScope()
            Column(
                modifier = Modifier
                    .padding(LocalSpacing.current.medium)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth()
                ) { page ->
                    OnboardingPageContent(pages[page])
                }

                PagerIndicator(
                    state = pagerState,
                    orientation = Orientation.Horizontal,
                    modifier = Modifier.padding(vertical = LocalSpacing.current.iconSize),
                    colors = PagerIndicatorDefaults.colors(LocalColors.current.accent)
                )

                // With three pages, the button says next on pages 0 and 1 and finish on page 2.
                // The click handler uses the value from the composition that drew the button.
                val hasNextPage: Boolean = pagerState.currentPage < pagerState.pageCount - 1
                val buttonText: String = if (hasNextPage) {
                    LocalTranslations.current.commonNext()
                } else {
                    LocalTranslations.current.finishLabel()
                }

                PrimaryTextButton(
                    text = buttonText,
                    onClick = {
                        if (hasNextPage) {
                            // animateScrollToPage suspends, so it runs in the remembered coroutine
                            // scope. A click on the last page calls onDismissContentAction
                            // instead.
                            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                        } else {
                            onDismissContentAction()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = LocalSpacing.current.large)
                )
            }
        }

        @Composable
        fun CollectionUiItemContent(
            uiItem: CollectionUiItem,
            isEditing: Boolean,
            onUiAction: UiActionHandler
        ) {
            // The when has no else branch, so each CollectionUiItem subtype must be listed. Both
            // rows receive null as their second argument.
            when (uiItem) {
                is CollectionHeaderItem -> CollectionHeader(uiItem, null)
                is CollectionWatchItem -> CollectionWatchRow(uiItem, null, isEditing, onUiAction)
            }
        }

        // The expression body returns whatever AppCard returns. A tap on the card calls
        // onItemClick, while buttons inside the content report through onButtonClick.
        @Composable
        fun NotificationList(
            notification: NotificationItem,
            onItemClick: () -> Unit,
            onButtonClick: ButtonClickHandler
        ) = AppCard(
            onClick = onItemClick,
            color = LocalColors.current.surface,
            content = {
                NotificationContent(notification, onButtonClick)
            }
        )

        @Composable
        fun NotificationCard(notification: NotificationItem) {
            Box(modifier = Modifier.size(AppTheme.spacing().imageSize)) {
                val colors = AppTheme.colors()
                val imageUri = notification.imageUri
                val iconUrl = notification.iconUrl
                // The inner box fills the outer one and is clipped to a circle. The loading
                // background is applied through composed, keyed to the notification's imageUri.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .composed { loadingBackground(notification.imageUri) }
                ) {
                    // AsyncImage returns Unit, so image is non-null exactly when imageUri is
                    // non-null. The icon fills the circle only when there is no image and an icon
                    // URL exists.
                    val image = imageUri?.let {
                        AsyncImage(model = it, contentDescription = null, modifier = Modifier.fillMaxSize())
                    }
                    if (image == null && iconUrl != null) {
                        AppIcon(
                            painter = rememberAsyncImagePainter(iconUrl),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }

                // When both an image and an icon exist, the icon is shown as a small badge on a
                // circle at the top end, offset outward by extraSmall.
                if (imageUri != null && iconUrl != null) {
                    Box(
                        modifier = Modifier
                            .offset(AppTheme.spacing().extraSmall, AppTheme.spacing().extraSmall)
                            .align(Alignment.TopEnd)
                            .background(colors.onAccent, CircleShape)
                            .size(AppTheme.spacing().large)
                    ) {
                        AppIcon(
                            painter = rememberAsyncImagePainter(iconUrl),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center),
                            size = LocalSpacing.current.medium
                        )
                    }
                }

                // Unread marker
                if (notification.isUnread) {
                    // The dot is shifted up and toward the start by extraSmall and drawn as a
                    // small accent circle.
                    Box(
                        modifier = Modifier
                            .offset(-AppTheme.spacing().extraSmall, -AppTheme.spacing().extraSmall)
                            .size(AppTheme.spacing().small)
                            .background(colors.accent, CircleShape)
                    )
                }
            }
        }

        @Composable
        fun OnBoardingDialog(onClose: () -> Unit) {
            val translations = LocalTranslations.current
            // The sheet title comes from a translation key. Dismissing the sheet calls onClose,
            // and the body is the watch collection onboarding.
            BottomSheetDialog(
                onDismiss = onClose,
                title = translations.translate("watch-collection.item-details.on-boarding.headline"),
                content = { WatchCollectionOnboarding() }
            )
        }

        fun addUserAgentHeader(request: RequestSpec, sdkInt: Int, versionName: String) {
            // Only the version name and SDK number vary in the header. With version 2.1 on SDK 34,
            // the version follows the slash and the parentheses hold build:34. An existing
            // User-Agent value is handled by whatever request.header does.
            request.header("User-Agent", "ShopApp/$versionName(com.example.shopapp; build:$sdkInt; Android)")
        }

        /**
         * Suspends until the lifecycle has reached at least [Lifecycle.State.STARTED].
         */
        suspend fun Lifecycle.whenStarted() {
            // Returns at once, without registering any observer, if the lifecycle is already at
            // STARTED or beyond.
            if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
            var observer: LifecycleObserver? = null
            try {
                // The coroutine suspends until StartedObserver resumes the continuation it was
                // given. The observer is kept in a var so the finally block can reach it.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startedObserver = StartedObserver(continuation)
                    observer = startedObserver
                    addObserver(startedObserver)
                }
            } finally {
                // Runs both on normal resumption and on cancellation, so the observer is removed
                // either way and does not outlive the wait.
                observer?.let { removeObserver(it) }
            }
        }

        // Joins the queued chunks into one array of exactly t bytes, taking bytes in queue order.
        // The chunks must hold at least t bytes in total, or bufs.remove throws once the queue
        // runs dry. The first chunk is removed from bufs, and so are as many later chunks as are
        // needed to reach t.
        fun joinChunks(
            bufs: ArrayDeque<ByteArray>,
            t: Int
        ): ByteArray {
            // An empty queue yields an empty array no matter what t is.
            if (bufs.isEmpty()) {
                return ByteArray(0)
            }

            val result: ByteArray = bufs.remove()
            // When the first chunk already has exactly t bytes, it is returned as is with no copy.
            if (result.size == t) return result

            var remaining = t - result.size
            // copyOf cuts or pads the first chunk to t bytes. With t of 0 it gives an empty array,
            // and remaining is negative, so the loop is skipped.
            val resultCopy = Arrays.copyOf(result, t)
            // For example, chunks of 128 and 512 with t of 300 copy the 128 bytes first, then 172
            // bytes of the second chunk at offset 128.
            while (remaining > 0) {
                val buf = bufs.remove()
                val nCopy = min(remaining, buf.size)
                System.arraycopy(buf, 0, resultCopy, t - remaining, nCopy)
                remaining -= nCopy
            }

            return resultCopy
        }
    }
}
