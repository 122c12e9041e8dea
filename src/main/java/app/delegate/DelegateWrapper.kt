/*
 * Adapts one untyped delegate to many unrelated listener, scroll, drawing, caching and
 * key-management interfaces. Each method casts delegate to the type it needs, so the object passed
 * in, or built by the mode constructor, decides which methods may be called. A mismatched call
 * fails with ClassCastException. The list-scroll methods build on each other: computeDistance
 * combines computeAverageSize with the start and end offsets of the same ChartFilterListState. The
 * keyset methods share the monitor of this instance, and newKey draws ids from
 * nextNonZeroRandomInt until containsKeyId rejects none; buildLayoutEntries keeps the delegate as
 * a per-id bounds cache across calls.
 */
package app.delegate

import android.content.Context
import android.graphics.Bitmap
import android.media.Image
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.analytics.AppsFlyerTracker
import app.analytics.DerivedFlow
import app.arrays.ContainerHelpers
import app.browser.di.AbstractPrimitiveDecoder
import app.cache.CacheHolder
import app.cacheentry.CacheEntryWrapper
import app.camera.capture.CaptureConfig
import app.camera.capture.CaptureDetector
import app.chrono.ui.DebugLog
import app.collection.LongSparseArray
import app.collection.Tombstone
import app.common.Preconditions
import app.concurrent.Output
import app.coordinator.LayoutParams
import app.coroutines.SuspendContinuation
import app.crypto.PrimitiveKeyManager
import app.crypto.proto.KeyDataProto
import app.crypto.proto.KeyTemplateProto
import app.crypto.proto.KeysetBuilder
import app.crypto.proto.KeysetKeyProto
import app.crypto.proto.KeysetProto
import app.crypto.proto.OutputPrefixType
import app.crypto.registry.KeyDataFactory
import app.diskcache.Cache
import app.diskcache.Key
import app.drawing.Transform
import app.flow.FlowFactory
import app.focus.FocusRequest
import app.functions.ValueFunction
import app.futures.Mapper
import app.futures.Wrapper
import app.geometry.DrawSizes
import app.geometry.Offset
import app.imagecache.ImageCallback
import app.imagecache.ImageResult
import app.imagecache.ImageTarget
import app.imagecache.ImageTransform
import app.keys.KeysetHandleHolder
import app.layout.DensityImpl
import app.lazylayout.ScrollScope
import app.calvonor.BitmapUtils
import app.messaging.MessageCallback
import app.mlkit.MlKitComponent
import app.mlkit.MlKitContext
import app.pointer.CachedBounds
import app.pointer.DensityConverter
import app.pointer.LayoutEntry
import app.pointer.PointerEventData
import app.render.DelegateTarget
import app.render.RenderState
import app.render.ViewState
import app.results.LayoutResult
import app.scheduling.EmptyStrategy
import app.scheduling.FrameScheduler
import app.scheduling.FrameSource
import app.scheduling.FrameTask
import app.scheduling.FrameTaskImpl
import app.scheduling.NoopFrameTask
import app.settings.SettingsData
import app.settings.SettingsTransform
import app.state.StateFlowOwner
import app.system.AppSettings
import app.systembars.ViewTagMap
import app.systembars.WindowInsetsListener
import app.systembars.WindowInsetsState
import app.tasks.AwaitSource
import app.transforms.ThirdSettingsTransform
import app.transport.TransportRegistry
import app.transport.encoding.Encoding
import app.transport.runtime.TransportRuntime
import app.ui.base.ListUtils
import app.ui.composables.SizePacking
import app.ui.lambdas.ChartFilterItem
import app.ui.lambdas.ChartFilterListState
import app.units.ColorDefaults
import app.units.ColorValue
import app.util.CompatUtils
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.gms.internal.measurement.J1_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.a_2
import com.google.crypto.tink.shaded.protobuf.g_2
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.crypto.tink.shaded.protobuf.l
import datepicker.DateVisualTransformation
import org.json.JSONObject
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Collections
import java.util.Objects
import java.util.WeakHashMap

open class DelegateWrapper : AppsFlyerRequestListener, WindowInsetsListener, Mapper, AwaitSource, ScrollScope,
    ImageCallback, DelegateTarget, FrameSource {

    /**
     * The single object every method casts and works on; it is public and mutable, so reassigning
     * it changes which methods are valid.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    // The mode selects which kind of backing object this instance wraps.
    constructor(mode: Int) {
        // Mode 14 keeps a bare Any as delegate and creates a Handler on the main looper whose
        // MessageCallback is bound to this instance. Mode 15 gives a LongSparseArray (the cache
        // buildLayoutEntries expects), 27 a HashMap (the map getOrCreateInstance expects), and
        // every other value a HashSet.
        when (mode) {
            14 -> {
                delegate = Any()
                Handler(Looper.getMainLooper(), MessageCallback(this, 1))
            }
            15 -> delegate = LongSparseArray<Any?>(null)
            27 -> delegate = HashMap<Any?, Any?>()
            else -> delegate = HashSet<Any?>()
        }
    }

    constructor(manager: PrimitiveKeyManager, primitiveClass: Class<*>) {
        // The manager is accepted only if it has a primitive factory keyed by the requested class;
        // Void is let through regardless, so a manager with no factories still passes for Void.
        if (!manager.primitiveFactories.keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            throw IllegalArgumentException(
                "Given internalKeyMananger " + manager.toString() +
                    " does not support primitive class " + primitiveClass.name
            )
        }
        delegate = manager
    }

    constructor()

    override fun getFirstItemIndex(): Int {
        // Returns the id of the first item in the current snapshot, or 0 when the snapshot has no
        // items.
        val first = ListUtils.firstOrNull((delegate as ChartFilterListState).snapshot().items) as ChartFilterItem?
        return first?.id ?: 0
    }

    fun rotateAroundPoint(degrees: Float, point: Long) {
        val transform: Transform = (delegate as J1_2).o()
        // Translating to the pivot, rotating, then translating back makes the rotation turn around
        // the point rather than the origin; swapping the order would rotate about the origin and
        // then shift.
        transform.translate(Offset.xOf(point), Offset.yOf(point))
        transform.rotate(degrees)
        transform.translate(-Offset.xOf(point), -Offset.yOf(point))
    }

    fun scaleAroundPoint(scaleX: Float, scaleY: Float, point: Long) {
        val transform: Transform = (delegate as J1_2).o()
        // Same pivot pattern as rotateAroundPoint: with point at (10, 20) and scale 2, the pivot
        // stays at (10, 20) while a corner at (0, 0) ends at (-10, -20).
        transform.translate(Offset.xOf(point), Offset.yOf(point))
        transform.scale(scaleX, scaleY)
        transform.translate(-Offset.xOf(point), -Offset.yOf(point))
    }

    override fun nextValidIndex(i: Int): Int {
        val c = delegate as DateVisualTransformation
        var index = i
        // Indices before the first separator pass unchanged; between the separators the index
        // skips one slot, and after them two. Example with separators at 2 and 4 and formatLength
        // 8: 1 stays 1, 3 becomes 4, 5 becomes 7, and 9 is clamped to 10.
        if (index >= c.firstSeparatorPos) {
            if (index < c.secondSeparatorPos) {
                index++
            } else {
                val length = c.formatLength
                if (index <= length) {
                    index += 2
                } else {
                    index = length + 2
                }
            }
        }
        return index
    }

    fun enqueueTask(index: Int, timeNanos: Long): FrameTask {
        val scheduler = delegate as FrameScheduler?
        val task: FrameTask
        // A null scheduler yields the shared NoopFrameTask.EMPTY, so callers always get a task
        // back.
        if (scheduler != null) {
            task = FrameTaskImpl(index, timeNanos)
            scheduler.queue.enqueue(task)
            // The scheduled flag makes only the first enqueue post the scheduler to its host;
            // later tasks join the queue while that post is pending.
            if (!scheduler.scheduled) {
                scheduler.scheduled = true
                scheduler.host.post(scheduler)
            }
        } else {
            task = NoopFrameTask.EMPTY
        }
        return task
    }

    fun restoreFocus() {
        val c = delegate as View? ?: return
        var view: View?
        if (!c.isInEditMode && !c.onCheckIsTextEditor()) {
            view = c.rootView.findFocus()
        } else {
            c.requestFocus()
            view = c
        }
        // With no focused view, the root's content view is the fallback, and the request is posted
        // only while that view's window has focus.
        if (view == null) {
            view = c.rootView.findViewById(android.R.id.content)
        }
        if (view != null && view.hasWindowFocus()) {
            view.post(FocusRequest(view, 13))
        }
    }

    fun translate(dx: Float, dy: Float) {
        (delegate as J1_2).o().translate(dx, dy)
    }

    override fun findOffsetById(i: Int): Int {
        val items = (delegate as ChartFilterListState).snapshot().items
        val size = items.size
        // Linear scan by id; an unknown id returns 0, which cannot be told apart from an item at
        // position 0.
        for (index in 0 until size) {
            val item = items[index] as ChartFilterItem
            if (item.id == i) {
                return item.position
            }
        }
        return 0
    }

    override fun computeDistance(i: Int, i1: Int): Float {
        // The distance is the average item size times the items past startOffset, plus the offset
        // clamped to one average size with its sign kept, minus endOffset. Example: average 22,
        // startOffset 1, i 4, i1 -50, endOffset 5 gives 22*3 - 22 - 5 = 39.
        val u = computeAverageSize()
        val c = delegate as ChartFilterListState
        val i2 = i - c.startOffset()
        val min = Math.min(Math.abs(i1), u)
        return (u * i2).toFloat() + (if (i1 < 0) min * -1 else min) - c.endOffset()
    }

    override fun getItemCount(): Int {
        return (delegate as ChartFilterListState).snapshot().count
    }

    override fun apply(input: Any?): Output {
        // Runs the delegate function on the input and wraps the result in an Output.
        return Wrapper.wrap((delegate as ValueFunction).applyTo(input))
    }

    override fun await(continuation: SuspendContinuation): Any? {
        val state = (delegate as StateFlowOwner).state
        // Waits on the first value emitted by a DerivedFlow over the owner's state and returns it
        // through the continuation.
        return FlowFactory.awaitFirst(DerivedFlow(state, 3), continuation)
    }

    fun drawRect(f1: Float, f2: Float, f3: Float, f4: Float, i: Int) {
        (delegate as J1_2).o().clipRect(f1, f2, f3, f4, i)
    }

    override fun getEndOffset(): Int {
        return (delegate as ChartFilterListState).endOffset()
    }

    override fun remove(i: Int) {}

    override fun lookup(key: ImageTransform): ImageResult? {
        return null
    }

    override fun onApplyWindowInsets(view: View, t0: WindowInsetsState): WindowInsetsState {
        val c = delegate as CoordinatorLayout
        // Work happens only when the insets differ from the stored ones, so repeated dispatches of
        // equal insets cause no relayout.
        if (!Objects.equals(c.t0, t0)) {
            c.t0 = t0
            val z = t0.getInsetsHeight() > 0
            c.u0 = z
            // Drawing is skipped only when there is neither an inset height nor a background;
            // either one keeps the layout drawing.
            c.setWillNotDraw(!z && c.background == null)
            val insets = t0.insets
            if (!insets.hasInsets()) {
                val childCount = c.childCount
                for (index in 0 until childCount) {
                    val child = c.getChildAt(index)
                    val tagMap: WeakHashMap<*, *> = ViewTagMap.map
                    if (child.fitsSystemWindows && (child.layoutParams as LayoutParams).behavior != null && insets.hasInsets()) {
                        break
                    }
                }
            }
            // Requested after every change so children are laid out against the new insets.
            c.requestLayout()
        }
        return t0
    }

    override fun get(i: Int): ViewState {
        // The index is ignored; the same delegate, cast to RenderState, is returned for every
        // position.
        return delegate as RenderState
    }

    fun readCachedEntry(): CacheEntryWrapper? {
        val holder = delegate as CacheHolder
        val cache = holder.lock as Cache
        // The holder is synced and the entry read while holding the cache's lock, so other code
        // locking the same cache cannot interleave between the two steps.
        val entry = synchronized(cache) {
            holder.sync(true)
            cache.get((holder.key as Key).id)
        }
        // A cache miss returns null instead of an empty wrapper.
        return if (entry != null) CacheEntryWrapper(entry, 1) else null
    }

    override fun onAction(key: ImageTransform, bitmap: Bitmap, map: Map<*, *>) {
        // The byte size is computed from the bitmap here and passed with it, so the target does
        // not have to measure the bitmap itself.
        val size = BitmapUtils.bitmapByteSize(bitmap)
        (delegate as ImageTarget).put(key, bitmap, map, size)
    }

    // The leading byte encodes the unit type; an unspecified unit carries no value.
    fun readPackedValue(): Long {
        val c = delegate as Parcel
        val type = c.readByte()
        // Type byte 1 or 2 selects a unit constant; any other byte yields 0.
        val unit = when (type.toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        // With the zero unit, the float that would follow is not read and the shared unspecified
        // value is returned; this leaves the parcel position right after the type byte.
        if (ColorValue.equalsPacked(unit, 0L)) {
            val types = ColorDefaults.types
            return ColorDefaults.unspecified
        }
        // Otherwise the next float from the parcel is combined with the unit into one packed Long.
        return AbstractPrimitiveDecoder.packFloatBits(c.readFloat(), unit)
    }

    fun getOrCreateInstance(config: CaptureConfig): Any? {
        val map = delegate as HashMap<Any?, Any?>
        // The whole lookup-or-create runs under the map's lock, so concurrent callers with equal
        // configs share one detector.
        synchronized(map) {
            // Config is the map key, so its equals and hashCode decide which calls share a
            // detector.
            if (!map.containsKey(config)) {
                val defaultDetector = CaptureDetector.DEFAULT
                val f = MlKitContext.getInstance()
                val f_ = MlKitContext.getInstance()
                val current = MlKitContext.instance
                Preconditions.check("MlKitContext has been deleted", current === f_)
                Preconditions.checkNotNull(f_.componentRegistrar)
                val ctx = f_.componentRegistrar.get(Context::class.java) as Context
                val list = ArrayList<Any?>()
                if (config.useJson) {
                    val adapter = CompatUtils(11)
                    val cct = TransportRegistry.CCT
                    TransportRuntime.initialize(ctx)
                    TransportRuntime.getInstance().createTransport(cct)
                    TransportRegistry.SUPPORTED.contains(Encoding("json"))
                    list.add(adapter)
                }
                // Before each registrar lookup the global MlKitContext.instance is compared with
                // the context fetched at the start, with the message that the context has been
                // deleted.
                Preconditions.check("MlKitContext has been deleted", MlKitContext.instance === f)
                Preconditions.checkNotNull(f.componentRegistrar)
                val ctx_ = f.componentRegistrar.get(Context::class.java) as Context
                Preconditions.check("MlKitContext has been deleted", MlKitContext.instance === f)
                Preconditions.checkNotNull(f.componentRegistrar)
                val h = f.componentRegistrar.get(MlKitComponent::class.java) as MlKitComponent
                val o_ = CaptureDetector(ctx_, h)
                // The new detector is stored before returning, so later calls with an equal config
                // take the lookup path.
                map[config] = o_
                return o_
            }
            return map[config]
        }
    }

    fun getBuffer(): ByteBuffer {
        return (delegate as Image.Plane).buffer
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeysetHandle(): KeysetHandleHolder {
        // Builds the keyset from the delegate builder; one with no keys is rejected with
        // GeneralSecurityException rather than wrapped.
        val keyset = (delegate as KeysetBuilder).a() as KeysetProto
        if (keyset.getKeyCount() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        // Runs under this instance's monitor, the same lock used by newKey and containsKeyId.
        return KeysetHandleHolder(keyset, 22)
    }

    override fun getStartOffset(): Int {
        return (delegate as ChartFilterListState).startOffset()
    }

    override fun scrollToItem(index: Int, offset: Int) {
        val state = delegate as ChartFilterListState
        val position = state.scrollPosition
        // Setting the position also clears lastKey, so the next measurement does not look for the
        // previous key.
        position.update(index, offset)
        position.lastKey = null
        // Prefetch state is reset as a whole: handles cleared, strategy emptied and lastIndex set
        // to -1, so no prefetch from the old position survives the jump.
        val tracker = state.prefetchTracker
        (tracker.handles as LinkedHashMap<*, *>).clear()
        tracker.strategy = EmptyStrategy.INSTANCE
        tracker.lastIndex = -1
        val remeasurement = state.remeasurement
        // Remeasurement may be null; then the jump waits for the next regular measure pass.
        remeasurement?.j()
    }

    override fun onError(code: Int, errorDescription: String) {
        // Failures are only logged, so the tracker's initialized flag stays false.
        DebugLog.logVerbose("AppsFlyer initialization error: " + errorDescription)
    }

    override fun onSuccess() {
        (delegate as AppsFlyerTracker).initialized = true
    }

    fun getPixelStride(): Int {
        return (delegate as Image.Plane).pixelStride
    }

    fun getRowStride(): Int {
        return (delegate as Image.Plane).rowStride
    }

    fun hideKeyboard() {
        // A null delegate makes this a no-op; otherwise the window token of the view is used to
        // hide the soft keyboard.
        val c = delegate as View?
        if (c != null) {
            (c.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(c.windowToken, 0)
        }
    }

    fun resizeBounds(f1: Float, f2: Float, f3: Float, f4: Float) {
        val c = delegate as J1_2
        val p = c.o()
        // The new size is the current size minus both insets on each axis. Example: width 100 with
        // f1 10 and f3 20 gives 70; height 50 with f2 5 and f4 5 gives 40.
        val y = SizePacking.packFloatsToLong(
            DrawSizes.widthOf(c.q()) - (f3 + f1),
            DrawSizes.heightOf(c.q()) - (f4 + f2)
        )
        // Insets larger than the current size would give a negative dimension and are rejected
        // with IllegalArgumentException before any state changes.
        require(DrawSizes.widthOf(y) >= 0.0f && DrawSizes.heightOf(y) >= 0.0f) {
            "Width and height must be greater than or equal to zero"
        }
        c.B(y)
        // After the size is passed to B, the transform is moved by the left and top insets so
        // drawing starts at the inset corner.
        p.translate(f1, f2)
    }

    @Synchronized
    fun containsKeyId(keyId: Int): Boolean {
        // Linear scan over the builder's current key list; it is synchronized on this instance,
        // which is reentrant, so newKey can call it while holding the lock.
        val keys = Collections.unmodifiableList(((delegate as KeysetBuilder).d as KeysetProto).getKeyList())
        for (key in keys) {
            if ((key as KeysetKeyProto).getKeyId() == keyId) {
                return true
            }
        }
        return false
    }

    override fun computeAverageSize(): Int {
        val snapshot = (delegate as ChartFilterListState).snapshot()
        val items = snapshot.items
        val size = items.size
        var total = 0
        for (index in 0 until size) {
            total += (items[index] as ChartFilterItem).width
        }
        // Integer average of item widths plus the snapshot's trailing value; with widths 10, 20,
        // 30 and trailing 2 the result is 20 + 2 = 22. The items must not be empty, since the
        // total is divided by their count.
        return total / items.size + snapshot.trailing
    }

    @Throws(GeneralSecurityException::class)
    fun newKey(template: KeyTemplateProto): KeysetKeyProto {
        synchronized(this) {
            val keyData = KeyDataFactory.newKeyData(template)
            val keyId = synchronized(this) {
                // Random ids are drawn until one is not already used in the keyset, so ids stay
                // unique within it.
                var id = nextNonZeroRandomInt()
                while (containsKeyId(id)) {
                    id = nextNonZeroRandomInt()
                }
                id
            }
            val prefix = template.getOutputPrefixType()
            // An unknown prefix type is replaced by TINK; every other prefix type is kept as the
            // template gives it.
            val outputPrefix = if (prefix == OutputPrefixType.UNKNOWN_PREFIX) OutputPrefixType.TINK else prefix
            val builder = KeysetKeyProto.newBuilder()
            builder.c()
            KeysetKeyProto.setKeyData(builder.d as KeysetKeyProto, keyData)
            builder.c()
            KeysetKeyProto.setKeyId(builder.d as KeysetKeyProto, keyId)
            builder.c()
            KeysetKeyProto.setEnabledStatus(builder.d as KeysetKeyProto)
            builder.c()
            KeysetKeyProto.setOutputPrefixType(builder.d as KeysetKeyProto, outputPrefix)
            return builder.a() as KeysetKeyProto
        }
    }

    @Throws(GeneralSecurityException::class)
    fun parseKeyProto(h_: h_2): KeyDataProto {
        val c = delegate as PrimitiveKeyManager
        try {
            val factory = c.keyFactory()
            // The format is parsed and checked before a key is built; a parse failure surfaces
            // below as GeneralSecurityException.
            val format = factory.parse(h_)
            factory.check(format)
            val key = factory.build(format) as a_2
            val builder = KeyDataProto.newBuilder()
            val typeUrl = c.keyType()
            builder.c()
            KeyDataProto.setTypeUrl(builder.d as KeyDataProto, typeUrl)
            // Serialize the generated key into an exactly sized buffer.
            val value: g_2
            try {
                // The array is sized from the key's own size, and the write is then checked
                // against it.
                val size = key.a()
                val bytes = ByteArray(size)
                val output = l(bytes, size)
                key.d(output)
                // A nonzero difference between the writer's c and d means fewer bytes were written
                // than sized, and it fails with IllegalStateException rather than keeping a partly
                // filled value.
                if (output.c - output.d != 0) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
                value = g_2(bytes)
            } catch (e2: IOException) {
                // IOException during serialization becomes an unchecked RuntimeException, so only
                // protocol-parse errors reach callers as GeneralSecurityException.
                throw RuntimeException(key.b("ByteString"), e2)
            }
            builder.c()
            KeyDataProto.setValue(builder.d as KeyDataProto, value)
            val materialType = c.keyStatus()
            builder.c()
            KeyDataProto.setKeyMaterialType(builder.d as KeyDataProto, materialType)
            return builder.a() as KeyDataProto
        } catch (e2: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Unexpected proto", e2)
        }
    }

    fun parseSettings(obj: JSONObject): SettingsData {
        // A missing settings_version makes JSONObject.getInt throw JSONException before any
        // transform is chosen.
        val i = obj.getInt("settings_version")
        val d_: SettingsTransform
        // Only version 3 gets ThirdSettingsTransform; any other version is logged and parsed with
        // the CompatUtils(4) fallback.
        if (i != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + i +
                    ". Using default settings values.",
                null
            )
            d_ = CompatUtils(4)
        } else {
            d_ = ThirdSettingsTransform(5)
        }
        return d_.transform(delegate as AppSettings, obj)
    }

    // Builds the change set for each entry and updates the cached bounds of entries still visible.
    fun buildLayoutEntries(source: J1_2, density: DensityConverter): LayoutResult {
        val d = source.d as List<*>
        val size = d.size
        val k2 = LongSparseArray<Any?>(size)
        val count = d.size
        for (i in 0 until count) {
            val u_ = d[i] as LayoutEntry
            val a = u_.id
            // The delegate cache maps entry ids to bounds stored on an earlier call, so each call
            // compares entries against the previous one.
            val c_ = delegate as LongSparseArray<Any?>
            val t_ = c_.get(a) as CachedBounds?
            val b: Long
            val d_: Long
            val z: Boolean
            // An entry without cached bounds reports its current start and size as the previous
            // ones and previous visibility as false.
            if (t_ == null) {
                b = u_.start
                d_ = u_.size
                z = false
            } else {
                // For a cached entry the stored size is converted through the density, while the
                // stored start is used as is.
                d_ = (density as DensityImpl).convertSize(t_.size)
                b = t_.start
                z = t_.visible
            }
            val j = u_.leadingInset
            val k_ = u_.trailingInset
            val i_ = u_.id
            val b_ = u_.start
            val d1 = u_.size
            val e1 = u_.visible
            val f1 = u_.weight
            val g1 = u_.span
            val i1 = u_.items
            // Each result holds the entry's current fields next to the previous start, size and
            // visibility chosen above.
            k2.put(i_, PointerEventData(i_, b_, d1, e1, f1, b, d_, z, g1, i1, j, k_))
            val a1 = u_.id
            val e_ = u_.visible
            // Visible entries refresh their cached start and end, so the next call sees them as
            // previous bounds.
            if (e_) {
                val b1 = u_.start
                val c1 = u_.end
                c_.put(a1, CachedBounds(b1, c1, e_))
            } else {
                // Hidden entries are removed lazily: the slot found by binary search is
                // overwritten with the DELETED tombstone and the garbage flag set, leaving
                // compaction to the array.
                val index = ContainerHelpers.binarySearch(c_.keys, c_.size, a1)
                if (index >= 0) {
                    val e2 = c_.values
                    val o = e2[index]
                    val a2 = Tombstone.DELETED
                    if (o !== a2) {
                        e2[index] = a2
                        c_.garbage = true
                    }
                }
            }
        }
        return LayoutResult(k2, source)
    }

    override fun previousValidIndex(i: Int): Int {
        val c = delegate as DateVisualTransformation
        var index = i
        // Mirror of nextValidIndex for moving left. With separators at 2 and 4 and formatLength 8:
        // 1 stays 1, 2 becomes 1, 6 becomes 4, and 10 is clamped to 8.
        if (index > c.firstSeparatorPos - 1) {
            if (index <= c.secondSeparatorPos - 1) {
                index--
            } else {
                val length = c.formatLength
                if (index <= length + 1) {
                    index -= 2
                } else {
                    index = length
                }
            }
        }
        return index
    }

    companion object {
        @Volatile
        @JvmField
        var instance: DelegateWrapper? = null

        @JvmField
        var fallbackInstance: DelegateWrapper? = null

        const val ZERO = 0

        @JvmStatic
        fun nextNonZeroRandomInt(): Int {
            // Masking the top byte with 0x7f clears the sign bit, so results are positive 31-bit
            // values; bytes 0x80, 0, 0, 1 give 1.
            val random = SecureRandom()
            val randomBytes = ByteArray(4)
            var result = 0
            // A zero result is discarded and redrawn, so the method never returns ZERO.
            while (result == ZERO) {
                random.nextBytes(randomBytes)
                result = randomBytes[0].toInt() and 0x7f shl 24 or
                        (randomBytes[1].toInt() and 0xff shl 16) or
                        (randomBytes[2].toInt() and 0xff shl 8) or
                        (randomBytes[3].toInt() and 0xff)
            }
            return result
        }
    }
}
