/*
 * Builds one FontListFontFamily at class load from four fonts, each made by
 * EvsaTecScreensKt.createCarouselState from an id, a FontWeight and two integers, kept in the
 * order listed.
 */
package app.theme2;

import app.chrono.ui.EvsaTecScreensKt;

import collections.ListFactory;

import font.Font;
import font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class IconStyles {
    public static final FontListFontFamily iconStyles;

    static {
        iconStyles = new FontListFontFamily(ListFactory.listOf(new Font[]{EvsaTecScreensKt.createCarouselState(2131296258, FontWeight.X, 0, 12), EvsaTecScreensKt.createCarouselState(2131296257, FontWeight.w, 1, 8), EvsaTecScreensKt.createCarouselState(2131296257, FontWeight.w, 0, 12), EvsaTecScreensKt.createCarouselState(2131296257, FontWeight.v, 0, 12)}));
    }
}
