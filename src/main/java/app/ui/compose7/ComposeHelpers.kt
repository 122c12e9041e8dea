/*
 * Collects unrelated helpers as static functions in the companion object of an abstract class:
 * Compose UI pieces, theme-attribute parsing for motion easing, recursive okio deletion,
 * view-model lookup and bit packing. Most helpers stand alone, but some call each other.
 * resolveInterpolator uses hasFunctionForm and getControlValue. AnimatedStateContent builds a
 * Transition and passes it to AnimatedTransitionContent. QuickFilterBar and QuickFilterBarLoading
 * both go through QuickFilterBarContent, and findViewModel calls itself on parent controllers. The
 * file-wide opt-in to Koin's internal API covers the scope-registry read in findViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui.compose7

import R1.b0_2
import W.l
import W.p_2
import W.r_2
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import extensions.toBundle
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntSize
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.ViewModelStoreOwner
import buttons.PrimaryButton
import buttons.SecondaryButton
import placeholder.loadingPlaceholder
import callingcode.CallingCodeComparator
import callingcode.CallingCodeList
import callingcode.CallingCodeSection
import chart.Interpolation
import chart.drawInterpolatedLine
import collection.CollectionWatch
import com.branerix.mobile.feature.consent.initial.ConsentViewModel
import com.branerix.mobile.model.api.shared.OfferMessage
import com.branerix.mobile.model.api.shared.TextMessage
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.viewcontroller.BaseViewModel
import com.branerix.mobile.viewcontroller.ViewController
import com.google.android.material.resources.MaterialAttributes
import components.ButtonColorSet
import components.FrequencyChangeListener
import components.ImeActionListener
import app.consent.initial.ConsentErrorResult as ConsentAccepted
import app.consent.initial.ConsentLoadingResult as ConsentInProgress
import app.consent.initial.Certificate2 as ConsentState
import containers.BoxContainer
import containers.TitledSection
import contentanimation.AnimatedContentItem
import e0.w_2
import lorsanex.ui.v_2
import app.ui.icons.AppIcon
import icons.CountryIcon
import inputs.FrequencyNumberField
import inputs.FrequencyUnitSelector
import inputs.LabeledInputRow
import java.io.FileNotFoundException
import java.io.IOException
import java.text.DecimalFormat
import java.text.Format
import java.text.NumberFormat
import java.util.Locale
import kotlin.reflect.KClass
import locals.LocalLocale
import localization.LocalTranslations
import app.model.shared.CallingCode
import app.model.shared.ConsentData
import model.RichTextContent
import okio.FileSystem
import org.koin.core.context.GlobalContext
import quickfilter.QuickFilterRow
import scaffold.AppScaffold
import scaffold.ScaffoldPreviewContent
import sell.SellWatchButtonLoading
import sell.SellWatchButtonState
import sheet.ContentBuilder
import sheets.SheetDefaults
import sort.SortAscending
import sort.SortDescending
import sort.SortOrder
import text.RichText
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.LocalSpacing
import translation.MessageState
import translation.TranslationAvailable
import translation.TranslationFailed
import translation.TranslationIdle
import translation.TranslationLoading
import translation.TranslationState
import components.BottomSheetDialog as AppBottomSheet
import widgets.TextLinkButton

abstract class ComposeHelpers : b0_2 {

    companion object {

        /**
         * Builds the button palette from the theme colors, so it must run inside composition where
         * LocalAppColors is provided. It passes 13 positional values in the order ButtonColorSet
         * takes them: primary twice, its 0.65-alpha copy twice, secondary twice, its 0.65-alpha
         * copy twice, outline once, transparent twice and surface twice.
         */
        @JvmStatic
        @Composable
        fun defaultButtonColors(): ButtonColorSet {
            val primary = LocalAppColors.current.primary
            val secondary = LocalAppColors.current.secondary
            val transparent = Color.Transparent
            val fadedPrimary = primary.copy(alpha = 0.65f)
            val fadedSecondary = secondary.copy(alpha = 0.65f)
            val surface = LocalAppColors.current.surface
            val outline = LocalAppColors.current.outline
            return ButtonColorSet(
                primary,
                primary,
                fadedPrimary,
                fadedPrimary,
                secondary,
                secondary,
                fadedSecondary,
                fadedSecondary,
                outline,
                transparent,
                transparent,
                surface,
                surface,
            )
        }

        // Deletes everything below the directory, keeping the directory itself.
        @JvmStatic
        fun deleteDirectory(fileSystem: FileSystem, directory: okio.Path) {
            // A directory that does not exist counts as already empty, so the call returns without
            // error.
            val children = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            // Only the first IOException is kept. The loop keeps going so that as many children as
            // possible are removed, and the kept failure is rethrown at the end.
            var exception: IOException? = null
            for (child in children) {
                try {
                    // Subdirectories are emptied first so that the following delete acts on an
                    // empty directory. If the recursive call throws, the catch below skips the
                    // delete of that child, and the failure is recorded as the first error if none
                    // came before.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteDirectory(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    if (exception == null) {
                        exception = e
                    }
                }
            }
            if (exception != null) {
                throw exception
            }
        }

        /**
         * A ColorDrawable becomes a single-color, stateless list. ColorStateListDrawable exists
         * only from API 29, so its type check sits behind the SDK test. Any other drawable yields
         * null.
         */
        @JvmStatic
        fun getColorStateListFromDrawable(drawable: Drawable): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        /**
         * The index must lie inside values. Text that is not a number throws NumberFormatException
         * from toFloat, which trims surrounding spaces left by a comma split. A parsed value such
         * as 1.2 or -0.1 is rejected because every control point must lie within 0..1.
         */
        @JvmStatic
        fun getControlValue(index: Int, values: Array<String>): Float {
            val value = values[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $value")
            }
            return value
        }

        @JvmStatic
        fun viewportMainAxisSize(result: v_2): Int {
            val measureResult = result.o
            // Returns the height of result.o when result.e is Vertical and its width otherwise.
            // The IntSize only repacks the two numbers before one is read back.
            return if (result.e == Orientation.Vertical) {
                IntSize(measureResult.width, measureResult.height).height
            } else {
                IntSize(measureResult.width, measureResult.height).width
            }
        }

        /**
         * Checks run in a fixed order. Loading with an error is tested first, so the plain loading
         * check below cannot hide a failure. An error without loading falls through to the message
         * checks. A translation counts only when the message is a TextMessage or OfferMessage, is
         * marked translated and has a non-null translation; every other case, including an unknown
         * message type, gives TranslationIdle.
         */
        @JvmStatic
        fun translationState(item: MessageState): TranslationState {
            if (item.isLoading && item.error != null) {
                return TranslationFailed
            }
            if (item.isLoading) {
                return TranslationLoading
            }
            when (val message = item.message) {
                is TextMessage -> message.translation?.takeIf { message.isTranslated }?.let {
                    return TranslationAvailable(it)
                }
                is OfferMessage -> message.translation?.takeIf { message.isTranslated }?.let {
                    return TranslationAvailable(it)
                }
                else -> {}
            }
            return TranslationIdle
        }

        /**
         * Checks only the prefix and the closing parenthesis, not what lies between. For example,
         * "path(M 0,0 L 1,1)" with name "path" is true, and "cubic-bezier()" with name
         * "cubic-bezier" is also true.
         */
        @JvmStatic
        fun hasFunctionForm(value: String, name: String): Boolean {
            return value.startsWith("$name(") && value.endsWith(")")
        }

        // Reads the main-axis part of a packed size: height when vertical, width otherwise.
        @JvmStatic
        fun mainAxisSize(item: w_2, orientation: Orientation): Int {
            val size = item.r
            // Example: if r is (100L shl 32) or 200L, the vertical case masks the low word to 200
            // and the horizontal case shifts down to 100.
            return if (orientation == Orientation.Vertical) {
                (size and 0xffffffffL).toInt()
            } else {
                (size shr 32).toInt()
            }
        }

        // Looks the view model up in the owner's store and walks up the parent controllers until found.
        @JvmStatic
        fun findViewModel(vmClass: KClass<*>, key: String, storeOwner: ViewModelStoreOwner): BaseViewModel {
            val modelClass = vmClass.java
            // canonicalName is null for local and anonymous classes, so such a class fails here
            // before any lookup.
            requireNotNull(modelClass.canonicalName)
            val rootScope = GlobalContext.get().scopeRegistry.rootScope
            // When the root scope reports isRoot as false, its id is appended to the key. Only
            // entries stored under that suffixed key will match.
            val resolvedKey = if (rootScope.isRoot) key else key + rootScope.id
            val existing = storeOwner.viewModelStore[resolvedKey]
            // An entry of another type under the same key is ignored, and the search moves up
            // instead of returning it.
            if (existing != null && modelClass.isInstance(existing)) {
                return existing as BaseViewModel
            }
            // Only a ViewController owner has a parent to climb to. A plain owner, or a controller
            // whose parent is null, ends the search with IllegalStateException.
            val parent = (storeOwner as? ViewController)?.parent
                ?: throw IllegalStateException("Tried to query for a viewModel that does not exist. ")
            return findViewModel(vmClass, key, parent)
        }

        @JvmStatic
        fun resolveInteger(context: Context, attributeResId: Int, defaultValue: Int): Int {
            val value = MaterialAttributes.resolve(context, attributeResId)
            // Only a decimal integer value is used. An unset attribute, a hex integer or any other
            // type falls back to defaultValue.
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
        }

        @JvmStatic
        fun resolveInterpolator(
            context: Context,
            attributeResId: Int,
            defaultInterpolator: Interpolator
        ): TimeInterpolator {
            val value = TypedValue()
            // An attribute the theme does not define yields defaultInterpolator without further
            // checks.
            if (!context.theme.resolveAttribute(attributeResId, value, true)) {
                return defaultInterpolator
            }
            // Resolution follows references, so an attribute pointing at an interpolator resource
            // resolves to a string holding the resource's file name, together with its resourceId.
            // Values that are not strings are rejected outright.
            if (value.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val easing = value.string.toString()
            if (!hasFunctionForm(easing, "cubic-bezier") && !hasFunctionForm(easing, "path")) {
                // A string in neither function form is treated as that resolved resource reference
                // and loaded through its resourceId.
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            return if (hasFunctionForm(easing, "cubic-bezier")) {
                // Offset 13 is the length of "cubic-bezier(", and the last character is the
                // closing ")". For example, "cubic-bezier(0.2, 0, 0, 1)" splits into "0.2", " 0",
                // " 0" and " 1". A trailing comma would leave a last empty part, which
                // dropLastWhile removes.
                val controlPoints = easing.substring(13, easing.length - 1).split(",")
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                if (controlPoints.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.size
                    )
                }
                // Each of the four values goes through getControlValue, so all of them, not only
                // the x values, must lie within 0..1.
                PathInterpolatorCompat.create(
                    getControlValue(0, controlPoints),
                    getControlValue(1, controlPoints),
                    getControlValue(2, controlPoints),
                    getControlValue(3, controlPoints)
                )
            } else {
                if (!hasFunctionForm(easing, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
                // Offset 5 is the length of "path(", and the last character, the closing ")", is
                // dropped.
                val pathData = easing.substring(5, easing.length - 1)
                val path = Path()
                val nodes = PathParser.createNodesFromPathData(pathData)
                // A failure while turning the parsed nodes into a Path is rethrown with the path
                // text in the message.
                try {
                    PathParser.PathDataNode.nodesToPath(nodes, path)
                } catch (e: RuntimeException) {
                    throw RuntimeException("Error in parsing $pathData", e)
                }
                // The platform path interpolator requires the path to start at (0,0) and end at
                // (1,1), and throws otherwise.
                PathInterpolatorCompat.create(path)
            }
        }

        @JvmStatic
        @Composable
        @ReadOnlyComposable
        fun currentResources(): Resources {
            // The configuration is read only to subscribe the caller to configuration changes, so
            // resources are read again after a rotation or locale change.
            LocalConfiguration.current
            return LocalContext.current.resources
        }

        @JvmStatic
        fun setOutlinePath(outline: Outline, path: Path) {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 30 any path is accepted. On API 29, setConvexPath throws for non-convex
            // paths, and that exception is swallowed, leaving the outline unchanged. Below 29,
            // convexity is tested first, and a concave path is likewise not applied.
            if (sdkInt >= 30) {
                outline.setPath(path)
            } else if (sdkInt >= 29) {
                try {
                    outline.setConvexPath(path)
                } catch (e: IllegalArgumentException) {
                }
            } else if (path.isConvex) {
                outline.setConvexPath(path)
            }
        }

        @JvmStatic
        fun reversed(order: SortOrder): SortOrder {
            // Flips the direction and keeps key and label. The when has no else branch, so a new
            // SortOrder subtype will not compile here until it is handled.
            return when (order) {
                is SortAscending -> SortDescending(order.key, order.label)
                is SortDescending -> SortAscending(order.key, order.label)
            }
        }

        @JvmStatic
        @Composable
        fun <S> Transition<S>.AnimatedTransitionContent(
            modifier: Modifier = Modifier,
            transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
            contentAlignment: Alignment = Alignment.TopStart,
            contentKey: (targetState: S) -> Any?,
            content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
        ) {
            val transition = this
            val layoutDirection = LocalLayoutDirection.current
            // Remembered per transition, so a new Transition object starts with fresh state. The
            // alignment and layout direction passed in here are refreshed below only while the
            // transition is idle.
            val rootScope = remember(transition) { r_2(transition, contentAlignment, layoutDirection) }
            // Lists the states whose content is currently composed, oldest first, starting with
            // the current state.
            val currentlyVisible = remember(transition) { mutableStateListOf(transition.currentState) }
            val contentMap = remember(transition) { mutableMapOf<S, @Composable () -> Unit>() }
            // If the current state has dropped out of the list, for example because the transition
            // jumped, the list restarts with only that state.
            if (!currentlyVisible.contains(transition.currentState)) {
                currentlyVisible.clear()
                currentlyVisible.add(transition.currentState)
            }
            // While idle the list collapses to the single current state.
            if (transition.currentState == transition.targetState) {
                if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.currentState) {
                    currentlyVisible.clear()
                    currentlyVisible.add(transition.currentState)
                }
                // Traced case by case, when idle the map is either cleared here or fails the check
                // below. Either way it is rebuilt for the one visible state.
                if (contentMap.size != 1 || contentMap.containsKey(transition.currentState)) {
                    contentMap.clear()
                }
                rootScope.b = contentAlignment
                rootScope.c = layoutDirection
            }
            // A new target that shares a contentKey with a listed state replaces that entry in
            // place, so the keyed slot keeps its composition. For example, with contentKey = {
            // it.id }, a move from A(id 1) to A'(id 1) swaps index 0 instead of adding a second
            // child. A target with a new key is appended.
            if (transition.currentState != transition.targetState && !currentlyVisible.contains(transition.targetState)) {
                val index = currentlyVisible.indexOfFirst { contentKey(it) == contentKey(transition.targetState) }
                if (index == -1) {
                    currentlyVisible.add(transition.targetState)
                } else {
                    currentlyVisible[index] = transition.targetState
                }
            }
            // Lambdas are rebuilt only when the current or target state has no entry. Otherwise
            // the existing lambdas stay the same objects across recompositions.
            if (!contentMap.containsKey(transition.targetState) || !contentMap.containsKey(transition.currentState)) {
                contentMap.clear()
                for (i in 0 until currentlyVisible.size) {
                    val stateForContent = currentlyVisible[i]
                    contentMap[stateForContent] = {
                        AnimatedContentItem(transition, stateForContent, transitionSpec, rootScope, currentlyVisible, content)
                    }
                }
            }
            // The transform is recomputed for each new segment, meaning each new pair of initial
            // and target states.
            val contentTransform = remember(rootScope, transition.segment) { transitionSpec(rootScope) }
            val shouldAnimateSize = remember(rootScope) { mutableStateOf(false) }
            val sizeTransform = rememberUpdatedState(contentTransform.sizeTransform)
            // Size animation switches on only mid-transition when a sizeTransform exists, and
            // switches off once idle. If sizeTransform turns null mid-transition, the previous
            // flag value is kept.
            if (transition.currentState == transition.targetState) {
                shouldAnimateSize.value = false
            } else if (sizeTransform.value != null) {
                shouldAnimateSize.value = true
            }
            var sizeModifier: Modifier = Modifier
            if (shouldAnimateSize.value) {
                // The size animation is created on demand and driven by the same transition.
                // Clipping applies unless the sizeTransform says clip is false; a null
                // sizeTransform also clips.
                val sizeAnimation = transition.createDeferredAnimation(IntSize.VectorConverter)
                sizeModifier = remember(sizeAnimation) {
                    val size = sizeTransform.value
                    (if (size == null || size.clip) Modifier.clipToBounds() else Modifier)
                        .then(p_2(rootScope, sizeAnimation, sizeTransform))
                }
            } else {
                rootScope.f = null
            }
            val measurePolicy = remember { l(rootScope) }
            Layout(
                content = {
                    for (i in 0 until currentlyVisible.size) {
                        val stateForContent = currentlyVisible[i]
                        // Keying each child by contentKey keeps its composition attached to the
                        // same key when entries are replaced or reordered. A state without a map
                        // entry draws nothing.
                        key(contentKey(stateForContent)) {
                            contentMap[stateForContent]?.invoke()
                        }
                    }
                },
                modifier = modifier.then(sizeModifier),
                measurePolicy = measurePolicy,
            )
        }

        @JvmStatic
        @Composable
        fun <S> AnimatedStateContent(
            targetState: S,
            modifier: Modifier = Modifier,
            transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
                fadeIn() togetherWith fadeOut()
            },
            contentAlignment: Alignment = Alignment.TopStart,
            label: String,
            contentKey: (targetState: S) -> Any? = { it },
            content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
        ) {
            // updateTransition keeps one Transition per call site, animating from the previous
            // targetState to the new one. The label names it for tooling. By default contentKey is
            // the state itself, and the transition is a plain fade in and out.
            val transition = updateTransition(targetState, label)
            transition.AnimatedTransitionContent(modifier, transitionSpec, contentAlignment, contentKey, content)
        }

        @JvmStatic
        @Composable
        fun CallingCodeSheet(
            selectedCallingCode: CallingCode?,
            availableCallingCodes: List<CallingCode>,
            onSelect: (CallingCode) -> Unit,
            onClose: () -> Unit,
            windowInsets: WindowInsets = SheetDefaults.windowInsets(),
        ) {
            // The sections are recomputed only when the list instance changes. Codes are sorted by
            // the comparator, then grouped by the first character of their name. A null or empty
            // name gives a null initial and a section with a null title. groupBy keeps keys in
            // order of first appearance, so sections follow the sorted order.
            val sections = remember(availableCallingCodes) {
                availableCallingCodes.sortedWith(CallingCodeComparator())
                    .groupBy { it.name?.firstOrNull() }
                    .map { (initial, callingCodes) -> CallingCodeSection(initial?.toString(), callingCodes) }
            }
            AppBottomSheet(
                onClose,
                title = LocalTranslations.current.get("select.phoneCode.title"),
                windowInsets = windowInsets,
            ) {
                // The sectioned list and the original flat list are both passed in.
                CallingCodeList(sections, selectedCallingCode, onSelect, availableCallingCodes)
            }
        }

        @JvmStatic
        @Composable
        fun FrequencyInput(
            frequencyUnitLabel: String,
            onFrequencyUnitClick: () -> Unit,
            frequency: NumberInput,
            onFrequencyChange: FrequencyChangeListener,
            isError: Boolean,
            imeAction: Int,
            onImeAction: ImeActionListener,
            modifier: Modifier,
            enabled: Boolean,
            label: (@Composable () -> Unit)?,
        ) {
            // The current locale is read here and handed to the number field, which formats and
            // parses the frequency.
            val locale = LocalLocale.current
            LabeledInputRow(
                modifier,
                label,
                leading = {
                    FrequencyUnitSelector(frequencyUnitLabel, onFrequencyUnitClick, isError, enabled)
                },
                trailing = {
                    FrequencyNumberField(frequency, locale, imeAction, onImeAction, onFrequencyChange, enabled)
                },
            )
        }

        @JvmStatic
        @Composable
        fun CountryLabel(modifier: Modifier = Modifier, country: String, isLoading: Boolean) {
            Column(
                modifier,
                verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.tiny),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon and the text both take the loading placeholder, so the whole label
                // shows as loading while isLoading is true.
                AppIcon(
                    CountryIcon,
                    "",
                    Modifier.loadingPlaceholder(isLoading),
                    size = LocalSpacing.current.extraLarge,
                )
                Text(country, Modifier.loadingPlaceholder(isLoading), style = LocalAppTypography.current.body)
            }
        }

        @JvmStatic
        @Composable
        fun MorphingLine(
            points1: List<*>,
            points2: List<*>,
            interpolate: Interpolation,
            modifier: Modifier,
            lineColor: Color = LocalAppColors.current.surface,
        ) {
            Canvas(modifier) {
                drawInterpolatedLine(points1, points2, lineColor, interpolate)
            }
        }

        @JvmStatic
        @Composable
        fun TitledText(title: String, body: String, modifier: Modifier = Modifier) {
            TitledSection(modifier, title = title) {
                Text(body)
            }
        }

        @JvmStatic
        @Composable
        fun SaveableStateProvider(content: @Composable (SaveableStateHolder) -> Unit) {
            val currentRegistry = LocalSaveableStateRegistry.current
            // rememberSaveable keys the holder on the parent registry, so a different registry
            // creates a new holder. On save, the holder's performSave output is stored in the
            // parent registry; on restore, that map is passed back with the registry to rebuild
            // it.
            val holder = rememberSaveable(
                currentRegistry,
                saver = Saver(
                    save = { it.performSave() },
                    restore = { restored -> f0.W_2(currentRegistry, restored) },
                ),
            ) {
                f0.W_2(currentRegistry, emptyMap())
            }
            // The same object is installed as the registry for all descendants and handed to
            // content as its SaveableStateHolder, so saved state from below is collected through
            // it.
            CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
                content(holder)
            }
        }

        @JvmStatic
        @Composable
        fun QuickFilterBar(
            modifier: Modifier,
            selectedFilterCount: Int,
            quickFilters: List<Any?>,
            quickFilterListState: LazyListState,
            filterButtonExtendState: MutableFloatState,
            onFilterClick: () -> Unit,
            onQuickFilterClick: (Any?) -> Unit,
        ) {
            // The non-loading entry point uses caller-owned list and extend states so scroll
            // position and button extension survive outside this call.
            QuickFilterBarContent(
                modifier,
                selectedFilterCount,
                quickFilters,
                false,
                quickFilterListState,
                filterButtonExtendState,
                onFilterClick,
                onQuickFilterClick,
            )
        }

        @JvmStatic
        @Composable
        fun QuickFilterBarContent(
            modifier: Modifier,
            selectedFilterCount: Int,
            quickFilters: List<Any?>,
            isLoading: Boolean,
            quickFilterListState: LazyListState = rememberLazyListState(),
            filterButtonExtendState: MutableState<Float> = remember { mutableFloatStateOf(1.0f) },
            onFilterClick: () -> Unit,
            onQuickFilterClick: (Any?) -> Unit,
        ) {
            QuickFilterRow(
                modifier,
                selectedFilterCount,
                quickFilters,
                quickFilterListState,
                filterButtonExtendState,
                onFilterClick,
                onQuickFilterClick,
                isLoading,
            )
        }

        @JvmStatic
        @Composable
        fun QuickFilterBarLoading(modifier: Modifier) {
            // The loading variant shows no filters and a zero count with no-op callbacks, and
            // relies on the remembered default states.
            QuickFilterBarContent(
                modifier,
                0,
                emptyList(),
                true,
                onFilterClick = {},
                onQuickFilterClick = {},
            )
        }

        @JvmStatic
        @Composable
        fun NormeVioActions(
            isLoading: Boolean,
            canSell: Boolean,
            watch: CollectionWatch?,
            sellWatchButtonState: SellWatchButtonState,
            sellUri: Uri?,
            onShowOffersClick: (CollectionWatch?) -> Unit,
            onSellWatchClick: (Uri) -> Unit,
            modifier: Modifier,
        ) {
            // The show-listings button is always composed and passes watch through, even when it
            // is null.
            Column(modifier, verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large)) {
                SecondaryButton(
                    LocalTranslations.current.get("watch-collection.item-details.cta.show-listings"),
                    { onShowOffersClick(watch) },
                    Modifier.fillMaxWidth().loadingPlaceholder(isLoading),
                )
                // The sell button appears only when selling is allowed and a URI exists. sellUri
                // is a parameter, so its null check also holds inside the click lambda. The
                // spinner shows only while the state is SellWatchButtonLoading.
                if (canSell && sellUri != null) {
                    PrimaryButton(
                        LocalTranslations.current.get("watch-collection.item-details.cta.sell-watch"),
                        { onSellWatchClick(sellUri) },
                        Modifier.fillMaxWidth().loadingPlaceholder(isLoading),
                        loading = sellWatchButtonState is SellWatchButtonLoading,
                    )
                }
            }
        }

        // Packs start into the upper and end into the lower 32 bits.
        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            // Negative values are rejected, but start and end are not compared, so a reversed
            // range such as start 7 and end 3 packs unchanged. Example: start 3 and end 7 pack to
            // (3 shl 32) or 7, which is 12884901895.
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        @JvmStatic
        @Composable
        fun ColumnScope.TextPage(title: String, content: RichTextContent) {
            Text(title, style = LocalAppTypography.current.title)
            Spacer(Modifier.height(LocalSpacing.current.extraLarge))
            // The weight with fill set to false lets the body take at most the space left in the
            // parent column. Longer content scrolls inside that space while the title stays fixed;
            // shorter content keeps its natural height.
            Column(Modifier.verticalScroll(rememberScrollState()).weight(1.0f, fill = false)) {
                RichText(content)
            }
        }

        @JvmStatic
        @Composable
        fun ScaffoldPreview() {
            AppScaffold {
                ScaffoldPreviewContent()
            }
        }

        @JvmStatic
        fun addDefaultItem(builder: ContentBuilder) {
            // Adds one item whose content lambda is empty.
            builder.add { }
        }

        @JvmStatic
        fun toBundle(map: Map<String, Any?>): Bundle = map.toBundle()
    }

    /**
     * Both inherited hooks are left as no-ops, so a subclass has to supply only measureSlot.
     */
    override fun b() {}

    override fun c() {}

    abstract fun measureSlot(placeable: Placeable): Int
}
