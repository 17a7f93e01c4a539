// Stand-in: the EditCurrentAccountFacade of the replacement, for the user of the active connection.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

public final class EditCurrentAccountFacadeImpl extends EditCurrentAccountFacade {

    @NonNull
    @Override
    public Account getCurrentAccount() {
        final Connection connection = LibEnetImpl.current().activeConnection();
        if (connection == null) {
            return new Account("", UserGroup.USER);
        }
        return new Account(connection.getUser(),
                connection.getUserGroup() == null ? UserGroup.USER : connection.getUserGroup());
    }

    @NonNull
    @Override
    public Result changeCurrentPassword(@NonNull String currentPassword, @NonNull String newPassword) {
        final Connection connection = LibEnetImpl.current().activeConnection();
        if (connection == null) {
            return new Result(ResultCode.NO_CONNECTION, null, null);
        }
        if (!AccountUtil.isPasswordValid(newPassword)) {
            return new Result(ResultCode.GENERIC_ERROR, null, "invalid password");
        }
        try {
            // The server checks the current password by logging in with it.
            final JsonObject login = new JsonObject();
            login.addProperty("user", connection.getUser());
            login.addProperty("password", currentPassword);
            Store.call("login", login);

            final JsonObject user = Store.findByString(Store.get("users"), "name", connection.getUser());
            if (user == null) {
                return new Result(ResultCode.DOES_NOT_EXIST, null, null);
            }
            user.addProperty("password", newPassword);
            Store.put("users", user);
        } catch (RpcException e) {
            return Store.failure(e);
        }
        // The stored connection logs in with the new password from now on.
        return LibEnetImpl.current().getConnectionManager().updateConnection(new Connection(
                connection.getId(), connection.getHost(), connection.getHostSerial(),
                connection.getDispName(), connection.getUser(), newPassword,
                connection.getUserGroup(), connection.getActive(), connection.getLocalNetworkId()));
    }
}
