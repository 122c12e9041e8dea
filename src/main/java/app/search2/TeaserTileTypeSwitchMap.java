/*
 * Maps TeaserTileType ordinals to switch case numbers: Certified gets 1 and all others 0; catching
 * NoSuchFieldError keeps the table usable if Certified is absent at run time.
 */
package app.search2;

import com.branerix.mobile.model.api.response.TeaserTileType;

public abstract class TeaserTileTypeSwitchMap {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$api$response$TeaserTileType;

    static {
        int[] iArr = new int[TeaserTileType.values().length];
        try {
            iArr[TeaserTileType.Certified.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$chrono24$mobile$model$api$response$TeaserTileType = iArr;
    }
}
