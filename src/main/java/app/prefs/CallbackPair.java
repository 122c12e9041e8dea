package app.prefs;

import kotlin.jvm.functions.Function1;

/**
 * Groups two untyped callbacks, one for success and one for error.
 */
public interface CallbackPair {
    Function1 getSuccessHandler();

    Function1 getErrorHandler();
}
