/*
 * Holds a list of items, a separator, a weight and two strings; its hash code depends only on the
 * separator, the tag and the label.
 */
package model;

import com.google.crypto.tink.shaded.protobuf.P_2;

import java.util.ArrayList;
import java.util.List;

public final class CompositeKey {
    public final List items;
    public final char separator;
    public final double weight;
    public final String label;
    public final String tag;

    public CompositeKey(ArrayList items, char sep, double w, String label, String tag) {
        this.items = items;
        this.separator = sep;
        this.weight = w;
        this.label = label;
        this.tag = tag;
    }

    public final int hashCode() {
        String s1 = this.tag;
        String s2 = this.label;
        char separator = this.separator;

        return combineHash(separator, s1, s2);
    }

    public static int combineHash(char separator, String s1, String s2) {
        // Starts from the separator times 31, folds in the tag through the P_2 helper with 31, and
        // adds the label's hash last.
        int result = P_2.c(s1, separator * 31, 31);
        return s2.hashCode() + result;
    }
}
