/*
 * Adapts one stored two-argument function to two calling shapes, chosen by the integer variant
 * fixed at construction. Most variants treat the second argument as a DefinitionContext, unwrap
 * its values to one expected type, and call block with the first argument unchanged and that
 * value. Any failure there becomes an IllegalArgumentException that names the type and keeps the
 * cause. Variants 12 to 18, 20 and 21 treat the arguments as a Composer and a Number, skip when
 * the composer allows it, and otherwise run block as content, sometimes inside a provided text
 * style or a padded layout node. Variant 14 builds a new instance with variant 13 as its content,
 * so those two work as a pair.
 */
package app.di.parameters

import android.net.Uri
import api.request.norbenia.AdsFunnelOrigin
import app.addcustomitem.AddCustomItemParameters
import app.addetail.ui.AddAdsDetailViewModelParameters
import app.animation2.CaseDataParameters
import app.callbacks.NormeVioFeedbackParameters
import app.collection.add.AddNormeVioItemRequiredDataViewModelParameters
import app.labels.EditNormeVioItemBaseDataViewModelParameters
import app.labels2.EditNormeVioItemFunctionParameters
import app.movementdata.EditMovementDataViewModelParameters
import app.theme2.Dimens
import app.theme2.LocalProvider
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import app.theme2.Typography
import app.ui.jalnora.StringResolver
import app.watch.action.ItemDetailsParameters
import app.normevio.bracelet.EditBraceletParameters
import app.normevio.gender.EditNormeVioItemGenderDataViewModelParameters
import app.normevio.optionaldata.AddNormeVioItemOptionalDataParams
import app.normevio.purchasedata.EditPurchaseDataParameters
import androidx.compose.foundation.layout.LayoutModifiers
import definition.DefinitionContext
import lambdas.ComposableBlocks
import layout.BoxPolicies
import measure.Materializers
import node.NodeSetters
import runtime.ComposeRuntime
import runtime.Composer
import runtime.NodeApplier
import runtime.NodeUpdater
import support.Outlines
import androidx.compose.ui.text.style.TextAlign
import ui.Alignment
import ui.ModifierCompanion
import util.unwrapped
import p0.end

/**
 * Shared two-argument function behind several lambdas: depending on [variant] it either unwraps
 * the single injected parameter and passes it to [block], or runs [block] as composable content.
 */
class ParametersUnwrapper(
    @JvmField val block: (Any, Any) -> Any?,
    @JvmField val variant: Int,
) : Function2<Any, Any, Any?> {

    /**
     * Unwrapping branches return whatever block returns, while composer branches always return
     * Unit. A variant that matches no listed value falls to else and is handled like 22 to 24.
     */
    override fun invoke(p1: Any, p2: Any): Any? {
        // The variant is a val, so one instance takes the same branch on every call. Different
        // behaviour needs a different instance, as variant 14 shows.
        return when (variant) {

            // The catch covers both unwrapped() and the cast. A value of the wrong runtime type
            // therefore surfaces as IllegalArgumentException with the ClassCastException as its
            // cause, not as a bare cast error, and block is never called.
            0 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as EditPurchaseDataParameters
                } catch (e: Exception) {
                    // The message reads p2's values again only to print them. The original
                    // exception is passed as the cause, so its stack trace stays available.
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${EditPurchaseDataParameters::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            // Variants 1 to 11 repeat variant 0's shape, and only the expected type differs. The
            // type in the cast and the class in the message must be changed together, or the error
            // text will name the wrong type.
            1 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as NormeVioFeedbackParameters
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${NormeVioFeedbackParameters::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )
            2 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as ItemDetailsParameters
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${ItemDetailsParameters::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )
            3 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as AddCustomItemParameters
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${AddCustomItemParameters::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            4 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as AddNormeVioItemOptionalDataParams
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${AddNormeVioItemOptionalDataParams::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            5 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as AddNormeVioItemRequiredDataViewModelParameters
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${AddNormeVioItemRequiredDataViewModelParameters::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            6 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as EditNormeVioItemBaseDataViewModelParameters
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${EditNormeVioItemBaseDataViewModelParameters::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            7 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as EditBraceletParameters
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${EditBraceletParameters::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            8 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as CaseDataParameters
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${CaseDataParameters::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            9 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as EditNormeVioItemFunctionParameters
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${EditNormeVioItemFunctionParameters::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            10 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as EditNormeVioItemGenderDataViewModelParameters
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${EditNormeVioItemGenderDataViewModelParameters::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            11 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as EditMovementDataViewModelParameters
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${EditMovementDataViewModelParameters::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            // Every composer branch casts p1 to Composer and p2 to Number before anything else.
            // Other argument types fail with ClassCastException before block or any provider runs.
            12 -> {
                val composer = p1 as Composer
                // Nothing changed and the composer may skip: jump to the end of the group.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    // Worked mask: for p2 = 6, 6 and 0xb gives 2, so the group is skipped when
                    // composer.skipping is true. For p2 = 3 the mask gives 3, and the content runs
                    // whatever skipping says.
                    composer.skipToEnd()
                } else {
                    // block is handed over as the content for the provided style rather than
                    // called here. The style is a copy of typography.mdRegular, centred.
                    LocalProvider.provide(
                        (composer.consume(PaletteHolder.typography) as Typography).mdRegular.copy(textAlign = TextAlign.Center),
                        block,
                        composer,
                        0,
                    )
                }
                // The result of the provider or of block is discarded, so callers of composer
                // branches get only Unit.
                Unit
            }

            // Variant 13 calls block directly with the composer and 0 after the same skip check.
            // It is also the content that variant 14 wraps.
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToEnd()
                } else {
                    block(
                        composer,
                        0,
                    )
                }
                Unit
            }

            // Variant 14 provides typography.mdBold unchanged and passes 48 instead of the 0 used
            // by variant 12.
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToEnd()
                } else {
                    // block is not passed to the provider directly. It is wrapped in a new
                    // ParametersUnwrapper with variant 13 and passed through
                    // ComposableBlocks.create under a fixed key. When that content runs, variant
                    // 13 does its own skip check before calling block.
                    LocalProvider.provide(
                        (composer.consume(PaletteHolder.typography) as Typography).mdBold,
                        ComposableBlocks.create(composer, 180325910, ParametersUnwrapper(block, 13)),
                        composer,
                        48,
                    )
                }
                Unit
            }

            // Variants 15, 16, 17, 18 and 20 have the same body as variant 13: the skip check,
            // then block(composer, 0). Changing one of them does not change the others.
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToEnd()
                } else {
                    block(composer, 0)
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToEnd()
                } else {
                    block(composer, 0)
                }
                Unit
            }

            // 17 and 18 share a single branch, so any edit here applies to both.
            17,
            18,
            -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToEnd()
                } else {
                    block(
                        composer,
                        0,
                    )
                }
                Unit
            }

            // Variant 19 expects an android Uri. If unwrapped() yields null, the non-null cast
            // throws inside the try, so that case also ends in the IllegalArgumentException.
            19 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as Uri
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${Uri::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToEnd()
                } else {
                    block(
                        composer,
                        0,
                    )
                }
                Unit
            }

            // Variant 21 builds one layout node inline. It uses a padding modifier sized from the
            // Dimens in SpacingLocal and a box measure policy with Alignment.standard, and renders
            // block inside through StringResolver.render.
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToEnd()
                } else {
                    // xxl is read from the consumed Dimens each time this branch runs, so a
                    // different SpacingLocal value changes the padding. 0.0f and 2 are passed as
                    // given.
                    val modifier = LayoutModifiers.padding(
                        ModifierCompanion.instance,
                        (composer.consume(SpacingLocal.local) as Dimens).xxl,
                        0.0f,
                        2,
                    )
                    // Two groups are opened here, and the two end(false) calls at the bottom of
                    // this branch are the only ends after them. Adding or removing a start needs a
                    // matching change at the end.
                    composer.startGroup(733328855)
                    val policy = BoxPolicies.measurePolicy(Alignment.standard, false, composer)
                    composer.startGroup(-1323940314)
                    // The key hash, locals, factory and materializer are all read before
                    // startNode. The key hash and locals are later written into the node.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val factory = NodeSetters.factory
                    val materializer = Materializers.materializerOf(modifier)
                    // Only a NodeApplier is accepted. For any other applier, invalidApplier() is
                    // called before the node is started.
                    if (composer.applier !is NodeApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startNode()
                    // A node is created from the factory only while the composer is inserting. On
                    // other passes, useNode() takes the existing node instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Policy and locals are handed to ComposeRuntime.update with their setters on
                    // every pass that is not skipped, in this order.
                    ComposeRuntime.update(policy, NodeSetters.setPolicy, composer)
                    ComposeRuntime.update(locals, NodeSetters.setLocals, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from keyHash. For example, on a recomposition where the remembered
                    // value equals keyHash, nothing is written.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Outlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The materializer built from the padding modifier is applied after the node
                    // setters, through a NodeUpdater over the same composer.
                    Outlines.applyMaterializer(0, materializer, NodeUpdater(composer), composer, 2058660585)
                    // block becomes the box's content here. This branch never calls block
                    // directly, only through the render call.
                    StringResolver.render(block, composer, 0, false, true)
                    // These ends come after the content is rendered, so the content sits inside
                    // the groups opened above.
                    composer.end(false)
                    composer.end(false)
                }
                // As in the other composer branches, Unit is returned whether the body ran or was
                // skipped.
                Unit
            }

            // The message uses javaObjectType so it names the boxed Long class rather than the
            // primitive long.
            22,
            23,
            24,
            -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as Long
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${Long::class.javaObjectType.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            25 -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as AddAdsDetailViewModelParameters
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${AddAdsDetailViewModelParameters::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            // 26 and 27 share the AdsFunnelOrigin unwrap, so block receives the same value type
            // for both.
            26,
            27,
            -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as AdsFunnelOrigin
                } catch (e: Exception) {
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${AdsFunnelOrigin::class.java.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )

            else -> block(
                p1,
                try {
                    (p2 as DefinitionContext).values.unwrapped() as Long
                } catch (e: Exception) {
                    // This is the else path. Any variant not listed, such as a negative number or
                    // one above 27, is treated as needing a Long parameter and fails here if the
                    // values hold anything else.
                    throw IllegalArgumentException(
                        "Could not unwrap the parameter of ${Long::class.javaObjectType.simpleName} type from ${(p2 as DefinitionContext).values}. " +
                            "Check your dependency's instantiation.",
                        e,
                    )
                },
            )
        }
    }
}
