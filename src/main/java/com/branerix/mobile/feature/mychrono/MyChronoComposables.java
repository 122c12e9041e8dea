/*
 * Keeps one composable block around AccountNotActivatedContent, built once at class load with a
 * fixed key.
 */
package com.branerix.mobile.feature.mychrono;

import composeinternal.ComposableLambdaBlock;

public abstract class MyChronoComposables {
    public static final ComposableLambdaBlock content = new ComposableLambdaBlock(AccountNotActivatedContent.INSTANCE, false, 2037938941);
}
