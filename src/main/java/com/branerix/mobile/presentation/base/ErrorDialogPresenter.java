/*
 * Shows simple alert dialogs with a title, a message and one localized OK button. The texts come
 * either from the caller or, for the no-internet case, from ResourcesService keys. Both public
 * entry points funnel into showErrorDialog, which builds the dialog and shows it at once on the
 * given context.
 */
package com.branerix.mobile.presentation.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;

public class ErrorDialogPresenter  {

    public void presentNoInternetDialog(Context context, DialogListener dialogListener) {
        ResourcesService resourcesService =  ServiceFactory.getInstance().getResourcesService();
        String errorMessage = resourcesService.getStringForKey("global.noInternetConnection.title");
        String title = resourcesService.getStringForKey("global.noInternetConnection.title");
        showErrorDialog(context, title, errorMessage, dialogListener);
    }

    public void presentErrorDialog(@NonNull Context context, String title
            , String errorMessage, @Nullable DialogListener dialogListener) {
        showErrorDialog(context, title, errorMessage, dialogListener);
    }

    private void showErrorDialog (@NonNull final Context context, String title, String errorMessage,
                                  @Nullable final DialogListener dialogListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(errorMessage);
        // The button label is looked up from the resources service on every show, so it follows
        // the current localization.
        alertDialogBuilder.setPositiveButton(ServiceFactory.getInstance().getResourcesService().getStringForKey("global.ok")
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only this OK handler calls onDismiss; closing the dialog any other way
                        // does not reach the listener, and a null listener just means the dialog
                        // is dismissed.
                        dialog.dismiss();
                        if (dialogListener != null) {
                            dialogListener.onDismiss();
                        }
                    }
                });
        alertDialogBuilder.create().show();
    }

    /**
     * Callback run after the OK button has dismissed the dialog.
     */
    public interface DialogListener {
        void onDismiss();
    }

}
