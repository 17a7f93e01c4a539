/*
 * Runtime-retained injection qualifier that separates bindings annotated with it from unqualified
 * bindings of the same type.
 */
package net.grandcentrix.insta.enet.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@interface DatabaseDirectory {
}
