/*
 * Report action that carries the index of a chosen reason. Equality and hashing depend only on
 * that index, so two instances with index 2 are equal and share a hash. toString appends the index
 * to the text "SelectReportReason(selectedIndex=" followed by a closing parenthesis.
 */
package app.report;

import text.DtoFormatter;

public final class SelectReportReason implements ReportAction {
    public final int selectedIndex;

    public SelectReportReason(int i) {
        this.selectedIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectReportReason)) {
            return false;
        }
        return this.selectedIndex == ((SelectReportReason) obj).selectedIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.selectedIndex);
    }

    @Override
    public final String toString() {
        return DtoFormatter.formatInt(new StringBuilder("SelectReportReason(selectedIndex="), this.selectedIndex, ")");
    }
}
