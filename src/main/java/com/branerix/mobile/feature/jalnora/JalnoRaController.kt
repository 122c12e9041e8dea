/*
 * Builds a Compose view and turns each action it receives into either a state update or a side
 * effect on a lazily created view model. Field actions replace one property of the state in
 * viewModel.i0 by copying it. Call and WhatsApp actions record an event and then pass their
 * payload to a Context helper. The privacy-notice action builds a URI and hands it to the
 * constructor callback. The submit action checks the state, builds an A_2 request and sets n.
 * Attaching configures the nav bar and then either calls g() or records the screen.
 */
package com.branerix.mobile.feature.jalnora

import C.q_2
import C3.g_2
import O3.n_2
import P3.c_2
import P3.d_2
import P3.e_2
import P3.f_2
import P3.l_2
import P3.m_2
import P3.o_2
import T.k_2
import U0.a_2
import U9.l0_2
import android.content.Context
import android.net.Uri
import android.view.View
import com.branerix.mobile.model.api.request.A_2
import com.branerix.mobile.model.api.shared.j_2
import com.branerix.mobile.model.domain.D0_2
import com.branerix.mobile.viewcontroller.E_2
import e7.G3_2
import p1.r_2
import u0.b_2

class JalnoRaController(
    @JvmField val jalnoRa: j_2,
    @JvmField val watchId: Long? = null,
    private val onPrivacyNoticeClick: (uri: Uri) -> Unit,
) : E_2(0, 3, false) {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access to viewModel must happen on a
     * single thread.
     */
    val viewModel: n_2 by lazy(LazyThreadSafetyMode.NONE, g_2(r_2(this, 10), this, 6))

    override fun createView(context: Context): a_2 {
        return createComposeView(context, b_2(k_2(this, 18), true, -436637511))
    }

    fun onUserAction(action: o_2) {
        when (action) {
            is P3.h_2 -> {
                viewModel.f("call")
                // When context is null, the event is still recorded by f, but the helper is
                // skipped.
                context?.let { context -> G9.b_2.C(context, action.a) }
            }

            is P3.n_2 -> {
                viewModel.f("whatsapp")
                context?.let { context -> G9.b_2.m0(context, action.a) }
            }

            is P3.k_2 -> {
                // Each field branch writes a whole new state copy with one property changed, so
                // collectors of i0 receive a fresh value.
                viewModel.i0.value = viewModel.i0.value.copy(d = action.a)
            }

            is d_2 -> {
                viewModel.i0.value = viewModel.i0.value.copy(e = action.a)
            }

            is P3.i_2 -> {
                viewModel.i0.value = viewModel.i0.value.copy(f = action.a)
            }

            is e_2 -> {
                viewModel.i0.value = viewModel.i0.value.copy(g = action.a)
            }

            is l_2 -> {
                viewModel.i0.value = viewModel.i0.value.copy(h = action.a)
            }

            is c_2 -> {
                viewModel.i0.value = viewModel.i0.value.copy(i = action.a)
            }

            is m_2 -> {
                viewModel.i0.value = viewModel.i0.value.copy(j = action.a)
            }

            is P3.a_2 -> {
                // Both k and l come from the same payload: l is taken from its c property.
                viewModel.i0.value = viewModel.i0.value.copy(
                    k = action.a,
                    l = action.a.c,
                )
            }

            is P3.g_2 -> {
                viewModel.i0.value = viewModel.i0.value.copy(m = action.a)
            }

            is f_2 -> {
                // appendEncodedPath treats action.a as already encoded. For example, a base path
                // /a with segment b yields /a/b.
                val uri = (viewModel.h0 as G3_2).j().buildUpon().appendEncodedPath(action.a).build()
                f8.b_2.p(l0_2.B1(viewModel), null, null, O3.l_2(viewModel, null), 3)
                // The callback gets the URI only after p has been called.
                onPrivacyNoticeClick(uri)
            }

            P3.j_2 -> {
                val formViewModel = viewModel
                val stateFlow = formViewModel.i0
                val state = stateFlow.value
                // If b() returns false, the submit action does nothing.
                if (state.b()) {
                    val pageSource = formViewModel.i.l
                    // i is sent only when h is true. k and m are sent only when j is true. For
                    // example, if j is false, countryId and optionalM are both null even when k is
                    // set.
                    val optionalI = if (state.h) state.i else null
                    val flagJ = state.j
                    val countryId = if (flagJ) state.k?.a?.toString() else null
                    val optionalM = if (flagJ) state.m else null
                    val request = A_2(
                        state.f,
                        state.g,
                        optionalI,
                        countryId,
                        optionalM,
                        state.d,
                        state.e,
                        state.c,
                        flagJ,
                        state.h,
                        pageSource,
                    )
                    // n is set on the stored state before p is called, but the block still
                    // receives the earlier state object.
                    stateFlow.value = state.copy(n = true)
                    f8.b_2.p(l0_2.B1(formViewModel), null, null, O3.m_2(formViewModel, request, state, null), 3)
                }
            }

            is P3.b_2 -> {
                f8.b_2.p(l0_2.B1(viewModel), null, null, O3.l_2(viewModel, null), 3)
            }
        }
    }

    override suspend fun attachedView() {
        super.attachedView()
        navBarDescriptor.d = viewModel.j0.c.value.o
        // The nav bar is shown only when v0?.d is exactly true. A null v0 hides it.
        navBarDescriptor.v?.let { navBarView ->
            navBarView.visibility = if (navBarView.v0?.d == true) View.VISIBLE else View.GONE
        }
        // When o is true, g() runs and no screen tracking happens.
        if (viewModel.i0.value.o) {
            viewModel.g()
        } else {
            val screenName = z.d_2.p(j3.c_2.b1)
            j3.h_2.m(viewModel.Y, screenName, null, 6)
            q_2.F1(viewModel.Z, D0_2.O)
        }
    }

    override fun detachedView() {
        val screenName = z.d_2.p(j3.c_2.b1)
        // The close click is recorded under the same screen name as in attachedView, before
        // super.detachedView runs.
        viewModel.Y.e(screenName, "Click", "jalnora-layer-close", null)
        super.detachedView()
    }
}
