/*
 * Provides Compose building blocks for chat, favorites, forms and settings screens, plus plain
 * helpers for index checks, capacity growth, AppCompat attribute lookup and blend-mode mapping.
 * The chat pieces nest: MessageList turns a handler into lambdas for DateGroupedList, which builds
 * a reversed list of date headers and messages whose rows are placed by AlignedContainer. The
 * screen-level composables collect view-model flows and pass the values down as parameters.
 * Callbacks always travel downward, and no state is shared between the functions except what each
 * one remembers for itself.
 */
package app.ui.compose6

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.v4.media.session.a_2
import android.view.animation.BounceInterpolator
import android.widget.TextView
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.core.graphics.BlendModeCompat
import androidx.core.util.Preconditions
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import backhandler.BackHandlerCallback
import buttons.CenteredContent
import buttons.Primary
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.feature.mychrono.MyChronoViewModel
import com.branerix.mobile.feature.settings.locale.LocaleSettingsViewModel
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionButtonDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionType
import com.branerix.mobile.model.domain.ArticleItemFormat
import com.branerix.mobile.model.domain.Communication
import com.branerix.mobile.model.domain.saveLabel
import com.branerix.mobile.model.domain.subjectLabel
import com.branerix.mobile.styleguide.component.util.appendNodes
import communication.CommunicationItems
import communication.ErrorContent
import app.model.shared.CallingCode
import app.model.shared.HtmlText
import datepicker.AppAlertDialog
import datepicker.CancelButton
import datepicker.ConfirmButton
import datepicker.DatePickerContent
import datepicker.DatePickerState
import dates.formatDate
import dialogs.AccountValidationContent
import dialogs.AppDialog
import favorites.MyChronoCard
import favorites.WatchCount
import favorites.toEasing
import forms.CountrySelector
import forms.FilterList
import gallery.GalleryImage
import gallery.ImageUsage
import icons.FavoriteFilled
import icons.FavoriteOutlined
import imagelayout.EmptyMeasurePolicy
import images.Illustration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import linkbuttons.Link
import loading.LanguageSelector
import loading.LoadingIndicator
import locale.LocaleSettingsContent
import app.locale.LocaleSettingsState
import locale.SavingState
import localization.LocalTranslations
import logging.logNonFatal
import messageactions.MessageActionHandler
import messages.ChatMessage
import messages.ChatMessageBubble
import messages.DateHeaderItem
import messages.InfoMessage
import messages.InfoMessageContent
import messages.MessageAlignment
import messages.MessageItem
import messages.MessengerListItem
import messages.MessengerListRow
import messages.SystemMessage
import messages.SystemMessageContent
import node.CallbackNode
import org.jsoup.Jsoup
import overview.EmptyMessengerContent
import overview.MessengerContentState
import overview.MessengerHeaderState
import overview.MessengerOverviewBody
import overview.WithCommunications
import scaffold.AppScaffold
import scaffold.PcaDialog
import screens.CenteredScreen
import screens.MailConfirmationContent
import selection.DropdownArrow
import selection.DropdownField
import selection.ImageCard
import selection.SubjectOptions
import common.CurrencySelector
import common.defaultSwitchColors
import textbuttons.Button
import textbuttons.messageAlignment
import theme.LocalAppTextStyle
import theme.LocalColors
import theme.LocalDimens
import theme.LocalIconTint
import theme.LocalTypography
import theme.isDarkTheme
import theme.maxContentWidth
import widgets.CountryCodeSelector
import widgets.EmptyStateButtonContent
import widgets.MessengerOverviewScreenCallbacks
import widgets.PhoneNumberField
import widgets.Switch
import widgets.SwitchColors

/**
 * Shows a gallery image inside an elevated full-width card. The clickable modifier comes after the
 * padding, so taps on the outer spacing do not call onClick.onClick().
 */
@Composable
public fun ClickableImage(imageUrl: Uri, onClick: ImageUsage) {
    ImageCard(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(LocalDimens.current.spacingL)
            .clickable { onClick.onClick() },
        elevation = 10,
    ) {
        GalleryImage(imageUrl)
    }
}


/**
 * Places one chat bubble in a full-width row whose side comes from
 * messageAlignment(message.sender). All five callbacks are handed to ChatMessageBubble unchanged.
 */
@Composable
public fun ScreenContent(
    message: ChatMessage,
    onClick: (Any?) -> Unit,
    onLongClick: (Any?) -> Unit,
    onDelete: (Any?) -> Unit,
    onEdit: (Any?, Any?) -> Unit,
    onRetry: (Any?) -> Unit,
) {
    AlignedContainer(messageAlignment(message.sender)) {
        ChatMessageBubble(message, onClick, onLongClick, onDelete, onEdit, onRetry)
    }
}

/**
 * Runs action once per distinct set of keys. LaunchedEffect alone restarts whenever the
 * composition is recreated; the saved hash makes a restarted effect return without calling action
 * when the keys are unchanged.
 */
@Composable
public fun LaunchedEffectKeys(
    keys: Array<Any?>,
    action: suspend CoroutineScope.() -> Unit,
) {
    // The hash of all keys is kept across recreation so the action only runs again for new keys
    var keysHash = 0
    // Null keys count as 0. Example with keys "a" and 1: 31*0+97 gives 97, then 31*97+1 gives
    // 3008. Two different key sets can share a hash, and then the action is skipped.
    for (key in keys) {
        // Int arithmetic wraps on overflow. Each step multiplies by 31, so the order of the keys
        // changes the hash.
        keysHash = 31 * keysHash + (key?.hashCode() ?: 0)
    }
    // Starts as null, so the first run, with no saved hash, always calls action.
    val lastKeysHash = rememberSaveable { mutableStateOf<Int?>(null) }
    // The spread keys restart the coroutine on any change, and the check inside decides whether
    // action runs. The hash is stored before action runs, so a cancelled or failing action is not
    // retried for the same keys.
    LaunchedEffect(*keys) {
        if (lastKeysHash.value != keysHash) {
            lastKeysHash.value = keysHash
            action()
        }
    }
}

/**
 * Renders the lazy layout item at index inside a saveable scope keyed by key, so its saved state
 * survives leaving the composition and returning under the same key. saveableStateHolder must be a
 * SaveableStateHolder, or the cast throws ClassCastException.
 */
@Composable
public fun ContentHolder(
    itemProvider: LazyLayoutItemProvider,
    saveableStateHolder: Any,
    index: Int,
    key: Any,
) {
    (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
        itemProvider.Item(index, key)
    }
}

/**
 * Compares the slice of this array starting at rangeStart with other, element by element using ==.
 * A size mismatch returns false before any indexing. rangeStart + length must stay within the
 * array. Example: [1,2,3,4] from 1 with length 2 against [2,3] gives true.
 */
public fun <T> Array<out T>.rangeEquals(
    rangeStart: Int,
    length: Int,
    other: List<*>,
): Boolean {
    if (length != other.size) {
        return false
    }
    for (index in 0 until length) {
        if (this[rangeStart + index] != other[index]) {
            return false
        }
    }
    return true
}

/**
 * Prints length elements starting at offset as "[a, b]". The builder size length*3+2 is only a
 * starting capacity. An element that is thisCollection itself is written as "(this Collection)"
 * instead of through its own toString.
 */
public fun Array<*>.arrayToString(
    offset: Int,
    length: Int,
    thisCollection: Collection<*>,
): String {
    val result = StringBuilder(length * 3 + 2)
    result.append("[")
    for (i in 0 until length) {
        if (i > 0) {
            result.append(", ")
        }
        val element: Any? = this[offset + i]
        if (element === thisCollection) {
            result.append("(this Collection)")
        } else {
            result.append(element)
        }
    }
    return result.append("]").toString()
}

/**
 * Builds the message for a value already known to be outside 0..size. A negative value wins first;
 * only then is a negative size rejected with IllegalArgumentException; otherwise the value
 * exceeded size. Example: value 5 with size 3 takes the "greater than size" template, and value -1
 * with size -2 still gets the negative-value one.
 */
public fun checkRangeMessage(
    name: String,
    value: Int,
    size: Int,
): String {
    when {
        value < 0 -> return a_2.h0("%s (%s) must not be negative", name, value)
        size < 0 -> throw IllegalArgumentException("negative size: $size")
        else -> return a_2.h0("%s (%s) must not be greater than size (%s)", name, value, size)
    }
}

/**
 * Requires 0 <= index < size and throws IndexOutOfBoundsException otherwise. Example: index 3 with
 * size 3 gets the "must be less than size" template, and index -1 gets the negative one. With a
 * negative size, every nonnegative index fails and throws IllegalArgumentException instead.
 */
public fun checkElementIndex(
    index: Int,
    size: Int,
) {
    if (index !in 0 until size) {
        val message = if (index < 0) {
            a_2.h0("%s (%s) must not be negative", "index", index)
        } else if (size < 0) {
            val string = "negative size: $size"
            throw IllegalArgumentException(string)
        } else {
            a_2.h0("%s (%s) must be less than size (%s)", "index", index, size)
        }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * Unlike checkElementIndex, the upper bound is inclusive, so index == size passes; with size 3,
 * indexes 0 to 3 are valid.
 */
public fun checkPositionIndex(
    index: Int,
    size: Int,
) {
    if (index !in 0..size) {
        throw IndexOutOfBoundsException(checkRangeMessage("index", index, size))
    }
}

/**
 * Requires 0 <= fromIndex <= toIndex <= size. The message names the first bound outside 0..size,
 * and only when both are within range is the order blamed. Example: from 4, to 2, size 5 reports
 * end 2 below start 4; from 1, to 7, size 5 reports the end index.
 */
public fun checkFromToIndex(
    fromIndex: Int,
    toIndex: Int,
    size: Int,
) {
    when {
        fromIndex !in 0..toIndex || toIndex > size -> {
            throw IndexOutOfBoundsException(
                when {
                    fromIndex !in 0..size -> checkRangeMessage("start index", fromIndex, size)
                    toIndex !in 0..size -> checkRangeMessage("end index", toIndex, size)
                    else -> a_2.h0("end index (%s) must not be less than start index (%s)", toIndex, fromIndex)
                },
            )
        }
    }
}

/**
 * Clips everything drawn by the modified content to shape through a graphics layer; no color is
 * set.
 */
public fun Modifier.withTint(
    shape: Shape,
): Modifier = graphicsLayer(shape = shape, clip = true)

/**
 * IconImage uses this clip so painted content cannot spill outside its box.
 */
public fun Modifier.withClipToBounds(): Modifier = graphicsLayer(clip = true)

/**
 * Grows to 1.5 times the old capacity plus one, or, if that is still short, to the smallest power
 * of two not below requiredMinCapacity. Example: old 10 gives 16; if 40 is required,
 * highestOneBit(39) is 32, doubled to 64. A negative requirement means the count overflowed and is
 * rejected, and an overflowing result is capped at Int.MAX_VALUE.
 */
public fun newCapacity(
    oldCapacity: Int,
    requiredMinCapacity: Int,
): Int {
    if (requiredMinCapacity < 0) {
        throw AssertionError("cannot store more than MAX_VALUE elements")
    } else {
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < requiredMinCapacity) {
            newCapacity = Integer.highestOneBit(requiredMinCapacity - 1) shl 1
        }
        return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
    }
}

/**
 * Prefers AppCompatResources when the attribute references a resource (id 0 means no reference).
 * If there is no reference, or the loader returns null, it falls back to the typed array's own
 * getColorStateList, which may also return null.
 */
public fun getColorStateList(
    context: Context,
    attributes: TypedArray,
    index: Int,
): ColorStateList? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = AppCompatResources.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Same lookup for a TintTypedArray. The resource id is read from the wrapped TypedArray, while the
 * fallback goes through the TintTypedArray itself.
 */
public fun getColorStateList(
    context: Context,
    attributes: TintTypedArray,
    index: Int,
): ColorStateList? {
    val typedArray = attributes.wrappedTypeArray
    if (typedArray.hasValue(index)) {
        val resourceId = typedArray.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = AppCompatResources.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Same resolution order for drawables: AppCompatResources.getDrawable for a resource reference
 * first, then the typed array's own getDrawable.
 */
public fun getDrawable(
    context: Context,
    attributes: TypedArray,
    index: Int,
): Drawable? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = AppCompatResources.getDrawable(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return attributes.getDrawable(index)
}

/**
 * True at 130% font scale or more: 1.3 and 2.0 count as large, while 1.15 does not.
 */
public val Context.isLargeFontScale: Boolean
    get() = resources.configuration.fontScale >= 1.3f

/**
 * Only wraps the lambda in a CallbackNode; the function is not invoked here.
 */
public fun wrapFunction(
    function: () -> Unit,
): CallbackNode = CallbackNode(function)

// Maps the blend mode by its position in the enum
public fun BlendModeCompat.toPorterDuffMode(): PorterDuff.Mode? {
    // Ordinals 0 to 17 each map to one mode, and any later ordinal returns null. Because the match
    // is by ordinal, reordering BlendModeCompat would change the results.
    return when (ordinal) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        3 -> PorterDuff.Mode.SRC_OVER
        4 -> PorterDuff.Mode.DST_OVER

        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT

        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP

        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> null
    }
}

/**
 * Nulls array[fromIndex until toIndex], with toIndex exclusive. An empty or inverted range changes
 * nothing.
 */
public fun fillWithNull(
    fromIndex: Int,
    toIndex: Int,
    array: Array<Any?>,
) {
    var idx = fromIndex
    while (idx < toIndex) {
        array[idx] = null
        idx++
    }
}

/**
 * Makes baseline spacing equal lineHeight pixels by adding the difference to the font's
 * recommended line spacing as extra spacing with multiplier 1. Example: font spacing 40 and
 * lineHeight 48 add 8, while lineHeight 30 adds -8. A negative lineHeight fails the precondition,
 * and an equal value leaves the view untouched.
 */
public fun setLineHeight(
    textView: TextView,
    lineHeight: Int,
) {
    Preconditions.checkArgumentNonnegative(lineHeight)
    val fontMetrics = textView.paint.getFontMetricsInt(null)
    if (lineHeight != fontMetrics) {
        textView.setLineSpacing((lineHeight - fontMetrics).toFloat(), 1f)
    }
}

/**
 * Same contract as checkElementIndex, with the nonnegative branch tested first. Index 5 with size
 * 5 gets the "less than size" template, and index -2 gets the negative one. A negative size with a
 * nonnegative index throws IllegalArgumentException.
 */
public fun checkIndexBounds(
    index: Int,
    size: Int,
) {
    if (index in 0 until size) {
        return
    }
    val message = if (index >= 0) {
        if (size < 0) {
            val string = "negative size: $size"
            throw IllegalArgumentException(string)
        }
        a_2.o0("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        a_2.o0("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Same contract as checkFromToIndex, written as three comparisons: start below 0, end before
 * start, or end past size. Messages come from outOfBoundsMessage for a bound outside 0..size, else
 * from the order template.
 */
public fun checkRangeBounds(
    start: Int,
    end: Int,
    size: Int,
) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            when {
                start !in 0..size -> outOfBoundsMessage("start index", start, size)
                end !in 0..size -> outOfBoundsMessage("end index", end, size)
                else -> a_2.o0("end index (%s) must not be less than start index (%s)", end, start)
            },
        )
    }
}

/**
 * Expects an index already found out of range. A negative index is reported first, then a negative
 * size throws IllegalArgumentException; otherwise the index exceeded size.
 */
public fun outOfBoundsMessage(
    name: String,
    index: Int,
    size: Int,
): String = when {
    index < 0 -> a_2.o0("%s (%s) must not be negative", name, index)
    size < 0 -> throw IllegalArgumentException("negative size: $size")
    else -> a_2.o0("%s (%s) must not be greater than size (%s)", name, index, size)
}

/**
 * The callback object is created once. rememberUpdatedState hands it a State that always holds the
 * latest onBack, so recompositions with a new lambda need no re-registration.
 */
@Composable
public fun BackHandler(
    enabled: Boolean = true,
    onBack: () -> Unit,
) {
    val currentOnBack = rememberUpdatedState(onBack)
    val backCallback = remember { BackHandlerCallback(enabled, currentOnBack) }
    // Copies enabled onto the callback only after a composition is applied, so a discarded
    // composition cannot toggle back handling.
    SideEffect {
        backCallback.isEnabled = enabled
    }
    // Throws IllegalStateException when the composition provides no dispatcher owner.
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on owner and dispatcher, so if either changes, the callback is removed and added
    // again. Registering with the lifecycle owner ties the callback to that lifecycle, and
    // onDispose removes it when the composable leaves.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}

@Composable
public fun SubjectList(
    subjects: List<String>,
    selectedSubject: String?,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shows the selected subject, or an empty string when none is selected. Picking an option
    // calls onSelect with it.
    DropdownField(
        value = selectedSubject ?: "",
        modifier = modifier,
        icon = { DropdownArrow() },
        label = LocalTranslations.current.subjectLabel(),
    ) {
        SubjectOptions(subjects, onSelect)
    }
}

@Composable
public fun ConfirmationDialog(
    title: String,
    onContinue: () -> Unit,
    onOpenMailApp: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Centers the mail confirmation content on a full-size screen, passing the callbacks and
    // content through unchanged.
    CenteredScreen(Modifier.fillMaxSize()) {
        MailConfirmationContent(title, onContinue, onOpenMailApp, content)
    }
}

@Composable
public fun ArticleFavoriteButton(
    enabled: Boolean,
    isFavorite: () -> Boolean,
    onFavoriteClick: () -> Unit,
    articleItemFormat: ArticleItemFormat,
) {
    // COMPACT items get the bare icon, and every other format wraps it in MethodInvokedItem's
    // round background. isFavorite stays a function so the icon reads it itself.
    when (articleItemFormat) {
        ArticleItemFormat.COMPACT -> FavoriteIcon(enabled, isFavorite, onFavoriteClick)

        else -> MethodInvokedItem {
            FavoriteIcon(enabled, isFavorite, onFavoriteClick)
        }
    }
}

private const val FAVORITE_ICON_SIZE = 50 // dp

/**
 * The background is drawn after the padding, so the visible circle is smaller than the 50 dp box.
 */
@Composable
public fun MethodInvokedItem(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .size(FAVORITE_ICON_SIZE.dp)
            .padding(LocalDimens.current.spacingS)
            .background(LocalColors.current.secondarySurface(), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
public fun FavoriteIcon(
    enabled: Boolean,
    isFavorite: () -> Boolean,
    onFavoriteClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val scale = remember { mutableFloatStateOf(1f) }
    val rotation = remember { mutableFloatStateOf(0f) }
    // Bounce easing over 100 ms with no delay. A new spec is built on each recomposition.
    val bouncyAnimationSpec = tween<Float>(100, 0, BounceInterpolator().toEasing())
    // Read during composition, so the icon shape and tint follow the favorite state on every
    // recomposition.
    val favorited = isFavorite()
    val favoriteIcon = if (favorited) FavoriteFilled else FavoriteOutlined

    Icon(
        imageVector = favoriteIcon,
        contentDescription = "",
        modifier = Modifier
            .padding(top = LocalDimens.current.spacingXxs)
            .graphicsLayer {
                // The layer block reads the float states at draw time, so animation frames update
                // the layer without recomposing the icon.
                scaleX = scale.floatValue
                scaleY = scale.floatValue
                rotationZ = rotation.floatValue
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // enabled gates only the bounce, so onFavoriteClick runs on every tap either way.
                // The scale jumps to 1.3 and settles at 1. No ripple is drawn because indication
                // is null.
                if (enabled) {
                    scope.launch {
                        animate(1.3f, 1f, animationSpec = bouncyAnimationSpec) { value, _ ->
                            scale.floatValue = value
                        }
                    }
                }
                onFavoriteClick()
            },
        tint = if (favorited) {
            LocalColors.current.accent()
        } else {
            LocalIconTint.current
        },
    )
}

@Composable
public fun PhoneNumberInput(
    country: CallingCode?,
    onCountryCodeChange: () -> Unit,
    phoneNumber: String,
    onPhoneNumberChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    description: (@Composable () -> Unit)? = null,
) {
    // The country code selector is the leading content beside the number field. Both the selected
    // code and the number text are owned by the caller and change only through the callbacks.
    FilterList(
        modifier = modifier,
        description = description,
        leadingContent = { CountryCodeSelector(country, onCountryCodeChange) },
        content = { PhoneNumberField(phoneNumber, onPhoneNumberChange) },
    )
}

@Composable
public fun LabeledSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    description: (@Composable () -> Unit)? = null,
    enabled: Boolean,
    colors: SwitchColors = defaultSwitchColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Switch, a spacingS gap, then the label, all vertically centered. Unless the caller passes
    // one, the interaction source is remembered per call site.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier,
            description = description,
            enabled = enabled,
            colors = colors,
            interactionSource = interactionSource,
        )
        Spacer(Modifier.width(LocalDimens.current.spacingS))
        a_2.q(text = label)
    }
}

@Composable
public fun ConfirmDialog(
    state: DatePickerState,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: (Any?) -> Unit,
) {
    // Dismissing outside the dialog calls onCancel, the same as the cancel button. onDismiss goes
    // only to the date picker content.
    AppAlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { ConfirmButton(onConfirm, state) },
        dismissButton = { CancelButton(onCancel) },
        text = { DatePickerContent(state, onDismiss) },
    )
}

@Composable
public fun CaptchaTimer(
    captchaTime: String,
    modifier: Modifier,
) {
    // Re-parsed whenever captchaTime changes. Example: "14_05" gives 2:05, "0_30" gives 12:30
    // because hour 0 becomes 12, and "7_75" gives 7:15. A string that does not split into exactly
    // two parts is logged as non-fatal and leaves the time null.
    val captchaTimeState = remember(captchaTime) {
        // The captcha time arrives as "hour_minute"
        val parts = captchaTime.split("_").takeIf { it.size == 2 }
        val time = if (parts != null) {
            val hour = (parts[0].toInt() % 12).takeIf { it != 0 } ?: 12
            val minute = parts[1].toInt() % 60
            LocalTime(hour, minute)
        } else {
            logNonFatal(IllegalArgumentException("Captcha-value was in wrong format: $captchaTime"))
            null
        }
        mutableStateOf(time)
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        a_2.q(
            text = LocalTranslations.current.text("norbeNia.captcha.info"),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body,
        )
        val dimens = LocalDimens.current
        // The parsed time, possibly null, drives a square element 45% of the column width.
        a_2.u(
            captchaTimeState.value,
            Modifier
                .padding(top = dimens.spacingXl, bottom = dimens.spacingM)
                .fillMaxWidth(0.45f)
                .aspectRatio(1f),
        )
    }
}

@Composable
public fun CommunicationContent(
    communication: Communication,
    detailOverlay: MessengerContentState,
    onUpdate: MessengerOverviewScreenCallbacks,
) {
    // Empty, Loading and Error are matched first. Any other WithCommunications state lists its
    // items, with the refreshing flag true only for Refreshing.
    when (detailOverlay) {
        is MessengerContentState.Empty -> CenteredContent {
            EmptyMessengerContent(detailOverlay)
        }

        is MessengerContentState.Loading -> LoadingIndicator()

        is MessengerContentState.Error -> a_2.i(content = { ErrorContent(onUpdate) })

        is WithCommunications -> CommunicationItems(
            communication,
            detailOverlay.communications,
            detailOverlay is MessengerContentState.Refreshing,
            onUpdate,
        )
    }
}

@Composable
public fun IconImage(
    painter: Painter,
    value: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    // A description is attached only for a non-null value, so a null value leaves the image
    // unannounced to accessibility services.
    val semantics = if (value != null) {
        Modifier.semantics { contentDescription = value }
    } else {
        Modifier
    }
    // Draws the painter as a childless layout, clipped to its bounds and scaled, aligned and
    // tinted by the parameters.
    Layout(
        modifier = modifier
            .then(semantics)
            .withClipToBounds()
            .paint(
                painter,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
            ),
        measurePolicy = EmptyMeasurePolicy,
    )
}

@Composable
public fun Icon(
    icon: ImageVector,
    label: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    // A vector shorthand: the painter is remembered for icon, centered and fully opaque.
    IconImage(
        painter = rememberVectorPainter(icon),
        value = label,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = contentScale,
        alpha = 1f,
        colorFilter = colorFilter,
    )
}

@Composable
public fun ContactDetails(
    state: LocaleSettingsState,
    isSaving: Boolean,
    onCountrySelected: (Any?) -> Unit,
    onLanguageSelected: (Any?) -> Unit,
    onCurrencySelected: (Any?) -> Unit,
    onSave: () -> Unit,
    modifier: Modifier,
) {
    val dimens = LocalDimens.current
    // Spaced by spacingL, with an extra spacingXs gap before the button. The selectors only report
    // picks through their callbacks; nothing is saved until onSave, and the button shows loading
    // while isSaving is true.
    Column(
        modifier = modifier.padding(horizontal = dimens.spacingL),
        verticalArrangement = Arrangement.spacedBy(dimens.spacingL),
    ) {
        CountrySelector(state.countries, state.selectedCountry, onCountrySelected, Modifier.fillMaxWidth(1f))
        LanguageSelector(state.languages, state.selectedLanguage, onLanguageSelected, Modifier.fillMaxWidth(1f))
        CurrencySelector(state.currencies, state.selectedCurrency, onCurrencySelected, Modifier.fillMaxWidth(1f))
        Spacer(Modifier.height(dimens.spacingXs))
        Primary(
            text = LocalTranslations.current.saveLabel(),
            onClick = onSave,
            modifier = Modifier.fillMaxWidth(1f),
            isLoading = isSaving,
        )
    }
}

@Composable
public fun LocaleSettingsScreen(
    viewModel: LocaleSettingsViewModel,
    closeScreen: () -> Unit,
) {
    // Collected with the lifecycle, so the values stop updating while the lifecycle is below
    // started.
    val viewState = viewModel.state.collectAsStateWithLifecycle()
    val savingState = viewModel.savingState.collectAsStateWithLifecycle()
    if (savingState.value == SavingState.Done) {
        // closeScreen runs after a composition that sees Done is applied, not during composition.
        // It runs again on any later recomposition while the state stays Done.
        SideEffect { closeScreen() }
    }
    AppScaffold {
        LocaleSettingsContent(viewModel, viewState, savingState)
    }
}

@Composable
public fun AlignedContainer(
    alignment: MessageAlignment,
    content: @Composable RowScope.() -> Unit,
) {
    // Start uses no leading weight and a trailing weight of 1, End mirrors that, and Center puts
    // 0.5 on both sides. A spacer with a plain Modifier takes no space.
    val arrangement = when (alignment) {
        MessageAlignment.Start -> Arrangement.Start
        MessageAlignment.End -> Arrangement.End
        MessageAlignment.Center -> Arrangement.Center
    }
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = arrangement,
    ) {
        // Weighted spacers push the content to the requested side
        Spacer(
            when (alignment) {
                MessageAlignment.Start -> Modifier
                MessageAlignment.End -> Modifier.weight(1f)
                MessageAlignment.Center -> Modifier.weight(0.5f)
            },
        )
        content()
        Spacer(
            when (alignment) {
                MessageAlignment.Start -> Modifier.weight(1f)
                MessageAlignment.End -> Modifier
                MessageAlignment.Center -> Modifier.weight(0.5f)
            },
        )
    }
}

@Composable
public fun DateLabel(day: LocalDate) {
    // The full-width modifier comes first so that wrapContentWidth can center the formatted date
    // within the row.
    a_2.q(
        text = formatDate(day),
        modifier = Modifier
            .padding(top = LocalDimens.current.spacingS)
            .fillMaxWidth(1f)
            .wrapContentWidth(Alignment.CenterHorizontally),
        style = LocalTypography.current.caption,
    )
}

@Composable
public fun MessageList(
    messages: List<MessageItem>,
    onAction: MessageActionHandler,
    modifier: Modifier,
) {
    // Adapts MessageActionHandler to the separate lambdas DateGroupedList takes. Each lambda
    // forwards its arguments unchanged.
    DateGroupedList(
        items = messages,
        onClick = { onAction.onClick(it) },
        onLongClick = { onAction.onLongClick(it) },
        onDelete = { onAction.onDelete(it) },
        onEdit = { first, second -> onAction.onEdit(first, second) },
        onRetry = { onAction.onRetry(it) },
        modifier = modifier,
    )
}

@Composable
public fun DateGroupedList(
    items: List<MessageItem>,
    onClick: (Any?) -> Unit,
    onLongClick: (Any?) -> Unit,
    onDelete: (Any?) -> Unit,
    onEdit: (Any?, Any?) -> Unit,
    onRetry: (Any?) -> Unit,
    modifier: Modifier,
) {
    val listState = rememberLazyListState()

    // Group messages by date, newest first for the reversed layout
    val groupedItems: List<MessengerListItem> =
        remember(items) {
            buildList {
                // The far-past sentinel makes the first item start with a header. A header is
                // added whenever the date differs from the previous item, so a day split into two
                // runs gets two headers. Example with oldest-first input: a and b on day 1 and c
                // on day 2 give H1, a, b, H2, c; reversed, this becomes c, H2, b, a, H1, shown top
                // to bottom as H1, a, b, H2, c.
                var lastDate = LocalDate(-999999999, 1, 1)
                for (item in items) {
                    // Uses the device's current time zone, so the grouping can shift when that
                    // zone changes.
                    val date = item.timestamp.toLocalDateTime(TimeZone.currentSystemDefault()).date
                    if (date != lastDate) {
                        add(DateHeaderItem(date))
                        lastDate = date
                    }
                    add(item)
                }
            }.reversed()
        }

    // Keyed on the size, so a changed message count jumps to the newest item. The scroll is
    // skipped while the user is scrolling.
    LaunchedEffect(groupedItems.size) {
        if (!listState.isScrollInProgress) {
            listState.animateScrollToItem(0)
        }
    }

    // Also scrolls to the bottom whenever the newest entry's key changes, even mid-scroll. This
    // covers, for example, a message replaced while the count stays the same.
    LaunchedEffect(groupedItems.firstOrNull()?.key) {
        listState.animateScrollToItem(0)
    }

    val dimens = LocalDimens.current
    // reverseLayout puts index 0, the newest entry, at the bottom, which is why scrolling to item
    // 0 shows the latest message.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(dimens.spacingM, dimens.spacingL, dimens.spacingM, dimens.spacingL),
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(dimens.spacingL),
    ) {
        items(groupedItems) { item ->
            MessengerListRow(item, onDelete, onClick, onLongClick, onEdit, onRetry)
        }
    }
}

@Composable
public fun NormeVioSection(
    watchCount: Int,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The whole card calls onClick, and its only content is the watch count.
    MyChronoCard(
        onClick = onClick,
        modifier = modifier,
    ) {
        WatchCount(watchCount)
    }
}

@Composable
public fun NormeVioScreen(
    viewModel: MyChronoViewModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each new uiState from the view model recomposes the section with its watchCount.
    val uiState by viewModel.uiState.collectAsState()
    NormeVioSection(
        watchCount = uiState.watchCount,
        onClick = onClick,
        modifier = modifier,
    )
}

@Composable
public fun ListSection(
    message: SystemMessage,
    onClick: (Any?) -> Unit,
) {
    // System messages take their side from message.alignment rather than from the sender, as chat
    // bubbles do.
    AlignedContainer(message.alignment) {
        SystemMessageContent(message, onClick)
    }
}

@Composable
public fun DetailSection(message: InfoMessage) {
    // Info messages likewise take their side from message.alignment.
    AlignedContainer(message.alignment) {
        InfoMessageContent(message)
    }
}
