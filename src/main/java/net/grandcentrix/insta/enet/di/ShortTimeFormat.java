/*
 * Runtime-retained javax.inject qualifier that marks one binding apart from others sharing its
 * type.
 */
package net.grandcentrix.insta.enet.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ShortTimeFormat {
}
