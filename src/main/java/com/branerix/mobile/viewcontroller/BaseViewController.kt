package com.branerix.mobile.viewcontroller

/**
 * The screens name ViewController as BaseViewController.
 */
typealias BaseViewController = ViewController
