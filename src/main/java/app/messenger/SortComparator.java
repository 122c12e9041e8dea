package app.messenger;

import R1.Q_2;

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

/**
 * One comparator for several element types. The kind value picks the ordering and the argument
 * type it casts to, so a mismatched type throws ClassCastException.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i9) {
        this.kind = i9;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        boolean z9;
        switch (this.kind) {
            case 0:
                // The earlier timestamp is passed first, the same argument order as most cases
                // here.
                return Bb.c_2.a(((TimestampedItem) obj).getTimestamp(), ((TimestampedItem) obj2).getTimestamp());
            case 1:
                View v1 = (View) obj;
                View v2 = (View) obj2;
                WeakHashMap weakHashMap = Q_2.a;
                // The view with the larger float sorts first. A NaN fails both tests and compares
                // equal to everything.
                float m9 = R1.G_2.m(v1);
                float m10 = R1.G_2.m(v2);
                if (m9 > m10) {
                    z9 = true;
                } else {
                    z9 = false;
                }
                if (z9) {
                    return -1;
                }
                if (m9 < m10) {
                    return 1;
                }
                return 0;
            case 2:
                return Bb.c_2.a(((Hc.g_2) obj).a, ((Hc.g_2) obj2).a);
            case 3:
                View v12 = (View) obj;
                View v22 = (View) obj2;
                // Orders views by their getTop() value, smaller first.
                return v12.getTop() - v22.getTop();
            case 4:
                // Arguments are swapped compared with the other cases, so sortValue order is
                // reversed.
                return Bb.c_2.a(((ObdaLia.Entry) obj2).sortValue, ((ObdaLia.Entry) obj).sortValue);
            case 5:
                ExploreItem exploreItem = (ExploreItem) obj;
                String str = null;
                FilterListItem filterListItem = exploreItem instanceof FilterListItem ? (FilterListItem) exploreItem : null;
                CheckBoxFilterValue item;
                String label;
                // The key is the checkbox label of a FilterListItem, else the title of a Header,
                // else null.
                if (filterListItem == null || (item = filterListItem.getItem()) == null || (label = item.label) == null) {
                    Header header = exploreItem instanceof Header ? (Header) exploreItem : null;
                    label = header != null ? header.title : null;
                }
                ExploreItem exploreItem2 = (ExploreItem) obj2;
                FilterListItem filterListItem2 = exploreItem2 instanceof FilterListItem ? (FilterListItem) exploreItem2 : null;
                CheckBoxFilterValue item2;
                String label2;
                // The second key is derived the same way, so either key may be null.
                if (filterListItem2 != null && (item2 = filterListItem2.getItem()) != null && (label2 = item2.label) != null) {
                    str = label2;
                } else {
                    Header header2 = exploreItem2 instanceof Header ? (Header) exploreItem2 : null;
                    if (header2 != null) {
                        str = header2.title;
                    }
                }
                return Bb.c_2.a(label, str);
            case 6:
                return Bb.c_2.a(((e1.d_2) obj).b, ((e1.d_2) obj2).b);
            case 7:
                // Both prices are negated, which reverses the order applied to the raw prices.
                return Bb.c_2.a(-((ProductSummary) obj).getPrice(), -((ProductSummary) obj2).getPrice());
            case 8:
                Long l1 = (Long) obj;
                Long l2 = (Long) obj2;
                // Unboxing throws NullPointerException if either element is null.
                return Long.compare(l1, l2);
            case 9:
                return ((w1.e_2) obj).d - ((w1.e_2) obj2).d;
            default:
                z2.j_2 frontCandidate = (z2.j_2) obj;
                z2.j_2 backCandidate = (z2.j_2) obj2;
                // Candidates whose d is non-null come first. Then those with a set to true, then
                // larger b, and c breaks ties, smaller first.
                RecyclerView rv1 = frontCandidate.d;
                if ((rv1 == null) != (backCandidate.d == null)) {
                    if (rv1 == null) {
                        return 1;
                    }
                    return -1;
                }
                boolean z10 = frontCandidate.a;
                if (z10 != backCandidate.a) {
                    if (z10) {
                        return -1;
                    }
                    return 1;
                }
                int i9 = backCandidate.b - frontCandidate.b;
                if (i9 == 0) {
                    return frontCandidate.c - backCandidate.c;
                }
                return i9;
        }
    }
}
