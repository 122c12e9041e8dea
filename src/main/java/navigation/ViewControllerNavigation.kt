package navigation

import com.branerix.mobile.ChronoTabController
import com.branerix.mobile.RootController
import com.branerix.mobile.viewcontroller.ModalStackController
import com.branerix.mobile.viewcontroller.Navigator
import com.branerix.mobile.viewcontroller.ViewController

/**
 * Shows controller as a modal above everything, on RootController's modal stack.
 */
fun ViewController.showController(controller: ViewController, animated: Boolean) {
    RootController.showModal(controller, animated, false)
}

fun ViewController.presentModal(controller: ViewController, animated: Boolean) {
    showController(controller, animated)
}

/**
 * Shows this controller as a modal above everything.
 */
fun ViewController.showModal(animated: Boolean) {
    RootController.showModal(this, animated, false)
}

fun ViewController.show(animated: Boolean) {
    showModal(animated)
}

fun ViewController.dismissTopModal(animated: Boolean = true) {
    RootController.dismissTopModal(animated)
}

/**
 * Removes controller from where it is shown: a modal leaves its modal stack, a controller on a
 * navigation stack is popped.
 */
fun ViewController.dismissController(controller: ViewController = this, animated: Boolean = true) {
    val stack = controller.parent as? ModalStackController
    if (stack != null) {
        stack.dismissModal(controller, animated)
    } else {
        controller.navigationPop(animated)
    }
}

fun ViewController.dismiss(animated: Boolean = true) {
    dismissController(this, animated)
}

fun ViewController.findChronoTabController(): ChronoTabController? =
    app.imageloader.findChronoTabController(this)

/**
 * Pushes controller on the nearest navigation stack; from the tab controller, that is the stack
 * of the selected tab.
 */
fun ViewController.pushController(controller: ViewController, animated: Boolean) {
    val navigator = navigator() ?: findChronoTabController()?.let { tabs ->
        tabs.children.getOrNull(tabs.selection) as? Navigator
    }
    navigator?.push(controller, animated)
}
