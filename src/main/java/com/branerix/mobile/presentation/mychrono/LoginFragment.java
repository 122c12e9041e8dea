/*
 * Shows the login screen in one of four layouts, fills it from auto-login arguments or stored
 * credentials, and runs the login through a restartable loader. Entry flags (from My Chrono,
 * trusted checkout, login hint) come from setters, survive recreation through saved state, and
 * choose the layout, tablet placement and tracking names. A successful result flows from
 * LoginLoaderCallback through onLogin, an optional dealer notice, a LOGIN status broadcast and a
 * main-thread message that hides the keyboard and closes the screen. Registration feeds back
 * through onRegister, which is wired up in onCreate and removed in onDestroy.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.User;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.base.TrustedCheckoutHandledFragment;
import com.branerix.mobile.presentation.home.LoginHintHandler;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;
import com.branerix.mobile.util.Chrono24URL;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class LoginFragment extends TrustedCheckoutHandledFragment<BaseFragmentHandler> implements UserRegisterListener {

    /**
     * Saved-state keys for the three entry flags, written in onSaveInstanceState and read back in
     * initFromSavedInstanceState.
     */
    private static final String IS_FROM_MY_CHRONO = "isFromMyChrono";

    private static final Logger LOGGER = LoggerFactory.getInstance(LoginFragment.class);

    private static final String IS_FROM_TRUSTED_CHECKOUT = "isFromTrustedCheckout";
    private static final String IS_FROM_LOGIN_HINT = "isFromLoginHint";
    /**
     * Argument keys used only by newInstance; when both are present, onActivityCreated logs in at
     * once.
     */
    private static final String EMAIL_EXTRA = "emailExtra";
    private static final String PASSWORD_EXTRA = "passwordExtra";

    private EditText email;
    private EditText password;
    private Switch rememberSwitch;
    private Button loginButton;
    /**
     * These flags are set through the setters before the fragment is shown and are not part of the
     * arguments, so saved state is the only thing that carries them across recreation.
     */
    private boolean isFromMyChrono;
    private boolean isFromTrustedCheckout;
    private boolean isFromLoginHint;
    private LoginHintHandler.Presenter loginHintPresenter;

    /**
     * Runs on the main looper, so any message sent to it hides the keyboard and closes the screen
     * on a later main-thread turn, outside the loader callback that sent it.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            hideKeyboard();
            closeLogin();
        }
    };

    /**
     * Only the credentials go into the arguments; the entry flags must still be set on the
     * returned instance.
     */
    public static LoginFragment newInstance(String email, String password) {
        LoginFragment loginFragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EMAIL_EXTRA, email);
        bundle.putString(PASSWORD_EXTRA, password);
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    public LoginFragment() {
        LOGGER.d("LoginFragment()");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The flags are restored before super.onCreate, so the base class sees the saved values
        // during that call rather than the defaults.
        initFromSavedInstanceState(savedInstanceState);
        super.onCreate(savedInstanceState);
        LOGGER.d("onCreate");
        setHasOptionsMenu(true);
        // Pairs with the unregister in onDestroy; without it, onRegister would never be called
        // after a sign-up.
        UserRegisterBroadcastReceiver.registerListener(this);
    }

    private void initFromSavedInstanceState(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isFromMyChrono = savedInstanceState.getBoolean(IS_FROM_MY_CHRONO);
            isFromTrustedCheckout = savedInstanceState.getBoolean(IS_FROM_TRUSTED_CHECKOUT);
            isFromLoginHint = savedInstanceState.getBoolean(IS_FROM_LOGIN_HINT);
        }
    }

    @Override
    protected boolean shouldShowAsDialog() {
        // On a tablet, the login becomes a dialog only when it was opened from neither My Chrono
        // nor trusted checkout.
        return isTablet && !isFromMyChrono && !isFromTrustedCheckout;
    }

    @Override
    public void onStart() {
        super.onStart();
        LOGGER.d("onStart");
        // Tracked on each start, so returning to the screen records another screen view.
        trackScreen(isFromTrustedCheckout ? R.string.tc_login_tracking_screen_name : R.string.login_screen_name);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        LOGGER.d("onCreateView");
        // The layouts differ in which views they contain, so the optional views below are
        // null-checked, while the email, password and login button views are expected in every
        // layout.
        final int layoutRes = getViewIdToInflate();
        final View view = inflater.inflate(layoutRes, null);

        email = (EditText) view.findViewById(R.id.login_email_edit);
        password = (EditText) view.findViewById(R.id.login_password_edit);

        // Both fields share one watcher, so editing either one re-checks whether login can be
        // enabled.
        email.addTextChangedListener(textWatcher);
        password.addTextChangedListener(textWatcher);

        rememberSwitch = (Switch) view.findViewById(R.id.login_remember_password_switch);
        if (rememberSwitch != null) {
            rememberSwitch.setTextOff(resourcesService.getStringForKey("dialog.no"));
            rememberSwitch.setTextOn(resourcesService.getStringForKey("dialog.yes"));
        }

        loginButton = (Button) view.findViewById(R.id.login_login);
        loginButton.setOnClickListener(this);

        final View registerButton = view.findViewById(R.id.login_create_new_account);
        if (registerButton != null) {
            registerButton.setOnClickListener(this);
        }

        final TextView forgotPassword = (TextView) view.findViewById(R.id.login_forgot_password_text);
        if (forgotPassword != null) {
            // Trusted checkout gets a plain click listener on the view, while other layouts get a
            // clickable span built from a localized string.
            if (isFromTrustedCheckout) {
                forgotPassword.setOnClickListener(this);
            } else {
                setupForgotPasswordLink(forgotPassword);
            }
        }

        final View noThanksView = view.findViewById(R.id.login_hint_no);
        if (noThanksView != null) {
            noThanksView.setOnClickListener(this);
        }

        final View tcInfoView = view.findViewById(R.id.tc_view_tc_info);
        if (tcInfoView != null) {
            tcInfoView.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.login_hint_no:
                // loginHintPresenter is assigned in onActivityCreated, so this relies on that
                // having run before any click.
                loginHintPresenter.hideLoginHint();
                break;
            case R.id.login_create_new_account:
                if (isFromTrustedCheckout) {
                    trackEvent(R.string.tc_login_action, R.string.tc_login_register_button);
                } else {
                    trackEvent(R.string.login_tracking_selection, R.string.login_tracking_register);
                }
                onRegisterClicked();
                break;
            case R.id.login_login:
                if (isFromTrustedCheckout) {
                    trackEvent(R.string.tc_login_action, R.string.tc_login_button);
                } else {
                    trackEvent(R.string.login_tracking_selection, R.string.login_tracking_login);
                }
                doLogin();
                break;
            case R.id.login_forgot_password_text:
                onForgotPasswordClicked();
                break;
            case R.id.tc_view_tc_info:
                trackEvent(R.string.tc_login_action, R.string.tc_login_info);
                onTrustedCheckoutInfoClicked();
                break;
        }
    }

    private void onTrustedCheckoutInfoClicked() {
        showTrustedCheckoutInfoOverlay();
    }

    /**
     * The register screen inherits all three entry flags so that it can pick matching layouts and
     * tracking.
     */
    private void onRegisterClicked() {
        final RegisterFragment fragment = new RegisterFragment();
        fragment.setFromMyChrono(isFromMyChrono);
        fragment.setFromTrustedCheckout(isFromTrustedCheckout);
        fragment.setFromLoginHint(isFromLoginHint);
        addFragmentToBackStack(fragment);
    }

    /**
     * The whole localized text becomes one clickable span; LinkMovementMethod is what lets the
     * TextView pass taps to that span.
     */
    @SuppressWarnings("ConstantConditions")
    private void setupForgotPasswordLink(final TextView forgotPassword) {
        final String stringForKey = resourcesService.getStringForKey("login.passwordLost");
        final SpannableString spannableString = new SpannableString(stringForKey);
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                onForgotPasswordClicked();
            }
        };
        spannableString.setSpan(clickableSpan, 0, stringForKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        forgotPassword.setText(spannableString);
        forgotPassword.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onForgotPasswordClicked() {
        // Whatever is currently typed in the email field goes into the reset URI, so the reset
        // page can start with that address; the URI is opened by whatever handles ACTION_VIEW for
        // it.
        final Uri passResetUri = Chrono24URL.buildPasswordResetRequestUri(String.valueOf(email.getText()));
        final Intent intent = new Intent(Intent.ACTION_VIEW, passResetUri);
        startActivity(intent);
    }

    /**
     * Checks in order: dialog, then trusted checkout, then login hint, then the default. Example:
     * on a phone with both trusted checkout and login hint set, the trusted checkout layout wins.
     */
    private int getViewIdToInflate() {
        return shouldShowAsDialog() ? R.layout.login_dialog_fragment :
                isFromTrustedCheckout ? R.layout.trusted_checkout_login_fragment :
                        isFromLoginHint ? R.layout.login_hint_phone_layout : R.layout.login_fragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated");
        // The hosting activity must implement LoginHintHandler.Presenter, or this cast throws
        // ClassCastException.
        loginHintPresenter = (LoginHintHandler.Presenter) getActivity();
        // With both credential arguments present, the fields are filled with remember-password set
        // and the login starts straight away, with no tap needed.
        if (getArguments() != null && getArguments().containsKey(EMAIL_EXTRA) && getArguments()
                .containsKey(PASSWORD_EXTRA)) {
            final String email = getArguments().getString(EMAIL_EXTRA);
            final String password = getArguments().getString(PASSWORD_EXTRA);
            setupLoginFields(email, password, true);
            doLogin();
        } else {
            // Otherwise the fields are filled from stored values, and the password appears only if
            // remember-password is enabled.
            final UserService userService = ServiceFactory.getInstance().getUserService();
            final String email = userService.getEmail();
            final String password = userService.getPassword();
            final boolean rememberPassword = userService.isRememberPasswordEnabled();
            setupLoginFields(email, password, rememberPassword);
        }
    }

    /**
     * setText fires the shared text watcher, so pre-filled fields enable the login button without
     * typing.
     */
    private void setupLoginFields(final String email, final String password, final boolean rememberPassword) {
        if (email != null) {
            this.email.setText(email);
        }
        if (password != null && rememberPassword) {
            this.password.setText(password);
            if (rememberSwitch != null) {
                rememberSwitch.setChecked(true);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog window resizes when the keyboard opens, so the fields and button stay in view
        // instead of being covered.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LOGGER.d("onDestroy");
        UserRegisterBroadcastReceiver.unregisterListener(this);
    }

    /**
     * restartLoader discards any running login and builds a new loader, which reads the field text
     * at creation time, so each call logs in with what is currently entered.
     */
    private void doLogin() {
        getLoaderManager().restartLoader(ChronoLoaders.LOGIN_LOADER.getLoaderId(), null, new LoginLoaderCallback(
                getActivity()));
    }

    /**
     * On a phone the screen is popped from the back stack; on a tablet only the dialog position is
     * dismissed, so a login shown on the right pane (from My Chrono) stays put.
     */
    private void closeLogin() {
        if (!isTablet) {
            popBackStack();
        } else if (getTabletFragmentPosition() == TabletFragmentPosition.DIALOG) {
            dismiss();
        }
    }

    /**
     * Called after a successful registration: the new credentials are put into the fields and
     * logged in with directly.
     */
    @Override
    public void onRegister(final String email, final String password) {
        LOGGER.d("onRegister");
        this.email.setText(email);
        this.password.setText(password);
        doLogin();
    }

    /**
     * The login button is enabled only while both fields are non-empty; the null checks cover
     * calls made before onCreateView has assigned the views.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (email != null && password != null && loginButton != null
                    && !TextUtils.isEmpty(email.getText()) && !TextUtils.isEmpty(password.getText())) {
                loginButton.setEnabled(true);
            } else if (loginButton != null) {
                loginButton.setEnabled(false);
            }
        }
    };

    @Override
    public boolean onBackPressed() {
        // When opened from the login hint, this returns false without tracking or broadcasting,
        // leaving back handling to the caller.
        boolean handled = false;
        if (!isFromLoginHint) {
            trackSubActions(R.string.tracking_back_button);
            final Intent intent = new Intent(getActivity(), UserStatusBroadcastReceiver.class);
            // A CANCEL status is broadcast so that whoever waits on the login learns it was
            // abandoned.
            intent.putExtra("status", UserStatusBroadcastReceiver.Status.CANCEL);
            getActivity().sendBroadcast(intent);
            handled = super.onBackPressed();
        }
        return handled;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the flags that initFromSavedInstanceState reads back on recreation.
        outState.putBoolean(IS_FROM_MY_CHRONO, isFromMyChrono);
        outState.putBoolean(IS_FROM_TRUSTED_CHECKOUT, isFromTrustedCheckout);
        outState.putBoolean(IS_FROM_LOGIN_HINT, isFromLoginHint);
    }

    @Override
    protected boolean shouldDisplayMyChronoMenu() {
        return false;
    }

    @Override
    protected int getTrackingCategory() {
        return isFromTrustedCheckout ? R.string.trusted_checkout_category : R.string.login_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return isFromTrustedCheckout ? getString(R.string.tc_login_action) : getString(R.string.login_tracking_action);
    }

    @Override
    public String getTitle() {
        return resourcesService.getStringForKey("login.title");
    }

    public void setFromMyChrono(boolean isFromMyChrono) {
        this.isFromMyChrono = isFromMyChrono;
    }

    public void setFromTrustedCheckout(boolean isFromTrustedCheckout) {
        this.isFromTrustedCheckout = isFromTrustedCheckout;
    }

    public void setFromLoginHint(boolean isFromLoginHint) {
        this.isFromLoginHint = isFromLoginHint;
    }

    /**
     * Inner class so it can read the fields and the remember switch directly and call back into
     * this fragment.
     */
    private class LoginLoaderCallback extends BaseLoaderCallbacks<User> {

        protected LoginLoaderCallback(final FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Loader<User> onCreateLoader(final int id, final Bundle bundle) {
            super.onCreateLoader(id, bundle);
            // The remember value is false when the layout has no switch.
            return new LoginLoader(LoginFragment.this.getActivity(), email.getText().toString(),
                    password.getText().toString(), rememberSwitch != null && rememberSwitch.isChecked());
        }

        @Override
        protected void onLoadFinished(final Loader<User> loader, final User user, final ChronoError chronoError) {
            // On a loader error, only the failure is tracked; no dialog is shown here and the
            // loader is not destroyed in this branch.
            if (chronoError != null) {
                trackLoginFailed();
            } else {
                // A null user with no error is treated as an unknown failure and gets the generic
                // error dialog.
                if (user == null) {
                    trackLoginFailed();
                    showGlobalError();
                } else if (user.getErrorMessage() != null) {
                    trackLoginFailed();
                    showLoginError(user.getErrorMessage());
                } else {
                    if (isFromTrustedCheckout) {
                        trackEvent(R.string.tc_login_action, R.string.tc_login_success);
                    } else {
                        trackSubActions(R.string.login_tracking_login_successful);
                    }
                    // Only this branch counts as a successful login and leads on to the broadcast
                    // and the closing of the screen.
                    onLogin(user.isDealer());
                }
                // The loader is destroyed after any non-error result, so a later restore does not
                // deliver the same user again.
                LoginFragment.this.getLoaderManager().destroyLoader(ChronoLoaders.LOGIN_LOADER.getLoaderId());
            }
        }
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        // On tablets this decides where the screen is placed, and closeLogin dismisses only the
        // DIALOG placement.
        return isFromMyChrono ? TabletFragmentPosition.RIGHT : TabletFragmentPosition.DIALOG;
    }

    private void onLogin(final boolean isUserDealer) {
        // Dealers first see an informational dialog, and the login broadcast goes out only when
        // they press OK; other users get the broadcast right away.
        if (isUserDealer) {
            showDealerInfoDialog();
        } else {
            sendLoginBroadcast();
        }
    }

    /**
     * Without an activity, no dialog is shown and the login broadcast is never sent.
     */
    private void showDealerInfoDialog() {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(resourcesService.getStringForKey("login.title"))
                    .setMessage(resourcesService.getStringForKey("mychrono24.logged-in-as-dealer"))
                    .setPositiveButton(resourcesService.getStringForKey("global.ok"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sendLoginBroadcast();
                                }
                            });
            builder.create().show();
        }
    }

    private void sendLoginBroadcast() {
        // The guard keeps a detached or closing screen from broadcasting or closing itself.
        if (getActivity() != null && !getActivity().isFinishing()) {
            final Intent intent = new Intent(getActivity(), UserStatusBroadcastReceiver.class);
            intent.putExtra("status", UserStatusBroadcastReceiver.Status.LOGIN);
            getActivity().sendBroadcast(intent);
            // An empty message is enough, because the handler ignores the content and always hides
            // the keyboard and closes the login.
            handler.obtainMessage().sendToTarget();
        }
    }

    /**
     * Pressing OK only dismisses the dialog, so the user stays on the login screen to try again.
     */
    private void showLoginError(final String errorMessage) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(resourcesService.getStringForKey("global.error.title"));
        builder.setMessage(errorMessage);
        builder.setPositiveButton(resourcesService.getStringForKey("global.ok"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int which) {
                        dialogInterface.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Shown when the server returned no user, using a generic localized message instead of a
     * server message.
     */
    private void showGlobalError() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(resourcesService.getStringForKey("global.error.title"));
        builder.setMessage(resourcesService.getStringForKey("global.unknown.error"));
        builder.setPositiveButton(resourcesService.getStringForKey("global.ok"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int which) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Trusted checkout failures are tracked as an event under the checkout action, and all others
     * as a login sub-action.
     */
    private void trackLoginFailed() {
        if (isFromTrustedCheckout) {
            trackEvent(R.string.tc_login_action, R.string.tc_login_error);
        } else {
            trackSubActions(R.string.login_tracking_login_error);
        }
    }

    public boolean isFromTrustedCheckout() {
        return isFromTrustedCheckout;
    }

}
