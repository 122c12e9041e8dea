/*
 * Gathers standalone helpers for Compose screens, layout constraint arithmetic,
 * kotlinx.serialization lookups, component dependency checks, text ellipsis placement, text
 * selection slices and video playback. Most helpers stand alone; the constraint helpers that build
 * a new Constraints go through constraintsOf, so every result passes its range checks. Serializer
 * lookup tries the library's global caches first and only then builds a serializer from the class,
 * the module's contextual registrations, or a polymorphic fallback. The graph validator indexes
 * components by what they provide, links them by what they need, then peels nodes off layer by
 * layer to detect cycles.
 */
package app.ui.util

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.callbacks.RetrofitBuilderAction
import app.obrotor.DelegatingFunction1
import app.compose.ComposeLambda
import app.chrono.ui.ComposeHelpers
import app.chrono.ui.collectAsUiState
import app.chrono.ui.openInBrowser
import app.components.ComponentNode
import app.components.Dep
import app.customtabs.ColorSchemeParamsBuilder
import app.customtabs.CustomTabsIntentBuilder
import app.di.Modifier2
import app.listing.ListingHelpers
import app.manufacturer.ContentState
import app.manufacturer.FailureNoContentState
import app.manufacturer.LoadingState
import app.manufacturer.ManufacturerViewModel
import app.player.WebViewYouTubePlayer
import app.player.YouTubePlayer
import app.serialization.DefaultPrimitiveKind
import app.theme.ThemeColors
import app.theme.toArgb
import app.ui.components.ErrorContainer
import app.ui.components.FailureContent
import app.ui.components.FormState
import app.ui.components.ManufacturerListContent
import app.ui.normevio.EditItemForm
import app.labels2.EditNormeVioItemFunctionViewModel
import app.normevio.ui.NormeVioFormSection
import app.ui.normevio.NormeVioHelpers
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.util.ViewActionHandler
import com.google.android.gms.internal.measurement.D_2
import com.google.firebase.components.Component
import com.google.firebase.components.DependencyCycleException
import com.google.firebase.messaging.u_2
import kotlin.math.abs
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PARAMETRIZED_SERIALIZERS_CACHE
import kotlinx.serialization.PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SERIALIZERS_CACHE
import kotlinx.serialization.SERIALIZERS_CACHE_NULLABLE
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.BUILTIN_SERIALIZERS
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import kotlinx.serialization.internal.capitalize
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters

/**
 * rememberSaveable with the holder's Saver keeps it across saved-state restoration, and apply
 * reattaches the current parent registry on every recomposition, so the holder always saves into
 * the registry of its present position.
 */
@Composable
fun rememberListState(): SaveableStateHolderImpl =
    rememberSaveable(saver = SaveableStateHolderImpl.Saver) { SaveableStateHolderImpl() }
        .apply { parentSaveableStateRegistry = LocalSaveableStateRegistry.current }

@Suppress("UNCHECKED_CAST")
fun SerializersModule.serializerForType(type: KType, ignoreMarked: Boolean): KSerializer<Any?>? {
    // A star projection has a null type, so any star argument aborts the lookup with
    // IllegalArgumentException instead of returning null.
    val jClass = type.kclass()
    val isNullable = type.isMarkedNullable
    val kTypeArr: List<KType> = type.arguments.map {
        it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${it.type}")
    }

    // Cached serializers are skipped for interfaces that have a contextual serializer.
    val cachedSerializer = if (kTypeArr.isEmpty()) {
        // When an interface has a contextual serializer registered in this module, the cache is
        // bypassed so that registration is not shadowed by a globally cached serializer.
        if (jClass.isInterface() && getContextual(jClass, emptyList()) != null) {
            null
        } else if (isNullable) {
            SERIALIZERS_CACHE_NULLABLE.get(jClass)
        } else {
            SERIALIZERS_CACHE.get(jClass)
        }
    } else if (!hasInterfaceContextualSerializers) {
        val result = if (!isNullable) {
            PARAMETRIZED_SERIALIZERS_CACHE.get(jClass, kTypeArr)
        } else {
            PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE.get(jClass, kTypeArr)
        }
        // A failed cached lookup becomes null here, so it falls through to construction rather
        // than propagating the failure.
        result.getOrNull()
    } else {
        null
    }
    if (cachedSerializer != null) {
        return cachedSerializer as KSerializer<Any?>
    }

    // Fallback order: the class's own serializer, then a contextual one from this module, then
    // PolymorphicSerializer for interfaces; a concrete class with neither of the first two yields
    // null.
    val classSerializer: KSerializer<out Any?>? = if (kTypeArr.isEmpty()) {
        jClass.serializerOrNull()
            ?: getContextual(jClass, emptyList())
            ?: if (jClass.isInterface()) PolymorphicSerializer(jClass) else null
    } else {
        // If any type argument has no serializer, the whole lookup returns null rather than
        // building a partial serializer.
        val serializers = serializersForParameters(kTypeArr, ignoreMarked) ?: return null
        jClass.parametrizedSerializerOrNull(serializers) { kTypeArr[0].classifier }
            ?: getContextual(jClass, serializers)
            ?: if (jClass.isInterface()) PolymorphicSerializer(jClass) else null
    }
    // Nullability is applied after lookup, so for a type like String? the non-null serializer is
    // wrapped with nullable.
    return classSerializer?.let {
        if (isNullable) (it as KSerializer<Any>).nullable else it
    } as KSerializer<Any?>?
}

@Composable
fun editItemContent(
    viewModel: EditNormeVioItemFunctionViewModel
) {
    ListingHelpers {
        EditItemForm(viewModel)
    }
}

/**
 * Defaults leave both axes unbounded, so constraintsOf(maxWidth = 100) allows widths 0..100 and
 * any height; constraintsOf(minWidth = 50, maxWidth = 40) fails the first require.
 */
fun constraintsOf(
    minWidth: Int = 0,
    maxWidth: Int = Int.MAX_VALUE,
    minHeight: Int = 0,
    maxHeight: Int = Int.MAX_VALUE
): Constraints {
    require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
    require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
    require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
    return Constraints.createConstraints(
        minWidth,
        maxWidth,
        minHeight,
        maxHeight
    )
}

@Composable
fun FeedScreen(
    list: List<Any?>,
    formState: FormState,
    actions: DelegatingFunction1,
    handler: ComposeLambda,
    modifier: Modifier2
) {
    // The null fourth argument is passed as is; the form section receives formState, actions and
    // handler directly, while the inner helper receives modifier, list and the same formState.
    NormeVioFormSection(formState, actions, handler, null) {
        NormeVioHelpers(modifier, list, formState)
    }
}

/*
* Composable function for manufacturer filter screen with list and search functionality.
* */

@Composable
fun ManufacturerFilterScreen(
    viewModel: ManufacturerViewModel,
    onManufacturerClick: ViewActionHandler,
    onAllManufacturersClick: RetrofitBuilderAction
) {
    /*
     * Collect UI state from the view model.
     */
    val t0 = collectAsUiState(viewModel.state)
    // Query and state are collected separately, so typing recomposes with the new query even while
    // the state stays the same; a state matching neither branch of the when below draws nothing.
    val t1 = collectAsUiState(viewModel.query)

    /*
     * Render different UI based on the state.
     */
    when (val value = t0.value) {
        is ContentState -> {
            /*
             * Show main manufacturer list UI.
             */
            ManufacturerList(
                manufacturers = value.data,
                searchQuery = t1.value,
                onSearchQueryChange = viewModel::updateFilterQuery,
                isLoading = value is LoadingState,
                onManufacturerSelected = onManufacturerClick,
                onClearFilters = onAllManufacturersClick
            )
        }

        is FailureNoContentState -> {
            /*
             * Show error state.
             */
            ErrorContainer {
                FailureContent(value)
            }
        }
    }
}

/**
 * Forwards everything unchanged but in a different order: ManufacturerListContent takes the
 * loading flag before the query and the clear-filters action before the selection handler.
 */
@Composable
fun ManufacturerList(
    manufacturers: List<Any?>,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    isLoading: Boolean,
    onManufacturerSelected: ViewActionHandler,
    onClearFilters: RetrofitBuilderAction
) {
    ListingHelpers {
        ManufacturerListContent(
            manufacturers,
            isLoading,
            searchQuery,
            onSearchQueryChange,
            onClearFilters,
            onManufacturerSelected
        )
    }
}

/**
 * Rejects blank names and any name equal, ignoring case, to a built-in primitive's simple name
 * with or without the kotlin. prefix; if a built-in key's simple name is Int, both "int" and
 * "Kotlin.INT" throw.
 */
fun primitiveDescriptor(serialName: String): PrimitiveSerialDescriptor {
    val kind = DefaultPrimitiveKind
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    // The name must not clash with a built-in primitive serializer.
    for (primitive in BUILTIN_SERIALIZERS.keys) {
        val simpleName = primitive.simpleName!!.capitalize()
        if (serialName.equals("kotlin.$simpleName", ignoreCase = true) || serialName.equals(simpleName, ignoreCase = true)) {
            throw IllegalArgumentException(
                ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                        serialName + " there already exist " + simpleName.capitalize() +
                        "Serializer.\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                    .trimIndent()
            )
        }
    }
    return PrimitiveSerialDescriptor(serialName, kind)
}

/**
 * The element count is read from the builder after builderAction has run, so elements added in the
 * action are counted; an empty action gives a class descriptor with zero elements.
 */
fun buildClassSerialDescriptor(
    serialName: String,
    typeParameters: Array<SerialDescriptor>,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    val builder = ClassSerialDescriptorBuilder(serialName)
    builder.builderAction()
    return SerialDescriptorImpl(
        serialName,
        StructureKind.CLASS,
        builder.elementNames.size,
        typeParameters.toList(),
        builder
    )
}

/**
 * Passes an empty builder action, so the descriptor has no elements and only carries its name,
 * kind and type parameters.
 */
fun serializerDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>
): SerialDescriptorImpl = buildSerialDescriptor(serialName, kind, typeParameters) { }

fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    // CLASS is rejected here so class descriptors are built only through
    // buildClassSerialDescriptor.
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    sdBuilder.builder()
    return SerialDescriptorImpl(
        serialName,
        kind,
        sdBuilder.elementNames.size,
        typeParameters.toList(),
        sdBuilder
    )
}

/**
 * Throws IllegalArgumentException when two non-set components provide one interface, and
 * DependencyCycleException when the dependency links cannot be fully peeled away.
 */
fun validateComponentGraph(components: ArrayList<Component<*>>) {

    val componentsByInstalledChild = HashMap<Dep, MutableSet<ComponentNode>>(components.size)
    for (component in components) {
        val newNode = ComponentNode(component)
        for (installedChildDependency in component.providedInterfaces) {
            // A component that is not a value provides into a set, so the key separates set
            // contributions from single-instance providers of the same interface.
            val isSet = !component.isValue
            val key = Dep(installedChildDependency, isSet)
            if (!componentsByInstalledChild.containsKey(key)) {
                componentsByInstalledChild[key] = HashSet()
            }
            val installedChildDependents = componentsByInstalledChild[key]!!
            // Set keys may gather many providers; a single-instance key that already has a
            // provider throws on the second one.
            if (installedChildDependents.isNotEmpty() && !isSet) {
                throw IllegalArgumentException(
                    "Multiple components provide $installedChildDependency."
                )
            }
            installedChildDependents.add(newNode)
        }
    }
    for (componentNodes in componentsByInstalledChild.values) {
        for (componentNode in componentNodes) {
            for (dependency in componentNode.component.dependencies) {
                // Only direct-injection dependencies become edges, and one with no registered
                // provider is skipped by the continue below instead of failing.
                if (dependency.isDirectInjection) {
                    val dependencyNodes =
                        componentsByInstalledChild[Dep(dependency.getInterface(), dependency.isSet)] ?: continue
                    for (dependencyNode in dependencyNodes) {
                        componentNode.dependencies.add(dependencyNode)
                        dependencyNode.dependents.add(componentNode)
                    }
                }
            }
        }
    }

    // The graph should be acyclic, so do a topological sort.
    val allDependedOnNodes = HashSet<ComponentNode>()
    for (componentNodes in componentsByInstalledChild.values) {
        allDependedOnNodes.addAll(componentNodes)
    }
    // Nodes that nothing depends on seed the sort; with A depending on B, A starts terminal and B
    // joins once A's edge is removed.
    val terminalNodes = HashSet<ComponentNode>()
    for (componentNode in allDependedOnNodes) {
        if (componentNode.dependents.isEmpty()) {
            terminalNodes.add(componentNode)
        }
    }
    var sortedCount = 0
    while (terminalNodes.isNotEmpty()) {
        // Any terminal node may be taken next; only the count of removed nodes matters for the
        // check below.
        val componentNode: ComponentNode = terminalNodes.iterator().next()
        terminalNodes.remove(componentNode)
        sortedCount++
        for (dependant in componentNode.dependencies) {
            // Removing this edge may leave the dependency with no dependents, which makes it
            // terminal in turn; nodes on a cycle always keep a dependent and never get here.
            dependant.dependents.remove(componentNode)
            if (dependant.dependents.isEmpty()) {
                terminalNodes.add(dependant)
            }
        }
    }
    // A shortfall means some nodes were never freed, which the code treats as a cycle.
    if (sortedCount != components.size) {
        val cycleComponents = ArrayList<Component<*>>()
        for (componentNode in allDependedOnNodes) {
            // Nodes already drained by the sort, or that depend on nothing, are skipped; each
            // remaining component is reported in the exception.
            if (componentNode.dependents.isEmpty() || componentNode.dependencies.isEmpty()) {
                continue
            }
            cycleComponents.add(componentNode.component)
        }
        throw DependencyCycleException(cycleComponents)
    }
}

/**
 * Clamps each dimension into its range: constraints width 10..100 and height 20..50 turn a 150x5
 * size into 100x20.
 */
fun intersectRect(constraints: Constraints, size: IntSize): IntSize =
    IntSize(
        size.width.coerceIn(constraints.minWidth, constraints.maxWidth),
        size.height.coerceIn(constraints.minHeight, constraints.maxHeight)
    )

fun coerceHeight(h: Int, other: Constraints): Int =
    h.coerceIn(other.minHeight, other.maxHeight)

/**
 * Clamps each bound of other into rect's range on the same axis, so the result nests inside rect:
 * rect width 0..100 and other 50..200 give 50..100; clamping keeps min at or below max, so
 * constraintsOf accepts it.
 */
fun unionRect(rect: Constraints, other: Constraints): Constraints =
    constraintsOf(
        other.minWidth.coerceIn(rect.minWidth, rect.maxWidth),
        other.maxWidth.coerceIn(rect.minWidth, rect.maxWidth),
        other.minHeight.coerceIn(rect.minHeight, rect.maxHeight),
        other.maxHeight.coerceIn(rect.minHeight, rect.maxHeight)
    )

fun coerceWidth(w: Int, other: Constraints): Int =
    w.coerceIn(other.minWidth, other.maxWidth)

/**
 * Both ends of each range are inclusive, so a point lying exactly on the min or max bound counts
 * as inside.
 */
fun containsOffset(rect: Constraints, offset: IntSize): Boolean {
    val offsetX = offset.width
    val offsetY = offset.height
    return rect.minWidth <= offsetX && offsetX <= rect.maxWidth &&
            rect.minHeight <= offsetY && offsetY <= rect.maxHeight
}

fun isSameValue(width: Int, height: Int): Boolean = width == height

/**
 * Only ellipsized left-to-right lines that start left of the layout get a nonzero result;
 * otherwise 0 is returned.
 */
fun getEllipsisOffsetLeft(layout: Layout, lineIndex: Int, paint: Paint): Float {
    var ellipsisOffset = 0f
    val lineLeft = layout.getLineLeft(lineIndex)
    if (layout.getEllipsisCount(lineIndex) > 0 &&
        layout.getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT &&
        lineLeft < 0
    ) {
        // The ellipsis start is measured relative to lineLeft, and ellipsisRight adds the width of
        // the ellipsis glyph in this paint.
        val ellipsisLeft = layout.getPrimaryHorizontal(
            layout.getLineStart(lineIndex) + layout.getEllipsisStart(lineIndex)
        ) - lineLeft
        val ellipsisRight = ellipsisLeft + paint.measureText("\u2026")
        when (layout.getParagraphAlignment(lineIndex)) {
            Layout.Alignment.ALIGN_CENTER -> {
                // With lineLeft -20, width 200 and ellipsisRight 180, centered gives 20 + 10 = 30,
                // while other alignments give 20 + 200 - 180 = 40.
                ellipsisOffset = (abs(lineLeft) + (layout.width - ellipsisRight) / 2f)
            }
            else -> {
                ellipsisOffset = (abs(lineLeft) + layout.width - ellipsisRight)
            }
        }
    }
    return ellipsisOffset
}

/**
 * The mirror case: only ellipsized right-to-left lines whose right edge passes the layout width
 * get an offset, and the result is negative or zero.
 */
fun getEllipsisOffsetRight(layout: Layout, lineIndex: Int, paint: Paint): Float {
    var ellipsisOffset = 0f
    if (layout.getEllipsisCount(lineIndex) > 0 &&
        layout.getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT &&
        layout.width < layout.getLineRight(lineIndex)
    ) {
        val ellipsisLeft = layout.getPrimaryHorizontal(
            layout.getLineStart(lineIndex) + layout.getEllipsisStart(lineIndex)
        )
        // With lineRight 220, ellipsisLeft 50 and glyph width 10, ellipsisRight is 180; for width
        // 200, centered gives -20 - 10 = -30 and other alignments give -20 - 20 = -40.
        val ellipsisRight = layout.getLineRight(lineIndex) - ellipsisLeft + paint.measureText("\u2026")
        when (layout.getParagraphAlignment(lineIndex)) {
            Layout.Alignment.ALIGN_CENTER -> {
                ellipsisOffset = layout.width - layout.getLineRight(lineIndex) -
                        (layout.width - ellipsisRight) / 2f
            }
            else -> {
                ellipsisOffset = layout.width - layout.getLineRight(lineIndex) -
                        (layout.width - ellipsisRight)
            }
        }
    }
    return ellipsisOffset
}

/**
 * Using selection.min and max makes a backward selection, whose start exceeds its end, return the
 * same text as a forward one.
 */
val TextFieldValue.selectedText: AnnotatedString
    get() = annotatedString.subSequence(selection.min, selection.max)

/**
 * The start is clamped at 0, so near the beginning fewer than maxChars are returned; maxChars 0
 * gives an empty string.
 */
fun TextFieldValue.textBeforeSelection(maxChars: Int): AnnotatedString =
    annotatedString.subSequence(maxOf(0, selection.min - maxChars), selection.min)

/**
 * The end is clamped to the text length, so near the end fewer than maxChars are returned.
 */
fun TextFieldValue.textAfterSelection(maxChars: Int): AnnotatedString =
    annotatedString.subSequence(selection.max, minOf(selection.max + maxChars, annotatedString.text.length))

/**
 * startPaused picks the cueVideo function over loadVideo; both get the id and start time on the
 * player's main thread, and any YouTubePlayer that is not a WebViewYouTubePlayer throws
 * ClassCastException.
 */
fun YouTubePlayer.loadOrCueVideo(
    startPaused: Boolean, videoId: String, startSeconds: Float,
) {
    if (!startPaused) {
        val player = this as WebViewYouTubePlayer
        player.invokeFunction(player.mainThread, "loadVideo", arrayOf<Any>(videoId, startSeconds))
    } else {
        val player = this as WebViewYouTubePlayer
        player.invokeFunction(player.mainThread, "cueVideo", arrayOf<Any>(videoId, startSeconds))
    }
}

/**
 * Shifts every bound by x or y and clamps at 0; an unbounded maximum stays Int.MAX_VALUE instead
 * of being shifted. Width 10..100 with x = -30 becomes 0..70, and since both bounds move together,
 * min stays at or below max.
 */
fun offsetConstraints(x: Int, y: Int, constraints: Constraints): Constraints {
    val minWidth = (constraints.minWidth + x).coerceAtLeast(0)
    val maxWidth = if (constraints.maxWidth != Int.MAX_VALUE) {
        (constraints.maxWidth + x).coerceAtLeast(0)
    } else {
        Int.MAX_VALUE
    }
    val minHeight = (constraints.minHeight + y).coerceAtLeast(0)
    val maxHeight = if (constraints.maxHeight != Int.MAX_VALUE) {
        (constraints.maxHeight + y).coerceAtLeast(0)
    } else {
        Int.MAX_VALUE
    }
    return constraintsOf(minWidth, maxWidth, minHeight, maxHeight)
}
