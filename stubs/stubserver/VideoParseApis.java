/*
 * Stand-in for the two link-parse APIs that the network-audio extraction asks (HpAudioExtractActivity:
 * api.yyy001.com's GET /api/videoparse2?url=, then www.52api.cn's POST /api/video_parse with the form
 * field url), on the stub server. Both resolve a shared link to a video of the server's folder: the
 * link's last path segment names the file (without its extension), and the answer gives the file's
 * name as title and its /files/ address as the video, in the shapes the app reads. A link that names
 * no video gets a failure answer. The start and the tests point the settings HOSTS at the server.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public final class VideoParseApis {
    /** The app's settings (Java system properties) for the hosts these APIs and the parse site stand for. */
    public static final String[] HOSTS = {"api.yyy001.com", "www.52api.cn", "api.spapi.cn"};

    private VideoParseApis() {
    }

    public static void install(StubServer server) {
        server.handle("/api/videoparse2", exchange -> {
            File video = resolve(server, param(exchange.getRequestURI().getRawQuery()));
            send(exchange, video == null ? Map.of("retCode", 404, "succ", false)
                    : Map.of("retCode", 200, "succ", true, "data", Map.of("text", title(video), "video", address(server, video))));
        });
        server.handle("/api/video_parse", exchange -> {
            File video = resolve(server, param(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            send(exchange, video == null ? Map.of("code", 404, "msg", "no video for this link")
                    : Map.of("code", 200, "data", Map.of("work_title", title(video), "work_url", address(server, video))));
        });
    }

    private static void send(HttpExchange exchange, Map<String, Object> answer) throws IOException {
        StubServer.sendJson(exchange, new JSONObject(answer).toString());
    }

    /** The value of the url field of a query or form, or null. */
    private static String param(String fields) {
        if (fields == null) return null;
        for (String field : fields.split("&")) {
            if (field.startsWith("url=")) return URLDecoder.decode(field.substring(4), StandardCharsets.UTF_8);
        }
        return null;
    }

    /** The video of the folder that the link's last path segment names, or null. */
    private static File resolve(StubServer server, String link) {
        if (link == null) return null;
        String path = link.trim().replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceAll("[?#].*", "").replaceAll("/+$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        File[] files = server.folder().listFiles();
        if (name.isEmpty() || files == null) return null;
        for (File file : files) {
            if (file.isFile() && title(file).equals(name)) return file;
        }
        return null;
    }

    private static String title(File video) {
        String name = video.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static String address(StubServer server, File video) {
        return server.url() + "/files/" + video.getName();
    }
}
