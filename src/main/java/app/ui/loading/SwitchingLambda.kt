/*
 * Dispatches one two-argument call either to a Compose layout body or to a Koin factory step,
 * depending on the integer selector given at construction. Selectors 4 and 25 treat the pair as a
 * Composer and changed flags, emit one layout node and then call the wrapped content inside it.
 * Every other selector treats the pair as a Koin Scope and ParametersHolder. Those factory
 * branches pull one value out of the holder's values, cast it to a fixed type, and hand the scope
 * and that value to content, whose result is returned unchanged. The class holds no state beyond
 * its two constructor fields.
 */
package app.ui.loading

import U0.a0_2
import kotlinx.collections.immutable.PersistentMap
import W0.i_2
import app.jalnora.JalnoRaViewModelParameters
import app.clock.ReserveNotificationViewModelParameters
import app.compose.cache.LoginViewModelParameters
import app.compose.runtime.EventChannel
import app.di.lambdas.LoginWebViewModelParameters
import app.feed.action.ObdaLiaViewModelParameters
import app.registration.RegistrationViewModelParameters
import app.result.SearchFilterViewModelParameters
import app.theme2.ColorsLocal
import app.theme2.Dimens
import app.theme2.SpacingLocal
import theme.AppColors
import app.ui.jalnora.StringResolver
import c0.s_2
import c0.z_2
import dividers.Dividers
import editnote.EditNormeVioItemNoteDataViewModelParameters
import app.otherdata.EditOtherDataViewModelParameters
import androidx.compose.runtime.Composer
import p0.p_2
import androidx.compose.runtime.SkippableUpdater
import app.ui.base.H_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * One lambda class shared by many call sites; [selector] picks which composable body
 * or dependency factory runs around [content].
 */
class SwitchingLambda(
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val selector: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Two kinds of branch share this method. Composable branches cast p1 to Composer and p2 to Number,
     * and they always return Unit. Factory branches cast p1 to Scope and p2 to ParametersHolder, and they
     * return whatever content returns for the unwrapped parameter. If a caller passes the wrong
     * pair for its selector, the first cast in the branch throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        // Selector 4 emits one node whose modifier is built from the spacing read below, passes
        // Alignment.Center to its measure policy, and then calls content inside that node.
        4 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            // The mask 0xb keeps bits 0, 1 and 3 of the flags, and only a result of exactly 2
            // together with a skipping composer skips. For example, force 2 gives 2 and may skip,
            // force 6 also gives 2 because bit 2 is ignored, and force 3 gives 3 and always
            // composes.
            if ((force and 0xb) == 2 && composer.skipping) {
                // Skipping leaves the earlier output in place, and content is not called on this
                // pass.
                composer.skipToGroupEnd()
            } else {
                // The spacing is read from the Dimens under SpacingLocal.localDimens when this branch
                // composes. A different value provided higher up therefore changes the result
                // without touching this branch.
                val modifier = androidx.compose.foundation.layout.a_2.padding(
                    Modifier,
                    (composer.consume(SpacingLocal.localDimens) as Dimens).spacing,
                    0.0f,
                    2
                )
                val alignment = Alignment.Center
                // This group and the one opened two lines down are closed by the two
                // endReplaceableGroup calls at the end of the branch, innermost first. Dropping
                // either start or end leaves the composer's groups out of step.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = s_2.rememberBoxMeasurePolicy(alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                // The key hash and the local map are captured before the node is started, so they
                // describe this call site's position and locals, and both are written onto the
                // node below.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = i_2.Constructor
                val skippableUpdate = a0_2.materializerOf(modifier)
                // The applier is checked before startReusableNode, so an unsuitable applier is
                // reported before any node is created or reused.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new node is built from the factory. On recomposition the
                // node already at this position is reused, and only the setters below update it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                p_2.set(measurePolicy, i_2.SetMeasurePolicy, composer)
                p_2.set(localMap, i_2.SetResolvedCompositionLocals, composer)
                val setHash = i_2.SetCompositeKeyHash
                // The key hash is written when the node is new or when the value remembered at
                // this slot differs. For example, a reused node whose remembered value equals
                // compositeKeyHash skips the write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    EventChannel.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                // This step runs after the node's properties are set and before content runs,
                // using the update materialized from the modifier above.
                EventChannel.materializeAndStartGroup(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
                // Content is invoked only after the node is set up, so what it emits is placed
                // inside this node.
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            Unit
        }

        // Every factory branch has the same shape: cast the pair, unwrap one parameter inside try,
        // then call content outside it.
        11 -> {
            val scope = p1 as Scope
            // The values read below come from this holder, so a caller must pass the parameter
            // object when it resolves the dependency.
            val definitionContext = p2 as ParametersHolder
            // Any exception from the unwrap or the cast is rethrown as IllegalArgumentException
            // naming the expected type and the holder's values, with the original exception kept
            // as cause. A null result also fails the cast and is reported this way.
            val argument = try {
                H_2.J(definitionContext.values) as LoginViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${LoginViewModelParameters::class.java.simpleName} type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            // Content runs outside the try, so an exception thrown while building the dependency
            // reaches the caller as it is and is not reported as a parameter problem.
            content.invoke(scope, argument)
        }

        12 -> {
            val scope = p1 as Scope
            val definitionContext = p2 as ParametersHolder
            val argument = try {
                H_2.J(definitionContext.values) as LoginWebViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${LoginWebViewModelParameters::class.java.simpleName} type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        13 -> {
            val scope = p1 as Scope
            val definitionContext = p2 as ParametersHolder
            val argument = try {
                H_2.J(definitionContext.values) as RegistrationViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${RegistrationViewModelParameters::class.java.simpleName} type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        14 -> {
            val scope = p1 as Scope
            val definitionContext = p2 as ParametersHolder
            val argument = try {
                // The cast accepts only a boxed Long. An Int such as 5 in values fails here and is
                // reported through the message below, so callers must pass 5L.
                H_2.J(definitionContext.values) as Long
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of Long type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        15 -> {
            val scope = p1 as Scope
            val definitionContext = p2 as ParametersHolder
            val argument = try {
                H_2.J(definitionContext.values) as ReserveNotificationViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${ReserveNotificationViewModelParameters::class.java.simpleName} type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        16 -> {
            val scope = p1 as Scope
            val definitionContext = p2 as ParametersHolder
            val argument = try {
                H_2.J(definitionContext.values) as ObdaLiaViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${ObdaLiaViewModelParameters::class.java.simpleName} type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        24 -> {
            val scope = p1 as Scope
            val definitionContext = p2 as ParametersHolder
            val argument = try {
                H_2.J(definitionContext.values) as JalnoRaViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${JalnoRaViewModelParameters::class.java.simpleName} type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        // Selector 25 places four children in one node, in this order: a spacer, a line, a second
        // spacer, and then whatever content emits.
        25 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            // The same skip rule as selector 4 applies: flags that mask to 2, together with a
            // skipping composer, leave content uncalled.
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Unlike the other layout branches, this one opens with Z(-483455358). It builds
                // its measure policy with z_2.columnMeasurePolicy from Arrangement.Top and Alignment.CenterHorizontally instead of s_2.rememberBoxMeasurePolicy. The
                // closing pair of t(false) calls still matches its two Z(...) calls.
                val alignment = Alignment.CenterHorizontally
                composer.startReplaceableGroup(-483455358)
                // The bare Modifier serves as the node's modifier and as the base of the spacer
                // and line modifiers. Unlike selector 4, no spacing is applied to the node itself.
                val modifier = Modifier
                val measurePolicy = z_2.columnMeasurePolicy(Arrangement.Top, alignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = i_2.Constructor
                val skippableUpdate = a0_2.materializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                p_2.set(measurePolicy, i_2.SetMeasurePolicy, composer)
                p_2.set(localMap, i_2.SetResolvedCompositionLocals, composer)
                val setHash = i_2.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    EventChannel.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                EventChannel.materializeAndStartGroup(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
                // Both spacers consume this same local in one pass, so they get the same spacing
                // value.
                val spacingLocal = SpacingLocal.localDimens
                F.p_2.Spacer(
                    androidx.compose.foundation.layout.d_2.height(modifier, (composer.consume(spacingLocal) as Dimens).spacing),
                    composer
                )
                // The line's modifier starts from the bare Modifier rather than from a spacer
                // modifier, so it carries only the width set here.
                val lineModifier = androidx.compose.foundation.layout.d_2.width(modifier, 35)
                // The line colour is the divider colour of the AppColors under ColorsLocal.localColors, so it
                // follows the colours provided at this point. The modifier is the one built with
                // 35 just above.
                Dividers.line(2, 54, 0, (composer.consume(ColorsLocal.localColors) as AppColors).divider, lineModifier, composer)
                // The second spacer repeats the first, which leaves the line between two gaps of
                // equal size.
                F.p_2.Spacer(
                    androidx.compose.foundation.layout.d_2.height(modifier, (composer.consume(spacingLocal) as Dimens).spacing),
                    composer
                )
                // Content is called last, so its output follows the spacers and line in the node's
                // child order.
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            Unit
        }

        26 -> {
            val scope = p1 as Scope
            val definitionContext = p2 as ParametersHolder
            val argument = try {
                H_2.J(definitionContext.values) as SearchFilterViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${SearchFilterViewModelParameters::class.java.simpleName} type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        27 -> {
            val scope = p1 as Scope
            val definitionContext = p2 as ParametersHolder
            val argument = try {
                // With star projections, the generic arguments are erased at run time. Only the
                // PersistentMap class itself is checked here, never its type arguments.
                H_2.J(definitionContext.values) as PersistentMap<*, *>
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${PersistentMap::class.java.simpleName} type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            // Content receives the map without any check on its key or value types, so a wrong
            // entry type shows up only where content uses that entry.
            content.invoke(scope, argument)
        }

        28 -> {
            val scope = p1 as Scope
            val definitionContext = p2 as ParametersHolder
            val argument = try {
                H_2.J(definitionContext.values) as EditNormeVioItemNoteDataViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${EditNormeVioItemNoteDataViewModelParameters::class.java.simpleName} type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        else -> {
            // Any selector not listed above, such as 0 or 99, lands here and is treated as a
            // factory for EditOtherDataViewModelParameters. A Composer passed with such a selector
            // fails this cast.
            val scope = p1 as Scope
            val definitionContext = p2 as ParametersHolder
            val argument = try {
                H_2.J(definitionContext.values) as EditOtherDataViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${EditOtherDataViewModelParameters::class.java.simpleName} type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }
    }
}
