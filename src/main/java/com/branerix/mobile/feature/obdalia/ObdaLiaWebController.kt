package com.branerix.mobile.feature.obdalia

import android.content.Context
import android.net.Uri

import com.branerix.mobile.NavigationBarState
import com.branerix.mobile.RootController
import com.branerix.mobile.feature.web.WebScreen
import com.branerix.mobile.feature.web.WebViewController
import com.branerix.mobile.viewcontroller.ViewController

import app.web.events.BackNavigationHandler

import controllers.bindViewModel

public final class ObdaLiaWebController public constructor(
  uri: Uri,
) : ViewController() {
  /**
   * The uri is handed over as the view model's parameter when the view model is first used.
   */
  val viewModel: WebViewController by viewModelsFactory<WebViewController> { uri }

  public val navigator: BackNavigationHandler = BackNavigationHandler()

  override fun createView(context: Context) = this.createComposeView(context) {
    WebScreen(context = context, controller = this, viewModel = viewModel)
  }

  private fun updateNavigationBar() {
    RootController.onNavigationBarChange(
      NavigationBarState.Normal,
    )
  }

  override fun attachedView() {
    super.attachedView()
    // Binding happens on every attach, before the navigation bar is reset.
    bindViewModel(this, viewModel)
    updateNavigationBar()
  }

  /**
   * The navigator's result is returned as is, so web history decides whether back is handled
   * here.
   */
  override fun backPressed(): Boolean {
    return navigator.canGoBack()
  }
}
