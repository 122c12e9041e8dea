package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A composable lambda made from its block, whether it is tracked, and its group key: the runtime's
 * own composable lambda instance, to which every call goes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableLambda implements androidx.compose.runtime.internal.ComposableLambda {
    private final androidx.compose.runtime.internal.ComposableLambda impl;

    public ComposableLambda(Object block, boolean tracked, int key) {
        impl = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** The runtime's lambda behind this one. */
    public androidx.compose.runtime.internal.ComposableLambda getLambda() {
        return impl;
    }

    @Override
    public Object invoke(Composer p0, Integer p1) {
        return ((kotlin.jvm.functions.Function2) impl).invoke(p0, p1);
    }

    @Override
    public Object invoke(Object p0, Composer p1, Integer p2) {
        return ((kotlin.jvm.functions.Function3) impl).invoke(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Composer p2, Integer p3) {
        return ((kotlin.jvm.functions.Function4) impl).invoke(p0, p1, p2, p3);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Composer p3, Integer p4) {
        return ((kotlin.jvm.functions.Function5) impl).invoke(p0, p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Composer p4, Integer p5) {
        return ((kotlin.jvm.functions.Function6) impl).invoke(p0, p1, p2, p3, p4, p5);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Composer p5, Integer p6) {
        return ((kotlin.jvm.functions.Function7) impl).invoke(p0, p1, p2, p3, p4, p5, p6);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Composer p6, Integer p7) {
        return ((kotlin.jvm.functions.Function8) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer p7, Integer p8) {
        return ((kotlin.jvm.functions.Function9) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer p8, Integer p9) {
        return ((kotlin.jvm.functions.Function10) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Composer p9, Integer p10) {
        return ((kotlin.jvm.functions.Function11) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Composer p10, Integer p11, Integer p12) {
        return ((kotlin.jvm.functions.Function13) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Composer p11, Integer p12, Integer p13) {
        return ((kotlin.jvm.functions.Function14) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Composer p12, Integer p13, Integer p14) {
        return ((kotlin.jvm.functions.Function15) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Composer p13, Integer p14, Integer p15) {
        return ((kotlin.jvm.functions.Function16) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Composer p14, Integer p15, Integer p16) {
        return ((kotlin.jvm.functions.Function17) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Composer p15, Integer p16, Integer p17) {
        return ((kotlin.jvm.functions.Function18) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Composer p16, Integer p17, Integer p18) {
        return ((kotlin.jvm.functions.Function19) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Composer p17, Integer p18, Integer p19) {
        return ((kotlin.jvm.functions.Function20) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Composer p18, Integer p19, Integer p20) {
        return ((kotlin.jvm.functions.Function21) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20);
    }
}
