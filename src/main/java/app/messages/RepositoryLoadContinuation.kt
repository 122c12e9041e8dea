/*
 * Suspending extension on E_2 whose only action is calling l(0).
 */
package app.messages

import app.ui.lambdas.E_2

suspend fun E_2.loadRepository() {
    l(0)
}
