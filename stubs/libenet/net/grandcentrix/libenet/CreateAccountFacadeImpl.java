// Stand-in: the CreateAccountFacade of the replacement, adding to the server's "users" collection.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class CreateAccountFacadeImpl extends CreateAccountFacade {

    /**
     * Forwarded from the native CreateAccountFacade.createCreateAccountFacade.
     */
    @Nullable
    public static CreateAccountFacade createCreateAccountFacade() {
        return new CreateAccountFacadeImpl();
    }

    /**
     * The second argument is the new account's password. GENERIC_ERROR for a name or password
     * against the AccountUtil rules, ELEMENT_EXISTS for a name in use, MAX_ELEMENTS when no more
     * accounts may be created.
     */
    @NonNull
    @Override
    public Result createAccount(@NonNull Account account, @NonNull String password) {
        if (!AccountUtil.isAccountNameValid(account.getName())) {
            return new Result(ResultCode.GENERIC_ERROR, null, "invalid account name");
        }
        if (!AccountUtil.isPasswordValid(password)) {
            return new Result(ResultCode.GENERIC_ERROR, null, "invalid password");
        }
        try {
            final ArrayList<JsonObject> users = Store.get("users");
            for (JsonObject user : users) {
                if (Store.str(user, "name").equalsIgnoreCase(account.getName())) {
                    return new Result(ResultCode.ELEMENT_EXISTS, Store.str(user, "uid"), null);
                }
            }
            if (users.size() >= AccountListFacadeImpl.MAX_ACCOUNTS) {
                return new Result(ResultCode.MAX_ELEMENTS, null, null);
            }
            final JsonObject user = new JsonObject();
            user.addProperty("name", account.getName());
            user.addProperty("group", account.getGroup().name());
            user.addProperty("password", password);
            return Store.success(Store.str(Store.put("users", user), "uid"));
        } catch (RpcException e) {
            return Store.failure(e);
        }
    }
}
