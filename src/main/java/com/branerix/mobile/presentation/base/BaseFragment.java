/*
 * Base fragment that shows either as a dialog or embedded in the layout. The choice is made once
 * by the overridable shouldShowAsDialog hook and kept across recreation through saved state. It
 * also reads tablet flags and the resources service during onCreate.
 */
package com.branerix.mobile.presentation.base;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import com.branerix.mobile.R;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;

public class BaseFragment extends DialogFragment {

   private static final String SHOULD_SHOW_AS_DIALOG = "shouldShowAsDialog";
   protected boolean isTablet;
   protected boolean isSmallTablet;
   private boolean shouldShowAsDialog;

   protected ResourcesService resourcesService;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isTablet = getResources().getBoolean(R.bool.isTablet);
      isSmallTablet = getResources().getBoolean(R.bool.isSmallTablet);
      resourcesService = ServiceFactory.getInstance().getResourcesService();

      setupDialogFragment(savedInstanceState);
   }

   private void setupDialogFragment(Bundle savedInstanceState) {
      // The no-title dialog style takes effect only when the fragment is shown as a dialog.
      setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);

      // A restored value takes priority over the hook, so a recreated fragment keeps the mode it
      // started with even if the hook would now answer differently.
      if(savedInstanceState != null) {
         shouldShowAsDialog = savedInstanceState.getBoolean(SHOULD_SHOW_AS_DIALOG);
      } else {
         shouldShowAsDialog = shouldShowAsDialog();
      }
      setShowsDialog(shouldShowAsDialog);
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putBoolean(SHOULD_SHOW_AS_DIALOG, shouldShowAsDialog);
   }

   /**
    * Asked only on first creation; the default false shows the fragment embedded unless a subclass
    * overrides it.
    */
   protected boolean shouldShowAsDialog(){
      return false;
   }
}
