/*
 * Comparator whose ordering depends on the kind given at construction. Kind 0 orders
 * TimestampedItem values by timestamp; any other kind orders ExploreItem values by a text key.
 * That key is a FilterListItem's item label, or failing that a Header's title. Kotlin's
 * compareValues ranks null below any non-null value, so items without a key sort first.
 */
package app.messenger;

import kotlin.comparisons.ComparisonsKt;

import app.result.CheckBoxFilterValue;
import app.result.ExploreItem;
import app.result.FilterListItem;
import app.result.Header;

import com.branerix.mobile.model.api.response.ProductSummary;
import com.branerix.mobile.model.api.response.ObdaLia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    /**
     * Only 0 selects timestamp order; every other value selects label order.
     */
    public final int kind;

    public SortComparator(int i9) {
        this.kind = i9;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        boolean z9;
        switch (this.kind) {
            case 0:
                // Timestamps must be Comparable, and a null timestamp sorts ahead of all others.
                return ComparisonsKt.compareValues(((TimestampedItem) obj).getTimestamp(), ((TimestampedItem) obj2).getTimestamp());
            default:
                ExploreItem exploreItem = (ExploreItem) obj;
                String str = null;
                FilterListItem filterListItem = exploreItem instanceof FilterListItem ? (FilterListItem) exploreItem : null;
                CheckBoxFilterValue item;
                String label;
                // The label is used only when the FilterListItem, its item and its label are all
                // non-null. Otherwise a Header's title is used, and any other item yields null.
                if (filterListItem == null || (item = filterListItem.getItem()) == null || (label = item.getLabel()) == null) {
                    Header header = exploreItem instanceof Header ? (Header) exploreItem : null;
                    label = header != null ? header.getTitle() : null;
                }
                ExploreItem exploreItem2 = (ExploreItem) obj2;
                FilterListItem filterListItem2 = exploreItem2 instanceof FilterListItem ? (FilterListItem) exploreItem2 : null;
                CheckBoxFilterValue item2;
                String label2;
                // Same lookup for the second item, written with the test inverted. For example, a
                // Header titled B against a FilterListItem labelled A returns a positive result,
                // so the filter item sorts first.
                if (filterListItem2 != null && (item2 = filterListItem2.getItem()) != null && (label2 = item2.getLabel()) != null) {
                    str = label2;
                } else {
                    Header header2 = exploreItem2 instanceof Header ? (Header) exploreItem2 : null;
                    if (header2 != null) {
                        str = header2.getTitle();
                    }
                }
                return ComparisonsKt.compareValues(label, str);
        }
    }
}
