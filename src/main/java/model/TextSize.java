/*
 * Immutable pair of a text string and a float size.
 */
package model;

public final class TextSize {
    public final String text;
    public final float size;

    public TextSize(String value, float sizeSp) {
        this.text = value;
        this.size = sizeSp;
    }
}
