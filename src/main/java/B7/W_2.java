package B7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Steps that composed layouts share. */
public final class W_2 {
    private W_2() {
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    /** Ends four groups, each a node when its flag is set. */
    public static void x(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    /** Ends four groups like x, then the restart group, and returns its scope. */
    public static ScopeUpdateScope q(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        x(composer, first, second, third, fourth);
        return composer.endRestartGroup();
    }

    /** Remembers the key hash and applies block to the node with it. */
    public static <V> void s(Object remembered, Composer composer, V value, Function2 block) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, block);
    }

    /** Runs the modifier content on the updater, then starts the group of the node's children. */
    public static void t(int changed, Function3<SkippableUpdater<Object>, Composer, Integer, Unit> content, SkippableUpdater<Object> updater, Composer composer, int key) {
        content.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Loads a drawable painter in its own group. */
    public static Painter c(Composer composer, int key, int drawableId, Composer groupComposer, boolean isNode) {
        composer.startReplaceableGroup(key);
        Painter painter = PainterResources_androidKt.painterResource(drawableId, groupComposer, 0);
        end(groupComposer, isNode);
        return painter;
    }

    /** The key of a view model in its store: prefix, then the class. */
    public static String k(String prefix, Object viewModelClass) {
        return prefix + viewModelClass;
    }
}
