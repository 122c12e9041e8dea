/*
 * Shares one TagLogger, tagged "CommonUtils", through a static field.
 */
package app.mlkit;

import common.TagLogger;

public abstract class CommonLogHolder {
    public static final TagLogger logger = new TagLogger("CommonUtils", "");
}
