/*
 * Contract for turning two strings into a LocalDate through parse2.
 */
package datepicker;

import kotlinx.datetime.LocalDate;

public interface DateParser {
    LocalDate parse2(String str, String str2);
}
