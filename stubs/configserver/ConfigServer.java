// Stand-in for the app's config server: answers POST /api/queryConfigByKey (form body key=...) with the file
// <key>.json from this folder. Run: java stubs/configserver/ConfigServer.java PORT [FOLDER]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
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
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dir = args.length > 1 ? Paths.get(args[1]) : ownFolder();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/queryConfigByKey", ex -> {
            try {
                if (!"POST".equals(ex.getRequestMethod())) {
                    answer(ex, 405, "{\"code\":405}");
                    return;
                }
                String key = formValue(read(ex.getRequestBody()), "key");
                // 只接受普通文件名, 不许跳出目录
                Path file = key == null || key.contains("/") || key.contains("\\") ? null : dir.resolve(key + ".json");
                if (file != null && Files.isRegularFile(file)) {
                    answer(ex, 200, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                } else {
                    answer(ex, 200, NOT_FOUND);
                }
                System.out.println("key=" + key + (file != null && Files.isRegularFile(file) ? " -> " + file : " -> not found"));
            } catch (Exception e) {
                e.printStackTrace();
                answer(ex, 500, "{\"code\":500}");
            }
        });
        server.start();
        System.out.println("config server on http://127.0.0.1:" + port + "/ serving " + dir.toAbsolutePath());
    }

    static Path ownFolder() {
        String src = System.getProperty("jdk.launcher.sourcefile");
        if (src == null) src = ConfigServer.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        File f = new File(src).getAbsoluteFile();
        return (f.isDirectory() ? f : f.getParentFile()).toPath();
    }

    static String formValue(String body, String name) throws Exception {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static void answer(HttpExchange ex, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
