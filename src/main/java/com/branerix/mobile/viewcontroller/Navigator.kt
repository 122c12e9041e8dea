package com.branerix.mobile.viewcontroller

/**
 * A controller that holds a stack of child controllers. ViewController.navigator() finds the
 * nearest one up the parent chain.
 */
interface Navigator {
    fun pop(animated: Boolean)

    fun popNAndPush(numberToPop: Int, controller: ViewController)

    fun popToRoot(animated: Boolean)

    fun push(newController: ViewController, animated: Boolean)

    fun pushMultiple(controllers: List<ViewController>, animated: Boolean)
}
