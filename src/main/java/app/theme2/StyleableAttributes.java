/*
 * Holds attribute id arrays for styled widgets. Every array is sorted in ascending order, and
 * adding an id to an array shifts the position of every id after it in that array.
 */
package app.theme2;

public abstract class StyleableAttributes {
    public static final int[] chipAttrs = new int[]{16843071, 16843072, 2130968739, 2130968740, 2130968741, 2130968743, 2130968744, 2130968745, 2130968747, 2130968748, 2130968934, 2130968935, 2130968937, 2130968938, 2130968940};
    public static final int[] cardAttrs = new int[]{16842901, 16843087, 16843088, 16843296, 2130969175, 2130969263, 2130969269, 2130969272, 2130969688, 2130969858, 2130969951, 2130969985};

    /**
     * Several arrays share ids; for example, 16843087 appears in the card, switch, toggle, slider
     * and text field arrays. Each array therefore keeps its own position for the same attribute.
     */
    public static final int[] switchAttrs = new int[]{16843087, 2130969263};

    public static final int[] toggleAttrs = new int[]{16843087, 2130968738, 2130968874, 2130969040, 2130969186, 2130969188, 2130969263, 2130969478};

    public static final int[] sliderAttrs = new int[]{16843087, 16843088, 2130969175, 2130969263, 2130969637};
    public static final int[] textFieldAttrs = new int[]{16843087, 16843088, 2130968625, 2130969175, 2130969263, 2130969637};

    public static final int[] progressAttrs = new int[]{16842964, 2130969175, 2130969221};
    public static final int[] tabAttrs = {
            2130969216, 2130969217, 2130969231,
            2130969269, 2130969272, 2130969763, 2130969764,
            2130969765, 2130969766
    };
}
