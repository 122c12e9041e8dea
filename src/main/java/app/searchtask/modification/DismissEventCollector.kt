/*
 * Routes a view controller to the modification controller. Only ContentState calls dismiss();
 * Certificate2, any ErrorState and null are ignored.
 */
package app.searchtask.modification

import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationController

class DismissEventCollector(private val controller:SearchTaskModificationController) {
   fun collect(viewController:BaseViewController?) {
      when(viewController) {
         ContentState ->controller.dismiss()
         Certificate2 ->Unit
         is ErrorState ->Unit
         null ->Unit
      }

   }
}
