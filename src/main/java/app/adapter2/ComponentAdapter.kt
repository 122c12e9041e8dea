/*
 * ComponentAdapter holds one untyped target and implements many callback interfaces over it. Each
 * method casts target to the type it needs: a menu presenter, Toolbar, SwipeDismissBehavior,
 * camera characteristics, Callable, measurement SDK or Context. Which constructor built the
 * instance therefore decides which methods work, and any other call fails its cast with
 * ClassCastException. target is a read-only val set only through the primary constructor, so every
 * secondary constructor chooses its value before delegating.
 */
package app.adapter2

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.os.BadParcelableException
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.H_2
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.h0_2
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import m9.EventChannel
import m9.u1_2
import v.o0_2

class ComponentAdapter(
    val target: Any?
) : H_2,
    n.v_2, n.i_2, rb.a_2, o0_2, S1.t_2, r9.a_2, y9.a_2,
    xb.a_2,
    EventChannel {

    /**
     * The u1_2 becomes target as is, so onRequestFailed can cast it back.
     */
    constructor(target: u1_2, name: String) : this(target as Any)

    /**
     * The context becomes target, which startLocalService and getLogger later cast back to
     * Context.
     */
    constructor(context: Context) : this(context as Any) {
        O8.F_2.i(context)
    }

    /**
     * The device goes into field a of a new w.f_2 with b set to null, and that object becomes
     * target.
     */
    constructor(device: CameraDevice) : this(w.f_2().apply { a = device; b = null })

    override fun onCaptureResult(result: TotalCaptureResult) {}

    // Equivalent of a cached thread pool: no core threads, unbounded, 60 s keep-alive
    constructor(threadFactory: tc.a_2) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    )

    /**
     * For an n.C_2 menu, c(false) runs on menu.z.k() before the event is forwarded; when
     * presenter.v is null the forward does nothing.
     */
    override fun onMenuVisibilityChanged(k1: n.k, b: Boolean) {
        val menu = k1
        when (menu) {
            is n.C_2 -> menu.z.k().c(false)
        }
        val presenter = target as o.j_2
        presenter.v?.onMenuVisibilityChanged(menu, b)
    }

    /**
     * The view is moved and hidden only when behavior.r(view) accepts it; otherwise it is left
     * untouched and false is returned.
     */
    override fun dismissView(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val swipeable = behavior.r(view)
        return if (swipeable) {
            val viewMap = R1.Q_2.a
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val startToEnd = behavior.d == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END
            val endToStart = behavior.d == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START
            // Move the view out towards the side it would be swiped to
            val offset = if ((startToEnd && isRtl) || (endToStart && !isRtl)) -view.width else view.width
            // Worked example for width 200: START_TO_END in LTR gives +200, END_TO_START in LTR
            // gives -200, and START_TO_END in RTL gives -200.
            view.offsetLeftAndRight(offset)
            // With alpha at zero the view is invisible at its new offset; returning true reports
            // the dismissal.
            view.alpha = 0f
            true
        } else {
            false
        }
    }

    /**
     * Only the code, exception and body bytes reach client.z, with true as the first argument; s
     * and map are not passed on.
     */
    override fun onRequestFailed(s: String?, i: Int, iOException: IOException?, bytes: ByteArray?, map: Map<*, *>?) {
        val client = target as u1_2
        client.z(true, i, iOException, bytes)
    }

    override fun getMaxDigitalZoom(): Float {
        val characteristics = target as w.e_2
        // A missing value or one below 1 is clamped to 1.0, so 0.5 gives 1.0 while 4.0 is returned
        // unchanged.
        var f = characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        return if (f === null) 1.0f else if (f.toFloat() < 1.0f) 1.0f else f.toFloat()
    }

    /**
     * The callable runs synchronously on the calling thread, g is not consulted, and anything call
     * throws propagates to the caller.
     */
    override fun runTask(g: r9.g_2): Any? {
        val callable = target as Callable<Any?>
        return callable.call()
    }

    /**
     * Work happens only for a non-null owner while fragment.d1 is true; otherwise the call does
     * nothing.
     */
    override fun g(value: Any?) {
        val owner = value as androidx.lifecycle.x_2?
        if (owner != null) {
            val fragment = target as n_2
            if (fragment.d1) {
                val view = fragment.J()
                // A view that already has a parent cannot be given to another container, so the
                // call fails before setContentView.
                if (view.parent != null) { throw IllegalStateException("DialogFragment can not be attached to a container view") }
                // With h1 null, the view is checked but never set as content.
                if (fragment.h1 != null) {
                    if (Log.isLoggable("FragmentManager", 3)) { Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.h1) }
                    fragment.h1.setContentView(view)
                }
            }
        }
    }

    /**
     * Matches the floor that getMaxDigitalZoom clamps to.
     */
    override fun getMinDigitalZoom(): Float {
        return 1.0f
    }

    /**
     * Returns false for every item.
     */
    override fun onMenuItemSelected(k1: n.k, item: MenuItem): Boolean {
        val toolbar = target as Toolbar
        return false
    }

    /**
     * The providers are asked to run s() only when there is no action menu presenter or its e()
     * returns false.
     */
    override fun notifyMenuChanged(k1: n.k) {
        val toolbar = target as Toolbar
        val actionMenuPresenter = toolbar.c.z0
        val menuShowing = if (actionMenuPresenter != null) {
            actionMenuPresenter.e()
        } else {
            false
        }
        if (!menuShowing) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during the loop cause no ConcurrentModificationException.
            val providers = toolbar.M0.e as CopyOnWriteArrayList<*>
            for (provider in providers) {
                (provider as A_2).a.s()
            }
        }
    }

    override fun resetZoom() {}

    override fun onSettingsChanged(a: C.A_2) {}

    /**
     * Builds an A8.b_2 from the clock supplied by target and one A8.c_2 per priority; DEFAULT gets
     * 30000, HIGHEST gets 1000 and VERY_LOW gets 86400000 as first value, and all three share
     * 86400000 as second.
     */
    override fun get(): Any {
        val clock = (target as xb.a_2).get() as D8.b_2?
        val configs = HashMap<r8.d_2, A8.c_2>()

        val defaultPriority = r8.d_2.DEFAULT
        val defaultFlags: Set<A8.f_2>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[defaultPriority] = A8.c_2(30000L, 86400000L, defaultFlags)

        val highestPriority = r8.d_2.HIGHEST
        val highestFlags: Set<A8.f_2>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[highestPriority] = A8.c_2(1000L, 86400000L, highestFlags)

        val veryLowPriority = r8.d_2.VERY_LOW
        if ((Collections.emptySet<A8.f_2>() as Set<A8.f_2>?) == null) {
            throw NullPointerException("Null flags")
        }
        // Only VERY_LOW carries a flag, DEVICE_IDLE, in an unmodifiable set.
        val veryLowFlags: Set<A8.f_2>? = Collections.unmodifiableSet(HashSet(Arrays.asList(A8.f_2.DEVICE_IDLE)))
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[veryLowPriority] = A8.c_2(86400000L, 86400000L, veryLowFlags)

        // The clock is checked only after the map is built, so a missing clock still throws
        // NullPointerException.
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Three entries are configured, so this throws whenever r8.d_2 has more than three values.
        if (configs.keys.size < r8.d_2.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any?, Any?>()
        return A8.b_2(clock, configs)
    }

    /**
     * Registration happens at most once per listener: the list is checked and updated under
     * sdk.e's lock, then the wrapper is registered outside it.
     */
    fun registerMeasurementListener(listener: oa.b_2) {
        val sdk = target as h0_2
        val wrapper = synchronized(sdk.e) {
            for (i in 0 until sdk.e.size) {
                // synchronized is inline, so this return leaves the whole method and no duplicate
                // wrapper is created.
                if (listener == (sdk.e[i] as Pair<*, *>).first) { Log.w(sdk.a, "OnEventListener already registered."); return }
            }
            val created = f0_2(listener)
            sdk.e.add(Pair(listener, created))
            created
        }
        // A direct registration on sdk.h ends the method on success; any of the caught exceptions
        // is logged and falls through to the retry below.
        if (sdk.h != null) {
            try { sdk.h.registerOnMeasurementEventListener(wrapper); return }
            catch (e: RemoteException) { Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
            catch (e: BadParcelableException) { Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
            catch (e: IllegalArgumentException) { Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
            catch (e: IllegalStateException) { Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
            catch (e: NetworkOnMainThreadException) { Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
            catch (e: NullPointerException) { Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
            catch (e: SecurityException) { Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
            catch (e: UnsupportedOperationException) { Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
        }
        // Reached when sdk.h is null or the direct call failed, handing the wrapper to sdk.b.
        sdk.b(m0_2(sdk, wrapper, 1))
    }

    /**
     * The integer code picks the target through createTarget.
     */
    constructor(i: Int) : this(createTarget(i))

    override fun canSelectItem(k1: n.k): Boolean {
        val presenter = target as o.j_2
        if (k1 === presenter.e) return false
        // A menu other than n.C_2 fails this cast before presenter.v is asked.
        val item = (k1 as n.C_2).A
        return if (presenter.v != null) presenter.v.canSelectItem(k1) else false
    }

    /**
     * Like getLogger, this calls m9.o0_2.f on the logger before its first use.
     */
    fun startLocalService() {
        val service = m9.o0_2.c(target as Context, null, null)
        val logger = service.Z
        m9.o0_2.f(logger)
        logger.r0.h("Local AppMeasurementService is starting up")
    }

    fun getLogger(): m9.P_2 {
        val service = m9.o0_2.c(target as Context, null, null)
        val logger = service.Z
        m9.o0_2.f(logger)
        return logger
    }

    companion object {
        @JvmStatic
        private fun createTarget(i: Int): Any? {
            // Codes 17, 20, 21 and 22 map to fixed targets, and any other code, such as 5, yields
            // a new empty WeakHashMap.
            return when (i) {
                17 -> LinkedHashSet<Any?>()
                20 -> y.k.a.c(y.C_2::class.java) as y.C_2?
                21 -> y.k.a.c(y.m_2::class.java) as y.m_2?
                22 -> D8.a_2.a
                else -> WeakHashMap<Any?, Any?>()
            }
        }
    }
}
