package net.grandcentrix.libenet;

/**
 * PORTAL_* values describe the portal account and SERVER_* values the server side. Callers should
 * treat only OK as ready to use.
 */
public enum RemoteAccountStatus {
    UNKNOWN,                                // we have no saved details about a remote account
    PORTAL_NOT_REACHABLE,                   // portal database not reachable via network, this is a connectivity issue in the local network
    PORTAL_INVALID_CREDENTIALS,             // email and/or password are not correct
    PORTAL_NOT_ACTIVATED,                   // portal account not activated yet, show "check your mail" message
    SERVER_NOT_REACHABLE,                   // server does not respond to remote_ping
    SERVER_EMAIL_MISMATCH,                  // it seems like the email saved on the server does not match the one inside the database
    SERVER_NO_ADMIN_RIGHTS,                 // remote_get_account returns a set of accounts without current attached, so we're not an admin
    SERVER_REGISTRATION_FAILED,             // server incomplete, registration failed or other edge case scenarios
    OK;                                     // synchronized and ready to be used by the end-user (has valid admin credentials)
}
