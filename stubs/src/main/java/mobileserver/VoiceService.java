package mobileserver;

import java.io.IOException;
import java.io.OutputStream;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): the voice recognition service
 * that the voice input SDK asks (its transport stand-in posts here). The service first checks the
 * app's licence key; that licence server cannot be had, so every request is refused as coming from
 * an app it does not know (ret 20102).
 */
class VoiceService implements HttpHandler {

    static final String path = "/cgi-bin/voicereco";

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        byte[] out = "{\"ret\":20102}".getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }
}
