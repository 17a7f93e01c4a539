/*
 * OkHttp interceptor that hands the chain's current request to proceed and returns whatever
 * response follows.
 */
package net.grandcentrix.insta.enet.helper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

// pass-through interceptor that leaves requests unchanged
@SuppressWarnings("WeakerAccess")
public class StethoNetworkInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {
		return chain.proceed(chain.request());
	}
}
