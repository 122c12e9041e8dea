/*
 * Maps each MessengerActionButtonClass ordinal to a case number from 1 to 5, built once at class
 * load, so a switch can branch on ints read from the public array.
 */
package app.actions2;

import com.branerix.mobile.model.api.shared.MessengerActionButtonClass;

public abstract class MessengerActionButtonSwitchMap {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$api$shared$MessengerActionButtonClass;

    static {
        int[] is = new int[MessengerActionButtonClass.values().length];
        try {
            // Catching NoSuchFieldError lets the table still build if a constant is absent at run
            // time; that slot then stays 0.
            is[MessengerActionButtonClass.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessengerActionButtonClass.Secondary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessengerActionButtonClass.Text.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessengerActionButtonClass.Trusted.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessengerActionButtonClass.Unknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$chrono24$mobile$model$api$shared$MessengerActionButtonClass = is;
    }
}
