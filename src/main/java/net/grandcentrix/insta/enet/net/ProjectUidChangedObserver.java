/*
 * Registers itself with the shared ErrorListener in its constructor, so it receives errors as soon
 * as it is built. Every error reaches onError, and only the project uid mismatch triggers a reset.
 */
package net.grandcentrix.insta.enet.net;

import android.content.Context;
import android.support.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.lib.ErrorListener;
import net.grandcentrix.insta.enet.preferences.SharedPreferencesStore;
import net.grandcentrix.libenet.ErrorType;

import timber.log.Timber;

/**
 * A singleton that watches for {@link ErrorType#PROJECT_UID_MISMATCH}: the selected server now
 * holds another project, so the preferences kept for the old one (such as the module order of its
 * rooms) are reset, as when a connection is deleted.
 */
@Singleton
public class ProjectUidChangedObserver implements ErrorListener.OnErrorListener {

    private final Context mContext;

    private final EnetConnectionManager mConnectionManager;

    @Inject
    public ProjectUidChangedObserver(Context context, ErrorListener errorListener,
            EnetConnectionManager connectionManager) {
        mContext = context;
        mConnectionManager = connectionManager;

        // Because registration happens here, the instance must be created, for example by
        // injection, to take effect; as a singleton it registers once.
        errorListener.addListener(this);
    }

    @Override
    public void onError(@NonNull net.grandcentrix.libenet.Error error) {
        if (error.getType() == ErrorType.PROJECT_UID_MISMATCH) {
            Timber.d("Project uid changed on the selected connection %s",
                    mConnectionManager.getSelectedConnection());
            // A store is created for each reset from the held context rather than kept in a field.
            new SharedPreferencesStore(mContext).resetPreferences();
        }
    }
}
