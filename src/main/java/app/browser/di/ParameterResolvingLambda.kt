/*
 * Adapts a two-argument function of a scope and one typed value into a Koin definition of (Scope,
 * ParametersHolder). invoke casts both arguments, obtains a single value from the holder's values
 * through H_2.J, checks its type according to kind, and forwards the scope and that value to the
 * wrapped function. Every failure to obtain or cast the value becomes an IllegalArgumentException
 * naming the holder's values.
 */
package app.browser.di

import app.compose.ContentInvoker
import app.messenger.MessengerDetailParameters
import app.theme2.C24ColorScheme
import app.theme2.C24ContentColors
import app.theme2.C24Themes
import app.theme2.Dimens
import app.theme2.SpacingLocal
import android.net.Uri
import c0.s_2
import com.branerix.mobile.model.domain.ImagePagerData
import androidx.compose.ui.graphics.Color
import U0.a0_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SkippableUpdater
import app.ui.base.H_2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * kind selects the expected parameter type: 0 to 3 Long, 8 Uri, 9 ImagePagerData, and every other
 * value, including 4 to 7, MessengerDetailParameters.
 */
class ParameterResolvingLambda(val function: Function2<Any?, Any?, Any?>, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // These casts sit outside the try, so a wrong p1 or p2 throws a plain
                // ClassCastException rather than the IllegalArgumentException below.
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                val parameter: Long = try {
                    // A null from H_2.J is turned into a NullPointerException inside the try so
                    // that it reaches the same catch as a type mismatch; for example, a String
                    // value with kind 0 fails the Long cast and is rethrown as
                    // IllegalArgumentException with the ClassCastException as cause.
                    val unwrapped = H_2.J(parametersHolder.values) ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Long")
                    unwrapped as Long
                }
                catch (e: Exception) {
                    // The message embeds parametersHolder.values and the original exception is
                    // kept as cause, so the report shows what the caller actually passed.
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of Long type from " + parametersHolder.values + ". Check your dependency's instantiation.",
                        e,
                    )
                }
                // The Long is boxed again when passed, because function takes Any? arguments.
                return function.invoke(scope, parameter)
            }

            // Same unwrapping as kind 0; a change to one Long branch must be copied to the other
            // three.
            1 -> {
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                val parameter: Long = try {
                    val unwrapped = H_2.J(parametersHolder.values) ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Long")
                    unwrapped as Long
                }
                catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of Long type from " + parametersHolder.values + ". Check your dependency's instantiation.",
                        e,
                    )
                }
                return function.invoke(scope, parameter)
            }

            2 -> {
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                val parameter: Long = try {
                    val unwrapped = H_2.J(parametersHolder.values) ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Long")
                    unwrapped as Long
                }
                catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of Long type from " + parametersHolder.values + ". Check your dependency's instantiation.",
                        e,
                    )
                }
                return function.invoke(scope, parameter)
            }

            3 -> {
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                val parameter: Long = try {
                    val unwrapped = H_2.J(parametersHolder.values) ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Long")
                    unwrapped as Long
                }
                catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of Long type from " + parametersHolder.values + ". Check your dependency's instantiation.",
                        e,
                    )
                }
                return function.invoke(scope, parameter)
            }

            // Same pattern with android.net.Uri; a non-Uri value fails the cast and is rethrown as
            // IllegalArgumentException.
            8 -> {
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                val uri: Uri = try {
                    val unwrapped = H_2.J(parametersHolder.values) ?: throw NullPointerException("null cannot be cast to non-null type android.net.Uri")
                    unwrapped as Uri
                }
                catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of Uri type from " + parametersHolder.values + ". Check your dependency's instantiation.",
                        e,
                    )
                }
                return function.invoke(scope, uri)
            }

            9 -> {
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                val imagePagerData: ImagePagerData = try {
                    val unwrapped = H_2.J(parametersHolder.values) ?: throw NullPointerException("null cannot be cast to non-null type com.branerix.mobile.model.domain.ImagePagerData")
                    unwrapped as ImagePagerData
                }
                catch (e: Exception) {
                    // Here the message names the type with simpleName, so it reads ImagePagerData
                    // rather than a fully qualified name.
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${ImagePagerData::class.java.simpleName} type from ${parametersHolder.values}. Check your dependency's instantiation.",
                        e,
                    )
                }
                return function.invoke(scope, imagePagerData)
            }

            else -> {
                // Reached for any kind not matched above, so every other kind expects
                // MessengerDetailParameters; with kind 5, for example, a Long value fails the cast
                // here, not in a Long branch.
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                val parameters: MessengerDetailParameters = try {
                    val unwrapped = H_2.J(parametersHolder.values) ?: throw NullPointerException(
                        "null cannot be cast to non-null type com.branerix.mobile.feature.messenger.detail.model.MessengerDetailViewModelParameters"
                    )
                    unwrapped as MessengerDetailParameters
                }
                catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${MessengerDetailParameters::class.java.simpleName} type from ${parametersHolder.values}. Check your dependency's instantiation.",
                        e,
                    )
                }
                return function.invoke(scope, parameters)
            }
        }
    }
}
