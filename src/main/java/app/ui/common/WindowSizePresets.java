package app.ui.common;

import app.toast.DefaultValueFactory;

import p0.D_2;
import p0.L0_2;
import p0.L_2;

public abstract class WindowSizePresets {
    public static final L0_2 extraSmall;
    public static final L0_2 small;
    public static final L0_2 medium;
    public static final L0_2 large;
    public static final L0_2 extraLarge;
    public static final D_2 spaceSmall;
    public static final D_2 spaceLarge;

    static {
        // Each preset gets its own DefaultValueFactory argument, 2 through 8, built once at class
        // load.
        extraSmall = new L0_2(new DefaultValueFactory(2));
        small = new L0_2(new DefaultValueFactory(3));
        medium = new L0_2(new DefaultValueFactory(4));
        large = new L0_2(new DefaultValueFactory(5));
        extraLarge = new L0_2(new DefaultValueFactory(6));
        // Both spacing presets also share L_2.v as their second argument.
        spaceSmall = new D_2(new DefaultValueFactory(7), L_2.v);
        spaceLarge = new D_2(new DefaultValueFactory(8), L_2.v);
    }
}
