/*
 * An empty ViewController subclass that adds no behaviour of its own.
 */
package com.branerix.mobile.feature.debug

import com.branerix.mobile.viewcontroller.ViewController

internal class DebugController : ViewController()
