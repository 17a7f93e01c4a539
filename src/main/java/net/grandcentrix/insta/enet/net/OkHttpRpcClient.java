/*
 * Implements libenet's RpcClient on top of OkHttp. call builds a request and saves the given
 * cookie string into the CookieJar for the request URL. It then sends the request asynchronously,
 * using a client whose timeouts depend on the timeout argument. The outcome is reported to
 * RpcResult: a response carries its body, headers and status, while a failure carries an empty
 * body, empty headers, code 0 and a NetworkError.
 */
package net.grandcentrix.insta.enet.net;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.util.TextUtil;
import net.grandcentrix.libenet.HttpMethod;
import net.grandcentrix.libenet.NetworkError;
import net.grandcentrix.libenet.RpcClient;
import net.grandcentrix.libenet.RpcResponse;
import net.grandcentrix.libenet.RpcResult;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

public class OkHttpRpcClient extends RpcClient {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
    private final OkHttpClient mHttpClient;
    private final CookieJar mCookieJar;

    @Inject
    public OkHttpRpcClient(OkHttpClient httpClient, CookieJar cookieJar) {
        super();
        mHttpClient = httpClient;
        mCookieJar = cookieJar;
    }

    @Override
    public void call(@NonNull String url,
                     @NonNull HttpMethod method,
                     @NonNull String body,
                     @NonNull HashMap<String, String> headers,
                     @NonNull String cookies,
                     int timeout,
                     @Nullable RpcResult rpcResult) {

        // GET requests are sent without a body
        RequestBody requestBody = (method == HttpMethod.GET)
                ? null : RequestBody.create(MEDIA_TYPE_JSON, body);

        // The enum name is used as the HTTP verb, so HttpMethod names must match the verbs OkHttp
        // accepts.
        Request request = new Request.Builder()
                .url(url)
                .headers(Headers.of(headers))
                .method(method.name(), requestBody)
                .build();


        if (TextUtil.isNotEmpty(cookies)) {
            // Each ';'-separated piece is parsed as a separate cookie against the request URL, so
            // "a=1;b=2" yields two cookies.
            final String[] cookieArray = cookies.split(";");
            ArrayList<Cookie> cookieList = new ArrayList<>();
            for (String cookie : cookieArray) {
                cookieList.add(Cookie.parse(request.url(), cookie));
            }

            // The cookies are saved before the call is enqueued, so a client using this jar can
            // send them with this request.
            mCookieJar.saveFromResponse(request.url(), cookieList);
        }

        getCustomHttpClient(timeout).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.d(e, "HTTP call failed. %s ", call.request().toString());
                // Any IOException other than a SocketTimeoutException is reported as
                // NO_INTERNET_CONNECTION.
                NetworkError err = NetworkError.NO_INTERNET_CONNECTION;
                if (e instanceof SocketTimeoutException) {
                    err = NetworkError.TIMEOUT;
                }
                if (rpcResult != null) {
                    rpcResult.onResult(new RpcResponse("", new HashMap<>(), 0, err));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Every HTTP status, including 4xx and 5xx, is reported as NO_ERROR with the real
                // status code; the body is read fully as a string.
                if (rpcResult != null) {
                    rpcResult.onResult(new RpcResponse(
                            response.body().string(),
                            toHashMap(response.headers()),
                            response.code(),
                            NetworkError.NO_ERROR));
                }
            }
        });

    }

    @NonNull
    @Override
    public String randomUUID() {
        // Returns a new random UUID string on each call.
        return UUID.randomUUID().toString();
    }

    /**
     * Creates an customized client with different timeout setting
     *
     * @param timeout in seconds, sets connect-timeout to min(10, timeout) seconds
     *                and read-timeout to $timeout seconds
     */
    private Call.Factory getCustomHttpClient(long timeout) {

        // A timeout of 0 keeps the shared client unchanged.
        if (timeout == 0) {
            // a timeout of 0 keeps the client's own timeout settings
            return mHttpClient;
        }

        // max 10 seconds connect timeout, but timeout limited by param
        long connectTimeout = 10;
        // Worked values: timeout 5 gives connect 5 and read 5; timeout 30 gives connect 10 and
        // read 30.
        if (timeout < 10) {
            connectTimeout = timeout;
        }

        return mHttpClient.newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .build();
    }

    private static HashMap<String, String> toHashMap(Headers headers) {
        final HashMap<String, String> map = new HashMap<>();

        for (String name : headers.names()) {
            // Headers.get returns the last value for a name, so a repeated header keeps only its
            // last value in the map.
            map.put(name, headers.get(name));
        }
        return map;
    }
}
