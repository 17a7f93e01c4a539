/*
 * Kinds of authentication that TpsAuthenticationData can carry; only NAME_AND_PASSWORD is defined.
 */
package net.grandcentrix.libenet;

public enum TpsAuthenticationType {
	NAME_AND_PASSWORD
}
