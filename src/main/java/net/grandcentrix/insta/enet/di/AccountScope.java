/*
 * Dagger scope annotation, kept at runtime, that makes @AccountScope bindings single instances
 * within one AccountComponent.
 */
package net.grandcentrix.insta.enet.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface AccountScope {
}
