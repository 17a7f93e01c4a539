/*
 * Declares an empty class scoped as a singleton, with no members.
 */
package net.grandcentrix.insta.enet.lib;

import javax.inject.Singleton;

@Singleton
class EnetConnectionManagerOld {
}
