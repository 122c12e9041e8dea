/*
 * Selects one of several behaviours by caseIndex when invoked with a single untyped argument.
 * Cases 0, 22 and 24 cast the argument to a Koin Module and register factories for the named
 * controllers and view models on it. Any index not listed casts the argument to NavigationEvent
 * and returns the result of WsController.trackFeedbackOpenEvent.
 */
package com.branerix.mobile.feature.web

import com.branerix.mobile.feature.lorsanex.WsController
import app.discover.DiscoverViewModel
import app.lanlaza.ListingViewModel
import app.manufacturer.ManufacturerViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import app.di.NavigationEvent
import app.support2.SupportViewModel

class FeatureLambda(val caseIndex: Int) : Function1<Any?, Any?> {
  /**
   * Each branch casts its input first, so a wrong argument type throws ClassCastException.
   */
  override fun invoke(input: Any?): Any? = when(caseIndex) {
    0 -> { input as Module
    input.factoryOf(::WebViewController)
      Unit }
    22 -> { input as Module
    input.factoryOf(::SupportViewModel)
      Unit }
    // Cases 23 and 26 only check that the input is a Module and register nothing.
    23 -> { input as Module
      Unit }
    24 -> { input as Module
    input.factoryOf(::DiscoverViewModel)
    input.factoryOf(::ListingViewModel)
    input.factoryOf(::ManufacturerViewModel)
      Unit }
    26 -> { input as Module
      Unit }
    else -> WsController.trackFeedbackOpenEvent(input as NavigationEvent)
  }

}
