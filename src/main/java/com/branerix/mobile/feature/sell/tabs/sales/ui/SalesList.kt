/*
 * Shows sales in a vertical RecyclerView with fixed item spacing and limits its own measured
 * width. Collaborators come from Koin on first use. openUrl combines the given url with current
 * session and localization values. The host must assign the callback properties before they are
 * invoked.
 */
package com.branerix.mobile.feature.sell.tabs.sales.ui

import L7.M_2

import M.e_2

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import d7.K_2
import d7.g0_2

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import t8.b_2

class SalesList(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(
    context,
    attrs,
    0,
), KoinComponent {

    /**
     * Resolved from Koin only on first access. SYNCHRONIZED makes that first lookup thread-safe.
     */
    private val localizationRepository: K_2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    private val sessionRepository: g0_2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        addItemDecoration(M_2(e_2.q1(10)))
    }

    /**
     * These are lateinit, so reading a callback before the host assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var openWebViewCallback: (String) -> Unit

    lateinit var openMessengerCallback: (Long) -> Unit

    lateinit var onInvoiceRequested: (summary: String, url: String) -> Unit

    fun openUrl(url: String) {
        G9.b_2.l0(
            context,
            b_2.u1(
                url,
                sessionRepository.j().value,
                localizationRepository.j(),
                localizationRepository.i().c.value,
            ),
        )
    }

    override fun onMeasure(
        widthSpec: Int,
        heightSpec: Int,
    ) {
        // Width is capped at 480 dp minus padding, or at screen width minus padding when that is
        // smaller. For example, with paddingDp 20, a 392 dp screen gives 372 dp and a 600 dp
        // screen gives 460 dp. AT_MOST lets content be narrower, and height passes through
        // unchanged.
        val paddingDp = e_2.q1(20) / context.resources.displayMetrics.density

        val screenWidthDp = Resources.getSystem().displayMetrics.widthPixels / context.resources.displayMetrics.density
        val maxWidthDp = 480 - paddingDp
        val newWidth = if (screenWidthDp > maxWidthDp) {
            View.MeasureSpec.makeMeasureSpec(e_2.q1(maxWidthDp.toInt()), View.MeasureSpec.AT_MOST)
        } else {
            View.MeasureSpec.makeMeasureSpec(e_2.q1((screenWidthDp - paddingDp).toInt()), View.MeasureSpec.AT_MOST)
        }
        super.onMeasure(newWidth, heightSpec)
    }
}
