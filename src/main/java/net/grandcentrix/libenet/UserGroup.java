/*
 * User roles; declaration order gives USER ordinal 0 through SUPER_ADMIN ordinal 2.
 */
package net.grandcentrix.libenet;

public enum UserGroup {
	USER, ADMIN, SUPER_ADMIN
}
