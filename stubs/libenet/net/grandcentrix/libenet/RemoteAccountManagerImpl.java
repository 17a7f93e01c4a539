// Stand-in: the RemoteAccountManager of the replacement. The portal's accounts are the server's
// "portalUsers" collection ({uid, email, password, activated, validUntil}); the account linked to
// the server is the object "remote" of its "remoteAccount" collection ({uid, email, serverEmail,
// validUntil, lastStatus, remoteEnabled}). The portal pages are served by the stand-in on this
// machine.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

public final class RemoteAccountManagerImpl extends RemoteAccountManager {

    static final String PORTAL_HOST = "127.0.0.1";

    private final LibEnetImpl mLibEnet;

    @Nullable
    private RemoteAccountDetails mCached;

    public RemoteAccountManagerImpl(LibEnetImpl libEnet) {
        mLibEnet = libEnet;
    }

    /**
     * The third argument is the "overwrite" the app passes after the user agreed to link the
     * portal account in place of the one the server holds.
     */
    @NonNull
    @Override
    public RemoteAccountStatus signInWithAccount(@NonNull String email, @NonNull String password,
            boolean overwrite) {
        JsonObject portalUser = null;
        try {
            for (JsonObject user : Store.get("portalUsers")) {
                if (Store.str(user, "email").equalsIgnoreCase(email.trim())) {
                    portalUser = user;
                }
            }
        } catch (RpcException e) {
            return RemoteAccountStatus.PORTAL_NOT_REACHABLE;
        }
        if (portalUser == null || !password.equals(Store.str(portalUser, "password"))) {
            return RemoteAccountStatus.PORTAL_INVALID_CREDENTIALS;
        }
        if (!Store.bool(portalUser, "activated")) {
            return RemoteAccountStatus.PORTAL_NOT_ACTIVATED;
        }
        final Connection connection = mLibEnet.activeConnection();
        if (connection == null) {
            return RemoteAccountStatus.SERVER_NOT_REACHABLE;
        }
        if (connection.getUserGroup() == UserGroup.USER) {
            return RemoteAccountStatus.SERVER_NO_ADMIN_RIGHTS;
        }
        try {
            JsonObject account = Store.getOne("remoteAccount", "remote");
            final String portalEmail = Store.str(portalUser, "email");
            if (account != null && !overwrite
                    && !portalEmail.equalsIgnoreCase(Store.str(account, "serverEmail"))) {
                mCached = details(account);
                return RemoteAccountStatus.SERVER_EMAIL_MISMATCH;
            }
            final boolean remoteEnabled = account != null && Store.bool(account, "remoteEnabled");
            account = new JsonObject();
            account.addProperty("uid", "remote");
            account.addProperty("email", portalEmail);
            account.addProperty("serverEmail", portalEmail);
            account.addProperty("validUntil", Store.str(portalUser, "validUntil"));
            account.addProperty("lastStatus", RemoteAccountStatus.OK.name());
            account.addProperty("remoteEnabled", remoteEnabled);
            mCached = details(Store.put("remoteAccount", account));
            return RemoteAccountStatus.OK;
        } catch (RpcException e) {
            return RemoteAccountStatus.SERVER_REGISTRATION_FAILED;
        }
    }

    private static RemoteAccountDetails details(JsonObject account) {
        return new RemoteAccountDetails(Store.str(account, "email"), Store.str(account, "serverEmail"),
                Store.str(account, "validUntil"),
                Store.enumOf(account, "lastStatus", RemoteAccountStatus.class, RemoteAccountStatus.UNKNOWN),
                Store.bool(account, "remoteEnabled"));
    }

    /**
     * The linked account, or null when the server holds none. From the cache when asked and
     * there is one, or when the server cannot be reached.
     */
    @Nullable
    @Override
    public synchronized RemoteAccountDetails getAccount(boolean fromCache) {
        if (fromCache && mCached != null) {
            return mCached;
        }
        try {
            final JsonObject account = Store.getOne("remoteAccount", "remote");
            mCached = account == null ? null : details(account);
        } catch (RpcException ignored) {
        }
        return mCached;
    }

    private synchronized void setRemoteEnabled(boolean enabled) {
        try {
            final JsonObject account = Store.getOne("remoteAccount", "remote");
            if (account != null) {
                account.addProperty("remoteEnabled", enabled);
                mCached = details(Store.put("remoteAccount", account));
            }
        } catch (RpcException ignored) {
        }
    }

    @Override
    public void enableRemoteAccess() {
        setRemoteEnabled(true);
    }

    @Override
    public void disableRemoteAccess() {
        setRemoteEnabled(false);
    }

    @Override
    public synchronized void deleteAccount() {
        try {
            Store.delete("remoteAccount", "remote");
            mCached = null;
        } catch (RpcException ignored) {
        }
    }

    @NonNull
    @Override
    public String getCloudUrl() {
        return "https://" + PORTAL_HOST + "/cloud";
    }

    /**
     * The portal's host; the app opens it over HTTPS.
     */
    @NonNull
    @Override
    public String getPortalUrl() {
        return PORTAL_HOST;
    }

    /**
     * The app passes the device's language here.
     */
    @NonNull
    @Override
    public String getPasswordForgottenUrl(@NonNull String language) {
        return "https://" + PORTAL_HOST + "/portal/password-forgotten?lang=" + language;
    }
}
