/*
 * Shows ads in a vertical RecyclerView whose width is capped while measuring, and offers no-op
 * callback slots and a shared item list for outside code to fill. Koin resolves its dependencies
 * during construction, and the init block sets the layout manager and adapter before any measure
 * pass.
 */
package com.branerix.mobile.feature.sell.tabs.ads.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branerix.mobile.model.domain.H0_2
import d7.K_2
import e7.E1_2
import L7.M_2
import M.e_2.q1
import n3.l0_2
import nb.u_2
import org.koin.core.component.inject

class AdsList(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0), dc.a_2 {

    /**
     * Reading this lazy delegate in the next initializer forces the Koin lookup during
     * construction, through getKoin() below.
     */
    private val localizationRepository: K_2 by inject()

    // Resolved once while the view is constructed
    private val localization: K_2 = localizationRepository

    /**
     * This is recomputed on every read, and the cast throws ClassCastException if the injected
     * instance is not an E1_2.
     */
    private val translations: H0_2
        get() = (localization as E1_2).m()

    private val userCredentialsDatasource: l0_2 by inject()

    /**
     * The callbacks default to empty lambdas, so calling one before it is assigned does nothing.
     */
    var onCreateNewAd: () -> Unit = {}

    var onOpenSecondaryOptionsDialog: (com.branerix.mobile.model.api.shared.norbenia.i_2) -> Unit = {}

    var onOpenObdaLia: (Long) -> Unit = {}

    val items = ArrayList<Any>()

    var init: Boolean

    init {
        val adapter = i_2(context, this)
        this.init = true
        layoutManager = LinearLayoutManager(context)
        i(M_2(q1(10)))
        setAdapter(adapter)
    }

    override fun getKoin(): cc.a_2 = u_2.g()

    /**
     * The width spec is rebuilt with AT_MOST, and the height spec passes through unchanged. For
     * example, if width comes out as 20, a 400-wide device gives 400 - 20 = 380, while an 800-wide
     * device exceeds 460 and is capped at 480 - 20 = 460.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = q1(20) / context.resources.displayMetrics.density
        val maxWidth = 480

        // On tablets the width shouldn't be as large as the whole device screen
        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels / context.resources.displayMetrics.density
        var measuredWidth = deviceWidth - width

        if (deviceWidth > (maxWidth - width)) {
            measuredWidth = (maxWidth - width)
            width = measuredWidth

            val customWidthSpec = MeasureSpec.makeMeasureSpec(
                    q1(width.toInt()),
                    MeasureSpec.AT_MOST
            )

            super.onMeasure(customWidthSpec, heightMeasureSpec)
        } else {
            val customWidthSpec = MeasureSpec.makeMeasureSpec(
                    q1(measuredWidth.toInt()),
                    MeasureSpec.AT_MOST
            )

            super.onMeasure(customWidthSpec, heightMeasureSpec)
        }
    }
}
