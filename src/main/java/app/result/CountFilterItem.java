package app.result;

/**
 * QuickSelect variant whose getItem returns a QuickSelectFilterValue.
 */
public interface CountFilterItem extends QuickSelect {
    QuickSelectFilterValue getItem();
}
