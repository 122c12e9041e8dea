/*
 * Holds the state for a manufacturer-selection screen and passes click and screen events to the
 * injected tracking objects. In init, the repository's w and the filter query go with q_2 into
 * C_2, and the resulting flow is launched in viewModelScope. Each query set through
 * updateFilterQuery therefore reaches that pipeline, while a second job from b_2.p runs F1_2 on
 * the concrete repository.
 */
package com.branerix.mobile.feature.explore.categories.modules.manufacturers

import A8.f_2

import C.F1

import com.branerix.mobile.model.api.response.q1_2
import com.branerix.mobile.model.domain.D0_2
import com.branerix.mobile.viewcontroller.ViewModel

import d7.K_2
import d7.L_2
import d7.q0_2

import e7.F1_2
import e7.L1_2

import f4.i_2
import f4.m_2
import f4.q_2

import f8.b_2

import j3.c_2
import j3.h_2

import kotlinx.coroutines.flow.launchIn

import lb.C_2
import lb.H_2
import lb.M_2
import lb.Y_2

import nb.t_2

import org.koin.core.component.inject

import z.d_2

class ManufacturersViewModel : ViewModel() {

    private val trackingService by inject<h_2>()
    private val trackingRepository by inject<q0_2>()
    private val manufacturerRepository
        by inject<L_2>()
    val localizationRepository by inject<K_2>()

    /**
     * Starts as m_2 wrapping a list of ten i_2.b entries.
     */
    private val _uiState = M_2.i(m_2(List(10) { i_2.b }))
    val uiState: Y_2 = H_2(_uiState)

    private val _filterQuery = M_2.i("")
    val filterQuery: Y_2 = H_2(_filterQuery)

    init {
        C_2(
            manufacturerRepository.w,
            _filterQuery,
            q_2(this, null)
        )
            .launchIn(viewModelScope)

        // The cast requires the injected L_2 to be an L1_2; any other implementation makes init
        // throw ClassCastException.
        val manufacturerRepository = this.manufacturerRepository as L1_2
        b_2.p(f_2.O0(manufacturerRepository.e), t_2.a, null, F1_2(manufacturerRepository, null), 2)
    }

    fun trackAllManufacturersClick() {
        trackingService.e(
            d_2.p(c_2.v),
            "Click",
            "select-manufacturer/All",
            null
        )
    }

    fun trackScreen() {
        trackingService.m(d_2.p(c_2.v))
        trackingRepository.F1(D0_2.m0)
    }

    fun trackSelectedManufacturerClick(manufacturer: q1_2) {
        trackingService.e(
            d_2.p(c_2.v),
            "Click",
            "select-manufacturer/${manufacturer.c}",
            null
        )
    }

    /**
     * An empty string puts the query back to its initial value.
     */
    fun updateFilterQuery(newQuery: String) {
        _filterQuery.value = newQuery
    }
}
