/*
 * Inflates a fixed layout and exposes its six text fields by id, so callers can fill them with
 * data. The view itself holds no logic or state.
 */
package com.branerix.mobile.feature.lorsanex.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.branerix.mobile.R
import app.chrono.ui.inflateView

class WsBaseDataView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val dataView1: TextView
    val dataView2: TextView
    val dataView3: TextView
    val dataView4: TextView
    val dataView5: TextView
    val dataView6: TextView

    init {
        // The layout must be inflated before the lookups below, or findViewById would find
        // nothing.
        inflateView(R.layout.ws_base_data_view)
        dataView1 = findViewById(R.id.ws_base_data_view_1_data)
        dataView2 = findViewById(R.id.ws_base_data_view_2_data)
        dataView3 = findViewById(R.id.ws_base_data_view_3_data)
        dataView4 = findViewById(R.id.ws_base_data_view_4_data)
        dataView5 = findViewById(R.id.ws_base_data_view_5_data)
        dataView6 = findViewById(R.id.ws_base_data_view_6_data)
    }
}
