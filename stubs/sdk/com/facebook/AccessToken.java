/*
 * Stand-in for the Facebook SDK, a sign-in service that is not served here: only the members the
 * app calls. Its sign-in screen is FacebookActivity, opened for a result that carries the account.
 */
package com.facebook;

/**
 * The token of a signed-in account; this stand-in carries the account itself.
 */
public class AccessToken {

    /**
     * The Facebook SDK's real AccessToken carries no email or names, only the token, app and user
     * ids and permissions.
     */
    final String email;
    final String firstName;
    final String lastName;

    public AccessToken(String email, String firstName, String lastName) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
