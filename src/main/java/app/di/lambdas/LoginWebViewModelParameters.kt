/*
 * Wraps the initial Uri in a data class, giving value equality and copy.
 */
package app.di.lambdas

import android.net.Uri

data class LoginWebViewModelParameters(val initialUri: Uri)
