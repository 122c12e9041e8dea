package android.support.v4.media.session;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/** Text, scrolling and rotation helpers. */
public final class a_2 {
    /** material3 Text for a String; its JVM name carries the value-class suffix. */
    private static final Method TEXT;
    private static final Method TEXT_ALIGN_BOX;

    static {
        try {
            TEXT = TextKt.class.getMethod("Text--4IGK_g", String.class, Modifier.class, long.class, long.class,
                    FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class,
                    long.class, int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class,
                    Composer.class, int.class, int.class, int.class);
            TEXT_ALIGN_BOX = TextAlign.class.getMethod("box-impl", int.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private a_2() {
    }

    private static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Text with every parameter given; bit 9 of defaults leaves the alignment unset. The flags go
     * to Text as they are.
     */
    public static void q(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            int textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Object align = (defaults & 512) != 0 ? null : call(TEXT_ALIGN_BOX, textAlign);
        call(TEXT, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /** A scroll state remembered at position 0. */
    public static ScrollState k0(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Scrolls modifier's content vertically with state. */
    public static Modifier m0(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static Modifier l0(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }
}
