/*
 * Checks that WrapperCallUrl gets past a malformed URL and then still sends a GET that a local
 * HTTP server receives.
 */
package com.obtalin.ravenesslibrarytargetspot;

import static org.junit.Assert.assertEquals;

import com.obtalin.ravenesslibrarytargetspot.utils.WrapperCallUrl;
import com.obtalin.ravenesslibrarytargetspot.utils.WsApi;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TargetSpotTest
{
    @Test
    public void executeMakesTheServerReceiveTheGetAfterABadUrlIsOnlyPrinted() throws Exception
    {
        LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange ->
        {
            // Status 204 with length -1 answers with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        });
        server.start();
        WrapperCallUrl wrapper = new WrapperCallUrl(new WsApi());
        // Must not throw out of execute.
        wrapper.execute("not a url");
        wrapper.execute("http://127.0.0.1:" + server.getAddress().getPort() + "/impression?id=7");
        // Waits up to ten seconds, so the request may be sent on another thread; a timeout gives
        // null and fails the assertion.
        assertEquals("GET /impression?id=7", received.poll(10, TimeUnit.SECONDS));
        server.stop(1);
    }
}
