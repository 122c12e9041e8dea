/*
 * Builds ordinal lookup tables that give case numbers to switches over ShippingInfoType and
 * DealStatus.
 */
package app.messenger;

import com.branerix.mobile.model.api.shared.DealStatus;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$messenger$ShippingInfoType;

    static {
        // Sized to the enum's length. Slots 0, 1 and 2 receive 1, 2 and 3, and each write sits in
        // its own try catching NoSuchFieldError, so one failure leaves the other slots set.
        int[] iArr = new int[ShippingInfoType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ShippingInfoType start = ShippingInfoType.Start;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ShippingInfoType start = ShippingInfoType.Start;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$messenger$ShippingInfoType = iArr;
        // Only ordinals 0 and 1 get case numbers here; any further DealStatus ordinal keeps 0.
        int[] iArr2 = new int[DealStatus.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            DealStatus.Companion companion = DealStatus.Companion;
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
