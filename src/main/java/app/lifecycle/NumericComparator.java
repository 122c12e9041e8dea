/*
 * Orders NormeVioItemDto values in descending order of one field chosen by mode: mode 0 uses
 * hot-watch values and any other mode uses creation dates. Both helpers pass the second item first
 * to compareValues, which reverses the natural order.
 */
package app.lifecycle;

import com.branerix.mobile.model.api.response.NormeVioItemDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NumericComparator implements Comparator {
    public final int mode;

    public NumericComparator(int mode) {
        this.mode = mode;
    }

    private int compareByHotWatch(Object obj0, Object obj1) {
        // compareValues puts null before non-null, so with the arguments swapped, items with a
        // null value sort last.
        int result = ComparisonsKt.compareValues(((NormeVioItemDto) obj1).getHotWatch(), ((NormeVioItemDto) obj0).getHotWatch());
        return result;
    }

    private int compareByCreationDate(Object obj0, Object obj1) {
        int result = ComparisonsKt.compareValues(((NormeVioItemDto) obj1).getCreationDate(), ((NormeVioItemDto) obj0).getCreationDate());
        return result;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0:
                return compareByHotWatch(a, b);
            default:
                // Every mode other than 0 lands here, negative values included.
                return compareByCreationDate(a, b);
        }
    }
}
