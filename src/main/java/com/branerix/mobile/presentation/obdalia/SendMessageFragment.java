/*
 * Lets the user send a message to the seller of the ObdaLia passed in the fragment arguments. On
 * phone the form sits in the back stack; on tablet it is a dialog or a right-hand pane. The send
 * button copies the form's text into a SendMessageLoaderCallback and restarts the send loader. The
 * loader calls the message service, and the callback then shows the first returned error or closes
 * the form with a toast. The buttonsDisabled flag is shared by the click handler and the
 * callbacks, and only a failed send clears it.
 */
package com.branerix.mobile.presentation.obdalia;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.Seller;
import com.branerix.mobile.model.SendMessage;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.widgets.LocalizedButton;
import com.branerix.mobile.service.MessageService;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.List;

public class SendMessageFragment extends HandledFragment<BaseFragmentHandler> implements View.OnClickListener, View.OnFocusChangeListener {

	/**
	 * Arguments key for the ObdaLia set by newInstance and read in onActivityCreated.
	 */
	private static final String WATCH_DETAILS = "obdaLia";

	public static SendMessageFragment newInstance(ObdaLia details) {
		Bundle args = new Bundle();
		args.putSerializable(WATCH_DETAILS, details);
		SendMessageFragment fragment = new SendMessageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private EditText	fromName;
	private EditText	fromTelephone;
	private EditText	fromEmail;
	private EditText	message;
	private TextView	messageTo;
	private TextView	messageSubject;
	private LocalizedButton sendButton;
	private LocalizedButton cancelButton;
	private ObdaLia	obdaLia;
	/**
	 * This Handler runs work on the thread that creates the fragment. It is used to post the
	 * closing of the form after a successful send.
	 */
	private Handler			handler				= new Handler();
	/**
	 * The click handler sets this flag; only the failure paths in SendMessageLoaderCallback set it
	 * back to false.
	 */
	private boolean			buttonsDisabled		= false;
	private GridView languagesSpoken;
	private View weSpeakLabel;
	private static final String SHOULD_SHOW_AT_RIGHT = "shouldShowAtRight";
	/**
	 * On tablet, true shows the form in the right pane instead of a dialog. The value is kept
	 * across recreation through SHOULD_SHOW_AT_RIGHT.
	 */
	private boolean shouldShouldAtRight = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The saved flag is restored before super.onCreate runs, so any read of shouldShowAsDialog
		// or getTabletFragmentPosition made there already sees it.
		if (savedInstanceState != null) {
			shouldShouldAtRight = savedInstanceState.getBoolean(SHOULD_SHOW_AT_RIGHT, false);
		}
		super.onCreate(savedInstanceState);
		if (isTablet) {
			setHasOptionsMenu(true);
		}
	}

	@Override
	protected boolean shouldShowAsDialog() {
		// Phone gives false. Tablet with the flag false gives true (dialog). Tablet with the flag
		// true gives false (right pane).
		return isTablet && !shouldShouldAtRight;
	}

	public void setShouldShouldAtRight(boolean shouldShouldAtRight) {
		this.shouldShouldAtRight = shouldShouldAtRight;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View viewForReturn = inflater.inflate(R.layout.send_message_fragment, container, false);

		messageTo = (TextView) viewForReturn.findViewById(R.id.message_to);
		messageSubject = (TextView) viewForReturn.findViewById(R.id.message_subject);

		fromName = (EditText) viewForReturn.findViewById(R.id.from_name);
		fromTelephone = (EditText) viewForReturn.findViewById(R.id.from_telephone);
		fromEmail = (EditText) viewForReturn.findViewById(R.id.from_email);
		message = (EditText) viewForReturn.findViewById(R.id.message);

		sendButton = (LocalizedButton) viewForReturn.findViewById(R.id.send_button);
		cancelButton = (LocalizedButton) viewForReturn.findViewById(R.id.cancel_button);

		// The email field is prefilled only for a logged-in user; the other fields start empty.
		UserService userService = ServiceFactory.getInstance().getUserService();
		if (userService.isUserLoggedIn()) {
			fromEmail.setText(userService.getEmail());
		}

		// The focus listeners only record tracking events; onDestroyView removes them again.
		fromName.setOnFocusChangeListener(this);
		fromTelephone.setOnFocusChangeListener(this);
		fromEmail.setOnFocusChangeListener(this);
		message.setOnFocusChangeListener(this);

		weSpeakLabel = viewForReturn.findViewById(R.id.we_speak);
		languagesSpoken = (GridView) viewForReturn.findViewById(R.id.languages_spoken);

		return viewForReturn;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The fragment must have been built by newInstance; without that argument, obdaLia is null
		// and getSeller below fails.
		obdaLia = (ObdaLia) getArguments().get(WATCH_DETAILS);

		// Only messageTo and the language views are null-checked. messageSubject, sendButton and
		// cancelButton must be present in the inflated layout.
		if (messageTo != null) {
			messageTo.setText(obdaLia.getSeller().getName());
		}
		messageSubject.setText(obdaLia.getName());

		if (languagesSpoken != null && weSpeakLabel != null) {
			List<Seller.LanguageSpoken> languageSpokens = obdaLia.getSeller().getLanguageSpokens();
			// A null or empty language list hides both the "we speak" label and the grid.
			if (languageSpokens == null || languageSpokens.size() <= 0) {
				weSpeakLabel.setVisibility(View.GONE);
				languagesSpoken.setVisibility(View.GONE);
			} else {
				languagesSpoken.setAdapter(new LanguagesGridAdapter(getActivity(), this, languageSpokens));
			}
		}

		sendButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		trackScreen(R.string.send_message_screen_name);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(SHOULD_SHOW_AT_RIGHT, shouldShouldAtRight);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The listeners are removed so the old views no longer call into this fragment after its
		// view is gone.
		fromName.setOnFocusChangeListener(null);
		fromTelephone.setOnFocusChangeListener(null);
		fromEmail.setOnFocusChangeListener(null);
		message.setOnFocusChangeListener(null);
	}

	@Override
	public boolean onBackPressed() {
		trackSubActions(R.string.send_message_back_button);
		return super.onBackPressed();
	}

	@Override
	protected boolean shouldClearMenu() {
		return true;
	}

	@Override
	public String getTitle() {
		return resourcesService.getStringForKey("sellerView.title");
	}

	@Override
	protected int getTrackingCategory() {
		return R.string.search_tracking_category;
	}

	@Override
	public String getTrackingAction() {
		return getString(R.string.send_message_tracking_action);
	}

	@NonNull
	@Override
	protected TabletFragmentPosition getTabletFragmentPosition() {
		// Both the phone path and the tablet dialog get DIALOG; shouldShowAsDialog decides whether
		// a dialog is actually used.
		return (shouldShouldAtRight) ? TabletFragmentPosition.RIGHT : TabletFragmentPosition.DIALOG;
	}

	@Override
	public void onClick(View v) {
		// One tap disables both buttons, so a second tap is ignored. A failed or rejected send
		// turns them back on.
		if (!buttonsDisabled) {

			// The text is copied when the callback is built, so edits made after the tap are not
			// sent. restartLoader replaces any earlier loader with this id, so every tap starts a
			// new request.
			if (v.equals(sendButton)) {
				hideKeyboard();
				buttonsDisabled = true;
				trackSubActions(R.string.send_message_send_button);
				getLoaderManager().restartLoader(ChronoLoaders.SEND_MESSAGE_LOADER.getLoaderId(), null,
						new SendMessageLoaderCallback(getActivity()));
			}

			// Cancel never clears the flag because the form closes.
			if (v.equals(cancelButton)) {
				buttonsDisabled = true;
				trackSubActions(R.string.send_message_cancel);
				hideKeyboard();
				if (!isTablet) {
					popBackStack();
				} else {
					closeMessageToSellerOnTablet();
				}
			}
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// isResumed keeps focus changes that happen before the fragment is resumed, such as during
		// restore, out of tracking.
		if (hasFocus && isResumed()) {
			if (v.equals(fromName)) {
				trackSubActions(R.string.send_message_name_input);
			} else if (v.equals(fromEmail)) {
				trackSubActions(R.string.send_message_mail_input);
			} else if (v.equals(fromTelephone)) {
				trackSubActions(R.string.send_message_phone_input);
			} else if (v.equals(message)) {
				trackSubActions(R.string.send_message_message_input);
			}
		}
	}

	/**
	 * A static nested class holds no reference to the fragment; all its data arrives through the
	 * constructor.
	 */
	private static class SendMessageLoader extends ChronoAsyncLoader<SendMessage> {

		private final ObdaLia	obdaLia;
		private final String		name;
		private final String		email;
		private final String		phone;
		private final String		message;

		public SendMessageLoader(FragmentActivity activity, ObdaLia obdaLia, String name, String email, String phone, String message) {
			super(activity);
			this.obdaLia = obdaLia;
			this.name = name;
			this.email = email;
			this.phone = phone;
			this.message = message;
		}

		@Override
		public SendMessage loadOnBackgroundThread() throws ServiceException {
			MessageService messageService = ServiceFactory.getInstance().getMesageService();
			return messageService.sendMessage(obdaLia.getId(), name, email, phone, message);
		}
	}

	/**
	 * An inner class, so it reads and writes the fragment's obdaLia, buttonsDisabled, handler and
	 * resourcesService.
	 */
	private class SendMessageLoaderCallback extends BaseLoaderCallbacks<SendMessage> {
		private final String name;
		private final String email;
		private final String phone;
		private final String message;

		public SendMessageLoaderCallback(FragmentActivity context) {
			super(context);
			name = fromName.getText().toString();
			email = fromEmail.getText().toString();
			phone = fromTelephone.getText().toString();
			message = SendMessageFragment.this.message.getText().toString();
		}

		@Override
		public Loader<SendMessage> onCreateLoader(int id, Bundle args) {
			super.onCreateLoader(id, args);
			// obdaLia is read from the fragment when the loader is created, not when the
			// callback is.
			return new SendMessageLoader(getActivity(), obdaLia, name, email, phone, message);
		}

		@Override
		protected void onLoadFinished(@NonNull Loader<SendMessage> loader, SendMessage result, ChronoError error) {
			// Three outcomes: a result with errors shows an alert and turns the buttons back on; a
			// result without errors closes the form; a null result or an error turns the buttons
			// back on without a message.
			if (error == null && result != null) {
				if (result.getErrors() != null && !result.getErrors().isEmpty()) {
					buttonsDisabled = false;
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(resourcesService.getStringForKey("global.error.title"));
					// Only the text of the first returned error is shown.
					builder.setMessage(result.getErrors().get(0).text);
					builder.setPositiveButton(resourcesService.getStringForKey("global.ok"), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							dialogInterface.dismiss();
						}
					});
					builder.create().show();
					trackSubActions(R.string.send_message_error);
				} else {
					// Posted, so the pop or dismiss runs on a later pass of the main loop instead
					// of inside the loader's delivery callback.
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (!isTablet) {
								popBackStack();
							} else {
								closeMessageToSellerOnTablet();
							}
						}
					});
					trackSubActions(R.string.send_message_send);
					// This local variable hides the fragment's resourcesService field. The toast
					// uses the application context, so it stays on screen after the form closes.
					ResourcesService resourcesService = ServiceFactory.getInstance().getResourcesService();
					Toast.makeText(ChronoApplication.getInstance().getApplicationContext(), resourcesService.getStringForKey("sendMail.success"),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				buttonsDisabled = false;
			}
			// The loader is destroyed so its cached result is not delivered again when the
			// fragment re-attaches. A missing connection is reported while the loader is being
			// created, when it cannot be destroyed.
			if (error == null) {
				getLoaderManager().destroyLoader(ChronoLoaders.SEND_MESSAGE_LOADER.getLoaderId());
			}
		}

		@Override
		public void onLoadFinished(Loader<SendMessage> loader, SendMessage data) {
			super.onLoadFinished(loader, data);
			// A service error is shown by the base class, which then skips the method above, so
			// the buttons are turned back on here.
			if (((SendMessageLoader) loader).getChronoError() != null) {
				buttonsDisabled = false;
				getLoaderManager().destroyLoader(ChronoLoaders.SEND_MESSAGE_LOADER.getLoaderId());
			}
		}
	}

	/**
	 * On tablet, a dialog is dismissed and a right-hand pane is popped from the back stack.
	 */
	private void closeMessageToSellerOnTablet() {
		if (getTabletFragmentPosition() == TabletFragmentPosition.DIALOG) {
			dismiss();
		} else {
			popBackStack();
		}
	}
}
