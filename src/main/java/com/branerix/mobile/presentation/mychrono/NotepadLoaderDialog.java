/*
 * Horizontal progress dialog whose message names the notepad, advanced one step at a time through
 * makeDeterminate.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.annotation.NonNull;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.ProgressDialogFragment;
import com.branerix.mobile.service.ServiceFactory;

public class NotepadLoaderDialog extends ProgressDialogFragment {
    private ProgressDialog progressDialog;


    @NonNull
	@Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getString(R.string.please_wait_notepad, ServiceFactory.getInstance().getResourcesService().getStringForKey("mychrono24.notepad")));
        return progressDialog;
    }

    /**
     * Each call sets the maximum and advances the bar by one, so calling it once per loaded item
     * with the same max fills it.
     */
    public void makeDeterminate(int max) {
        progressDialog.setMax(max);
        progressDialog.incrementProgressBy(1);
    }
}
