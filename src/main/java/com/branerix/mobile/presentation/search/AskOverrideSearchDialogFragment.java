/*
 * Non-cancelable dialog that asks whether to overwrite the current saved search, save it as a new
 * one, or cancel. The answer goes to the fragment set as this dialog's target, through
 * AskOverrideDialogListener. Each button calls its callback when a listener exists and then
 * dismisses the dialog.
 */
package com.branerix.mobile.presentation.search;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.widgets.LocalizedButton;

public class AskOverrideSearchDialogFragment extends DialogFragment {

    public final static String ACTION_SEARCH = "action_search";
    public final static String OVERWRITE_SEARCH = "overwrite_search";
    public final static String SAVE_SEARCH = "save_search";
    public static final int OVERWRITE_RESULT_CODE_OK = 1011;

    private AskOverrideDialogListener askOverrideDialogListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
        setCancelable(false);
        // The target fragment must implement AskOverrideDialogListener or this cast throws
        // ClassCastException; with no target the listener is null and the buttons only dismiss.
        askOverrideDialogListener = (AskOverrideDialogListener) getTargetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View overwriteView = inflater.inflate(R.layout.overwrite_search_dialog,null);

        LocalizedButton overwriteButton = (LocalizedButton)overwriteView.findViewById(R.id.overwrite_button);
        overwriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(ACTION_SEARCH,OVERWRITE_SEARCH);
                if(askOverrideDialogListener != null){
                    askOverrideDialogListener.onOverrideSearch();
                }
                // The callback runs before dismissal, while the dialog is still attached.
                dismiss();
            }
        });

        LocalizedButton saveSearchButton = (LocalizedButton)overwriteView.findViewById(R.id.save_new_search_button);
        saveSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(ACTION_SEARCH,SAVE_SEARCH);
                if(askOverrideDialogListener != null){
                    askOverrideDialogListener.onSaveSearch();
                }
                dismiss();
            }
        });

        overwriteView.findViewById(R.id.cancel_overwrite_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(askOverrideDialogListener != null){
                    askOverrideDialogListener.onAskOverrideSearchDialogCancel();
                }
                dismiss();
            }
        });

        return overwriteView;
    }
}
