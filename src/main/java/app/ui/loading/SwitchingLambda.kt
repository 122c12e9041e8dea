package app.ui.loading

import p0.G
import p0.O
import p0.P
import p0.U
import p0.Z
import p0.a
import p0.c0
import p0.g
import p0.l0
import p0.m
import p0.o
import p0.o0
import p0.p
import p0.t
import U0.a0_2
import Vb.e_2
import W0.i_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.jalnora.JalnoRaViewModelParameters
import app.checkout.address.ChangeAddressDataViewModelParameters
import app.clock.ReserveNotificationViewModelParameters
import app.communication.work.SellerContactViewModelParameters
import app.compose.cache.LoginViewModelParameters
import app.compose.runtime.EventChannel
import app.di.lambdas.LoginWebViewModelParameters
import app.feed.action.ObdaLiaViewModelParameters
import app.registration.RegistrationViewModelParameters
import app.result.SearchFilterViewModelParameters
import app.theme2.ColorsLocal
import app.theme2.Dimens
import app.theme2.LocalProvider
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import theme.AppColors
import app.theme2.Typography
import app.ui.jalnora.StringResolver
import c0.s_2
import c0.z_2
import dd.a
import dividers.Dividers
import editnote.EditNormeVioItemNoteDataViewModelParameters
import app.otherdata.EditOtherDataViewModelParameters
import lambdas.ContentLambda
import p0.o_2
import p0.p_2
import p0.s0_2
import wrappers.ContentWrapper
import app.ui.base.H_2
import p0.G
import p0.O
import p0.P
import p0.U
import p0.Z
import p0.a
import p0.c0
import p0.g
import p0.l0
import p0.m
import p0.o
import p0.o0
import p0.p
import p0.t

/**
 * One lambda class shared by many call sites; [selector] picks which composable body
 * or dependency factory runs around [content].
 */
class SwitchingLambda(
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val selector: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Two kinds of branch share this method. Composable branches cast p1 to o_2 and p2 to Number,
     * and they always return Unit. Factory branches cast p1 to gd.a_2 and p2 to dd.a_2, and they
     * return whatever content returns for the unwrapped parameter. If a caller passes the wrong
     * pair for its selector, the first cast in the branch throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        0 -> {
            val composer = p1 as o_2
            // The 0xb mask means only bits 0, 1 and 3 of force take part in the skip test. For
            // example, 2 and 6 both mask to 2 and may skip. 3 masks to 3 and 10 masks to 10, so
            // content runs. 0 masks to 0 and also runs. A p2 that is not a Number throws before
            // the test.
            val force = (p2 as Number).toInt()
            // Skip when nothing changed and the composer allows skipping
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                // The inner call always receives 0, not the outer force value.
                content.invoke(composer, 0)
            }
            Unit
        }

        1 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                // Branches 1, 4, 19, 21, 22 and 23 run this same layout sequence. They differ only
                // in the alignment and modifier they start from. This one uses B0.a_2.p0 wrapped
                // in HorizontalAlignElement.
                val alignment = B0.a_2.p0
                val element = HorizontalAlignElement(alignment)
                // The two Z(...) calls in this sequence are matched by the two t(false) calls at
                // the end of the branch. Adding or removing one side without the other leaves the
                // counts unequal.
                composer.Z(733328855)
                val measurePolicy = s_2.c(B0.a_2.c, false, composer)
                composer.Z(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val factory = i_2.b
                val skippableUpdate = a0_2.i(element)
                if (composer.a !is p0.d_2) {
                    p_2.K()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.o0()
                }
                p_2.W(measurePolicy, i_2.e, composer)
                p_2.W(localMap, i_2.d, composer)
                val setHash = i_2.f
                // The hash is written when O is true, or when the value read back from P() differs
                // from compositeKeyHash. A repeat pass with the same hash skips the write.
                if (composer.O || composer.P() != compositeKeyHash) {
                    EventChannel.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                EventChannel.materializeAndStartGroup(0, skippableUpdate, s0_2(composer), composer, 2058660585)
                // Content runs only after materializeAndStartGroup and before the closing t(false)
                // calls.
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.t(false)
                composer.t(false)
            }
            Unit
        }

        2 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }

        3 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }

        4 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                // The spacing is read from the Dimens under SpacingLocal.localDimens when this branch
                // composes. A different value provided higher up therefore changes the result
                // without touching this branch.
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    B0.j_2.c,
                    (composer.m(SpacingLocal.localDimens) as Dimens).spacing,
                    0.0f,
                    2
                )
                val alignment = B0.a_2.v
                composer.Z(733328855)
                val measurePolicy = s_2.c(alignment, false, composer)
                composer.Z(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val factory = i_2.b
                val skippableUpdate = a0_2.i(modifier)
                if (composer.a !is p0.d_2) {
                    p_2.K()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.o0()
                }
                p_2.W(measurePolicy, i_2.e, composer)
                p_2.W(localMap, i_2.d, composer)
                val setHash = i_2.f
                if (composer.O || composer.P() != compositeKeyHash) {
                    EventChannel.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                EventChannel.materializeAndStartGroup(0, skippableUpdate, s0_2(composer), composer, 2058660585)
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.t(false)
                composer.t(false)
            }
            Unit
        }

        5 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }

        6 -> {
            // H_2.J unwraps definitionContext.a, and the cast then checks the expected type. Any
            // exception from either step is rethrown as IllegalArgumentException. That includes a
            // null value failing the non-null cast. The rethrown exception names the expected type
            // and the raw value, and keeps the original exception as its cause. Every factory
            // branch below follows the same rule.
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                H_2.J(definitionContext.a) as SellerContactViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${SellerContactViewModelParameters::class.java.simpleName} type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            // Content's result is returned unchanged, unlike the composable branches, which return
            // Unit.
            content.invoke(scope, argument)
        }

        7 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }

        8 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                // The content is wrapped in a selector 7 instance, so any change to selector 7
                // also changes what this branch shows. The label style from the Typography under
                // PaletteHolder.palette goes through LocalProvider.localTextStyle.a before it is
                // passed on.
                p_2.a(
                    LocalProvider.localTextStyle.a((composer.m(PaletteHolder.palette) as Typography).labelStyle),
                    x0.f_2.b(
                        composer,
                        2083191417,
                        SwitchingLambda(content, 7)
                    ),
                    composer,
                    48
                )
            }
            Unit
        }

        9 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                content.invoke(composer, 0)
            }
            Unit
        }

        10 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                composer.Z(2072922951)
                // The remembered value is rebuilt only when g reports that content changed, or
                // when the slot still holds p0.k.a. Otherwise the stored ContentLambda is reused
                // across passes.
                val lambda = content
                val changed = composer.g(lambda)
                var remembered = composer.P()
                if (changed || remembered == p0.k.a) {
                    // Content must be an x0.a_2 on this path. Any other Function2 fails here with
                    // ClassCastException.
                    remembered = ContentLambda(lambda as x0.a_2, 4)
                    composer.l0(remembered)
                }
                val function = remembered as Function2<*, *, *>
                // This closes the Z(2072922951) group before a0_2.b runs, so a0_2.b is outside
                // that group.
                composer.t(false)
                a0_2.b(null, function, composer, 0, 1)
            }
            Unit
        }

        11 -> {
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                H_2.J(definitionContext.a) as LoginViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${LoginViewModelParameters::class.java.simpleName} type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        12 -> {
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                H_2.J(definitionContext.a) as LoginWebViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${LoginWebViewModelParameters::class.java.simpleName} type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        13 -> {
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                H_2.J(definitionContext.a) as RegistrationViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${RegistrationViewModelParameters::class.java.simpleName} type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        14 -> {
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                // The message spells out "Long" rather than using Long::class.java.simpleName. For
                // Kotlin's Long, that property gives the primitive name "long".
                H_2.J(definitionContext.a) as Long
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of Long type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        15 -> {
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                H_2.J(definitionContext.a) as ReserveNotificationViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${ReserveNotificationViewModelParameters::class.java.simpleName} type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        16 -> {
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                H_2.J(definitionContext.a) as ObdaLiaViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${ObdaLiaViewModelParameters::class.java.simpleName} type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        17 -> {
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                H_2.J(definitionContext.a) as ChangeAddressDataViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${ChangeAddressDataViewModelParameters::class.java.simpleName} type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        18 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                // The body style is applied around a ContentWrapper, not around another selector
                // of this class.
                LocalProvider.provideTextStyle(
                    (composer.m(PaletteHolder.palette) as Typography).bodyStyle,
                    x0.f_2.b(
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
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                val alignment = B0.a_2.X
                composer.Z(733328855)
                val modifier = B0.j_2.c
                val measurePolicy = s_2.c(alignment, false, composer)
                composer.Z(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val factory = i_2.b
                val skippableUpdate = a0_2.i(modifier)
                if (composer.a !is p0.d_2) {
                    p_2.K()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.o0()
                }
                p_2.W(measurePolicy, i_2.e, composer)
                p_2.W(localMap, i_2.d, composer)
                val setHash = i_2.f
                if (composer.O || composer.P() != compositeKeyHash) {
                    EventChannel.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                EventChannel.materializeAndStartGroup(0, skippableUpdate, s0_2(composer), composer, 2058660585)
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.t(false)
                composer.t(false)
            }
            Unit
        }

        20 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                // The content is wrapped in a selector 19 instance, so edits to selector 19 also
                // reach this branch.
                LocalProvider.provideTextStyle(
                    (composer.m(PaletteHolder.palette) as Typography).headlineStyle,
                    x0.f_2.b(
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
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                // This branch differs from selector 19 only in starting from B0.a_2.v instead of
                // B0.a_2.X.
                val alignment = B0.a_2.v
                composer.Z(733328855)
                val modifier = B0.j_2.c
                val measurePolicy = s_2.c(alignment, false, composer)
                composer.Z(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val factory = i_2.b
                val skippableUpdate = a0_2.i(modifier)
                if (composer.a !is p0.d_2) {
                    p_2.K()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.o0()
                }
                p_2.W(measurePolicy, i_2.e, composer)
                p_2.W(localMap, i_2.d, composer)
                val setHash = i_2.f
                if (composer.O || composer.P() != compositeKeyHash) {
                    EventChannel.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                EventChannel.materializeAndStartGroup(0, skippableUpdate, s0_2(composer), composer, 2058660585)
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.t(false)
                composer.t(false)
            }
            Unit
        }

        22 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                // This branch differs from selector 21 only in starting from the modifier built by
                // d_2.c with 1.0f.
                val modifier = androidx.compose.foundation.layout.d_2.c(B0.j_2.c, 1.0f)
                val alignment = B0.a_2.v
                composer.Z(733328855)
                val measurePolicy = s_2.c(alignment, false, composer)
                composer.Z(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val factory = i_2.b
                val skippableUpdate = a0_2.i(modifier)
                if (composer.a !is p0.d_2) {
                    p_2.K()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.o0()
                }
                p_2.W(measurePolicy, i_2.e, composer)
                p_2.W(localMap, i_2.d, composer)
                val setHash = i_2.f
                if (composer.O || composer.P() != compositeKeyHash) {
                    EventChannel.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                EventChannel.materializeAndStartGroup(0, skippableUpdate, s0_2(composer), composer, 2058660585)
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.t(false)
                composer.t(false)
            }
            Unit
        }

        23 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                // This branch has the same body as selector 4: the same spacing-based modifier and
                // the same B0.a_2.v alignment.
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    B0.j_2.c,
                    (composer.m(SpacingLocal.localDimens) as Dimens).spacing,
                    0.0f,
                    2
                )
                val alignment = B0.a_2.v
                composer.Z(733328855)
                val measurePolicy = s_2.c(alignment, false, composer)
                composer.Z(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val factory = i_2.b
                val skippableUpdate = a0_2.i(modifier)
                if (composer.a !is p0.d_2) {
                    p_2.K()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.o0()
                }
                p_2.W(measurePolicy, i_2.e, composer)
                p_2.W(localMap, i_2.d, composer)
                val setHash = i_2.f
                if (composer.O || composer.P() != compositeKeyHash) {
                    EventChannel.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                EventChannel.materializeAndStartGroup(0, skippableUpdate, s0_2(composer), composer, 2058660585)
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.t(false)
                composer.t(false)
            }
            Unit
        }

        24 -> {
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                H_2.J(definitionContext.a) as JalnoRaViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${JalnoRaViewModelParameters::class.java.simpleName} type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        25 -> {
            val composer = p1 as o_2
            val force = (p2 as Number).toInt()
            if ((force and 0xb) == 2 && composer.G()) {
                composer.U()
            } else {
                // Unlike the other layout branches, this one opens with Z(-483455358). It builds
                // its measure policy with z_2.a from c0.m_2.c and B0.a_2.q0 instead of s_2.c. The
                // closing pair of t(false) calls still matches its two Z(...) calls.
                val alignment = B0.a_2.q0
                composer.Z(-483455358)
                val modifier = B0.j_2.c
                val measurePolicy = z_2.a(c0.m_2.c, alignment, composer)
                composer.Z(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val factory = i_2.b
                val skippableUpdate = a0_2.i(modifier)
                if (composer.a !is p0.d_2) {
                    p_2.K()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.o0()
                }
                p_2.W(measurePolicy, i_2.e, composer)
                p_2.W(localMap, i_2.d, composer)
                val setHash = i_2.f
                if (composer.O || composer.P() != compositeKeyHash) {
                    EventChannel.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                EventChannel.materializeAndStartGroup(0, skippableUpdate, s0_2(composer), composer, 2058660585)
                // The order of emission is fixed: M with the spacing value, the line, M with the
                // same spacing value, then content. As a result, content always comes after the
                // line. Both spacing reads use the same spacingLocal key, so the gaps on either
                // side of the line match.
                val spacingLocal = SpacingLocal.localDimens
                F.p_2.M(
                    androidx.compose.foundation.layout.d_2.d(modifier, (composer.m(spacingLocal) as Dimens).spacing),
                    composer
                )
                val lineModifier = androidx.compose.foundation.layout.d_2.o(modifier, 35)
                // The line colour is the divider colour of the AppColors under ColorsLocal.localColors, so it
                // follows the colours provided at this point. The modifier is the one built with
                // 35 just above.
                Dividers.line(2, 54, 0, (composer.m(ColorsLocal.localColors) as AppColors).divider, lineModifier, composer)
                F.p_2.M(
                    androidx.compose.foundation.layout.d_2.d(modifier, (composer.m(spacingLocal) as Dimens).spacing),
                    composer
                )
                StringResolver.invokeContent(content, composer, 0, false, true)
                composer.t(false)
                composer.t(false)
            }
            Unit
        }

        26 -> {
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                H_2.J(definitionContext.a) as SearchFilterViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${SearchFilterViewModelParameters::class.java.simpleName} type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        27 -> {
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                // With star projections, the generic arguments are erased at run time. Only the
                // e_2 class itself is checked here, never its type arguments.
                H_2.J(definitionContext.a) as e_2<*, *>
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${e_2::class.java.simpleName} type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        28 -> {
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                H_2.J(definitionContext.a) as EditNormeVioItemNoteDataViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${EditNormeVioItemNoteDataViewModelParameters::class.java.simpleName} type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }

        else -> {
            // Every selector without its own branch lands here, including negative values and
            // anything above 28. Such selectors are treated as an EditOtherDataViewModelParameters
            // factory.
            val scope = p1 as gd.a_2
            val definitionContext = p2 as dd.a_2
            val argument = try {
                H_2.J(definitionContext.a) as EditOtherDataViewModelParameters
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Could not unwrap the parameter of ${EditOtherDataViewModelParameters::class.java.simpleName} type from ${definitionContext.a}. Check your dependency's instantiation.",
                    e
                )
            }
            content.invoke(scope, argument)
        }
    }
}
