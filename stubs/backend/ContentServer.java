/*
 * Stand-in for the app's back end: a small content server (JDK's com.sun.net.httpserver) on
 * 127.0.0.1 at a free port, serving the files under stubs/content (system property
 * bluesun.content). start sets bluesun.server to its address, which the remote settings' main URL
 * points at.
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer {

    private static HttpServer server;

    public static synchronized String start() throws Exception {
        if (server == null) {
            File root = new File(System.getProperty("bluesun.content", "stubs/content"));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                File file = new File(root, exchange.getRequestURI().getPath());
                boolean found = file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath());
                byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
                exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            System.setProperty("bluesun.server", "http://127.0.0.1:" + server.getAddress().getPort());
        }
        return System.getProperty("bluesun.server") + "/";
    }
}
