// Stand-in: the EditAccountFacade of the replacement, writing one object of the server's "users"
// collection.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

public final class EditAccountFacadeImpl extends EditAccountFacade {

    private final String mName;
    // The user as the server holds it (without password), or null when it was not found.
    @Nullable
    private JsonObject mUser;
    private UserGroup mStoredGroup = UserGroup.USER;
    private UserGroup mGroup = UserGroup.USER;
    @Nullable
    private String mPassword;

    EditAccountFacadeImpl(String name) {
        mName = name;
        try {
            mUser = Store.findByString(Store.get("users"), "name", name);
        } catch (RpcException ignored) {
        }
        if (mUser != null) {
            mStoredGroup = AccountListFacadeImpl.account(mUser).getGroup();
            mGroup = mStoredGroup;
        }
    }

    @NonNull
    @Override
    public Account getAccount() {
        return new Account(mName, mGroup);
    }

    @Override
    public void setAccountGroup(@NonNull UserGroup group) {
        mGroup = group;
    }

    @Override
    public void setAccountPassword(@NonNull String password) {
        mPassword = password;
    }

    @Override
    public boolean hasChanges() {
        return mGroup != mStoredGroup || mPassword != null;
    }

    @NonNull
    @Override
    public Result saveAccount() {
        if (mUser == null) {
            return new Result(ResultCode.DOES_NOT_EXIST, mName, null);
        }
        if (mPassword != null && !AccountUtil.isPasswordValid(mPassword)) {
            return new Result(ResultCode.GENERIC_ERROR, mName, "invalid password");
        }
        final JsonObject user = mUser.deepCopy();
        user.addProperty("group", mGroup.name());
        if (mPassword != null) {
            user.addProperty("password", mPassword);
        }
        try {
            mUser = Store.put("users", user);
            mUser.remove("password");
            mStoredGroup = mGroup;
            mPassword = null;
            return Store.success(Store.str(mUser, "uid"));
        } catch (RpcException e) {
            return Store.failure(e);
        }
    }

    @NonNull
    @Override
    public Result deleteAccount() {
        if (mUser == null) {
            return new Result(ResultCode.DOES_NOT_EXIST, mName, null);
        }
        return Store.remove("users", Store.str(mUser, "uid"));
    }
}
