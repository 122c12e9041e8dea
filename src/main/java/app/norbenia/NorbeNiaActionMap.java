/*
 * Lookup table from NorbeNiaActionType ordinals to small case numbers, filled once when the class
 * loads so a switch can branch on the action type.
 */
package app.norbenia;

import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionType;

/**
 * Maps NorbeNiaActionType ordinals to switch cases 1 to 4. Any ordinal left unset stays 0.
 */
public abstract class NorbeNiaActionMap {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$api$shared$norbenia$NorbeNiaActionType;

    static {
        // Sized to the enum's constant count at run time, so every ordinal is a valid index.
        int[] mapping = new int[NorbeNiaActionType.values().length];
        // Each assignment has its own try, so a constant absent at run time skips just that entry.
        try {
            mapping[NorbeNiaActionType.Preview.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NorbeNiaActionType.Edit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NorbeNiaActionType.Finish.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NorbeNiaActionType.Register.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$chrono24$mobile$model$api$shared$norbenia$NorbeNiaActionType = mapping;
    }
}
