/*
 * Declares a package-private JSR-330 scope annotation, kept at runtime, for marking scoped
 * bindings.
 */
package net.grandcentrix.insta.enet.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
@interface DeviceParameterScope {
}
