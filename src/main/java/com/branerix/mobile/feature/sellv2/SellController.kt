/*
 * Drives the sell tab by choosing between newer and legacy view models for ads and sales, based on
 * flags read from viewModel. It starts their loading when the view attaches and reloads ads after
 * a modal closes over it. The flag viewModel.Z.c selects the ads path in load, revealedByModal,
 * createNewOffer and the nav bar action, so these stay consistent only if they are changed
 * together.
 */
package com.branerix.mobile.feature.sellv2

import Ia.B_2

import U9.l0_2

import android.content.Context

import b5.c_2

import c5.k_2
import c5.l_2

import com.branerix.mobile.feature.sellv2.ads.add.entrypoint.AddAdsEntryPointController
import com.branerix.mobile.feature.sellv2.ads.add.entrypoint.AddAdsEntryPointFullScreenController
import com.branerix.mobile.feature.sellv2.offers.add.search.AddAdsFullscreenController
import com.branerix.mobile.feature.sellv2.offers.add.search.AddAdsItemSearchController
import com.branerix.mobile.model.api.request.C_2
import com.branerix.mobile.model.domain.D0_2
import com.branerix.mobile.model.domain.x0_2
import com.branerix.mobile.model.state.o_2
import com.branerix.mobile.viewcontroller.E_2

import e7.E2_2

import kotlin.LazyThreadSafetyMode

import n5.d_2
import n5.q_2
import n5.u_2

import org.koin.core.component.get

import q5.m_2

import x5.n_2

class SellController : E_2() {

    val viewModel: u_2 by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    val legacyAdsTabViewModel: l_2 by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    val legacySalesViewModel: d5.b_2 by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    val offersViewModel: m_2 by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    val salesViewModel: n_2 by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    init {
        title = getTranslations()["norbeNia.navBar.sell"]
    }

    override fun createView(context: Context) = createComposeView(context) {
        SellScreen(this)
    }

    fun createNewOffer(
        origin: C_2,
    ) {
        // When the i0 flag is set, the entry-point flow opens. Otherwise the item-search flow
        // opens, and only when the Z flag is off is it preceded by a call on
        // legacyAdsTabViewModel.Z.
        if (viewModel.i0.c.value) {
            t8.b_2.A2(
                AddAdsEntryPointFullScreenController(
                    AddAdsEntryPointController(
                        origin,
                    ),
                ),
                true,
                false,
            )
        } else {
            if (!viewModel.Z.c.value) {
                legacyAdsTabViewModel.Z.k(x0_2.e, c5.j_2.c)
            }
            t8.b_2.A2(
                AddAdsFullscreenController(
                    AddAdsItemSearchController(
                        origin,
                    ),
                ),
                true,
                false,
            )
        }
    }

    fun load() {
        // When viewModel.i.k() is false, v.l runs before X is assigned.
        viewModel.X.value = if (viewModel.i.k()) {
            p5.a_2.a
        } else {
            viewModel.v.l(D0_2.T, q_2.c)
            p5.b_2.a
        }
        if (viewModel.Z.c.value) {
            offersViewModel.e()
        } else {
            with(legacyAdsTabViewModel) {
                if (i.k()) {
                    f8.b_2.p(l0_2.B1(this), null, null, k_2(this, null), 3)
                }
            }
        }
        if (viewModel.h0.c.value) {
            with(salesViewModel) {
                if (i.k()) {
                    f8.b_2.q(
                        f8.b_2.s(o_2.a(v, E2_2(2, null)), x5.k_2(this, null)),
                        l0_2.B1(this),
                    )
                }
            }
        } else {
            with(legacySalesViewModel) {
                if (i.k()) {
                    // Legacy sales state is reset to c_2.a when it is b5.g_2.a or b5.b_2.a, before
                    // the new load starts; any other state is left as it is.
                    if (X.value == b5.g_2.a || X.value == b5.b_2.a) {
                        X.value = c_2.a
                    }
                    f8.b_2.p(l0_2.B1(this), null, null, d5.a_2(this, null), 3)
                }
            }
        }
    }

    override suspend fun attachedView() {
        super.attachedView()
        // load runs first, and only then is the l0 stream of legacyAdsTabViewModel paired with a
        // d_2 handler scoped to this controller.
        load()
        f8.b_2.q(f8.b_2.s(legacyAdsTabViewModel.l0, d_2(this, null)), this)
    }

    fun createAdInBrowser(
        productId: Long,
    ) {
        // checkNotNull throws IllegalStateException if the controller has no context.
        // appendQueryParameter encodes productId onto the base Uri, so 42 becomes
        // templateProductId=42.
        G9.b_2.l0(
            checkNotNull(context),
            G9.b_2.o0(viewModel.w, n5.e_2.d).buildUpon()
                .appendQueryParameter("templateProductId", productId.toString())
                .build(),
        )
    }

    override fun getNavBarDescriptor(): Q7.a_2 {
        val navBarDescriptor = super.getNavBarDescriptor()
        val navBarAction = j3.g_2(navBarDescriptor, 27, this)
        navBarDescriptor.a(
            B_2.h(
                navBarAction.takeIf { viewModel.Z.c.value },
            ),
        )
        return navBarDescriptor
    }

    override fun revealedByModal(modal: E_2) {
        super.revealedByModal(modal)
        // Ads reload only when legacyAdsTabViewModel.e() returns true. The reload repeats the ads
        // branch of load, so a change there needs the same change here.
        if (legacyAdsTabViewModel.e()) {
            if (viewModel.Z.c.value) {
                offersViewModel.e()
            } else {
                with(legacyAdsTabViewModel) {
                    if (i.k()) {
                        f8.b_2.p(l0_2.B1(this), null, null, k_2(this, null), 3)
                    }
                }
            }
        }
    }
}
