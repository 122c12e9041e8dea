package app.chrono.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.crypto.Mac
import kotlin.math.pow
import app.view.layout.ViewSizer

/**
 * sRGB transfer curve, input in 0..1. Example: 0.5 maps to about 0.214. Inverse of linearToSrgb.
 */
fun srgbToLinear(value: Float): Float =
    if (value <= 0.04045f) value / 12.92f else ((value + 0.055f) / 1.055f).pow(2.4f)

fun createJson(from: pc.c_2, builderAction: pc.h_2.() -> Unit): pc.q_2 {
    val builder = pc.h_2()
    val source = from.a
    builder.a = source.a
    builder.b = source.f
    builder.c = source.b
    builder.d = source.c
    val prettyPrint = source.e
    builder.e = prettyPrint
    val prettyPrintIndent = source.g
    builder.f = prettyPrintIndent
    builder.g = source.h
    val classDiscriminator = source.j
    builder.h = classDiscriminator
    val discriminatorMode = source.p
    builder.i = discriminatorMode
    builder.j = source.l
    builder.k = source.m
    builder.l = source.n
    builder.m = source.o
    builder.n = source.k
    builder.o = source.d
    val arrayPolymorphism = source.i
    builder.p = arrayPolymorphism
    builder.q = from.b
    builder.builderAction()
    // Array polymorphism is only accepted with the default "type" discriminator and the
    // POLYMORPHIC mode.
    if (arrayPolymorphism) {
        require(classDiscriminator == "type") {
            "Class discriminator should not be specified when array polymorphism is specified"
        }
        require(discriminatorMode == pc.a_2.POLYMORPHIC) {
            "useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state."
        }
    }
    // A custom indent is only allowed with pretty printing on, and may hold only space, tab, CR
    // and LF. The default is four spaces.
    if (!prettyPrint) {
        require(prettyPrintIndent == "    ") { "Indent should not be specified when default printing mode is used" }
    } else if (prettyPrintIndent != "    ") {
        for (c in prettyPrintIndent) {
            require(c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $prettyPrintIndent"
            }
        }
    }
    val useArrayPolymorphism = builder.p
    val discriminator = builder.h
    // The configuration is read from the builder after builderAction, so changes made in the block
    // take effect here.
    val configuration = pc.j_2(
        builder.a, builder.c, builder.d, builder.o, builder.e, builder.b, builder.f, builder.g,
        useArrayPolymorphism, discriminator, builder.n, builder.j, builder.k, builder.l, builder.m, builder.i,
    )
    val module = builder.q
    val json = pc.q_2(configuration, module)
    if (module != rc.f_2.a) {
        module.d(O8.Q_2(useArrayPolymorphism, discriminator))
    }
    return json
}

fun Mac.updateMacWithHeader(name: String, value: String) {
    // Each header adds the bytes of "name: value\n" in UTF-8. The MAC depends on the order of
    // calls, so both sides must feed the same headers in the same order.
    update("$name: $value\n".toByteArray(Charsets.UTF_8))
}

fun ViewGroup.inflateChild(layoutRes: Int, configure: (ViewSizer.() -> Unit)? = null): View =
    LayoutInflater.from(context).inflate(layoutRes, this, true).apply {
        if (this is ViewGroup && configure != null) {
            val scope = ViewSizer(this)
            scope.configure()
            scope.applyLayout()
        }
    }
