package net.grandcentrix.insta.enet.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Package-private scope annotation, kept at runtime, that Dagger components and bindings can be
 * marked with.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface ActionPickerScope {}
