/*
 * Holds one delegate object whose type is chosen by kind, and forwards interface calls to it,
 * casting the delegate to the type each method expects. The constructors set kind and build or
 * store the delegate: kind 0 wraps a PersistentStateFlow in a DrawTransform, 6 keeps an o0_2, 7
 * builds an R0.v_2 from bounded and rippleAlpha, 8 starts with an empty LinkedHashMap, and the
 * generic constructor stores any value. No method checks kind, so calling a method meant for
 * another delegate type throws ClassCastException.
 */
package app.prefs

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.a_2
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.firebase.messaging.u_2
import m9.P_2
import m9.Z_2
import m9.j0_2
import m9.o0_2
import m9.x1_2
import java.security.GeneralSecurityException
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

abstract class ForwardingWrapper : E.r_2, h3.e_2, m9.x0_2, Y.b0_2 {

    // selects which kind of object the delegate holds
    val kind: Int
    var delegate: Any? = null

    constructor(delegate: Any?, kind: Int) : super() {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(conditionProperty: PersistentStateFlow<*, *>) : super() {
        kind = 0
        delegate = DrawTransform(conditionProperty)
    }

    constructor(delegate: o0_2) : super() {
        kind = 6
        O8.F_2.i(delegate)
        this.delegate = delegate
    }

    constructor(kind: Int) : super() {
        this.kind = kind
        when (kind) {
            // Only kind 8 gets a delegate here; every other kind starts with null, so the
            // forwarding methods throw until the delegate is assigned.
            8 -> delegate = LinkedHashMap<Any?, Any?>()
            else -> {}
        }
    }

    constructor(bounded: Boolean, rippleAlpha: MutableState) : super() {
        kind = 7
        delegate = R0.v_2(bounded, rippleAlpha)
    }

    override fun B(z: Boolean) = (delegate as E.r_2).B(z)

    open fun C(bundle: Bundle) {
        // Stores whatever the subclass's J returns under the compat-template extra key; a subclass
        // that overrides C replaces this.
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", J())
    }

    abstract fun bindView(view: b0.o_2, scope: CoroutineScope)

    abstract fun onMessage(client: u_2)

    abstract fun transform(value: Any?): Any?

    abstract fun G(keyFormat: a_2): Any?

    open fun H(drawScope: DrawScope, radius: Float, color: Long) {
        val stateLayer = delegate as R0.v_2
        val bounded = stateLayer.a
        // A NaN radius means none was given, so the radius comes from n0.p_2.a using bounded and
        // the scope size; otherwise the given radius is converted to pixels.
        val targetRadius = if (radius.isNaN()) n0.p_2.a(drawScope, bounded, drawScope.f()) else drawScope.toPx(radius)
        val alpha = ((stateLayer.c as X.e_2).e() as Number).toFloat()
        // Nothing is drawn when alpha is zero or negative.
        if (alpha > 0.0f) {
            val modulatedColor = Color.copy(alpha, color)
            // When bounded, the canvas is saved and the transform's c is applied with the
            // rectangle from the origin to the scope's width and height before drawing. Restoring
            // the canvas and the previous size afterwards keeps that change out of later drawing.
            if (bounded) {
                val width = Size.width(drawScope.f())
                val height = Size.height(drawScope.f())
                val drawContext = drawScope.drawContext
                val previousSize = drawContext.q()
                drawContext.canvas.save()
                (drawContext.transform as DrawTransform).c(0.0f, 0.0f, width, height, 1)
                DrawScope.C0(drawScope, modulatedColor, targetRadius, 0L, 0.0f, null, 124)
                drawContext.canvas.restore()
                drawContext.B(previousSize)
            } else {
                DrawScope.C0(drawScope, modulatedColor, targetRadius, 0L, 0.0f, null, 124)
            }
        }
    }

    abstract fun extract(source: p2.b_2): Any?

    abstract fun J(): String

    @Throws(InvalidProtocolBufferException::class)
    abstract fun K(bytes: h_2): a_2

    abstract fun lookup(store: SharedPreferencesStore): Any?

    abstract fun unbind(view: b0.o_2)

    @Throws(GeneralSecurityException::class)
    abstract fun O(keyFormat: a_2)

    open fun P(): Z_2 {
        // P, R, S, i and n each read one member of the o0_2 delegate and pass it to o0_2.d or
        // o0_2.f before returning or using it.
        val n = (delegate as o0_2).Y
        o0_2.d(n)
        return n
    }

    /**
     * Returns the delegate object itself, so callers see any later changes to that list.
     */
    override fun Q(): List<*> = delegate as List<*>

    open fun R(): x1_2 {
        val n = (delegate as o0_2).o0
        o0_2.d(n)
        return n
    }

    open fun S() {
        val n = (delegate as o0_2).m0
        o0_2.f(n)
        n.S()
    }

    override fun a(): Context = (delegate as o0_2).c

    override fun b() = (delegate as o0_2).w

    override fun i(): P_2 {
        val n = (delegate as o0_2).Z
        o0_2.f(n)
        return n
    }

    override fun isStatic(): Boolean {
        val keyframes = delegate as List<*>
        // Static means no keyframes, or exactly one whose c() is true; for example, two keyframes
        // give false without calling c().
        return keyframes.isEmpty() || (keyframes.size == 1 && (keyframes[0] as n3.a_2<*>).c())
    }

    override fun l(f0: E.f0_2) = (delegate as E.r_2).l(f0)

    override fun m(): E.C_2 = (delegate as E.r_2).m()

    override fun n(): j0_2 {
        val n = (delegate as o0_2).m0
        o0_2.f(n)
        return n
    }

    override fun r(c_: E.C_2) = (delegate as E.r_2).r(c_)

    override fun s() = (delegate as E.r_2).s()

    override fun toString(): String {
        // For kind 5, an empty list yields an empty string and a list of 1 and 2 yields values=[1,
        // 2]; every other kind uses the default Object string.
        when (kind) {
            5 -> {
                val builder = StringBuilder()
                val values = delegate as List<*>
                if (values.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(values.toTypedArray().contentToString())
                }
                return builder.toString()
            }

            else -> return super.toString()
        }
    }

    override fun w(): Rect = (delegate as E.r_2).w()

    override fun x(value: Int) = (delegate as E.r_2).x(value)

    override fun y() = (delegate as o0_2).q0

    override fun z(list: ArrayList<*>, intValue: Int, i2: Int) = (delegate as E.r_2).z(list, intValue, i2)
}
