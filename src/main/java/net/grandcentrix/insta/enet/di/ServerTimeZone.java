/*
 * Runtime-retained javax.inject qualifier that separates one binding from others of the same type.
 */
package net.grandcentrix.insta.enet.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ServerTimeZone {
}
