/*
 * Holds three shared composable lambdas for the action, body and title slots, each wrapping a
 * different ObdaLiaComposables entry under its own fixed key.
 */
package com.branerix.mobile.feature.normevio.show.details;

import app.compose.runtime.ComposableLambda;

public abstract class DetailsComposables {

    public static final ComposableLambda actionSlot = new ComposableLambda(ObdaLiaComposables.Certified, false, -849827503);
    public static final ComposableLambda bodySlot = new ComposableLambda(ObdaLiaComposables.DeleteDescription, false, -354543740);
    public static final ComposableLambda titleSlot = new ComposableLambda(ObdaLiaComposables.DeleteTitle, false, 234390787);
}
