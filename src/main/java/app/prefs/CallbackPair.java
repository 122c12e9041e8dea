package app.prefs;

import kotlin.jvm.functions.Function1;

/**
 * Groups the two conversions of a stored value: from its stored form to the form callers see,
 * and back.
 */
public interface CallbackPair<E, I> {
    Function1<I, E> getToExternal();

    Function1<E, I> getToInternal();
}
