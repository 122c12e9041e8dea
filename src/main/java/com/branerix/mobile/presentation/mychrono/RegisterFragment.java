/*
 * Registration screen that collects an email, the password twice and two switches (terms and
 * newsletter), enables the register button once all three text fields are non-empty, and submits
 * the input through a RegisterLoader that is restarted on every tap. RegisterLoaderCallback turns
 * the result into either an error dialog or a non-cancelable confirmation dialog. Confirming that
 * dialog posts a message to the main-thread handler, which runs onRegisterSuccess, and sends an
 * explicit broadcast with the credentials to UserRegisterBroadcastReceiver. Three flags (from
 * MyChrono, from trusted checkout, from login hint) choose the layout, the tracking calls, the
 * tablet placement and what happens after success, so the caller must set them before the view is
 * created. Only the trusted-checkout and login-hint flags are written to and read back from the
 * saved instance state.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.base.TrustedCheckoutHandledFragment;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class RegisterFragment extends TrustedCheckoutHandledFragment<BaseFragmentHandler> {

    private static final Logger LOGGER = LoggerFactory.getInstance(RegisterFragment.class);

    /**
     * Host of the terms page that the terms label opens.
     */
    private static final String CHRONO24 = "www.shop.example";

    /**
     * Appended as an already encoded path, so the question mark stays literal until the built
     * string is parsed again.
     */
    private static final String AGB_HTM = "agb.htm?hideAppHint=1";

    private static final String INFO = "info";

    private EditText emailEdit;
    private EditText passwordEdit;
    private EditText passwordRepeatEdit;
    private Switch termsSwitch;
    private Switch newsletterSwitch;
    private Button registerButton;

    private boolean isFromMyChrono;
    private boolean isFromTrustedCheckout;
    private boolean isFromLoginHint;

    private static final String IS_FROM_TRUSTED_CHECKOUT = "isFromTrustedCheckout";
    private static final String IS_FROM_LOGIN_HINT = "isFromLoginHint";

    /**
     * Runs on the main looper and finishes the success flow for any message, whatever its what or
     * payload. Posting to it from the dialog's OK handler defers onRegisterSuccess until that
     * handler has returned and its broadcast has been sent.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onRegisterSuccess();
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

        @Override
        public void afterTextChanged(Editable editable) {
            // The null checks matter because onCreateView attaches this watcher to emailEdit
            // before the other fields and the button are assigned; while the button is still null
            // nothing changes. The switches are not part of the check, so the button can be
            // enabled with the terms switch off.
            if (emailEdit != null && passwordEdit != null && passwordRepeatEdit != null && registerButton != null
                    && !TextUtils.isEmpty(emailEdit.getText())
                    && !TextUtils.isEmpty(passwordEdit.getText())
                    && !TextUtils.isEmpty(passwordRepeatEdit.getText())) {
                registerButton.setEnabled(true);
            } else if (registerButton != null) {
                registerButton.setEnabled(false);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate, so the flags are already set when the base class's
        // creation step runs; isFromMyChrono is not part of the saved state.
        if (savedInstanceState != null) {
            isFromTrustedCheckout = savedInstanceState.getBoolean(IS_FROM_TRUSTED_CHECKOUT);
            isFromLoginHint = savedInstanceState.getBoolean(IS_FROM_LOGIN_HINT);
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * Only on a tablet inside MyChrono is the pane replaced by a LoginFragment that is prefilled
     * with the entered email and password and carries the same three flags. In every case
     * removeRegisterFragment then closes this screen in the way that fits the device.
     */
    private void onRegisterSuccess() {
        if (isTablet && isFromMyChrono) {
            final String username = String.valueOf(emailEdit.getText());
            final String password = String.valueOf(passwordEdit.getText());

            final LoginFragment loginFragment = LoginFragment.newInstance(username, password);
            loginFragment.setFromTrustedCheckout(isFromTrustedCheckout);
            loginFragment.setFromMyChrono(isFromMyChrono);
            loginFragment.setFromLoginHint(isFromLoginHint);

            replaceFragment(loginFragment);
        }
        removeRegisterFragment();
    }

    /**
     * On a tablet outside MyChrono the screen is a dialog and is dismissed. On a tablet inside
     * MyChrono nothing is done, because onRegisterSuccess already replaced the pane. On a phone
     * the back stack is popped.
     */
    private void removeRegisterFragment() {
        if (isTablet) {
            if (!isFromMyChrono) {
                dismiss();
            }
        } else {
            popBackStack();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LOGGER.d("onStart");

        // A phone always tracks a screen, using the trusted-checkout name when that flag is set. A
        // tablet tracks only outside trusted checkout, so a tablet trusted-checkout flow records
        // no screen here.
        if (!isTablet) {
            trackScreen(isFromTrustedCheckout ? R.string.tc_register_tracking_screen_name : R.string.register_tracking_screen);
        } else if (!isFromTrustedCheckout) {
            trackScreen(R.string.register_tracking_screen);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        LOGGER.d("onCreateView");

        // The trusted-checkout flag must already be set here, because it chooses between the two
        // layouts.
        final View view = inflater.inflate(isFromTrustedCheckout ? R.layout.trusted_checkout_register_fragment : R.layout
                .register_fragment, container, false);

        if (isFromLoginHint) {
            view.setBackgroundColor(getResources().getColor(R.color.login_hint_background));
        }

        final TextView terms = (TextView) view.findViewById(R.id.register_terms_label);
        final String agb = resourcesService.getStringForKey("register.acceptAGBs.2");
        // The whole localized terms text becomes one clickable span, from index 0 to its length.
        SpannableString res = new SpannableString(agb);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (isFromTrustedCheckout) {
                    trackEvent(R.string.tc_register_action, R.string.tc_register_terms_and_condition);
                } else {
                    trackSubActions(R.string.register_conditions);
                }
                // Takes the first two characters of the locale's language code; a code shorter
                // than two characters would make substring throw StringIndexOutOfBoundsException.
                final String language = ServiceFactory.getInstance().getResourcesService().getCurrentLocale().getLanguage()
                        .substring(0, 2);

                // For the language de this gives the CHRONO24 host followed by
                // /de/info/agb.htm?hideAppHint=1. Turning the result into a string and parsing it
                // again lets the text after the question mark be read as a query and not as part
                // of the last encoded path segment.
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https")
                        .authority(CHRONO24)
                        .appendPath(language)
                        .appendPath(INFO)
                        .appendEncodedPath(AGB_HTM);
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.build().toString()));
                startActivity(intent);
            }
        };
        res.setSpan(span, 0, agb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        terms.setText(res);
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpan.
        terms.setMovementMethod(LinkMovementMethod.getInstance());

        // All three text fields share one watcher, so the button state is recomputed whenever any
        // of them changes.
        emailEdit = (EditText) view.findViewById(R.id.register_email_edit);
        emailEdit.addTextChangedListener(textWatcher);
        passwordEdit = (EditText) view.findViewById(R.id.register_password_edit);
        passwordEdit.addTextChangedListener(textWatcher);
        passwordRepeatEdit = (EditText) view.findViewById(R.id.register_password_repeat_edit);
        passwordRepeatEdit.addTextChangedListener(textWatcher);
        termsSwitch = (Switch) view.findViewById(R.id.register_terms_switch);
        termsSwitch.setTextOff(resourcesService.getStringForKey("dialog.no"));
        termsSwitch.setTextOn(resourcesService.getStringForKey("dialog.yes"));
        newsletterSwitch = (Switch) view.findViewById(R.id.register_subscribe_switch);
        newsletterSwitch.setTextOff(resourcesService.getStringForKey("dialog.no"));
        newsletterSwitch.setTextOn(resourcesService.getStringForKey("dialog.yes"));
        // Only tracks the toggle; the switch value itself is read later, when register runs.
        newsletterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (isFromTrustedCheckout) {
                    if (checked) {
                        trackEvent(R.string.tc_register_action, R.string.tc_register_email_switch,
                                getString(R.string.tc_register_email_switch_on));
                    } else {
                        trackEvent(R.string.tc_register_action, R.string.tc_register_email_switch,
                                getString(R.string.tc_register_email_switch_off));
                    }
                } else {
                    if (checked) {
                        trackSubActions(R.string.register_email_permision, R.string.register_email_permision_on);
                    } else {
                        trackSubActions(R.string.register_email_permision, R.string.register_email_permision_off);
                    }
                }
            }
        });
        registerButton = (Button) view.findViewById(R.id.register_register_button);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (isFromTrustedCheckout) {
                    trackEvent(R.string.tc_register_action, R.string.tc_register_button);
                } else {
                    trackSubActions(R.string.register_register_button);
                }
                register();
            }
        });

        // This view may be missing from the inflated layout, so the listener is attached only when
        // it is found.
        final View trustedCheckoutInfoView = view.findViewById(R.id.tc_view_tc_info);
        if (trustedCheckoutInfoView != null) {
            trustedCheckoutInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackEvent(R.string.tc_register_action, R.string.tc_register_tc_info);
                    showTrustedCheckoutInfoOverlay();
                }
            });
        }

        return view;
    }

    @Override
    public boolean onBackPressed() {
        // Records the back tap before the base class decides whether the press was consumed.
        trackSubActions(R.string.tracking_back_button);
        return super.onBackPressed();
    }

    /**
     * Takes a snapshot of the current field values and switch states. restartLoader discards any
     * loader under the register id and starts a new one, so repeated taps always submit the latest
     * input. The values reach the loader through the callback's constructor, which is why args is
     * null.
     */
    private void register() {
        LOGGER.d("register");
        final String email = emailEdit.getText().toString();
        final String password = passwordEdit.getText().toString();
        final String passwordRepeat = passwordRepeatEdit.getText().toString();
        final boolean agb = termsSwitch.isChecked();
        final boolean newsletter = newsletterSwitch.isChecked();

        getLoaderManager().restartLoader(ChronoLoaders.REGISTER_LOADER.getLoaderId(), null,
                new RegisterLoaderCallback(getActivity(), email, password, passwordRepeat, agb, newsletter));
    }

    @Override
    protected int getTrackingCategory() {
        return isFromTrustedCheckout ? R.string.trusted_checkout_category : R.string.register_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return isFromTrustedCheckout ? getString(R.string.tc_register_action) : getString(R.string.register_tracking_action);
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        // Inside MyChrono on a tablet the screen goes into the right pane; otherwise it is placed
        // as a dialog.
        return isFromMyChrono ? TabletFragmentPosition.RIGHT : TabletFragmentPosition.DIALOG;
    }

    /**
     * These setters must be called before onCreateView, because that method, onStart and the
     * tracking getters all read the flags.
     */
    public void setFromMyChrono(final boolean fromMyChrono) {
        this.isFromMyChrono = fromMyChrono;
    }

    public void setFromTrustedCheckout(final boolean fromTrustedCheckout) {
        this.isFromTrustedCheckout = fromTrustedCheckout;
    }

    public void setFromLoginHint(final boolean fromLoginHint) {
        this.isFromLoginHint = fromLoginHint;
    }

    @Override
    protected boolean shouldShowAsDialog() {
        // A dialog is used only on a tablet when neither the MyChrono flag nor the
        // trusted-checkout flag is set.
        return isTablet && !isFromMyChrono && !isFromTrustedCheckout;
    }

    /**
     * Keeps the snapshot taken in register, hands it to a new RegisterLoader and turns the
     * finished result into a dialog. The email and password kept here are also the ones later put
     * into the success broadcast.
     */
    private class RegisterLoaderCallback extends BaseLoaderCallbacks<RegisterLoader.RegisterResult> {

        private final String email;
        private final String password;
        private final String passwordRepeat;
        private final boolean agb;
        private final boolean newsletter;

        protected RegisterLoaderCallback(final FragmentActivity activity, final String email, final String password,
                final String passwordRepeat, final boolean agb, final boolean newsletter) {
            super(activity);
            this.email = email;
            this.password = password;
            this.passwordRepeat = passwordRepeat;
            this.agb = agb;
            this.newsletter = newsletter;
        }

        @Override
        public Loader<RegisterLoader.RegisterResult> onCreateLoader(final int id, final Bundle args) {
            super.onCreateLoader(id, args);
            return new RegisterLoader(RegisterFragment.this.getActivity(), email, password, passwordRepeat, agb, newsletter);
        }

        @Override
        protected void onLoadFinished(final Loader<RegisterLoader.RegisterResult> loader, final RegisterLoader.RegisterResult result, final ChronoError chronoError) {
            // Nothing happens, and the loader is kept, when a ChronoError is reported or the
            // result is null. An error message takes precedence over a register message. If both
            // are null, no dialog is shown, but the loader is still destroyed.
            if (chronoError == null && result != null) {
                if (result.getErrorMessage() != null) {
                    if (isFromTrustedCheckout) {
                        trackEvent(R.string.tc_register_action, R.string.tc_register_error);
                    } else {
                        trackSubActions(R.string.register_register_error);
                    }
                    final AlertDialog.Builder builder = new AlertDialog.Builder(RegisterFragment.this.getActivity());
                    builder.setTitle(resourcesService.getStringForKey("global.error.title"));
                    builder.setMessage(result.getErrorMessage());
                    // Non-cancelable, so only the OK button can close it.
                    builder.setCancelable(false);
                    builder.setPositiveButton(resourcesService.getStringForKey("global.ok"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialogInterface, final int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                } else if (result.getRegisterMessage() != null) {
                    if (isFromTrustedCheckout) {
                        trackEvent(R.string.tc_register_action, R.string.tc_register_success);
                    } else {
                        trackSubActions(R.string.register_register_successful);
                    }
                    final AlertDialog.Builder builder = new AlertDialog.Builder(RegisterFragment.this.getActivity());
                    builder.setTitle(resourcesService.getStringForKey("myChrono24.title"));
                    // Non-cancelable, because the OK button is what triggers the success
                    // navigation and the broadcast.
                    builder.setCancelable(false);

                    final TextView textView = (TextView) View.inflate(RegisterFragment.this.getActivity(), R.layout.registration_confirmation_dialog_view, null);
                    textView.setText(result.getRegisterMessage());
                    builder.setView(textView);

                    builder.setPositiveButton(resourcesService.getStringForKey("global.ok"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialogInterface, final int i) {
                            dialogInterface.dismiss();
                            // Queued instead of calling onRegisterSuccess directly, so the
                            // navigation runs after this click handler has finished, including the
                            // broadcast below.
                            handler.obtainMessage().sendToTarget();

                            // Explicit broadcast to UserRegisterBroadcastReceiver, carrying the
                            // captured email and password under the keys email and password.
                            final Intent intent = new Intent(RegisterFragment.this.getActivity(), UserRegisterBroadcastReceiver.class);
                            intent.putExtra("email", email);
                            intent.putExtra("password", password);
                            RegisterFragment.this.getActivity().sendBroadcast(intent);
                        }
                    });
                    builder.create().show();
                }
                // Destroyed right after a dialog is shown and before the user answers, so this
                // finished result is not delivered to the callback a second time.
                getLoaderManager().destroyLoader(ChronoLoaders.REGISTER_LOADER.getLoaderId());
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Saves the same two flags that onCreate reads back.
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_FROM_TRUSTED_CHECKOUT, isFromTrustedCheckout);
        outState.putBoolean(IS_FROM_LOGIN_HINT, isFromLoginHint);
    }

    public boolean isFromTrustedCheckout() {
        return isFromTrustedCheckout;
    }
}
