/*
 * Orders LabeledValueDto items by label using compareValues, which puts null labels before
 * non-null ones. Elements of any other type throw ClassCastException.
 */
package app.imageloader;

import com.branerix.mobile.model.api.shared.LabeledValueDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LabeledValueLabelComparator implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    return ComparisonsKt.compareValues(((LabeledValueDto) obj).getLabel(), ((LabeledValueDto) obj2).getLabel());
  }
}
