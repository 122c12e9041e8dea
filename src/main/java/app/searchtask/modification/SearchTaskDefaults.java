/*
 * Holds one static a_2 value, built once at class load from InfoTitleContent.INSTANCE, false and a
 * fixed integer.
 */
package app.searchtask.modification;

import app.compose.runtime.a_2;

public abstract class SearchTaskDefaults {

    public static final a_2 defaultOptions;

    static {
        InfoTitleContent infoTitleContent = InfoTitleContent.INSTANCE;
        defaultOptions = new a_2(infoTitleContent, false, -2064859898);
    }
}
