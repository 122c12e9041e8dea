/*
 * Builds one shared static value from the ThicknessLabel singleton, a false flag and a fixed
 * number.
 */
package app.animation2;

import app.compose.runtime.a_2;

public abstract class SharedSpecHolder {
    public static final a_2 DefaultSpec;

    static {
        ThicknessLabel thicknessLabel = ThicknessLabel.INSTANCE;
        DefaultSpec = new a_2(thicknessLabel, false, 1504502883);
    }
}
