/*
 * Maps ObdaLia.Type ordinals to switch case numbers: TC gets 1 and all others 0; catching
 * NoSuchFieldError keeps the table usable if TC is absent at run time.
 */
package app.obdalia;

import com.branerix.mobile.model.api.response.ObdaLia;

public abstract class ObdaLiaSwitchMap {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$api$response$ObdaLia$Type;

    static {
        int[] iArr = new int[ObdaLia.Type.values().length];
        try {
            iArr[ObdaLia.Type.TC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$chrono24$mobile$model$api$response$ObdaLia$Type = iArr;
    }
}
