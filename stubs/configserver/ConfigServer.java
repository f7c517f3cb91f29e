// Stand-in for the app's config server: answers POST /api/queryConfigByKey (form body key=...) with the file
// <key>.json beside this source file, or a reply with code 404 for a key it doesn't hold.
// Run: java stubs/configserver/ConfigServer.java PORT
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    static final String NOT_FOUND = "{\"code\":404,\"obj\":null,\"closeAd\":0,\"vacation\":0}";

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path dir = Paths.get(System.getProperty("jdk.launcher.sourcefile")).toAbsolutePath().getParent();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/queryConfigByKey", ex -> {
            String key = null;
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                if (pair.startsWith("key=")) key = URLDecoder.decode(pair.substring(4), "UTF-8");
            }
            Path file = dir.resolve(key + ".json");
            boolean found = key != null && Files.isRegularFile(file);
            System.out.println("key=" + key + (found ? " -> " + file : " -> not found"));
            byte[] reply = found ? Files.readAllBytes(file) : NOT_FOUND.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, reply.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.out.println("config server on http://127.0.0.1:" + port + "/ serving " + dir);
    }
}
