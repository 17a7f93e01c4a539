// Stand-in part of the client library: its JSON requests to the server, sent through the app's RpcClient.
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Sends one request at a time (connection changes hold the same lock) as {@code POST https://<host>/rpc} with the body
 * {@code {"method": m, "params": {...}}} and waits for its answer, {@code {"result": ...}} or
 * {@code {"error": {"code", "message"}}}. It keeps the session cookie that {@code login} sets and
 * sends it with every later request. Requests other than login log the selected connection in
 * first when no session is open, and once more when the server has dropped the session.
 */
final class Rpc {

    private static final int TIMEOUT_SECONDS = 10;

    private static final String SESSION_COOKIE_HEADER = "set-cookie";

    private final LibEnetImpl mLibEnet;

    @Nullable
    private final RpcClient mRpcClient;

    @Nullable
    private volatile String mHost;

    @NonNull
    private volatile String mCookies = "";

    /**
     * True after a request for the selected connection failed for the network, until one succeeds.
     */
    private boolean mNetworkError;

    Rpc(LibEnetImpl libEnet, @Nullable RpcClient rpcClient) {
        mLibEnet = libEnet;
        mRpcClient = rpcClient;
    }

    /**
     * Sends a request with the current session and returns the answer's {@code result}.
     */
    synchronized JsonElement call(@NonNull String method, @NonNull JsonObject params) throws RpcException {
        if (mHost == null) {
            mLibEnet.connectionManagerImpl().activateSelected();
        }
        final String host = mHost;
        if (host == null) {
            throw new RpcException(ResultCode.NO_CONNECTION, "no active connection");
        }
        try {
            return send(host, method, params, true);
        } catch (RpcException e) {
            if (e.code != ResultCode.AUTHENTICATION_ERROR) {
                throw e;
            }
            // the server no longer knows the session: log in again and repeat the request once
            closeSession();
            mLibEnet.connectionManagerImpl().activateSelected();
            final String newHost = mHost;
            if (newHost == null) {
                throw e;
            }
            return send(newHost, method, params, true);
        }
    }

    /**
     * Logs in at the given host. Only a successful login replaces the session.
     *
     * @param selected true when the request is made for the selected connection, whose network
     *                 errors are reported to the app
     */
    synchronized JsonObject login(@NonNull String host, @NonNull String user, @NonNull String password,
            boolean selected) throws RpcException {
        final JsonObject params = new JsonObject();
        params.addProperty("user", user);
        params.addProperty("password", password);
        final String previousCookies = mCookies;
        mCookies = "";
        try {
            final JsonElement result = send(host, "login", params, selected);
            mHost = host;
            return result.getAsJsonObject();
        } catch (RpcException e) {
            mCookies = previousCookies;
            throw e;
        }
    }

    synchronized void logout() {
        final String host = mHost;
        if (host != null) {
            try {
                send(host, "logout", new JsonObject(), false);
            } catch (RpcException e) {
                mLibEnet.log(LogLevel.INFO, "logout failed: " + e.getMessage());
            }
        }
        closeSession();
    }

    void closeSession() {
        mHost = null;
        mCookies = "";
    }

    boolean hasSession() {
        return mHost != null;
    }

    private JsonElement send(String host, String method, JsonObject params, boolean selected)
            throws RpcException {
        if (mRpcClient == null) {
            throw new RpcException(ResultCode.NO_CONNECTION, "no RpcClient");
        }
        final JsonObject request = new JsonObject();
        request.addProperty("method", method);
        request.add("params", params);
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        final RpcResponse[] response = new RpcResponse[1];
        final CountDownLatch done = new CountDownLatch(1);
        mRpcClient.call("https://" + host + "/rpc", HttpMethod.POST, request.toString(), headers,
                mCookies, TIMEOUT_SECONDS, new RpcResult() {
                    @Override
                    public void onResult(@NonNull RpcResponse result) {
                        response[0] = result;
                        done.countDown();
                    }
                });
        try {
            if (!done.await(TIMEOUT_SECONDS * 3, TimeUnit.SECONDS)) {
                response[0] = new RpcResponse("", new HashMap<>(), 0, NetworkError.TIMEOUT);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RpcException(ResultCode.NO_CONNECTION, "interrupted");
        }

        final RpcResponse answer = response[0];
        if (answer.getError() != NetworkError.NO_ERROR) {
            if (selected) {
                reportNetworkError(true);
            }
            throw new RpcException(ResultCode.NO_CONNECTION, method + ": " + answer.getError());
        }
        if (selected) {
            reportNetworkError(false);
        }
        for (Map.Entry<String, String> header : answer.getHeaders().entrySet()) {
            if (SESSION_COOKIE_HEADER.equalsIgnoreCase(header.getKey()) && header.getValue() != null) {
                mCookies = header.getValue().split(";", 2)[0].trim();
            }
        }

        final JsonObject body;
        try {
            body = JsonParser.parseString(answer.getBody()).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new RpcException(ResultCode.JSON_ERROR,
                    method + ": HTTP " + answer.getHttpStatus() + " " + answer.getBody());
        }
        if (body.has("error")) {
            final JsonObject error = body.getAsJsonObject("error");
            ResultCode code;
            try {
                code = ResultCode.valueOf(error.get("code").getAsString());
            } catch (RuntimeException e) {
                code = ResultCode.GENERIC_ERROR;
            }
            throw new RpcException(code, method + ": " + error.get("message"));
        }
        final JsonElement result = body.get("result");
        return result == null ? JsonNull.INSTANCE : result;
    }

    private synchronized void reportNetworkError(boolean error) {
        if (error != mNetworkError) {
            mNetworkError = error;
            mLibEnet.pushError(error ? ErrorType.NETWORK_ERROR : ErrorType.NETWORK_ERROR_ENDED);
        }
    }
}
