/*
 * Subtype enum with one constant, NONE, and no fields or methods.
 */
package net.grandcentrix.insta.enet.model;

public enum EnetSubtype {

    NONE
}
