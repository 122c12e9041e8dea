/*
 * Comparator that orders DomainError objects by sortKey using Kotlin's compareValues, which places
 * null keys before non-null ones.
 */
package app.ui.common;

import app.ui.lambdas.DomainError;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FieldComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((DomainError)first).sortKey, ((DomainError)second).sortKey);
    }
}
