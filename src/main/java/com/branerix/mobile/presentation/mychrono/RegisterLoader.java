/*
 * Background loader for one registration attempt that passes the captured email, both passwords
 * and the two switch states to the register user service. A RegistrationException or
 * ServiceException from registerUser is caught and turned into error text, so the method returns a
 * RegisterResult instead of throwing for those failures. On success registerMessage is filled. A
 * RegistrationException has its error list joined into errorMessage, and any other
 * ServiceException supplies its own message.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.Activity;

import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.RegistrationException;
import com.branerix.mobile.service.exceptions.ServiceException;

class RegisterLoader extends ChronoAsyncLoader<RegisterLoader.RegisterResult> {

    private final String email;
    private final String password;
    private final String passwordRepeat;
    private final boolean agb;
    private final boolean newsletter;

    public RegisterLoader(final Activity context, final String email, final String password, final String passwordRepeat,
                          final boolean agb, final boolean newsletter) {
        super(context);
        this.email = email;
        this.password = password;
        this.passwordRepeat = passwordRepeat;
        this.agb = agb;
        this.newsletter = newsletter;
    }

    @Override
    public RegisterResult loadOnBackgroundThread() throws ServiceException {
        final RegisterResult result = new RegisterResult();
        String errorMessage = null;
        try {
            result.registerMessage = ServiceFactory.getInstance().getRegisterUserService()
                    .registerUser(email, password, passwordRepeat, agb, newsletter);
        } catch (RegistrationException e) {
            errorMessage = buildErrorMessage(e);
        } catch (ServiceException e) {
            errorMessage = e.getMessage();
        }
        result.errorMessage = errorMessage;
        return result;
    }

    /**
     * Each error text is followed by a line break, so errors A and B give A, a break, B and a
     * break. An empty list gives an empty, non-null string, which the fragment still shows as an
     * error.
     */
    private String buildErrorMessage(RegistrationException e) {
        StringBuilder errorMessage = new StringBuilder();
        for (com.branerix.mobile.model.Error error : e.getErrors()) {
            errorMessage.append(error.text).append("\n");
        }
        return errorMessage.toString();
    }

    /**
     * Plain holder filled by the loader; the fragment checks errorMessage before registerMessage.
     */
    public static class RegisterResult {
        String errorMessage;
        String registerMessage;

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getRegisterMessage() {
            return registerMessage;
        }
    }

}
