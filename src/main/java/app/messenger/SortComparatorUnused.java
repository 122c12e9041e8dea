// Cases of SortComparator that nothing in the code constructs; kept out of the build.
package app.messenger;

import R1.Q_2;

import com.branerix.mobile.model.api.response.ProductSummary;
import com.branerix.mobile.model.api.response.ObdaLia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

final class SortComparatorUnused {
    final int kind;

    SortComparatorUnused(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a negative number when obj sorts first, a positive number when obj2 sorts first, and
     * 0 when they tie; kind chooses the rule.
     */
    public final int compare(Object obj, Object obj2) {
        boolean z9;
        switch (this.kind) {
            case 1:
                View v1 = (View) obj;
                View v2 = (View) obj2;
                WeakHashMap weakHashMap = Q_2.a;
                float m9 = R1.G_2.m(v1);
                float m10 = R1.G_2.m(v2);
                // Larger values of R1.G_2.m sort first, for example 5 before 2.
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
                // Plain subtraction of tops gives ascending vertical order.
                return v12.getTop() - v22.getTop();
            case 4:
                // The arguments are passed as obj2 then obj, the reverse of the order the other
                // cases use.
                return Bb.c_2.a(((ObdaLia.Entry) obj2).sortValue, ((ObdaLia.Entry) obj).sortValue);
            case 6:
                return Bb.c_2.a(((e1.d_2) obj).b, ((e1.d_2) obj2).b);
            case 7:
                // Both prices are negated before the comparison, which reverses the order that
                // comparing the raw prices would give.
                return Bb.c_2.a(-((ProductSummary) obj).getPrice(), -((ProductSummary) obj2).getPrice());
            case 8:
                Long l1 = (Long) obj;
                Long l2 = (Long) obj2;
                // Unboxing throws NullPointerException if either Long is null.
                return Long.compare(l1, l2);
            case 9:
                return ((w1.e_2) obj).d - ((w1.e_2) obj2).d;
            // The default case ranks candidates that have d set before those that lack it, then
            // those whose a is true, then larger b first, then smaller c first.
            default:
                z2.j_2 frontCandidate = (z2.j_2) obj;
                z2.j_2 backCandidate = (z2.j_2) obj2;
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
                // For example, front.b 3 and back.b 5 give 2, so the front candidate sorts after
                // the back one.
                int i9 = backCandidate.b - frontCandidate.b;
                if (i9 == 0) {
                    return frontCandidate.c - backCandidate.c;
                }
                return i9;
        }
    }
}
