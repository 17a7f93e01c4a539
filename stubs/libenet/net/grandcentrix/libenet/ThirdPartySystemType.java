// Stand-in for the client library's enum of the same name.
package net.grandcentrix.libenet;

/**
 * Partner systems the server can connect to.
 */
public enum ThirdPartySystemType {
    TADO
}
