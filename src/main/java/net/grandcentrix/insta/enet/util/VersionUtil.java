/*
 * Produces the version text shown to users, choosing its format from the injected build type.
 */
package net.grandcentrix.insta.enet.util;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.grandcentrix.insta.enet.di.BuildType;

@Singleton
public class VersionUtil {

    private final BuildType mBuildType;

    @Inject
    VersionUtil(final BuildType buildType) {
        mBuildType = buildType;
    }

    /**
     * DEVELOP builds add libenet branch and commit details after the app version. Every other
     * build type gives "V" plus the version, for example "V2.1.0-91".
     */
    public String getVersionName() {
        String versionName;
        switch (mBuildType) {
            case DEVELOP:
                versionName = String.format("%s | libenet (%s-%s)",
                        "2.1.0-91",
                        "HEAD",
                        "55dec353");
                break;
            default:
                versionName = String.format(Locale.ROOT, "V%s", "2.1.0-91");
                break;
        }
        return versionName;
    }

}
