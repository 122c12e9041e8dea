/*
 * Package-private, so only classes in this package can listen for registration broadcasts.
 */
package com.branerix.mobile.presentation.mychrono;

interface UserRegisterListener {
    public void onRegister(final String email, final String password);
}
