/*
 * Builds int tables once, at class load, that turn enum ordinals into small case numbers starting
 * at 1, with one table per enum. Each slot is written in its own try block that catches
 * NoSuchFieldError, so a missing constant leaves that slot at 0 and class initialisation still
 * succeeds. The listing-kind table is published through the static field.
 */
package app.enummap;

import app.model.shared.ItemKind;
import app.model.shared.ListingKind;
import app.model.shared.SortOrder;

public abstract class SortOrderSwitchMaps {
    /**
     * Indexed by listing-kind ordinal: 0 means no case, and any other value is a case number; for
     * example, ordinal 1 holds 2.
     */
    public static final int[] $SwitchMap$w7$ListingKind;

    static {
        // Sized from values().length so every ordinal has a slot; slots that are not written keep
        // the int default of 0.
        int[] listingKindMap = new int[ListingKind.values().length];
        try {
            listingKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ListingKind.Companion companion = ListingKind.Companion;
            listingKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Display variants are numbered out of ordinal order: ordinal 2 gets case 1, ordinal 0
        // gets case 2 and ordinal 1 gets case 3.
        int[] variantMap = new int[F6.DisplayVariant.values().length];
        try {
            variantMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            F6.DisplayVariant variant = F6.DisplayVariant.Default;
            variantMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            F6.DisplayVariant variant = F6.DisplayVariant.Default;
            variantMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        // The static field is final, so this is its only assignment, made before the remaining
        // tables are built.
        $SwitchMap$w7$ListingKind = listingKindMap;
        // Sort orders are also numbered out of order: ordinals 4, 1, 0, 3 and 2 map to cases 1
        // through 5 in that sequence.
        int[] sortOrderMap = new int[SortOrder.values().length];
        try {
            sortOrderMap[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder order = SortOrder.CreationDateDesc;
            sortOrderMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder order = SortOrder.CreationDateDesc;
            sortOrderMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder order = SortOrder.CreationDateDesc;
            sortOrderMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SortOrder order = SortOrder.CreationDateDesc;
            sortOrderMap[2] = 5;
        } catch (NoSuchFieldError e) {}
        int[] itemKindMap = new int[ItemKind.values().length];
        try {
            itemKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKind.Companion companion = ItemKind.Companion;
            itemKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
