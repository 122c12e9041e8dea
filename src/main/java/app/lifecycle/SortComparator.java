/*
 * One comparator class whose mode picks the rule, with the wrapped comparator supplying the basic
 * comparison in every mode. Modes 0 to 3 apply it to a single item field; mode 0 keeps the
 * argument order, while 1 to 3 swap the arguments to reverse it. Modes 4 to 7 run identical code:
 * they apply the wrapped comparator to the whole items, then break ties the same way. The
 * one-argument constructor always produces mode 8.
 */
package app.lifecycle;

import app.model.shared.MoneyDto;

import com.branerix.mobile.model.api.response.NormeVioItemDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Modes 0-3 compare item fields, 4-7 break ties by creation date,
// 8 by layout node order and the default mode by node id.
public final class SortComparator implements Comparator {
    public final int mode;
    /**
     * Must accept whatever each mode passes it: field values for modes 0 to 3 and whole objects
     * otherwise. In mode 2 it also receives null for an item that has no MoneyDto.
     */
    public final Comparator comparator;

    public SortComparator(Comparator comparator) {
        // Callers that need a mode other than 8 must use the two-argument constructor.
        this.mode = 8;
        this.comparator = comparator;
    }

    public SortComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.comparator = comparator;
    }

    private int compareByName(Object obj0, Object obj1) {
        // Arguments are not swapped here, so names follow the wrapped comparator's own order.
        int result = this.comparator.compare(((NormeVioItemDto) obj0).getName(), ((NormeVioItemDto) obj1).getName());
        return result;
    }

    private int compareByPurchaseDate(Object obj0, Object obj1) {
        Object t2 = obj0;
        Object t1 = obj1;
        // The arguments are swapped, so an ascending wrapped comparator puts later purchase dates
        // first.
        int result = this.comparator.compare(((NormeVioItemDto) t1).getPurchaseDate(), ((NormeVioItemDto) t2).getPurchaseDate());
        return result;
    }

    private int compareByValue(Object obj0, Object obj1) {
        MoneyDto moneyDto = ((NormeVioItemDto) obj0).getValue();
        MoneyDto moneyDto2 = ((NormeVioItemDto) obj1).getValue();
        // Both the swap and the null-safe amount lookup apply here. Items without a value pass
        // null, and the wrapped comparator decides where they go.
        int result = this.comparator.compare(moneyDto2 != null ? moneyDto2.getAmount() : null, moneyDto != null ? moneyDto.getAmount() : null);
        return result;
    }

    private int compareByValueChange(Object obj0, Object obj1) {
        // The swapped arguments put larger percentages first when the wrapped comparator is
        // ascending.
        int result = this.comparator.compare(((NormeVioItemDto) obj1).getValueChangePercentage(), ((NormeVioItemDto) obj0).getValueChangePercentage());
        return result;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result;
        // Any mode outside 0 to 8, negatives included, uses the default branch.
        switch (this.mode) {
            case 0:
                result = compareByName(a, b);
                break;
            case 1:
                result = compareByPurchaseDate(a, b);
                break;
            case 2:
                result = compareByValue(a, b);
                break;
            case 3:
                result = compareByValueChange(a, b);
                break;
            case 4:
                int result2 = this.comparator.compare(a, b);
                // The tie-break passes b first to compareValues. As a result, newer creation dates
                // sort earlier and null dates sort last.
                result = result2 == 0 ? ComparisonsKt.compareValues(((NormeVioItemDto) b).getCreationDate(), ((NormeVioItemDto) a).getCreationDate()) : result2;
                break;
            case 5:
                int result3 = this.comparator.compare(a, b);
                result = result3 == 0 ? ComparisonsKt.compareValues(((NormeVioItemDto) b).getCreationDate(), ((NormeVioItemDto) a).getCreationDate()) : result3;
                break;
            case 6:
                int result4 = this.comparator.compare(a, b);
                result = result4 == 0 ? ComparisonsKt.compareValues(((NormeVioItemDto) b).getCreationDate(), ((NormeVioItemDto) a).getCreationDate()) : result4;
                break;
            case 7:
                int result5 = this.comparator.compare(a, b);
                result = result5 == 0 ? ComparisonsKt.compareValues(((NormeVioItemDto) b).getCreationDate(), ((NormeVioItemDto) a).getCreationDate()) : result5;
                break;
            case 8:
                int result6 = this.comparator.compare(a, b);
                if (result6 == 0) {
                    // Mode 8 and the default mode cast to c1.m_2, so NormeVioItemDto
                    // arguments fail the cast in these modes.
                    androidx.compose.ui.node.a_2 node = ((c1.m_2) a).c;
                    androidx.compose.ui.node.a_2 node2 = ((c1.m_2) b).c;
                    result6 = androidx.compose.ui.node.a_2.N0.compare(node, node2);
                }
                result = result6;
                break;
            default:
                int result7 = this.comparator.compare(a, b);
                result = result7 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((c1.m_2) a).g), Integer.valueOf(((c1.m_2) b).g)) : result7;
                break;
        }
        return result;
    }
}
