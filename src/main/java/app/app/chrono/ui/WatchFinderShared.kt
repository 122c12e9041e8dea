package app.chrono.ui

import p0.a
import p0.G
import p0.P
import p0.U
import p0.Z
import p0.a0
import p0.d
import p0.g
import p0.i
import p0.l0
import p0.t
import p0.x
import android.util.Patterns
import p0.k
import p0.o_2
import U0.a0_2

fun PaddedContainer(modifier: B0.l, padding: Float, content: Function2<*, *, *>, composer: o_2, changed: Int) {
    composer.a0(1575727482)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Each parameter owns three bits: modifier 0xe, padding 0x70, content 0x380. A slot is only
    // filled from the composer's checks when the caller left it zero.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.d(padding)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.i(content)) 256 else 128)
    }
    // 146 is 2 + 16 + 128, so this path requires all three parameters to be reported unchanged and
    // bit 0 to be clear.
    if ((dirty and 0x2db) == 146 && composer.G()) {
        composer.U()
    } else {
        composer.Z(-12277300)
        // Only padding or content invalidate the stored measure. The measure is built from those
        // two alone, so a modifier change doesn't rebuild it.
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var rememberedMeasure = composer.P()
        if (invalid || rememberedMeasure === k.a) {
            rememberedMeasure = q3.a_2(content, padding)
            composer.l0(rememberedMeasure)
        }
        val measure = rememberedMeasure as Function2<*, *, *>
        composer.t(false)
        a0_2.b(modifier, measure, composer, dirty and 0xe, 0)
    }
    val scope = composer.x()
    if (scope != null) {
        // The stored lambda gets the caller's original changed, not dirty.
        scope.d = I4.a_2(modifier, padding, content, changed)
    }
}

fun isValidEmail(email: String?): Boolean {
    // Null and empty input return false without running the pattern.
    if (email != null && email.length != 0) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    return false
}
