package events

import com.branerix.mobile.viewcontroller.ViewController
import logging.logVerbose

/** Reports to the app's log that this controller's view is being detached. */
fun ViewController.notifyViewDetached() {
    logVerbose("${javaClass.simpleName}: view detached")
}
