/*
 * Holds one static key built from the empty-content lambda singleton.
 */
package app.lantavia;

import x0.a_2;

public abstract class EmptyContentKeys {

    public static final a_2 validatingKey = new a_2(EmptyContentLambda.instance, false, -2112314111);
}
