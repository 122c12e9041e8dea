// Cases of SwitchingLambda that nothing in the code constructs; kept out of the build.
package app.ui.loading

import p0.a
import p0.g
import U0.a0_2
import W0.i_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.checkout.address.ChangeAddressDataViewModelParameters
import app.communication.work.SellerContactViewModelParameters
import app.compose.runtime.EventChannel
import app.theme2.Dimens
import app.theme2.LocalProvider
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import app.theme2.Typography
import app.ui.jalnora.StringResolver
import c0.s_2
import lambdas.ContentLambda
import androidx.compose.runtime.Composer
import p0.p_2
import androidx.compose.runtime.SkippableUpdater
import wrappers.ContentWrapper
import app.ui.base.H_2
import p0.a
import p0.g
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Each instance runs one branch of invoke, chosen by the kind given at construction, and kind is a
 * val, so that choice is fixed. Branches 6 and 17 expect a Scope and a ParametersHolder and return
 * whatever content returns. Every other listed branch expects a Composer and a Number and returns
 * Unit. Arguments of another type fail at the first cast with a ClassCastException.
 */
private class SwitchingLambdaUnused(val kind: Int) {
    /**
     * A kind with no branch here, such as 4, 11 to 16 or 24, falls to the else case and returns
     * null without reading either argument.
     */
    fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as Composer
            // The Number is narrowed to Int before masking. The mask 0xb is binary 1011, so it
            // keeps bits 0, 1 and 3, and the test equals 2 only when bit 1 is set and bits 0 and 3
            // are clear. Force 2 masks to 2 and may skip. Force 3 masks to 3 and force 10 masks to
            // 10, so both always run the content. Even a masked 2 runs the content when
            // composer.skipping is false.
            val force = (p2 as Number).toInt()
            // Skip when nothing changed and the composer allows skipping
            if ((force and 0xb) == 2 && composer.skipping) {
                // On this path content is not called at all on this pass.
                composer.skipToGroupEnd()
            } else {
                // The content gets 0 in place of the incoming force value, so the bits tested
                // above are not passed on.
                content.invoke(composer, 0)
            }
            Unit
        }

        1 -> {
            // Kind 1 opens two replaceable groups and one node, in this order: 733328855, then
            // -1323940314, then the node. The content runs inside them, and all three are closed
            // again before the branch returns.
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Branches 1, 4, 19, 21, 22 and 23 run this same layout sequence. They differ only
                // in the alignment and modifier they start from. This one uses Alignment.Start wrapped
                // in HorizontalAlignElement.
                val alignment = Alignment.Start
                // The Start alignment reaches only the modifier element. The measure policy below
                // is built from Alignment.TopStart, so in this branch the two come from different
                // values.
                val element = HorizontalAlignElement(alignment)
                // This opens the outer group. The two endReplaceableGroup calls at the end close
                // this group and the -1323940314 group in reverse order.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                // The hash is read inside both groups and compared against the remembered value
                // further down.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = i_2.Constructor
                // The materializer is built from element, so the modifier for the node carries the
                // HorizontalAlignElement.
                val skippableUpdate = a0_2.materializerOf(element)
                // The applier is checked before the node is started, and invalidApplier is reached
                // only when the applier fails this type test.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // This starts the node that the true flag passed to invokeContent later ends with
                // endNode.
                composer.startReusableNode()
                // While inserting, the slot is being composed for the first time, so a new node
                // comes from factory. On later passes the existing node is reused through useNode.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy is passed first, then the composition locals, each with its
                // own i_2 setter.
                p_2.set(measurePolicy, i_2.SetMeasurePolicy, composer)
                p_2.set(localMap, i_2.SetResolvedCompositionLocals, composer)
                val setHash = i_2.SetCompositeKeyHash
                // The hash update runs on insertion, or when the remembered value no longer equals
                // compoundKeyHash. If the hash is unchanged on recomposition, the update is
                // skipped.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    EventChannel.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                // Key 2058660585 goes in together with the materializer and a SkippableUpdater
                // wrapping this same composer. Every box branch makes this same call with this
                // key.
                EventChannel.materializeAndStartGroup(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
                // invokeContent runs content with 0, then handles the flags in order: false calls
                // endReplaceableGroup and true calls endNode. That closes the innermost open group
                // and then the node from startReusableNode.
                StringResolver.invokeContent(content, composer, 0, false, true)
                // This call and the next close the -1323940314 group and then the 733328855 group.
                // Dropping either one leaves the composer's groups unbalanced.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            Unit
        }

        // Kinds 2, 3, 5, 7 and 9 repeat kind 0 exactly. Each skips on a masked value of 2 while
        // the composer is skipping, and otherwise calls content with 0.
        2 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }

        3 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }

        // Kind 5 is the same skip-or-run step as kind 0, with nothing around the content.
        5 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }

        6 -> {
            // H_2.J unwraps definitionContext.values, and the cast then checks the expected type. Any
            // exception from either step is rethrown as IllegalArgumentException. That includes a
            // null value failing the non-null cast. The rethrown exception names the expected type
            // and the raw value, and keeps the original exception as its cause. Every factory
            // branch below follows the same rule.
            val scope = p1 as Scope
            // The holder is read only through its values, once for the unwrap and once more to
            // build the error message.
            val definitionContext = p2 as ParametersHolder
            val argument = try {
                H_2.J(definitionContext.values) as SellerContactViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${SellerContactViewModelParameters::class.java.simpleName} type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            // This line is reached only when both the unwrap and the cast succeed. Content's
            // result is returned as is, not replaced by Unit.
            content.invoke(scope, argument)
        }

        7 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }

        // Kind 8 passes CompositionLocalProvider the result of LocalProvider.localTextStyle.a.
        // Kinds 18 and 20 instead hand their style straight to LocalProvider.provideTextStyle.
        8 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The content is wrapped in a selector 7 instance, so any change to selector 7
                // also changes what this branch shows. The label style from the Typography under
                // PaletteHolder.palette goes through LocalProvider.localTextStyle.a before it is
                // passed on.
                p_2.CompositionLocalProvider(
                    LocalProvider.localTextStyle.a((composer.consume(PaletteHolder.palette) as Typography).labelStyle),
                    x0.f_2.composableLambda(
                        composer,
                        2083191417,
                        SwitchingLambda(content, 7)
                    ),
                    composer,
                    48
                )
            }
            // Unit is returned whether the provider ran or the group was skipped.
            Unit
        }

        9 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }

        10 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The group opened here covers only the remember step below. It is closed before
                // the layout call.
                composer.startReplaceableGroup(2072922951)
                // The remembered value is rebuilt only when g reports that content changed, or
                // when the slot still holds Composer.Empty. Otherwise the stored ContentLambda is reused
                // across passes.
                val lambda = content
                val changed = composer.g(lambda)
                var remembered = composer.rememberedValue()
                if (changed || remembered == Composer.Empty) {
                    // The stored value is a ContentLambda of kind 4 around content. The cast to
                    // x0.a_2 throws ClassCastException if content has another type.
                    remembered = ContentLambda(lambda as x0.a_2, 4)
                    composer.updateRememberedValue(remembered)
                }
                // The cast uses star projections, so the function can be handed to
                // a0_2.SubcomposeLayout without its type arguments.
                val function = remembered as Function2<*, *, *>
                // This closes the Z(2072922951) group before a0_2.SubcomposeLayout runs, so a0_2.SubcomposeLayout is outside
                // that group.
                composer.endReplaceableGroup()
                // Unless the value was rebuilt above, this receives the same remembered function
                // object on each pass.
                a0_2.SubcomposeLayout(null, function, composer, 0, 1)
            }
            Unit
        }

        // Kind 17 follows the same unwrap-and-rethrow rule as kind 6. Here the expected type, and
        // the type named in the message, is ChangeAddressDataViewModelParameters.
        17 -> {
            val scope = p1 as Scope
            val definitionContext = p2 as ParametersHolder
            val argument = try {
                H_2.J(definitionContext.values) as ChangeAddressDataViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${ChangeAddressDataViewModelParameters::class.java.simpleName} type from ${definitionContext.values}. Check your dependency's instantiation.",
                    e
                )
            }
            // As in kind 6, content's result is returned directly.
            content.invoke(scope, argument)
        }

        18 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The body style is read from the Typography held by PaletteHolder.palette through
                // composer.consume on each pass that is not skipped. The content is wrapped in a
                // ContentWrapper rather than another SwitchingLambda.
                LocalProvider.provideTextStyle(
                    (composer.consume(PaletteHolder.palette) as Typography).bodyStyle,
                    x0.f_2.composableLambda(
                        composer,
                        238290613,
                        ContentWrapper(content)
                    ),
                    composer,
                    48
                )
            }
            Unit
        }

        19 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Unlike kind 1, this alignment goes into the measure policy itself. The modifier
                // stays plain Modifier, so no alignment element is applied to the node.
                val alignment = B0.a_2.X
                composer.startReplaceableGroup(733328855)
                val modifier = Modifier
                // The false argument is passed unchanged by every box branch.
                val measurePolicy = s_2.rememberBoxMeasurePolicy(alignment, false, composer)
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
                // This is the same closing sequence as kind 1: a group and the node through the
                // flags, then the two outer groups.
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            Unit
        }

        20 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Kind 20 has the same shape as kind 18, but with the headline style under its own
                // key. The content is wrapped in a SwitchingLambda of kind 19 instead of a
                // ContentWrapper.
                LocalProvider.provideTextStyle(
                    (composer.consume(PaletteHolder.palette) as Typography).headlineStyle,
                    x0.f_2.composableLambda(
                        composer,
                        -640349811,
                        SwitchingLambda(content, 19)
                    ),
                    composer,
                    48
                )
            }
            Unit
        }

        21 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // This branch differs from selector 19 only in starting from Alignment.Center instead of
                // B0.a_2.X.
                val alignment = Alignment.Center
                // Kind 21 builds the same group, node, setter and hash sequence as kind 19, with
                // Center as the alignment.
                composer.startReplaceableGroup(733328855)
                val modifier = Modifier
                val measurePolicy = s_2.rememberBoxMeasurePolicy(alignment, false, composer)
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
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            Unit
        }

        22 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // This branch differs from selector 21 only in starting from the modifier built by
                // d_2.fillMaxWidth with 1.0f.
                val modifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(Modifier, 1.0f)
                val alignment = Alignment.Center
                composer.startReplaceableGroup(733328855)
                val measurePolicy = s_2.rememberBoxMeasurePolicy(alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = i_2.Constructor
                // The materializer receives the full-width modifier built above, so that modifier
                // is what the node carries.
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
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            Unit
        }

        23 -> {
            val composer = p1 as Composer
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // This branch has the same body as selector 4: the same spacing-based modifier and
                // the same Alignment.Center alignment.
                val modifier = androidx.compose.foundation.layout.a_2.padding(
                    Modifier,
                    (composer.consume(SpacingLocal.localDimens) as Dimens).spacing,
                    0.0f,
                    2
                )
                // The spacing above is read with composer.consume from SpacingLocal.localDimens
                // each time this branch composes, so the padding follows the Dimens current at
                // this point.
                val alignment = Alignment.Center
                composer.startReplaceableGroup(733328855)
                val measurePolicy = s_2.rememberBoxMeasurePolicy(alignment, false, composer)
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
                // As in the other box branches, the content runs before the last two groups close.
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Kind 23 returns Unit once both groups are closed, or after the skip.
            Unit
        }
        else -> null
    }
}
