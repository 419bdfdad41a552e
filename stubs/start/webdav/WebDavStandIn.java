// Stand-in for the user's WebDAV server (cloud sync): serves a local folder on 127.0.0.1 with Basic auth and
// answers the requests the app's client makes: MKCOL (make a folder), PUT (write a file), GET (read a file).
package webdav;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Base64;

/**
 * Serves one local folder over loopback with Basic auth; each request has its credentials checked
 * and its path kept inside the folder before answer picks a reply by method.
 */
public final class WebDavStandIn {
    private WebDavStandIn() {
    }

    /** Serves root (made if missing) to user/password on a free port; returns the base address, ending in "/". */
    public static String start(File root, String user, String password) throws IOException {
        Path base = root.getCanonicalFile().toPath();
        Files.createDirectories(base);
        String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"webdav\"");
                    send(exchange, 401, null);
                    return;
                }
                Path path = base.resolve(URI.create(exchange.getRequestURI().getRawPath()).getPath().substring(1)).normalize();
                if (!path.startsWith(base)) {
                    send(exchange, 403, null);
                } else {
                    answer(exchange, path);
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void answer(HttpExchange exchange, Path path) throws IOException {
        boolean parentIsFolder = Files.isDirectory(path.getParent());
        switch (exchange.getRequestMethod()) {
            case "MKCOL":
                if (Files.exists(path)) {
                    send(exchange, 405, null);
                } else if (!parentIsFolder) {
                    send(exchange, 409, null);
                } else {
                    Files.createDirectory(path);
                    send(exchange, 201, null);
                }
                break;
            case "PUT":
                if (!parentIsFolder || Files.isDirectory(path)) {
                    send(exchange, 409, null);
                } else {
                    boolean existed = Files.exists(path);
                    try (InputStream body = exchange.getRequestBody()) {
                        Files.copy(body, path, StandardCopyOption.REPLACE_EXISTING);
                    }
                    send(exchange, existed ? 204 : 201, null);
                }
                break;
            case "GET":
                send(exchange, Files.isRegularFile(path) ? 200 : 404, Files.isRegularFile(path) ? Files.readAllBytes(path) : null);
                break;
            // Any other method, including PROPFIND, DELETE and MOVE, gets 405 in this stub,
            // whereas a real WebDAV server answers them.
            default:
                send(exchange, 405, null);
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
