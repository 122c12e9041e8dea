/*
 * Keeps six untyped fields whose meaning depends on which constructor filled them, and each method
 * casts them to the shape it expects, so calling a method on an instance built by a different
 * constructor throws ClassCastException. The list-based constructor serves service creation:
 * createService checks the interface, can parse its methods eagerly through loadServiceMethod,
 * which caches per Method, and the adapter and converter lookups walk factory lists. The map-based
 * constructor feeds dumpTo and getContextual. The other constructors keep zoom or stream state, or
 * route events to a session through the manager's handler.
 */
package app.network

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Range
import dispatch.EventDispatcher
import event.Event
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import source.EventSource
import v.n0_2
import v.o0_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableFloatStateOf
import retrofit2.Converter
import retrofit2.CallAdapter
import kotlinx.serialization.KSerializer

@Suppress("UNCHECKED_CAST")
class RetrofitBuilder : EventDispatcher {
    /**
     * Holds the event source, the contextual provider map, the UI owner, the camera info, the zoom
     * object or the method cache, depending on the constructor.
     */
    @JvmField
    val class2ContextualFactory: Any?
    @JvmField
    val contextualSerializers: Any?
    @JvmField
    var polyBaseSerializers: Any? = null
    @JvmField
    var callAdapterFactories: Any? = null
    @JvmField
    var validateEagerly = false
    @JvmField
    var requestConverters: Any? = null

    /**
     * Only valid after the constructor taking initialIndex, which stores a MutableIntState in
     * contextualSerializers; other constructors put a different type there and this cast throws.
     */
    val maxZoomIndex: Int
        get() = (contextualSerializers as MutableIntState).j()

    /**
     * Reads the MutableFloatState that the initialIndex/initialRatio constructor stores in
     * polyBaseSerializers.
     */
    val zoomRatio: Float
        get() = (polyBaseSerializers as MutableFloatState).j()

    /**
     * Session constructor: dispatchEvent and dispatchToSession read the manager and the key back
     * from these fields.
     */
    constructor(manager: SessionManager?, source: EventSource?, sessionKey: SessionKey?) {
        this.callAdapterFactories = manager
        this.polyBaseSerializers = null
        this.requestConverters = null
        this.validateEagerly = false
        this.class2ContextualFactory = source
        this.contextualSerializers = sessionKey
    }

    constructor(
        class2ContextualFactory: Map<*, *>,
        polyBase2Serializers: Map<*, *>,
        polyBase2DefaultSerializerProvider: Map<*, *>,
        polyBase2NamedSerializers: Map<*, *>,
        polyBase2DefaultDeserializerProvider: Map<*, *>,
        validateEagerly: Boolean
    ) {
        this.class2ContextualFactory = class2ContextualFactory
        this.contextualSerializers = polyBase2Serializers
        this.polyBaseSerializers = polyBase2DefaultSerializerProvider
        this.requestConverters = polyBase2NamedSerializers
        this.callAdapterFactories = polyBase2DefaultDeserializerProvider
        this.validateEagerly = validateEagerly
    }

    /**
     * Stores observable index and ratio state, so the two getters above work only for instances
     * built here.
     */
    constructor(initialIndex: Int, initialRatio: Float, owner: lorsanex.ui.C_2?) {
        this.class2ContextualFactory = owner
        this.contextualSerializers = mutableIntStateOf(initialIndex)
        this.polyBaseSerializers = mutableFloatStateOf(initialRatio)
        this.callAdapterFactories = f0.H_2(initialIndex, 30, 100)
    }

    constructor(cameraInfo: E.s_2?, streamState: androidx.lifecycle.G_2<*>, implementation: R.k?) {
        this.validateEagerly = false
        this.class2ContextualFactory = cameraInfo
        this.contextualSerializers = streamState
        this.requestConverters = implementation
        // Reads the stream's current value under the same lock that updatePreviewState uses, so
        // the first comparison there starts from that value.
        synchronized(this) { this.polyBaseSerializers = streamState.d() as R.j_2? }
    }

    constructor(camera2Zoom: v.k, messageDispatcher: w.e_2) {
        this.validateEagerly = false
        this.callAdapterFactories = n0_2(this)
        this.class2ContextualFactory = camera2Zoom

        var zoomImpl: o0_2? = null
        // On API 30 and later, the zoom ratio range decides the implementation: a readable,
        // non-null range selects d3.d_2; otherwise k2.l is used below.
        if (Build.VERSION.SDK_INT >= 30) {
            val range: Range<*>? = try {
                messageDispatcher.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
            } catch (e: AssertionError) {
                // An AssertionError while reading the characteristic is logged and treated as a
                // missing range, so construction falls back instead of failing.
                P.e_2.s0("ZoomControl", "AssertionError, fail to get camera characteristic.", e)
                null
            }
            if (range != null) {
                zoomImpl = d3.d_2(messageDispatcher)
            }
        }
        if (zoomImpl == null) {
            zoomImpl = k2.l(messageDispatcher)
        }
        this.requestConverters = zoomImpl

        // The state object is built from two values that the chosen implementation reports, then
        // wrapped in a lifecycle holder for observers.
        this.contextualSerializers = G0.b_2(zoomImpl.e(), zoomImpl.i())
        val zoomState = contextualSerializers as G0.b_2
        zoomState.i()
        this.polyBaseSerializers = androidx.lifecycle.G_2(
            I.a_2(zoomState.d(), zoomState.b(), zoomState.c(), zoomState.a())
        )
        // Registers the listener only after every field is assigned.
        camera2Zoom.a(callAdapterFactories as n0_2)
    }

    constructor(
        class2SerializerConcurrentHashMap: sc.e_2?,
        class2DeserializerConcurrentHashMap: sc.r_2?,
        delegateClientEventListener: List<*>?,
        httpRequest: List<*>?
    ) {
        this.class2ContextualFactory = ConcurrentHashMap<Any, Any>()
        this.contextualSerializers = class2SerializerConcurrentHashMap
        this.polyBaseSerializers = class2DeserializerConcurrentHashMap
        this.requestConverters = delegateClientEventListener
        this.callAdapterFactories = httpRequest
        this.validateEagerly = false
    }

    fun updatePreviewState(camera2PreviewResult: R.j_2?) {
        // Compare-and-set under the instance lock: an equal value returns early, so repeated
        // updates neither log nor push a new value to observers.
        synchronized(this) {
            if ((polyBaseSerializers as R.j_2) == camera2PreviewResult) return
            polyBaseSerializers = camera2PreviewResult
        }
        // Logging and publishing happen outside the lock, after the field already holds the new
        // value.
        P.e_2.W("StreamStateObserver", "Update Preview stream state to " + camera2PreviewResult)
        (contextualSerializers as androidx.lifecycle.G_2<Any?>).k(camera2PreviewResult)
    }

    override fun dispatchEvent(handler: Event) {
        (callAdapterFactories as SessionManager).handler.post {
            dispatchToSession(handler)
        }
    }

    fun dispatchToSession(event: Event?) {
        // The session is looked up when the post runs, so an event for a key with no session at
        // that point is dropped without error.
        val session = (callAdapterFactories as SessionManager).sessions[contextualSerializers as SessionKey?] as Session?
        session?.onEvent(event)
    }

    fun dumpTo(collector: rc.e_2) {
        // Map-constructor instances only; any provider that is neither rc.a_2 nor rc.b_2 throws
        // NoWhenBranchMatchedException and stops the dump.
        for ((key, value) in class2ContextualFactory as Map<KClass<*>, rc.c_2>) {
            when (value) {
                is rc.a_2 -> collector.d(key as KClass<Any>, value.a as KSerializer<Any>)
                is rc.b_2 -> collector.a(key, value.a as rc.d_2)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Flattens the nested map into one collector call per base and subclass pair, so a base
        // with two registered subclasses gives two calls.
        for ((baseClass, serializers) in contextualSerializers as Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>) {
            for ((actualClass, serializer) in serializers) {
                collector.c(baseClass as KClass<Any>, actualClass as KClass<Any>, serializer as KSerializer<Any>)
            }
        }
        for ((baseClass, provider) in polyBaseSerializers as Map<KClass<*>, Function1<*, *>>) {
            collector.e(baseClass as KClass<Any>, provider as (Any) -> Nothing?)
        }
        for ((baseClass, provider) in callAdapterFactories as Map<KClass<*>, Function1<*, *>>) {
            collector.b(baseClass as KClass<Any>, provider as (String?) -> Nothing?)
        }
    }

    fun getContextual(kClass: KClass<*>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? {
        // Returns null when no provider is registered for kClass or its result is not a KSerializer.
        val provider = (class2ContextualFactory as Map<Any?, Any?>)[kClass] as rc.c_2?
        val serializer = provider?.a(typeArgumentsSerializers)
        return serializer as? KSerializer<*>
    }

    fun nextCallAdapter(
        returnType: Type?, annotations: Array<Annotation>?
    ): CallAdapter<*, *> {
        // Both arguments must be non-null; requireNonNull throws NullPointerException carrying the
        // given message.
        Objects.requireNonNull(returnType, "returnType == null")
        Objects.requireNonNull(annotations, "annotations == null")
        val factories = callAdapterFactories as List<Any?>
        // Search starts just after the first null entry; with no null, indexOf gives -1 and start
        // is 0. For [null, A, B] start is 1; for [A, null, B] start is 2 and A is skipped.
        val start = factories.indexOf(null) + 1
        val count = factories.size
        // The first factory returning a non-null adapter wins, so list order sets priority.
        for (i in start until count) {
            val adapter = (factories[i] as CallAdapter.Factory).a(returnType, annotations, this)
            if (adapter != null) {
                return adapter
            }
        }

        // When none matches, the message names the return type and the class of every factory
        // tried, in order.
        val builder = StringBuilder(
            "Could not locate call adapter for "
        ).append(returnType).append(".\n")
        builder.append("  Tried:")
        for (i in start until factories.size) {
            builder.append("\n   * ").append((factories[i] as CallAdapter.Factory).javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    fun createService(service: Class<*>): Any {
        if (!service.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Prevent accidental creation of non-interface services with type parameters.
        val queue = ArrayDeque<Class<*>>(1).apply { add(service) }
        // Breadth-first walk over the service and all its superinterfaces. If Api extends Base<T>,
        // the message reads "Type parameters are unsupported on Base which is an interface of
        // Api".
        while (!queue.isEmpty()) {
            val candidate = queue.removeFirst()
            if (candidate.getTypeParameters().isNotEmpty()) {
                val message =
                    StringBuilder("Type parameters are unsupported on ").append(candidate.getName())
                if (candidate != service) {
                    message.append(" which is an interface of ").append(service.getName())
                }
                throw IllegalArgumentException(message.toString())
            }
            queue.addAll(candidate.interfaces)
        }

        // Eager mode parses every eligible declared method now, so a bad declaration fails here
        // rather than on first call.
        if (validateEagerly) {
            val reflection = jd.F_2.b
            for (method in service.declaredMethods) {
                // Skip the methods the platform excludes, and static and synthetic ones.
                if (!reflection.e(method) && !Modifier.isStatic(method.modifiers) && !method.isSynthetic) {
                    loadServiceMethod(service, method)
                }
            }
        }

        // Each call on the returned proxy goes to the jd.M_2 handler built from this instance and
        // the service.
        return Proxy.newProxyInstance(
            service.classLoader,
            arrayOf<Class<*>>(service),
            jd.M_2(this, service)
        )
    }

    fun loadServiceMethod(service: Class<*>?, method: Method): jd.o_2<*> {
        // Each cache value is either a finished jd.o_2 or a plain lock object meaning another
        // thread is still parsing that method.
        val cache = class2ContextualFactory as ConcurrentHashMap<Method, Any>
        while (true) {
            val cached = cache[method]
            if (cached is jd.o_2<*>) {
                return cached
            }
            var lock: Any? = cached
            if (lock == null) {
                // A fresh lock marks the method as being parsed; other threads wait on it.
                val newLock = Any()
                synchronized(newLock) {
                    // newLock is held before it is published, so any thread that finds it in the
                    // map blocks until parsing ends.
                    lock = cache.putIfAbsent(method, newLock)
                    if (lock == null) {
                        val result: jd.o_2<*> = try {
                            jd.o_2.b(this, service, method)
                        } catch (e: Throwable) {
                            // Removing the entry on failure lets later calls retry, and waiting
                            // threads find no entry and loop again.
                            cache.remove(method)
                            throw e
                        }
                        // The result replaces the lock while the lock is still held, so waiters
                        // see it as soon as they get in.
                        cache[method] = result
                        return result
                    }
                }
            }
            // A thread that lost the race waits here for the parsing thread to release the lock.
            synchronized(lock!!) {
                val result = cache[method]
                // A null here means the parse failed and its entry was removed; the outer loop
                // starts over.
                if (result != null) {
                    return result as jd.o_2<*>
                }
            }
        }
    }

    /**
     * Uses the same after-first-null search as nextCallAdapter over requestConverters;
     * parameterAnnotations is passed on without a null check.
     */
    fun nextRequestBodyConverter(
        parameterType: Type?,
        parameterAnnotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>?
    ): Converter<*, *> {
        Objects.requireNonNull(parameterType, "type == null")
        Objects.requireNonNull(methodAnnotations, "methodAnnotations == null")
        val factories = requestConverters as List<Any?>
        val start = factories.indexOf(null) + 1
        for (i in start until factories.size) {
            val converter = (factories[i] as Converter.Factory).a(parameterType, parameterAnnotations, methodAnnotations, this)
            if (converter != null) {
                return converter
            }
        }

        val builder: StringBuilder = StringBuilder(
            "Could not locate RequestBody converter for "
        ).append(parameterType).append(".\n")
        builder.append("  Tried:")
        for (i in start until factories.size) {
            builder.append("\n   * ").append((factories[i] as Converter.Factory).javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     * Shares the requestConverters list with the request lookup but asks each factory through b,
     * so one ordering governs both directions.
     */
    fun nextResponseBodyConverter(
        type: Type?, annotations: Array<Annotation>?
    ): Converter<*, *> {
        Objects.requireNonNull(type, "type == null")
        Objects.requireNonNull(annotations, "annotations == null")
        val factories = requestConverters as List<Any?>
        val start = factories.indexOf(null) + 1
        for (i in start until factories.size) {
            val converter = (factories[i] as Converter.Factory).b(type, annotations, this)
            if (converter != null) {
                return converter
            }
        }

        val builder = StringBuilder(
            "Could not locate ResponseBody converter for "
        ).append(type).append(".\n")
        builder.append("  Tried:")
        for (j in start until factories.size) {
            builder.append("\n   * ").append((factories[j] as Converter.Factory).javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     * Unlike the other lookups, scans from index zero, ignores annotations and returns nothing;
     * only the type is null-checked.
     */
    fun nextStringConverter(
        type: Type?, annotations: Array<Annotation>?
    ) {
        Objects.requireNonNull(type, "type == null")
        val factories = requestConverters as List<Any?>
        val len = factories.size
        for (i in 0 until len) {
            // Each entry must be a converter factory; none supplies a string converter.
            (factories[i] as Converter.Factory).javaClass
        }
    }
}
