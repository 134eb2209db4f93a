package com.bravitra.agplove53.y2014.hampyeongbus.api;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

/**
 * HTTP access shared by the API classes. The client keeps OkHttp's default ProxySelector, so
 * Java's http.proxyHost and http.proxyPort properties decide where requests go.
 */
public class BaseApi {
	private static final OkHttpClient cOkHttpClient = new OkHttpClient();

	/**
	 * Posts sParam as a form to sUrl, or gets sUrl when sParam is "", and returns the response
	 * body. A failed connection or a status outside 2xx throws, so callers can retry. A positive
	 * iOkHttpForceUpdate asks every cache on the way for a fresh answer; sCookie and sUserAgent
	 * are sent as headers when not null.
	 */
	public static String getOkHttpClient(int iOkHttpForceUpdate, String sUrl,
			String sParam, String sReferer, String sCookie, String sUserAgent)
			throws Exception {
		Request.Builder cBuilder = new Request.Builder().url(sUrl)
				.header("Referer", sReferer);
		if (!"".equals(sParam)) {
			cBuilder.post(RequestBody.create(
					MediaType.parse("application/x-www-form-urlencoded"), sParam));
		}
		if (iOkHttpForceUpdate > 0) {
			cBuilder.cacheControl(CacheControl.FORCE_NETWORK);
		}
		if (sCookie != null) {
			cBuilder.header("Cookie", sCookie);
		}
		if (sUserAgent != null) {
			cBuilder.header("User-Agent", sUserAgent);
		}
		try (Response cResponse = cOkHttpClient.newCall(cBuilder.build()).execute()) {
			if (!cResponse.isSuccessful()) {
				throw new IOException("HTTP " + cResponse.code() + " " + sUrl);
			}
			return cResponse.body().string();
		}
	}
}
