/*
 * Empty marker interface: while an implementing activity is in the foreground, server version and
 * project uid mismatch errors are ignored.
 */
package net.grandcentrix.insta.enet.lifecycle;

public interface SelectedConnectionNotRequired {
}
