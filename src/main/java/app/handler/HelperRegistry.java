/*
 * Creates one Helper at class load and exposes it both as defaultHelper and as the only element of
 * helpers, so both refer to the same instance.
 */
package app.handler;

import app.helper.Helper;

public abstract class HelperRegistry {
    public static final Helper defaultHelper;
    public static final Helper[] helpers;

    static {
        Helper helper = new Helper();
        defaultHelper = helper;
        helpers = new Helper[]{helper};
    }
}
