package app.imageloader;

import Bb.c_2;
import com.branerix.mobile.model.api.shared.LabeledValueDto;

import java.util.Comparator;

public final class LabeledValueLabelComparator implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    return c_2.a(((LabeledValueDto) obj).getLabel(), ((LabeledValueDto) obj2).getLabel());
  }
}
