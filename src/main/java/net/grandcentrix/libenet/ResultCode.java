package net.grandcentrix.libenet;

/** 
 * All error codes that might be returned by different libenet messages.
 */
public enum ResultCode {
    /** No error occurred, everything ok. */
    SUCCESS,                    // http 200
    /** Some unspecific error occurred, look at the error message for more info. */
    GENERIC_ERROR,              // http 400
    /** Something with the database went wrong. Usually this is fixed by a reboot. */
    DATABASE_ERROR,             // http 400
    /** Tried to accessed an instance that does not exist. */
    DOES_NOT_EXIST,
    /** There is a missing or invalid user/password combination for the local IBN server. */
    AUTHENTICATION_ERROR,       // http 401
    /** A JSON message is not valid. */
    JSON_ERROR,
    /** An error occurred when sending an RPC call. */
    RPC_ERROR,
    /** Some data is missing in the local database to complete the requested operation. */
    INCOMPLETE_DATA,
    /** No connection to the IBN server is available, check your network connection. */
    NO_CONNECTION,
    /** An instance with the wrong type was added to a list. */
    INVALID_TYPE,
    /** Some unhandled exception was thrown by the libenet function. */
    EXCEPTION,
    /** Tried to access a function that is not possible with inactive instances. */
    INACTIVE,
    /** Tried to access a function that modifies or creates instances in read-only projects. */
    READ_ONLY,                  // http 409
    /** An instance was modified in a hardware device document while another instance with
     * the same UUID still exists in the same hardware device document.
     */
    VERSION_MISMATCH,           // http 409
    /** An instance was added to a hardware device document that already has one instance
     * with this ID in it.
     */
    ELEMENT_EXISTS,             // http 409
    /** All hardware devices of a certain project have been modified and conflicts must be
     * resolved before continuing work, modifying this hardware device is not allowed.
     */
    MAX_ELEMENTS,               // http 409
    /** There is an IBN operation running and the local database is in an invalid state due
     * to reversely flashed hardware devices, modifying hardware devices is not possible.
     */
    IBN_ACTIVE,
}
