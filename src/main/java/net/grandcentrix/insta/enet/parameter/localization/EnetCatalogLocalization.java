/*
 * Looks up localized catalog strings by id in a UTF-8 properties resource that is read once, at
 * construction. Numbered placeholders such as {0} and {1} are filled from the given arguments. A
 * null id or an unknown id yields null.
 */
package net.grandcentrix.insta.enet.parameter.localization;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.R;

import timber.log.Timber;

public class EnetCatalogLocalization {

    private final Properties mLocalizationProperties;

    @Inject
    public EnetCatalogLocalization(final Context context) {
        mLocalizationProperties = loadUtf8Properties(
                context.getResources().openRawResource(R.raw.catalog_language));
    }

    /**
     * Takes prepared properties directly, skipping the resource read.
     */
    @VisibleForTesting
    EnetCatalogLocalization(final Properties localizationProperties) {
        mLocalizationProperties = localizationProperties;
    }

    /**
     * Argument i replaces only the first "{i}" in the text; for "Set {0} to {1}" with "A" and "B"
     * the result is "Set A to B". A placeholder with no argument stays as written.
     */
    @Nullable
    public CharSequence getString(final String id, final Object... formatArgs) {
        String s = null;
        if (id != null) {
            s = mLocalizationProperties.getProperty(id);

            if (s != null) {
                // replace with given formatArgs
                for (int i = 0; i < formatArgs.length; i++) {
                    s = s.replaceFirst("\\{" + i + "\\}", String.valueOf(formatArgs[i]));
                }
            }
        }

        return s;
    }

    /**
     * The reader is closed either way. An IOException is logged, and whatever was read so far is
     * returned, so later lookups of the missing ids return null rather than failing.
     */
    @VisibleForTesting
    static Properties loadUtf8Properties(InputStream inputStream) {
        final Properties localizationProperties = new Properties();

        try (InputStreamReader rawResource = new InputStreamReader(inputStream, "utf8")) {
            localizationProperties.load(rawResource);
        } catch (final IOException e) {
            Timber.e(e, "EnetCatalogLocalization(): failed!");
            e.printStackTrace();
        }
        return localizationProperties;
    }
}
