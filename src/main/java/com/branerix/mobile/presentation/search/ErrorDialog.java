/*
 * Alert dialog for errors, with a fixed title key, a message looked up by the key passed to
 * newInstance, and an OK button that closes it. The message key travels in the arguments bundle,
 * and onCreate reads it and gets ResourcesService before onCreateDialog builds the alert.
 */
package com.branerix.mobile.presentation.search;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;

public class ErrorDialog extends DialogFragment{

    public static final String MESSAGE_STRING_ID = "messageStringId";
    public static final String DIALOG_TAG = "errorDialogTag";

    private String messageId;

    private ResourcesService resourcesService;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public ErrorDialog() {
    }

    public static ErrorDialog newInstance(String messageStringId) {
        ErrorDialog errorDialog = new ErrorDialog();
        Bundle args = new Bundle();
        // Storing the key in arguments lets it survive when the framework recreates the fragment.
        args.putString(MESSAGE_STRING_ID, messageStringId);
        errorDialog.setArguments(args);
        return errorDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            messageId = getArguments().getString(MESSAGE_STRING_ID);
        }
        resourcesService = ServiceFactory.getInstance().getResourcesService();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(resourcesService.getStringForKey("global.error.title"))
                .setMessage(resourcesService.getStringForKey(messageId))
                .setCancelable(false)
                .setPositiveButton(resourcesService.getStringForKey("global.ok"), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    getDialog().dismiss();
                                }
                            }
                ).create();
        return alertDialog;
    }
}
