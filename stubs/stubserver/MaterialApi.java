/*
 * Stand-in for the material API servers (GetCategory, GetFiles) that the playlist page and the
 * players call: it answers from the stub server's folder. Each subfolder is a category; each audio
 * file in it is an item, downloaded as a zip under /zip/ that holds the file (the code unzips it),
 * with the image of the same name beside it, if any, as its cover.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Answers category, file-list and zip requests from the server's folder, on the three paths
 * install() registers. GetCategory puts the sorted subfolders as children of one top category
 * named after the folder. GetFiles gives code 404 when category_id is missing, holds a slash,
 * starts with a dot or names no subfolder; otherwise it lists each audio file with the last
 * same-named image as cover and a /zip/CATEGORY/NAME--EXT.zip link. The zip handler splits that
 * path at its first slash and last "--", rejects files outside the folder, and returns a one-entry
 * zip built in memory.
 */
public final class MaterialApi {
    /** The hosts (settings) that the code names for these APIs and their files. */
    public static final String[] HOSTS = {"api.example", "static.example", "android-app-static.example"};
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "flac");
    private static final List<String> IMAGES = Arrays.asList("png", "jpg", "jpeg", "webp", "gif");

    private final StubServer server;

    private MaterialApi(StubServer server) {
        this.server = server;
    }

    public static void install(StubServer server) {
        MaterialApi api = new MaterialApi(server);
        server.handle("/api/v1/GetCategory", api::categories);
        server.handle("/api/v1/GetFiles", api::files);
        server.handle("/zip/", api::zip);
    }

    /** HomeTitleBean: one top category (the folder) whose children are the subfolders. */
    private void categories(HttpExchange exchange) throws IOException {
        List<Map<String, Object>> children = new ArrayList<>();
        for (File dir : sorted(server.folder(), File::isDirectory)) {
            children.add(Map.of("id", URLEncoder.encode(dir.getName(), StandardCharsets.UTF_8),
                    "category_name", dir.getName(), "parent_category_id", "0"));
        }
        Map<String, Object> top = Map.of("id", "0", "category_name", server.folder().getName(), "children", children);
        send(exchange, 200, Map.of("total", 1, "data", List.of(top)));
    }

    /** HomeDataBean / DataBean: the audio files of the category_id subfolder, or code 404. */
    private void files(HttpExchange exchange) throws IOException {
        String id = query(exchange, "category_id");
        File dir = id == null ? null : new File(server.folder(), id);
        if (dir == null || id.contains("/") || id.startsWith(".") || !dir.isDirectory()) {
            send(exchange, 404, List.of());
            return;
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (File file : sorted(dir, f -> AUDIO.contains(extension(f.getName())))) {
            String base = base(file.getName());
            String cover = "";
            for (File image : sorted(dir, f -> base(f.getName()).equals(base) && IMAGES.contains(extension(f.getName())))) {
                cover = server.url() + "/files/" + encode(dir.getName()) + "/" + encode(image.getName());
            }
            items.add(Map.of("_id", dir.getName() + "/" + file.getName(), "material_name", base,
                    "material_alias", dir.getName() + "-" + base, "cover", cover,
                    "zip_path", server.url() + "/zip/" + encode(dir.getName()) + "/" + encode(base) + "--" + extension(file.getName()) + ".zip",
                    "category", Map.of("_id", id, "category_name", dir.getName())));
        }
        send(exchange, 200, items);
    }

    private static void send(HttpExchange exchange, int code, Object data) throws IOException {
        Map<String, Object> answer = Map.of("code", code, "msg", code == 200 ? "ok" : "no such category",
                "request_id", Long.toHexString(System.nanoTime()), "data", data);
        StubServer.sendJson(exchange, new Gson().toJson(answer));
    }

    /** /zip/CATEGORY/NAME--EXT.zip: a zip holding the file NAME.EXT of that category. */
    private void zip(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/zip/".length());
        int slash = path.indexOf('/');
        int dashes = path.lastIndexOf("--");
        File file = slash < 0 || dashes < slash || !path.endsWith(".zip") ? null : new File(new File(server.folder(), path.substring(0, slash)),
                path.substring(slash + 1, dashes) + "." + path.substring(dashes + 2, path.length() - ".zip".length()));
        if (file == null || !file.isFile() || !file.getCanonicalPath().startsWith(server.folder().getCanonicalPath())) {
            StubServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(file.getName()));
            zip.write(Files.readAllBytes(file.toPath()));
            zip.closeEntry();
        }
        StubServer.send(exchange, 200, "application/zip", bytes.toByteArray());
    }

    private static List<File> sorted(File dir, java.io.FileFilter filter) {
        File[] files = dir.listFiles(filter);
        List<File> list = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        list.sort(null);
        return list;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String base(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    private static String encode(String segment) {
        return URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
