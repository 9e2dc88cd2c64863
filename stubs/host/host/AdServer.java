// Stand-in for the app's ad-grid web service (the remote getad.php / updatedownloadcount.php /
// updatecount.php backend, not available from a package registry). A small local HTTP server on
// 127.0.0.1 answering those form POSTs with fixed JSON, serving solid-colour PNG icons under
// /icon/N.png, and logging every request to stdout and to log().
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdServer {
    /** Fixed ads: app name, package name, icon colour. */
    private static final String[][] ADS = {
            {"Sample Radio", "com.example.radio", "#E53935"},
            {"Sample Video Player", "com.example.videoplayer", "#1E88E5"},
            {"Sample Ringtones", "com.example.ringtones", "#43A047"},
            {"Sample Equalizer", "com.example.equalizer", "#FB8C00"},
    };

    private final HttpServer server;
    private final List<String> log = new CopyOnWriteArrayList<String>();

    private AdServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static AdServer start(int port) {
        try {
            return new AdServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start AdServer on port " + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** Every request so far, e.g. "updatecount.php frompackagename=a clickedpackagename=b". */
    public List<String> log() { return Collections.unmodifiableList(new ArrayList<String>(log)); }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith("/") ? path.substring(1) : path;
            Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
            StringBuilder line = new StringBuilder(name);
            for (Map.Entry<String, String> f : form.entrySet()) {
                line.append(' ').append(f.getKey()).append('=').append(f.getValue());
            }
            log.add(line.toString());
            System.out.println("AdServer: " + ex.getRequestMethod() + " " + line);

            String method = ex.getRequestMethod();
            if (method.equals("GET") && name.matches("icon/\\d+\\.png")) {
                int n = Integer.parseInt(name.substring(5, name.length() - 4));
                if (n < ADS.length) {
                    send(ex, 200, "image/png", icon(Color.decode(ADS[n][2])));
                    return;
                }
            } else if (method.equals("POST") && name.equals("getad.php")) {
                StringBuilder json = new StringBuilder("{\"success\":1,\"data\":[");
                for (int i = 0; i < ADS.length; i++) {
                    if (i > 0) json.append(',');
                    json.append("{\"app_name\":\"").append(ADS[i][0])
                        .append("\",\"package_name\":\"").append(ADS[i][1])
                        .append("\",\"app_icon\":\"").append(baseUrl()).append("icon/").append(i)
                        .append(".png\"}");
                }
                sendJson(ex, json.append("]}").toString());
                return;
            } else if (method.equals("POST")
                    && (name.equals("updatedownloadcount.php") || name.equals("updatecount.php"))) {
                sendJson(ex, "{\"success\":1}");
                return;
            }
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, String json) throws IOException {
        send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] icon(Color color) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new LinkedHashMap<String, String>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return form;
    }

    public static void main(String[] args) {
        AdServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("AdServer listening on " + s.baseUrl());
    }
}
