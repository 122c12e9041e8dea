/*
 * Packs many small callbacks into one function class, where the integer kind picks the branch of
 * invoke and fixes how the captured first, second and third values are cast. Kinds 0 and 1 serve
 * the drag-and-drop walks: kind 0 collects interested targets, and kind 1 finds the registered
 * target under the pointer. The other kinds cover image fallbacks, layer properties, transition
 * origins, scroll steps, channel cleanup, placement, text drawing, view drawing, activity
 * launching and keyed state. The captured values must match the casts in the chosen branch, or
 * invoke throws a ClassCastException.
 */
package app.draganddrop

import android.graphics.Canvas
import android.view.DragEvent
import android.view.ViewTreeObserver
import androidx.lifecycle.x_2
import app.actions.DisposeCallback
import app.activity.LaunchHolder
import app.adapter.MultiAdapter
import app.animation.AnimatedContentScope
import app.animation.EnterSpecHolder
import app.animation.ExitSpecHolder
import app.animation.KeyedResult
import app.animation.TransitionKind
import app.callbacks.NoOpCallbacks
import app.channels.Closed
import app.channels.ErrorChannel
import app.collections.ScopedMap
import app.coroutines.CoroutineHelpers
import app.coroutines.CoroutineScope
import app.coroutines.ScrollJob
import ui.composables.ComposeComponentsKt
import app.drawing.DrawScopeBuilder
import app.drawing.DrawStyles
import app.edit.ApiResponseHolder
import app.geometry.OffsetHelpers
import app.graphics.CanvasConversions
import app.graphics.Color3
import app.graphics.DrawCanvas
import app.graphics.LayerScope
import app.graphics.Shadow
import app.graphics.SizeValue
import app.image.ImageRequestHolder
import app.image.ImageRequestLoaded
import app.image.ImageState
import app.di.LocalizationRepository
import app.input.OffsetMapping
import app.input.TextLayoutHolder
import app.internal.UndeliveredElements
import app.layout.ArrowState
import app.layout.Histogram
import app.layout.OffsetState
import app.layout.PaddingState
import app.layout.ScopeUpdate
import app.layout.SlideState
import app.lazy.LazyListState
import app.lazy.ScrollScope
import app.lazy.ScrollToIndex
import app.measure.DrawScope
import app.measure.MeasureScope
import app.measure.Placeable
import app.node.DragAndDropTarget
import app.node.NodeUtils
import app.node.TraversalAction
import app.ui.components3.ScreenComponents
import app.painter.DrawableWrapper
import app.platform.AndroidViewsHolder
import app.platform.DragDropManager
import app.position.Offset
import app.result.ActivityResultHolder
import app.runtime.State
import app.saveable.KeyedStateHolder
import app.saveable.KeyedValue
import app.scroll.ScrollSource
import app.scroll.ScrollState
import app.selection.SelectionLayout
import app.selection.SelectionRegistry
import app.selection.TextSelection
import app.ui.components3.ScreenComponentsKt
import app.size.PreDrawCallback
import app.size.ViewSizeResolver
import app.snapshots.ObservableList
import app.strings.StringBuilders
import app.style.ForegroundStyles
import app.brush.TextDecoration
import app.text.ParagraphSet
import app.text.TextRanges
import app.textfield.AnalyticsEventHolder
import app.ui.ScreenHelpers
import app.units.IntOffset
import app.viewinterop.ViewHolderWrapper
import coil.request.NullRequestDataException
import com.google.firebase.messaging.u_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.H_2
import kotlin.jvm.internal.L_2
import kotlin.jvm.internal.Lambda

/**
 * Any kind not listed in the when, including negative values, reaches the final keyed-state
 * branch.
 */
class DragTargetLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 8: first is the error callback, second holds the channel, and third is the per-element
     * handler, here NoOpCallbacks.IGNORE.
     */
    constructor(onError: DragEndedLambda, source: u_2) : this(onError, source, NoOpCallbacks.IGNORE, 8)

    /**
     * Kind 1: reorders the arguments so first is the result holder, second the event and third the
     * node whose owner supplies the drag manager.
     */
    constructor(ref: L_2, node: DragAndDropTargetNode, event: MultiAdapter) : this(ref, event, node, 1)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Child step of dispatchDragEventToSubtree: it recurses into the child, registers the
            // child with the owner's drag manager when the child answered true, and folds the
            // answer into the shared flag.
            0 -> {
                val n = p1 as DragAndDropTargetNode
                val h = first as H_2
                var local = h.c
                val hit = n.dispatchDragEventToSubtree(second as MultiAdapter)
                if (hit) ((NodeUtils.requireOwner(third as DragAndDropTargetNode) as AndroidViewsHolder).getDragAndDropManager() as DragDropManager).targets.add(n)
                local = local or hit
                h.c = local
                // Returns true for every child, whatever its answer.
                true
            }
            // Visitor of findTargetInSubtree: a node counts as a hit only when it is registered
            // for this drag and its bounds contain the event's x and y.
            1 -> {
                val t = p1 as DragAndDropTarget
                if (t is DragAndDropTargetNode) {
                    val n = t
                    if (((NodeUtils.requireOwner(third as DragAndDropTargetNode) as AndroidViewsHolder).getDragAndDropManager() as DragDropManager).targets.contains(n)) {
                        val e = (second as MultiAdapter).third as DragEvent
                        if (ScreenHelpers.containsPoint(n, OffsetHelpers.packFloats(e.x, e.y))) {
                            (first as L_2).c = t
                            // Stops at the first hit, so the result is the first matching target
                            // in depth-first order.
                            return TraversalAction.CancelTraversal
                        }
                    }
                }
                TraversalAction.ContinueTraversal
            }
            // Swaps in a fallback drawable. A holder state gets first; a loaded state gets second
            // when its error is a NullRequestDataException and third otherwise. A null drawable
            // leaves the state unchanged.
            2 -> {
                var res = p1 as ImageState
                if (res is ImageRequestHolder) {
                    res = (first as DrawableWrapper?)?.let { ImageRequestHolder(it) } ?: res
                } else if (res is ImageRequestLoaded) {
                    val req = res.state
                    res = if (req.error is NullRequestDataException) (second as DrawableWrapper?)?.let { ImageRequestLoaded(it, req) } ?: res
                        else (third as DrawableWrapper?)?.let { ImageRequestLoaded(it, req) } ?: res
                }
                res
            }
            3 -> KeyedResult(first as ObservableList, second, third as AnimatedContentScope)
            // Copies optional state values onto the layer. A missing alpha or scale means 1.0, and
            // a missing third state means Unspecified. One state drives both scaleX and scaleY, so
            // the scale is uniform.
            4 -> {
                val g = p1 as LayerScope
                val u = first as State<*>?
                g.alpha = if (u != null) (u.value as Number).toFloat() else 1.0f
                val q = second as State<*>?
                g.scaleY = if (q != null) (q.value as Number).toFloat() else 1.0f
                g.scaleX = if (q != null) (q.value as Number).toFloat() else 1.0f
                val p = third as State<*>?
                g.shape = if (p != null) (p.value as SizeValue).packed else SizeValue.Unspecified
                Unit
            }
            // Ordinal 0 prefers the enter spec's scale origin and falls back to the exit spec's;
            // ordinal 2 does the reverse; ordinal 1 uses first. When no origin is found, the
            // result is Unspecified.
            5 -> {
                val p = p1 as TransitionKind
                val e = second as EnterSpecHolder
                val a = third as ExitSpecHolder
                val z: SizeValue? = when (p.ordinal) {
                    0 -> e.spec.scale?.let { SizeValue(it.origin) } ?: a.spec.scale?.let { SizeValue(it.origin) }
                    1 -> first as SizeValue?
                    2 -> a.spec.scale?.let { SizeValue(it.origin) } ?: e.spec.scale?.let { SizeValue(it.origin) }
                    else -> throw NoWhenBranchMatchedException()
                }
                SizeValue(if (z != null) z.packed else SizeValue.Unspecified)
            }
            6 -> {
                val b = p1 as Throwable
                val n = first as ViewSizeResolver
                val e = second as ViewTreeObserver
                // The captured observer is used while it is alive; otherwise the view's current
                // observer is fetched, because calls on a dead observer throw.
                val m = if (e.isAlive) e else n.view.viewTreeObserver
                m.removeOnPreDrawListener(third as PreDrawCallback)
                Unit
            }
            // The delta is negated unless the state is reversed, and the consumed amount is mapped
            // back. For example, with c = 10 and no reverse, d = -1, so the source gets -10. If it
            // consumes -4, then f = 4, and since 4 < 10 the job is cancelled.
            7 -> {
                val c = (p1 as Number).toFloat()
                val d = if (!(first as ScrollState).isReverse) -1.0f else 1.0f
                val e = d * c
                val consumed = (second as ScrollSource).consume(e)
                val f = consumed * d
                if (Math.abs(f) < Math.abs(c)) {
                    val cancellation = CancellationException("Scroll animation cancelled because scroll was not consumed ($f < $c)")
                    cancellation.initCause(null)
                    (third as ScrollJob).cancel(cancellation)
                }
                Unit
            }
            // Passes the throwable to first, sends it to the channel with false, then drains the
            // buffered elements.
            8 -> {
                val b = p1 as Throwable
                (first as Function1<Throwable, Any?>).invoke(b)
                val d = second as u_2
                (d.e as ErrorChannel).send(b, false)
                // Hand every element still buffered in the channel to the undelivered-element callback.
                while (true) {
                    val e = (d.e as ErrorChannel).receive()
                    val f = if (e is Closed) null else e
                    val f4 = f?.also { (third as Function2<Any?, Throwable, Any?>).invoke(it, b) }
                    // Stops at the first Closed marker or null element.
                    if (f4 == null) break
                }
                Unit
            }
            // Places the placeable at r.x and r.y converted to pixels; rtlAware chooses
            // drawHorizontal over drawVertical.
            9 -> {
                val d = p1 as DrawScope
                val r = first as ArrowState
                if (r.rtlAware) DrawScope.drawHorizontal(d, second as Placeable, (third as MeasureScope).toPx(r.x), (third as MeasureScope).toPx(r.y))
                else DrawScope.drawVertical(d, second as Placeable, (third as MeasureScope).toPx(r.x), (third as MeasureScope).toPx(r.y))
                Unit
            }
            // The offset lambda returns a packed IntOffset with x in the high 32 bits and y in the
            // low 32 bits, so (3 shl 32) or 7 places at (3, 7).
            10 -> {
                val d = p1 as DrawScope
                val e = first as OffsetState
                val m = (e.offset.invoke(second as MeasureScope) as IntOffset).packed
                if (e.rtlAware) DrawScope.placeAt(d, third as Placeable, (m shr 32).toInt(), m.toInt())
                else DrawScope.placeAtDefault(d, third as Placeable, (m shr 32).toInt(), m.toInt(), null, 12)
                Unit
            }
            // Same placement as kind 9, driven by a SlideState.
            11 -> {
                val d = p1 as DrawScope
                val r = first as SlideState
                if (r.rtlAware) DrawScope.drawHorizontal(d, second as Placeable, (third as MeasureScope).toPx(r.x), (third as MeasureScope).toPx(r.y))
                else DrawScope.drawVertical(d, second as Placeable, (third as MeasureScope).toPx(r.x), (third as MeasureScope).toPx(r.y))
                Unit
            }
            // Uses the start padding for the current layout direction as x and the top padding as
            // y, both converted to pixels.
            12 -> {
                val b = p1 as DrawScope
                val c = third as PaddingState
                val e = c.padding.left((second as MeasureScope).layoutDirection)
                val d = (second as MeasureScope).toPx(e)
                val f = (second as MeasureScope).toPx(c.padding.top())
                DrawScope.drawVertical(b, first as Placeable, d, f)
                Unit
            }
            // Draws the histogram with 0 and the measure scope's layout direction.
            13 -> {
                val d = p1 as DrawScope
                val e = (third as MeasureScope).layoutDirection
                (first as Histogram).draw(d, second as ScopeUpdate, 0, e)
                Unit
            }
            // Launches with the captured inputs and returns a DisposeCallback built from the same
            // result holder with kind 6.
            14 -> {
                val h = first as LaunchHolder
                h.launch(second as x_2, third as ActivityResultHolder)
                DisposeCallback(third as ActivityResultHolder, 6)
            }
            // Rejects indices outside 0 until size. For example, with size 5, index 5 throws
            // "Can't scroll to index 5, it is out of bounds [0, 5)", while index 4 launches
            // ScrollToIndex in the captured scope and returns true.
            15 -> {
                val d = (p1 as Number).toInt()
                val e = (first as Function0<*>).invoke() as LazyListState
                if (d < 0 || d >= e.size) {
                    val f = StringBuilders.withValue(d, "Can't scroll to index ", ", it is out of bounds [0, ").append(e.size).append(')').toString()
                    throw IllegalArgumentException(f)
                }
                val g = third as ScrollScope
                val h = ScrollToIndex(g, d, null)
                CoroutineHelpers.launch(second as CoroutineScope, null, null, h, 3)
                true
            }
            // Builds the undelivered-element report for second and calls the context handler only
            // when a report was produced.
            16 -> {
                val e = p1 as Throwable
                val d = UndeliveredElements.undeliveredElement(first as Function1<Any?, Unit>, second, null)
                if (d != null) CoroutineHelpers.callUndeliveredHandler(d, third as CoroutineContext)
                Unit
            }
            // Draws the selection highlight first, then the paragraphs, clipped when needed.
            // Nothing is drawn when there is no layout result.
            17 -> {
                val d = p1 as DrawScopeBuilder
                val e = (first as AnalyticsEventHolder).layoutResult()
                if (e != null) {
                    val f = d.getDrawContext().getCanvas()
                    val g = second as TextLayoutHolder
                    val m = e.value
                    // A collapsed selection draws no highlight, and mapped offsets that come out
                    // equal draw nothing either.
                    if (!TextRanges.isCollapsed(g.selection)) {
                        val s = g.selection
                        val mapping = third as OffsetMapping
                        val start = mapping.mapStart(TextRanges.min(s))
                        val end = mapping.mapStart(TextRanges.max(s))
                        if (start != end) f.drawPath(m.getPathForRange(start, end), first.selectionPaint)
                    }
                    val j = m.hasVisualOverflow()
                    val input = m.input
                    // Clip to the layout bounds only when the text overflows and overflow mode 3 is not set.
                    val n = j && !ScreenComponents.hasFlag(input.overflow, 3)
                    if (n) {
                        // The packed size holds the width in the high 32 bits and the height in
                        // the low 32 bits.
                        val size = m.size
                        val o = ScreenComponentsKt.createRect(Offset.Zero, ComposeComponentsKt.packFloatsToLong((size shr 32).toInt(), size.toInt()))
                        f.save()
                        DrawCanvas.clipRect(f, o)
                    }
                    val q = input.style.spanStyle
                    val r = q.foreground
                    val u = q.textDecoration ?: TextDecoration.None
                    val v = q.shadow ?: Shadow.None
                    val w = q.drawStyle ?: DrawStyles.Fill
                    // The finally block restores only when the canvas was saved above, which keeps
                    // save and restore paired even if painting throws.
                    try {
                        val x = r.brush()
                        // A brush foreground paints with its alpha. Otherwise a solid color is
                        // used, which is Unspecified when the foreground is Unspecified.
                        if (x != null) {
                            val t = if (r !== ForegroundStyles.Unspecified) r.alpha() else 1.0f
                            m.paragraphs.paint(f, x, t, v, u, w, 3)
                        } else {
                            ParagraphSet.paintColor(m.paragraphs, f, if (r !== ForegroundStyles.Unspecified) r.color() else Color3.Unspecified, v, u, w, 0, 32)
                        }
                    } finally { if (n) f.restore() }
                }
                Unit
            }
            // Processes the list, passes the result to the repository when one is set, and then
            // passes it to second in every case.
            18 -> {
                val p = p1 as List<*>
                val q = (third as L_2).c as LocalizationRepository?
                val r = (first as ApiResponseHolder).process(p)
                if (q != null) q.update(null, r)
                (second as Function1<Any?, Unit>).invoke(r)
                Unit
            }
            // Registers the selection over its full text, from 0 to the text length.
            19 -> {
                val u = p1 as TextSelection
                val f = u.layoutResult.input.text.text.length
                SelectionLayout.appendInfo(second as ScopedMap, third as SelectionRegistry, u, 0, f)
                Unit
            }
            // Draws the wrapped view into the native canvas unless the view's visibility is GONE;
            // isDrawing stays true only for the span of that draw.
            20 -> {
                val c = (p1 as DrawScopeBuilder).getDrawContext().getCanvas()
                val r = first as ViewHolderWrapper
                if (r.getView().visibility != 8) {
                    r.isDrawing = true
                    val u: AndroidViewsHolder? = (second as androidx.compose.ui.node.a_2).Z as? AndroidViewsHolder
                    if (u != null) {
                        val canvas: Canvas = CanvasConversions.toNativeCanvas(c)
                        u.`getAndroidViewsHandler$ui_release`()
                        (third as ViewHolderWrapper).draw(canvas)
                    }
                    r.isDrawing = false
                }
                Unit
            }
            else -> {
                val w = first as KeyedStateHolder
                if (w.active.containsKey(second)) { throw IllegalArgumentException("Key ${second} was used multiple times ".toString()) }
                w.pending.remove(second)
                w.active[second] = third as KeyedValue
                KeyedResult(third, w, second)
            }
        }
    }
}
