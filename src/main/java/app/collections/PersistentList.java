/*
 * Read-only list whose edit operations (insert, append, remove, set, filter by predicate) each
 * return a PersistentList, while builder() supplies a PersistentListBuilder for further changes.
 */
package app.collections;

import builders.PersistentListBuilder;

import java.util.Collection;

import markers.ReadOnlyCollection;

import predicates.ElementPredicate;

public interface PersistentList extends ImmutableList, Collection, ReadOnlyCollection {
    PersistentList addAt(int i, Object element);
    PersistentList append(Object element);
    PersistentList appendAll(Collection elements);
    PersistentListBuilder builder();
    PersistentList removeAt(int i);
    PersistentList removeIf(ElementPredicate predicate);
    PersistentList setAt(int i, Object element);
}
