/*
 * Stores a duration built from 750 and a MILLISECONDS unit, once when the class loads.
 */
package app.search;

public abstract class SearchDefaults {
    public static final long debounceMillis;

    static {
        kotlin.time.a_2.a_3 companion = kotlin.time.a_2.d;
        debounceMillis = kotlin.time.b_2.g(750, Ub.c_2.MILLISECONDS);
    }
}
