/*
 * Builds a lookup table from NorbeNiaType ordinal to switch case number, sized to the enum's value
 * count at class load.
 */
package app.ui.loading;

import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaType;

public abstract class NorbeNiaTypeMapping {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$api$shared$norbenia$NorbeNiaType;

    static {
        // Maps enum ordinals to switch case numbers.
        int[] switchMap = new int[NorbeNiaType.values().length];
        // Each write sits in its own try block, so a NoSuchFieldError on one entry still leaves
        // the other entries set.
        try {
            NorbeNiaType[] values = NorbeNiaType.values();
            // Ordinal 0 maps to case 1, ordinal 2 to case 2, ordinal 1 to case 3 and ordinal 3 to
            // case 4. Unlisted ordinals keep 0, which matches none of cases 1 to 4.
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NorbeNiaType[] values = NorbeNiaType.values();
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NorbeNiaType[] values = NorbeNiaType.values();
            switchMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NorbeNiaType[] values = NorbeNiaType.values();
            switchMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$chrono24$mobile$model$api$shared$norbenia$NorbeNiaType = switchMap;
    }
}
