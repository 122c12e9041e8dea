/*
 * Orders ManufacturerDto objects by name using compareValues, which places a null name before any
 * non-null name and otherwise compares the strings naturally; any other type fails the cast.
 */
package app.ui.components;

import com.branerix.mobile.model.api.shared.ManufacturerDto;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ManufacturerNameComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      String firstName = ((ManufacturerDto)first).getName();
      String secondName = ((ManufacturerDto)second).getName();
      return ComparisonsKt.compareValues(firstName, secondName);
   }
}
