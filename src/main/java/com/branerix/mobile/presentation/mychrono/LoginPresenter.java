/*
 * Contract for anything that can open the login screen.
 */
package com.branerix.mobile.presentation.mychrono;

public interface LoginPresenter {

    String SHOW_LOGIN = "showLogin";

    void showLogin();
}
