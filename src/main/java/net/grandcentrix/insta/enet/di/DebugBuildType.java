/*
 * Lists the three debug build modes; the enum has no methods or state.
 */
package net.grandcentrix.insta.enet.di;

public enum DebugBuildType {
    INSTRUMENTATION_TEST,
    DEVELOPMENT,
    NONE
}
