/*
 * Renders uri-based image content in one of five layouts chosen by caseId, emitting Compose groups
 * and layout nodes directly through the Composer. Every branch first checks the changed flags and
 * skips to the group end when nothing needs recomposing. The node-emitting branches follow one
 * sequence: start groups, read the compound key hash and current locals, create or reuse a node,
 * set its measure policy, locals and key hash, apply the modifier materializer, emit children,
 * then close everything in reverse. Branch 1 nests branch 0 inside a circular surface. The other
 * branches load the uri directly, fall back to a painter, or lay out a row of one image and three
 * translated texts.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import android.net.Uri
import app.compose.runtime.ComposeApplier as Applier
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import app.compose.outline.ComposeOutlines
import app.compose.runtime.ComposableLambdas
import ui.Alignments as Alignment
import ui.ModifierCompanion
import app.graphics.ColorUtils
import app.graphics.RectShapes
import app.i18n.TranslationLocals
import app.image.Images
import app.image.loader.ImageLoaders
import app.layout.Arrangement
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.layout.RowLayout
import app.layout.measure.Layouts
import app.layout.measure.ScaleModes
import app.layout.ComposeNodeSetters
import app.material.Surfaces
import app.shape.RoundedShapes
import app.text.TextDecorations
import app.theme.AppColorScheme
import app.theme.AppDimensions
import app.theme.AppThemes
import app.theme.AppTypography
import app.theme.DimensionLocals
import app.theme.TypographyLocals
import app.ui.ComposeComponentsKt
import app.ui.modifier.ModifierExtensions
import app.ui5.ScreenComponents
import app.util.UriExtensions
import com.branerix.mobile.model.domain.ImageSizeState
import com.branerix.mobile.model.domain.Translations
import com.google.crypto.tink.shaded.protobuf.P_2
import p0.end

/**
 * uri may be null. Branches 1 and 2 test it and show a painter instead, while branches 0 and 3 and
 * the else branch pass it on without a check.
 */
class UriContentLambda(
    val caseId: Int,
    val uri: Uri?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> {
                // When the masked changed flags equal 2 and the composer reports skipping, the
                // previous output is kept and no child is emitted.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c
                    composer.startReplaceableGroup(733328855)
                    // This is a Box measure policy with top-start alignment, obtained through the
                    // composer so it can be reused across recompositions.
                    val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and locals are read before the node starts, so they describe
                    // this call site and can be written onto the node below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeNodeSetters.nodeFactory
                    val materializer = Layouts.materializerOf(fillModifier)
                    // Nodes are only emitted into the ComposeApplier type. Any other applier is
                    // handed to ComposeRuntime.invalidApplier before the node starts.
                    if (composer.applier !is Applier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A fresh node is built from the factory only while inserting new content. On
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(measurePolicy, ComposeNodeSetters.setMeasurePolicy, composer)
                    ComposeRuntime.update(localMap, ComposeNodeSetters.setLocalMap, composer)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    // The key hash is rewritten only on insertion or when the remembered value
                    // differs, so an unchanged node is not updated again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOutlines.applyMaterializer(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // The image is emitted first and the box after it, both as children of the
                    // node above. The box's background is the overlay colour at 0.03 alpha over a
                    // rectangle.
                    ScreenComponents.asyncImage(uri, null, fillModifier, null, null, null, null, null, null, composer, 440, 504)
                    BoxLayout.box(
                        androidx.compose.foundation.a_2.background(
                            fillModifier,
                            ColorUtils.withAlpha(0.03f, (composer.consume(AppThemes.localColors) as AppColorScheme).overlay()),
                            RectShapes.rectangle
                        ),
                        composer, 0
                    )
                    // These four ends close, innermost first, what this branch opened. Their
                    // number and order must match the starts above, or the composer's group stack
                    // is left unbalanced.
                    composer.end(false)
                    composer.end(true)
                    composer.end(false)
                    composer.end(false)
                }
            }

            // This branch builds a Box like branch 0. Its child is either a circular surface
            // containing branch 0 or, when there is no uri, a fallback painter image.
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeNodeSetters.nodeFactory
                    val materializer = Layouts.materializerOf(fillModifier)
                    if (composer.applier !is Applier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(measurePolicy, ComposeNodeSetters.setMeasurePolicy, composer)
                    ComposeRuntime.update(localMap, ComposeNodeSetters.setLocalMap, composer)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOutlines.applyMaterializer(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val imageUri = uri
                    // The local copy is null-checked once and then captured by the nested lambda,
                    // so the surface content always receives a non-null uri.
                    if (imageUri != null) {
                        composer.startReplaceableGroup(-843173301)
                        // The surface is shaped by RoundedShapes.circle. Its content is a new
                        // UriContentLambda with caseId 0, so the image-plus-overlay box of branch
                        // 0 appears inside it, wrapped by composableLambda under its own key.
                        Surfaces.surface(
                            fillModifier, RoundedShapes.circle, 0L, 0L, 0.0f, 0.0f, null,
                            ComposableLambdas.composableLambda(composer, -1185234056, UriContentLambda(0, imageUri)),
                            composer, 12582918, 124
                        )
                        composer.end(false)
                    } else {
                        // Without a uri, the result of P_2.v decides which of two painter
                        // resources is shown. The end(false) calls around Images.image must stay
                        // paired with the groups this fallback path starts.
                        val painter = if (P_2.v(composer, -842360357, -1201117151, composer))
                            ComposeOutlines.painterGroup(composer, 29185955, 2131231480, composer, false)
                        else
                            ComposeOutlines.painterGroup(composer, 29188474, 2131231479, composer, false)
                        composer.end(false)
                        Images.image(painter, fillModifier, composer, 440)
                        composer.end(false)
                    }
                    // Closes the box's remaining groups and node, matching the opening sequence at
                    // the top of this branch.
                    ComposeOutlines.endGroups(composer, false, true, false, false)
                }
            }

            // This branch opens no layout node of its own. It emits either the loaded uri or a
            // smaller placeholder painter.
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (uri != null) {
                    composer.startReplaceableGroup(-177725728)
                    val fillModifier = androidx.compose.foundation.layout.d_2.c
                    val scale = ScaleModes.crop
                    // The uri is loaded with crop scaling into the bounds of the modifier held in
                    // d_2.c.
                    ImageLoaders.loadImage(uri, null, fillModifier, null, scale, composer, 1573304, 4024)
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(-177471683)
                    // The placeholder is sized with fillFraction 0.3, and its painter depends on
                    // isDarkTheme: true selects the first resource and false the second.
                    val placeholderModifier = ModifierExtensions.fillFraction(androidx.compose.foundation.layout.d_2.c, 0.3f)
                    composer.startReplaceableGroup(-1201117151)
                    val painter = if (AppThemes.isDarkTheme(composer))
                        ComposeOutlines.painterGroup(composer, 29185955, 2131231480, composer, false)
                    else
                        ComposeOutlines.painterGroup(composer, 29188474, 2131231479, composer, false)
                    composer.end(false)
                    Images.image(painter, placeholderModifier, composer, 440)
                    composer.end(false)
                }
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Lays out a padded row holding an 80 by 80 circular image and a column of
                    // three texts, each text reading its string from the translations local.
                    val companion = ModifierCompanion.INSTANCE
                    val dimensionsLocal = DimensionLocals.localDimensions
                    val rowModifier = androidx.compose.foundation.layout.a_2.padding(companion, (composer.consume(dimensionsLocal) as AppDimensions).paddingLarge)
                    val verticalAlignment = Alignment.centerVertically
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = RowLayout.measurePolicy(Arrangement.start, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val factory = ComposeNodeSetters.nodeFactory
                    val rowMaterializer = Layouts.materializerOf(rowModifier)
                    // The applier check is computed once and reused for the nested column, as is
                    // the node factory, since both nodes go to the same composer.
                    val validApplier = composer.applier is Applier
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                    ComposeRuntime.update(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeNodeSetters.setLocalMap
                    ComposeRuntime.update(rowLocalMap, setLocalMap, composer)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeOutlines.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposeOutlines.applyMaterializer(0, rowMaterializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val scale = ScaleModes.crop
                    val imageSize = 80f
                    // The image is sized 80 by 80 and clipped to a circle before loading with crop
                    // scaling, so it keeps that square footprint whatever the source's shape.
                    val imageModifier = ComposeComponentsKt.clip(androidx.compose.foundation.layout.d_2.size(companion, imageSize, imageSize), RoundedShapes.circle)
                    ImageLoaders.loadImage(uri, null, imageModifier, null, scale, composer, 1572920, 4024)
                    val startPadding = (composer.consume(dimensionsLocal) as AppDimensions).paddingLarge
                    val zero = 0f
                    // Only start padding separates the text column from the image; top, end and
                    // bottom padding are zero.
                    val columnModifier = androidx.compose.foundation.layout.a_2.padding(companion, startPadding, zero, zero, zero)
                    // The column opens its own groups and node inside the row and reuses the row's
                    // setters. Its measure policy stacks children from the top, aligned to the
                    // start.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterializer = Layouts.materializerOf(columnModifier)
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(columnPolicy, setMeasurePolicy, composer)
                    ComposeRuntime.update(columnLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeOutlines.applyMaterializer(0, columnMaterializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val translationsLocal = TranslationLocals.localTranslations
                    val translations = composer.consume(translationsLocal) as Translations
                    val title = translations.translate("notepad.pca.title")
                    val typographyLocal = TypographyLocals.localTypography
                    val titleStyle = (composer.consume(typographyLocal) as AppTypography).titleStyle
                    // The title uses the notepad.pca.title key, the textPrimary colour and the
                    // typography's titleStyle.
                    android.support.v4.media.session.a_2.q(
                        title, null, (composer.consume(AppThemes.localColors) as AppColorScheme).textPrimary(), 0L, null, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                    )
                    // The description sits paddingSmall below the title and uses bodyStyle. Its
                    // translation is read again from the local instead of reusing the title's
                    // translations value.
                    val descriptionModifier = androidx.compose.foundation.layout.a_2.padding(companion, zero, (composer.consume(dimensionsLocal) as AppDimensions).paddingSmall, zero, zero)
                    val descriptionTranslations = composer.consume(translationsLocal) as Translations
                    android.support.v4.media.session.a_2.q(
                        descriptionTranslations.translate("filter.pca.description"), descriptionModifier, 0L, 0L, null, null,
                        null, 0L, null, 5, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as AppTypography).bodyStyle, composer, 0, 0, 65020
                    )
                    val contactTranslations = composer.consume(translationsLocal) as Translations
                    // The contact line uses the pca.cta.contact key, is underlined and sits
                    // paddingLarge below the description. It passes no text style.
                    android.support.v4.media.session.a_2.q(
                        contactTranslations.translate("pca.cta.contact"),
                        androidx.compose.foundation.layout.a_2.padding(companion, zero, (composer.consume(dimensionsLocal) as AppDimensions).paddingLarge, zero, zero), 0L, 0L,
                        null, null, null, 0L, TextDecorations.underline, 0, 0L, 0, false, 0, 0, null, null, composer, 100663296, 0,
                        130812
                    )
                    // The first endGroups closes the column and the second closes the row. Both
                    // must come after the last column child.
                    ComposeOutlines.endGroups(composer, false, true, false, false)
                    ComposeOutlines.endGroups(composer, false, true, false, false)
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier is square with aspect ratio 1. The uri is converted with
                    // UriExtensions.toModel before loading, with the Placeholder image size state
                    // and crop scaling.
                    val weightModifier = androidx.compose.foundation.layout.a_2.aspectRatio(ModifierCompanion.INSTANCE, 1.0f, false)
                    val scale = ScaleModes.crop
                    ScreenComponents.asyncImage(
                        UriExtensions.toModel(uri), null, weightModifier, null, scale, null,
                        ImageSizeState.Placeholder, null, null, composer, 1597880, 424
                    )
                }
            }
        }
    }
}
