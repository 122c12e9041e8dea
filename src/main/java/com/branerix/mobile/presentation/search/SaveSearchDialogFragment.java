/*
 * Builds an alert dialog where the user names a search and can choose e-mail notification, with
 * the name prefilled from the single argument the chosen factory method stored. In onCreate the
 * target fragment is taken as the SaveSearchDialogListener and the arguments are read. On Save, a
 * non-empty name is packed into a Bundle and handed to the listener; an empty name opens an error
 * dialog instead. Call setLayoutNotifyByMail before the dialog is created, because the
 * notification row's visibility and whether the switch value is sent both follow that flag.
 */
package com.branerix.mobile.presentation.search;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

/**
 * A dialog fragment to save search attributes that are currently built
 * up in the filter list.
 * 
 */
public class SaveSearchDialogFragment extends HandledFragment {

	public static final Logger LOGGER = LoggerFactory.getInstance(SaveSearchDialogFragment.class);

	public static final String SAVE_SEARCH_DIALOG_TAG = "SaveSearchDialogFragment";

	/**
	 * Keys of the Bundle passed to onDialogPositiveClick: the entered name, and the switch state
	 * when the notification row is shown.
	 */
	public static final String SAVE_SEARCH_NAME = "searchName";
	public static final String SAVE_SEARCH_EMAIL_NOTIFICATION = "notifyByMail";
	public static final int SAVE_REQUEST_CODE_OK = 1111;

	private AlertDialog dialog;
	private Manufacturers.Manufacturer manufacturer;
	private TopModels.Model model;
	private String searchText;
	private ResourcesService resourcesService;
	private SaveSearchDialogListener saveSearchDialogListener;
	private EditText searchName;
	private Switch emailSwitch;

	/**
	 * Defaults to true, so the notification row is shown and the switch value is sent unless this
	 * is turned off before onCreateDialog runs.
	 */
	private boolean layoutNotifyByMail = true;

	public boolean isLayoutNotifyByMail() {
		return layoutNotifyByMail;
	}

	public void setLayoutNotifyByMail(boolean layoutNotifyByMail) {
		this.layoutNotifyByMail = layoutNotifyByMail;
	}

	/**
	 * Each factory stores only one argument; getTextToDisplay prefers the search text, then the
	 * manufacturer, then the model.
	 */
	public static SaveSearchDialogFragment newInstance(String searchText) {
		SaveSearchDialogFragment f = new SaveSearchDialogFragment();

		Bundle args = new Bundle();
		args.putString("search_text", searchText);
		f.setArguments(args);

		return f;
	}

	public static SaveSearchDialogFragment newInstance(Manufacturers.Manufacturer manufacturer) {
		SaveSearchDialogFragment fragment = new SaveSearchDialogFragment();

		Bundle args = new Bundle();
		args.putParcelable("searchManufacturer", manufacturer);
		fragment.setArguments(args);

		return fragment;
	}

	public static SaveSearchDialogFragment newInstance(TopModels.Model model) {
		SaveSearchDialogFragment fragment = new SaveSearchDialogFragment();

		Bundle args = new Bundle();
		args.putParcelable("searchModel", model);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Without arguments, getArguments() is null, all three sources stay null, and the name is
	 * prefilled with the "all.manufacturer" text.
	 */
	public static SaveSearchDialogFragment newInstance() {
		SaveSearchDialogFragment fragment = new SaveSearchDialogFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		LOGGER.d("onCreate");
		super.onCreate(savedInstanceState);
		this.resourcesService = ServiceFactory.getInstance().getResourcesService();
		// Throws ClassCastException if a target fragment is set that does not implement the
		// listener; with no target the field is null, which both click handlers check for.
		this.saveSearchDialogListener = (SaveSearchDialogListener) getTargetFragment();
		// These keys must match the ones the factory methods use; a missing key leaves its field
		// null.
		Bundle bundle = getArguments();
		if (bundle != null) {
			this.searchText = bundle.getString("search_text");
			this.manufacturer = bundle.getParcelable("searchManufacturer");
			this.model = bundle.getParcelable("searchModel");
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		trackScreen(R.string.saved_searches_screen_name);
	}

	@Override
	public @NonNull Dialog onCreateDialog(final Bundle savedInstanceState) {
		LOGGER.d("onCreateDialog()");

		final View parentView = getActivity().getLayoutInflater().inflate(R.layout.save_search_fragment, null, false);

		// Title and button labels come from ResourcesService keys rather than Android string
		// resources.
		dialog = new AlertDialog.Builder(getActivity())
								.setTitle(resourcesService.getStringForKey("searchNameView.title"))
								.setView(parentView)
								.setPositiveButton(resourcesService.getStringForKey("global.save"), new PositiveClickListener())
								.setNegativeButton(resourcesService.getStringForKey("global.cancel"), new NegativeClickListener())
								.create();

		// Keeps the soft keyboard open so the prefilled name can be edited straight away.
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		searchName = (EditText) parentView.findViewById(R.id.search_name);
		searchName.setText(getTextToDisplay());
		// move cursor to end of Text
		searchName.setSelection(searchName.getText().length());

		emailSwitch = (Switch) parentView.findViewById(R.id.email_switch);
		emailSwitch.setTextOn(resourcesService.getStringForKey("dialog.yes"));
		emailSwitch.setTextOff(resourcesService.getStringForKey("dialog.no"));
		// The listener only records tracking events; the switch's value is read only when Save is
		// pressed.
		emailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
				if (isChecked) {
					trackSubActions(R.string.save_search_email_switch, R.string.save_search_email_switch_on);
				} else {
					trackSubActions(R.string.save_search_email_switch, R.string.save_search_email_switch_off);
				}
			}
		});
		LinearLayout layoutNotification = (LinearLayout) parentView.findViewById(R.id.layout_notify_by_mail);
		// GONE hides the row and frees its space, matching the Save handler, which then leaves the
		// e-mail key out of the result.
		layoutNotification.setVisibility(isLayoutNotifyByMail() ? View.VISIBLE : View.GONE);
		return dialog;
	}

	@Override
	protected boolean shouldShowAsDialog() {
		return true;
	}

	@Override
	protected @NonNull TabletFragmentPosition getTabletFragmentPosition() {
		return TabletFragmentPosition.DIALOG;
	}

	@Override
	protected int getTrackingCategory() {
		return R.string.search_tracking_category;
	}

	@Override
	public String getTrackingAction() {
		return getString(R.string.save_search_tracking_action);
	}

	/**
	 * Builds the default name; for a model it joins manufacturer name and model name with a
	 * semicolon, so manufacturer "A" and model "B" give "A;B".
	 */
	private String getTextToDisplay() {
		String textToDisplay;

		if (searchText != null) {
			textToDisplay = searchText;
		} else if (manufacturer != null) {
			textToDisplay = manufacturer.getName();
		} else if (model != null) {
			textToDisplay = model.getManufacturerName() + ";" + model.getName();
		} else {
			textToDisplay = resourcesService.getStringForKey("all.manufacturer");
		}
		return textToDisplay;
	}

	/**
	 * Tells the listener about the cancel, if there is one, and then closes the dialog.
	 */
	private class NegativeClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(final DialogInterface dialogInterface, final int i) {
			if (saveSearchDialogListener != null) {
				saveSearchDialogListener.onDialogNegativeClick();
			}
			dialog.dismiss();
		}
	}

	private class PositiveClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(final DialogInterface dialogInterface, final int i) {
			// Only a zero-length name is rejected, so a name made only of spaces still passes.
			if (!TextUtils.isEmpty(searchName.getText())) {
				Bundle savedSearchData = new Bundle();
				savedSearchData.putString(SAVE_SEARCH_NAME, searchName.getText().toString());
				// When the row is hidden the e-mail key is not written at all, so
				// Bundle.getBoolean on the receiving side returns its default of false.
				if (layoutNotifyByMail) {
					savedSearchData.putBoolean(SAVE_SEARCH_EMAIL_NOTIFICATION, emailSwitch.isChecked());
				}

				if (saveSearchDialogListener != null) {
					saveSearchDialogListener.onDialogPositiveClick(savedSearchData);
				}
				dialog.dismiss();
			} else {
				// The message is passed as a text key that ErrorDialog resolves.
				ErrorDialog errorDialogFragment = ErrorDialog.newInstance("searchNameView.noEmptyName.info");
				errorDialogFragment.show(getFragmentManager(), "errorDialogTag");
			}
		}
	}

}
