// Stands in for the maker's analytics server (tracking posts to /buriedPoint/updateRecord): a plain
// receiver on this machine that records what arrives and answers 200.
package com.example.simpledays.start;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TrackingReceiver {
    private static final List<String> RECEIVED = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    private TrackingReceiver() {}

    /** Starts the receiver once, on a free port of 127.0.0.1, and returns its base address. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                RECEIVED.add(exchange.getRequestURI().getPath() + " " + body);
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** What arrived, oldest first, each "path body", e.g. "/buriedPoint/updateRecord code=DF001". */
    public static List<String> received() {
        return RECEIVED;
    }
}
