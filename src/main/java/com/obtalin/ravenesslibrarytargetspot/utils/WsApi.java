/*
 * Sends a GET to a URL and returns the HTTP status code.
 */
package com.obtalin.ravenesslibrarytargetspot.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class WsApi {

    // GET of a tracking URL; failures are thrown.
    public int callUrl(String urlStr) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(urlStr).openConnection();
        try {
            // getResponseCode performs the request; the finally block disconnects even when it
            // throws.
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

}
