/*
 * Alert dialog that shows a title and a message looked up by string keys in ResourcesService, with
 * one OK button that closes it. newInstance stores the keys in the arguments bundle, and onCreate
 * reads them back and fetches the service before onCreateDialog uses both. The message goes into a
 * TextView in a custom layout rather than the alert's own message area.
 */
package com.branerix.mobile.presentation.search;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;

public class ConfirmationDialog extends DialogFragment{

    public static final String CONFIRMATION_TAG = "ConfirmationDialog";
    public static final String TITLE_ID = "titleId";
    public static final String MESSAGE_ID = "message1_id";

    private String titleId;
    private String messageId;

    private ResourcesService resourcesService;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment, which is why
     * the keys travel in arguments.
     */
    public ConfirmationDialog() {
    }

    public static ConfirmationDialog newInstance(String titleId,String messageId) {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog();
        Bundle args = new Bundle();
        args.putString(TITLE_ID, titleId);
        args.putString(MESSAGE_ID, messageId);
        confirmationDialog.setArguments(args);
        return confirmationDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the dialog is built without newInstance, both keys stay null.
        if (getArguments() != null) {
            titleId = getArguments().getString(TITLE_ID);
            messageId = getArguments().getString(MESSAGE_ID);
        }
        resourcesService = ServiceFactory.getInstance().getResourcesService();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The layout is inflated with no root and no attachment, because the AlertDialog places
        // the view itself.
        final View customView = getActivity().getLayoutInflater().inflate(R.layout.confirmation_dialog, null, false);
        final TextView message = (TextView) customView.findViewById(R.id.message);
        message.setText(resourcesService.getStringForKey(messageId));

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(resourcesService.getStringForKey(titleId))
                .setView(customView)
                .setNeutralButton(resourcesService.getStringForKey("global.ok"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // getDialog() returns the AlertDialog built here, so the OK button closes
                        // this fragment's dialog.
                        getDialog().dismiss();
                    }
                })
                .create();

        return alertDialog;
    }
}
