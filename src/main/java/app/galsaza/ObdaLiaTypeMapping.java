/*
 * Builds a switch table sized to the ObdaLia.ActionType values, with only index 0 set, to case 1,
 * for Buy.
 */
package app.galsaza;

import com.branerix.mobile.model.api.response.ObdaLia;

/** Switch table over ObdaLia.ActionType constants. */
public abstract class ObdaLiaTypeMapping {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$api$response$ObdaLia$ActionType;

    static {
        int[] map = new int[ObdaLia.ActionType.values().length];
        try {
            ObdaLia.ActionType buy = ObdaLia.ActionType.Buy;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$chrono24$mobile$model$api$response$ObdaLia$ActionType = map;
    }
}
