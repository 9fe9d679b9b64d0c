// Stand-in for the app's home server (Belnemex server): serves a library folder over HTTP on 127.0.0.1 for local runs.
//
// Start:  java stubs/server/Server.java <libraryDir> [port] [--sample] [--code=ABCD-EFGH]
//   Binds 127.0.0.1 only (default port 8787) and prints a pairing code, which is single-use (a new one is printed
//   after each pairing) unless --code fixes it. --sample first writes the binary files the folder's JSON files name
//   and that are missing: tiny WAV tones (index.json keys, failed imports' inbox files), PNG covers, the update APK.
//   The same server is also the update host: point the app's update address at it.
//
// Library folder (UTF-8 JSON that may hold // line comments, every file optional; timestamps are ISO-8601 strings):
//   <audio files>      .flac .wav .mp3 .ogg .opus .m4a .aac anywhere except app/, inbox/ and dot-folders.
//                      id = first 16 hex digits of SHA-256(relative path); size, SHA-256, mtime and (WAV/FLAC headers)
//                      sample rate, channels, bits, duration, bit rate are computed from the file.
//   index.json         {"<relative path>": {title, artist, album, albumArtist, genre, trackNumber, discNumber, year,
//                      composer, cover: "<relative image path>", and optional overrides of codec, mimeType, lossless,
//                      bitRate, sampleRate, channels, bitDepth, durationMs}}. Without an entry the title is the file
//                      name; without "cover", cover.jpg/cover.png/folder.jpg/folder.png beside the file is used.
//   playlists.json     [{id, name, tracks: ["<relative path or track id>", ...]}]
//   events.json        [{id, time, level: info|warning|error, source, message}]
//   imports.json       [{id, fileName, status: pending|done|failed, error, createdAt, updatedAt, path (library file
//                      once imported)}]; a retry of a failed job copies inbox/<fileName> to music/Telegram/<fileName>.
//   app/release.json   {code, version, updates?: [server addresses]} with the APK app/belnemex.apk (size, SHA-256 computed)
//   .server-state.json written by the server: change cursor, each track's change number and deletions, paired devices
//                      (token hashes), events it logged, import results. Delete it to start over (apps then resync).
//
// Endpoints. Errors: {"error":{"code","message"}}. /api/v1/* other than health and pair need
// "Authorization: Bearer <token>" (401 UNAUTHORIZED otherwise). The folder is rescanned on every /api/v1 request.
//   GET  /api/v1/health              {status:"ok", name, version}
//   POST /api/v1/pair                {setupToken, deviceName} -> {token, deviceId, deviceName, serverId, serverName};
//                                    400 BAD_REQUEST (no code), 403 INVALID_SETUP_TOKEN (wrong code)
//   GET  /api/v1/me                  {deviceId, deviceName, serverId, serverName, pairedAt}
//   GET  /api/v1/status              {name, version, serverId, uptimeSeconds, trackCount, totalBytes, currentCursor,
//                                     pairedDevices, pendingImports, failedImports, lastScanAt}
//   GET  /api/v1/events?limit=N[&level=L]   {events: [{id, time, level, source, message}]} newest first
//   GET  /api/v1/imports?limit=N     {jobs: [{id, fileName, status, error, createdAt, updatedAt, trackId}]} newest first
//   POST /api/v1/imports/{id}/retry  the job after the retry; 404 IMPORT_NOT_FOUND, 409 IMPORT_NOT_FAILED
//   GET  /api/v1/sync/changes?since=C&limit=L&wait=W  {items: [RemoteTrack], currentCursor, nextCursor, hasMore};
//        items are the tracks whose change number > since, in order; wait > 0 holds the reply up to min(W,30) s until a
//        change. RemoteTrack = {id, deleted, title, artist, album, albumArtist, albumId, artistId, genre, trackNumber,
//        discNumber, year, durationMs, size, path, format, coverArtId, checksum, updatedAt, changeSeq (its change number),
//        details: {composer, codec, mimeType, lossless, bitRate, sampleRate, channels, bitDepth}}
//   GET  /api/v1/playlists           {lists: [{id, name, trackIds}]}
//   GET  /api/v1/tracks/{id}/download (also /stream)  the file; ETag "<sha256>"; Range bytes=N-[M] / -K with If-Range:
//        206 + Content-Range, 200 when If-Range differs, 416 past the end; 404 TRACK_NOT_FOUND, 410 TRACK_DELETED
//   GET  /api/v1/artwork/{coverArtId} the cover image
//   DELETE /api/v1/devices/current   204; the device's token then gets 401
//   GET  /api/v1/app/latest and /latest.json   {code, version, size, sha256, updates}; 404 NO_RELEASE
//   GET  /app/belnemex.apk and /belnemex.apk   the APK
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Server {
    static final String VERSION = "1.0.0-standin", STATE = ".server-state.json";
    /** extension -> {mimeType, codec, lossless} */
    static final Map<String, String[]> AUDIO = Map.of(
            "flac", new String[]{"audio/flac", "flac", "true"}, "wav", new String[]{"audio/wav", "pcm", "true"},
            "mp3", new String[]{"audio/mpeg", "mp3", "false"}, "ogg", new String[]{"audio/ogg", "vorbis", "false"},
            "opus", new String[]{"audio/ogg", "opus", "false"}, "m4a", new String[]{"audio/mp4", "aac", "false"},
            "aac", new String[]{"audio/aac", "aac", "false"});
    static final SecureRandom RANDOM = new SecureRandom();

    final Path root;
    final String name, fixedCode;
    final long startedAt = System.currentTimeMillis();
    String code, serverId, lastScanAt;
    long cursor;
    final Map<String, Entry> tracks = new LinkedHashMap<>();
    final Map<String, Path> artwork = new HashMap<>();
    final Map<String, String> shaCache = new HashMap<>();
    List<Object> devices = new ArrayList<>(), events = new ArrayList<>();
    Map<String, Object> importResults = new LinkedHashMap<>();

    /** A track as the change feed knows it: its change number, a fingerprint of its data, and the data. */
    static final class Entry {
        String id, fp;
        long seq;
        boolean deleted;
        Map<String, Object> data;
    }

    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    Server(Path root, String fixedCode) {
        this.root = root;
        this.name = "Belnemex (" + root.getFileName() + ")";
        this.fixedCode = fixedCode;
        this.code = fixedCode != null ? fixedCode : newCode();
    }

    public static void main(String[] args) throws Exception {
        List<String> plain = new ArrayList<>();
        String fixed = null;
        for (String a : args) {
            if (a.startsWith("--code=")) fixed = a.substring(7).trim().toUpperCase(Locale.ROOT);
            else if (!a.equals("--sample")) plain.add(a);
        }
        if (plain.isEmpty()) {
            System.err.println("usage: java Server.java <libraryDir> [port] [--sample] [--code=ABCD-EFGH]");
            System.exit(2);
        }
        Server s = new Server(Path.of(plain.get(0)).toAbsolutePath().normalize(), fixed);
        int port = plain.size() > 1 ? Integer.parseInt(plain.get(1)) : 8787;
        Files.createDirectories(s.root);
        if (Arrays.asList(args).contains("--sample")) s.makeSample();
        s.load();
        s.rescan(false);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", s::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        System.out.println("Belnemex server stand-in on http://127.0.0.1:" + port + " serving " + s.root + " ("
                + s.tracks.values().stream().filter(e -> !e.deleted).count() + " tracks, cursor " + s.cursor + ")");
        System.out.println("Pairing code: " + s.code);
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange x) {
        int status;
        try {
            status = route(x);
        } catch (ApiError e) {
            status = fail(x, e.status, e.code, e.getMessage());
        } catch (IllegalArgumentException e) {
            status = fail(x, 400, "BAD_REQUEST", "La solicitud no es válida: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = fail(x, 500, "INTERNAL", "Error interno del servidor.");
        } finally {
            x.close();
        }
        System.out.println(x.getRequestMethod() + " " + x.getRequestURI() + " -> " + status);
    }

    int route(HttpExchange x) throws Exception {
        String p = x.getRequestURI().getPath(), key = x.getRequestMethod() + " " + p;
        switch (key) {
            case "GET /latest.json": return sendJson(x, 200, release(x));
            case "GET /belnemex.apk", "GET /app/belnemex.apk":
                return sendFile(x, root.resolve("app/belnemex.apk"), "application/vnd.android.package-archive", null);
            case "GET /api/v1/health": return sendJson(x, 200, obj("status", "ok", "name", name, "version", VERSION));
            case "POST /api/v1/pair": return sendJson(x, 200, pair(new String(x.getRequestBody().readAllBytes(), UTF_8)));
            default:
        }
        if (!p.startsWith("/api/v1/")) throw new ApiError(404, "NOT_FOUND", "No existe " + key + ".");
        Map<String, Object> device = auth(x);
        rescan(true);
        Map<String, String> q = query(x.getRequestURI().getRawQuery());
        String[] s = p.substring(8).split("/");
        String r = x.getRequestMethod() + " " + (s.length == 3 ? s[0] + "/*/" + s[2] : s[0].equals("artwork") ? "artwork/*" : String.join("/", s));
        switch (r) {
            case "GET sync/changes": return changes(x, q);
            case "GET tracks/*/download", "GET tracks/*/stream": {
                Entry e = track(s[1]);
                if (e == null) throw new ApiError(404, "TRACK_NOT_FOUND", "La canción no existe en el servidor.");
                if (e.deleted) throw new ApiError(410, "TRACK_DELETED", "La canción se eliminó del servidor.");
                String mime = (String) ((Map<?, ?>) e.data.get("details")).get("mimeType");
                return sendFile(x, root.resolve((String) e.data.get("path")), mime, (String) e.data.get("checksum"));
            }
            case "GET artwork/*": {
                Path f = cover(s.length > 1 ? s[1] : "");
                if (f == null) throw new ApiError(404, "ARTWORK_NOT_FOUND", "La portada no existe.");
                String ext = ext(f.toString());
                return sendFile(x, f, ext.equals("png") ? "image/png" : ext.equals("webp") ? "image/webp" : "image/jpeg", null);
            }
            case "GET app/latest": return sendJson(x, 200, release(x));
            case "DELETE devices/current":
                forget(device);
                x.sendResponseHeaders(204, -1);
                return 204;
            case "POST imports/*/retry": return sendJson(x, 200, retry(s[1]));
            default: return sendJson(x, 200, get(r, q, device));
        }
    }

    static int sendJson(HttpExchange x, int status, Object body) throws IOException {
        byte[] b = json(body).getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(status, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
        return status;
    }

    static int fail(HttpExchange x, int status, String code, String message) {
        if (x.getResponseCode() != -1) return x.getResponseCode(); // headers already sent: the client sees a cut body
        try {
            return sendJson(x, status, obj("error", obj("code", code, "message", message)));
        } catch (IOException e) {
            return status;
        }
    }

    /** Sends a file, honouring Range (bytes=N-, N-M, -K) unless If-Range names another validator than etag. */
    static int sendFile(HttpExchange x, Path f, String type, String etag) throws IOException {
        if (f == null || !Files.isRegularFile(f)) throw new ApiError(404, "NOT_FOUND", "El archivo no existe.");
        long size = Files.size(f), start = 0, end = size - 1;
        int status = 200;
        Headers h = x.getResponseHeaders();
        h.set("Accept-Ranges", "bytes");
        if (etag != null) h.set("ETag", "\"" + etag + "\"");
        String range = x.getRequestHeaders().getFirst("Range"), ifRange = x.getRequestHeaders().getFirst("If-Range");
        boolean valid = ifRange == null || (etag != null && ifRange.trim().replaceFirst("^W/", "").equals("\"" + etag + "\""));
        Matcher mt = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range == null ? "" : range.trim());
        if (valid && mt.matches() && !(mt.group(1).isEmpty() && mt.group(2).isEmpty())) {
            if (mt.group(1).isEmpty()) start = Math.max(0, size - Long.parseLong(mt.group(2)));
            else start = Long.parseLong(mt.group(1));
            if (!mt.group(1).isEmpty() && !mt.group(2).isEmpty()) end = Math.min(end, Long.parseLong(mt.group(2)));
            if (start >= size || start > end) {
                h.set("Content-Range", "bytes */" + size);
                throw new ApiError(416, "RANGE_NOT_SATISFIABLE", "El rango pedido está fuera del archivo (" + size + " bytes).");
            }
            status = 206;
            h.set("Content-Range", "bytes " + start + "-" + end + "/" + size);
        }
        long len = end - start + 1;
        h.set("Content-Type", type);
        x.sendResponseHeaders(status, len == 0 ? -1 : len);
        if (len > 0) try (InputStream in = Files.newInputStream(f); OutputStream out = x.getResponseBody()) {
            in.skipNBytes(start);
            byte[] b = new byte[65536];
            for (int n; len > 0 && (n = in.read(b, 0, (int) Math.min(b.length, len))) > 0; len -= n) out.write(b, 0, n);
        }
        return status;
    }

    // ---------------------------------------------------------------- endpoints

    synchronized Object pair(String body) {
        Map<?, ?> b = Json.parse(body.isBlank() ? "{}" : body) instanceof Map<?, ?> m ? m : Map.of();
        String token = b.get("setupToken") instanceof String t ? t.trim() : "";
        String device = b.get("deviceName") instanceof String n && !n.isBlank() ? n.trim() : "Dispositivo";
        if (token.isEmpty()) throw new ApiError(400, "BAD_REQUEST", "Falta el código de emparejamiento.");
        if (!plainCode(token).equals(plainCode(code))) {
            event("warning", "emparejamiento", "Código de emparejamiento incorrecto desde «" + device + "».");
            throw new ApiError(403, "INVALID_SETUP_TOKEN", "El código de emparejamiento no es válido o ya se usó.");
        }
        String secret = hex(randomBytes(32)), id = "dev-" + hex(randomBytes(6));
        devices.add(obj("id", id, "name", device, "tokenHash", sha256(secret), "pairedAt", now()));
        event("info", "emparejamiento", "Dispositivo emparejado: «" + device + "».");
        if (fixedCode == null) System.out.println("Pairing code: " + (code = newCode()));
        return obj("token", secret, "deviceId", id, "deviceName", device, "serverId", serverId, "serverName", name);
    }

    synchronized Map<String, Object> auth(HttpExchange x) {
        String a = x.getRequestHeaders().getFirst("Authorization");
        String hash = a != null && a.regionMatches(true, 0, "Bearer ", 0, 7) ? sha256(a.substring(7).trim()) : "";
        for (Object d : devices) if (hash.equals(((Map<?, ?>) d).get("tokenHash"))) return cast(d);
        throw new ApiError(401, "UNAUTHORIZED", "Este dispositivo no está emparejado con el servidor. Vuelve a emparejarlo.");
    }

    synchronized void forget(Map<String, Object> device) {
        devices.remove(device);
        event("info", "emparejamiento", "Dispositivo olvidado: «" + device.get("name") + "».");
    }

    synchronized Entry track(String id) {
        return tracks.get(id);
    }

    synchronized Path cover(String id) {
        return artwork.get(id);
    }

    synchronized Object get(String r, Map<String, String> q, Map<String, Object> device) {
        switch (r) {
            case "GET me":
                return obj("deviceId", device.get("id"), "deviceName", device.get("name"), "serverId", serverId,
                        "serverName", name, "pairedAt", device.get("pairedAt"));
            case "GET status": {
                List<Entry> live = tracks.values().stream().filter(e -> !e.deleted).toList();
                List<Map<String, Object>> jobs = imports();
                return obj("name", name, "version", VERSION, "serverId", serverId,
                        "uptimeSeconds", (System.currentTimeMillis() - startedAt) / 1000, "trackCount", live.size(),
                        "totalBytes", live.stream().mapToLong(e -> num(e.data.get("size"))).sum(), "currentCursor", cursor,
                        "pairedDevices", devices.size(),
                        "pendingImports", jobs.stream().filter(j -> "pending".equals(j.get("status"))).count(),
                        "failedImports", jobs.stream().filter(j -> "failed".equals(j.get("status"))).count(),
                        "lastScanAt", lastScanAt);
            }
            case "GET events": {
                String level = q.getOrDefault("level", "");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object o : concat(readList("events.json"), events)) {
                    Map<?, ?> e = (Map<?, ?>) o;
                    String lv = e.get("level") instanceof String l ? l : "info";
                    if (level.isEmpty() || level.equalsIgnoreCase(lv)) list.add(obj("id", num(e.get("id")), "time", e.get("time"),
                            "level", lv, "source", e.get("source"), "message", String.valueOf(e.get("message"))));
                }
                return obj("events", newest(list, q));
            }
            case "GET imports": return obj("jobs", newest(imports(), q));
            case "GET playlists": {
                List<Object> lists = new ArrayList<>();
                for (Object o : readList("playlists.json")) {
                    Map<?, ?> p = (Map<?, ?>) o;
                    List<Object> ids = new ArrayList<>();
                    for (Object t : p.get("tracks") instanceof List<?> l ? l : List.of()) {
                        Entry e = tracks.getOrDefault(hash(String.valueOf(t)), tracks.get(String.valueOf(t)));
                        if (e != null && !e.deleted) ids.add(e.id);
                    }
                    lists.add(obj("id", String.valueOf(p.get("id")), "name", String.valueOf(p.get("name")), "trackIds", ids));
                }
                return obj("lists", lists);
            }
            default: throw new ApiError(404, "NOT_FOUND", "No existe " + r.replace(" ", " /api/v1/") + ".");
        }
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> list, Map<String, String> q) {
        list.sort(Comparator.comparingLong((Map<String, Object> e) -> num(e.get("id"))).reversed());
        return list.subList(0, (int) Math.min(list.size(), limit(q, 50)));
    }

    /** The tracks changed after ?since, in change order; with ?wait it holds the reply up to 30 s until there is one. */
    int changes(HttpExchange x, Map<String, String> q) throws Exception {
        long since = Math.max(0, longParam(q, "since", 0)), limit = Math.min(limit(q, 500), 1000);
        long deadline = System.currentTimeMillis() + Math.min(Math.max(longParam(q, "wait", 0), 0), 30) * 1000;
        while (true) {
            Object body = null;
            synchronized (this) {
                rescan(true);
                List<Entry> after = tracks.values().stream().filter(e -> e.seq > since).sorted(Comparator.comparingLong(e -> e.seq)).toList();
                if (!after.isEmpty() || since > cursor || System.currentTimeMillis() >= deadline) {
                    List<Entry> page = after.subList(0, (int) Math.min(limit, after.size()));
                    body = obj("items", page.stream().map(Server::item).toList(), "currentCursor", cursor,
                            "nextCursor", page.isEmpty() ? cursor : page.get(page.size() - 1).seq, "hasMore", after.size() > page.size());
                }
            }
            if (body != null) return sendJson(x, 200, body);
            Thread.sleep(500);
        }
    }

    /** A track of the change feed: its data and its change number. */
    static Map<String, Object> item(Entry e) {
        Map<String, Object> m = new LinkedHashMap<>(e.data);
        m.put("changeSeq", e.seq);
        return m;
    }

    synchronized Object release(HttpExchange x) {
        Map<?, ?> rel = readMap("app/release.json");
        Path apk = root.resolve("app/belnemex.apk");
        if (rel.get("code") == null || !Files.isRegularFile(apk)) throw new ApiError(404, "NO_RELEASE", "No hay ninguna versión publicada.");
        Object updates = rel.get("updates") instanceof List<?> l ? l : List.of("http://" + x.getRequestHeaders().getFirst("Host"));
        return obj("code", rel.get("code"), "version", String.valueOf(rel.get("version")), "size", apk.toFile().length(),
                "sha256", sha256(apk), "updates", updates);
    }

    /** The jobs of imports.json with the results of retries laid over them. */
    List<Map<String, Object>> imports() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : readList("imports.json")) {
            Map<String, Object> j = new LinkedHashMap<>(cast(o));
            if (importResults.get(String.valueOf(num(j.get("id")))) instanceof Map<?, ?> m) j.putAll(cast(m));
            Entry e = j.get("path") instanceof String path ? tracks.get(hash(path)) : null;
            list.add(obj("id", num(j.get("id")), "fileName", j.get("fileName"), "status", j.get("status"), "error", j.get("error"),
                    "createdAt", j.get("createdAt"), "updatedAt", j.get("updatedAt"), "trackId", e == null || e.deleted ? null : e.id));
        }
        return list;
    }

    synchronized Object retry(String id) throws IOException {
        Map<String, Object> job = imports().stream().filter(j -> String.valueOf(j.get("id")).equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "IMPORT_NOT_FOUND", "La importación " + id + " no existe."));
        if (!"failed".equals(job.get("status"))) throw new ApiError(409, "IMPORT_NOT_FAILED", "Solo se pueden reintentar las importaciones fallidas.");
        String file = Path.of(String.valueOf(job.get("fileName"))).getFileName().toString();
        Path src = root.resolve("inbox").resolve(file), dst = root.resolve("music/Telegram").resolve(file);
        if (Files.isRegularFile(src) && AUDIO.containsKey(ext(file))) {
            Files.createDirectories(dst.getParent());
            Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING);
            importResults.put(id, obj("status", "done", "error", null, "updatedAt", now(), "path", rel(dst)));
            event("info", "telegram", "Importado al reintentar: «" + file + "».");
            rescan(true);
        } else {
            String why = Files.isRegularFile(src) ? "El archivo no es de audio." : "El archivo ya no está en la bandeja de entrada.";
            importResults.put(id, obj("status", "failed", "error", why, "updatedAt", now()));
            event("error", "telegram", "No se pudo importar «" + file + "»: " + why);
        }
        return imports().stream().filter(j -> String.valueOf(j.get("id")).equals(id)).findFirst().orElseThrow();
    }

    /** Logs an event of the server into the state file (events.json stays as written). */
    void event(String level, String source, String message) {
        long max = concat(readList("events.json"), events).stream().mapToLong(e -> num(((Map<?, ?>) e).get("id"))).max().orElse(0);
        events.add(obj("id", max + 1, "time", now(), "level", level, "source", source, "message", message));
        save();
    }

    // ---------------------------------------------------------------- library scan and state

    /** Compares the folder with the known tracks: new or changed files and deletions get the next change numbers. */
    synchronized void rescan(boolean log) throws IOException {
        Map<?, ?> index = readMap("index.json");
        Set<String> seen = new HashSet<>();
        int added = 0, changed = 0, removed = 0;
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(f -> Files.isRegularFile(f) && AUDIO.containsKey(ext(f.toString()))).sorted().toList();
        }
        artwork.clear();
        for (Path f : files) {
            String rel = rel(f), id = hash(rel);
            if (rel.startsWith("app/") || rel.startsWith("inbox/") || rel.startsWith(".") || rel.contains("/.")) continue;
            seen.add(id);
            Map<String, Object> data = describe(f, rel, id, index.get(rel) instanceof Map<?, ?> t ? t : Map.of());
            String fp = sha256(json(data));
            Entry e = tracks.get(id);
            if (e != null && !e.deleted && e.fp.equals(fp)) continue;
            if (e == null || e.deleted) added++;
            else changed++;
            tracks.put(id, e = new Entry());
            e.id = id;
            e.fp = fp;
            e.data = data;
            e.seq = ++cursor;
        }
        for (Entry e : tracks.values()) {
            if (e.deleted || seen.contains(e.id)) continue;
            e.deleted = true;
            e.data.put("deleted", true);
            e.seq = ++cursor;
            removed++;
        }
        lastScanAt = now();
        if (added + changed + removed == 0) return;
        if (log) event("info", "biblioteca", "Biblioteca actualizada: " + added + " nuevas, " + changed + " cambiadas, " + removed + " eliminadas.");
        save();
    }

    /** The track as the app receives it (RemoteTrack). */
    Map<String, Object> describe(Path f, String rel, String id, Map<?, ?> tags) throws IOException {
        String ext = ext(rel), file = f.getFileName().toString();
        String[] kind = AUDIO.get(ext);
        long size = Files.size(f), mtime = Files.getLastModifiedTime(f).toMillis();
        String sha = shaCache.computeIfAbsent(rel + "|" + size + "|" + mtime, k -> sha256(f));
        Map<String, Object> d = obj("composer", null, "codec", kind[1], "mimeType", kind[0], "lossless", Boolean.valueOf(kind[2]),
                "bitRate", null, "sampleRate", null, "channels", null, "bitDepth", null);
        Long duration = probe(f, ext, d);
        if (duration != null && duration > 0 && d.get("bitRate") == null) d.put("bitRate", (int) (size * 8000 / duration));
        d.replaceAll((k, v) -> tags.containsKey(k) ? tags.get(k) : v);
        Object artist = tags.get("artist"), album = tags.get("album");
        Object albumArtist = tags.get("albumArtist") != null ? tags.get("albumArtist") : artist;
        return obj("id", id, "deleted", false, "title", tags.get("title") != null ? tags.get("title") : file.substring(0, file.lastIndexOf('.')),
                "artist", artist, "album", album, "albumArtist", albumArtist,
                "albumId", album == null ? null : hash("album:" + albumArtist + "\u0000" + album),
                "artistId", artist == null ? null : hash("artist:" + artist), "genre", tags.get("genre"),
                "trackNumber", tags.get("trackNumber"), "discNumber", tags.get("discNumber"), "year", tags.get("year"),
                "durationMs", tags.containsKey("durationMs") ? tags.get("durationMs") : duration, "size", size,
                "path", rel, "format", ext, "coverArtId", coverId(f, tags), "checksum", sha,
                "updatedAt", Instant.ofEpochMilli(mtime).truncatedTo(ChronoUnit.SECONDS).toString(), "details", d);
    }

    String coverId(Path f, Map<?, ?> tags) {
        List<Path> candidates = new ArrayList<>();
        if (tags.get("cover") instanceof String c) candidates.add(root.resolve(c).normalize());
        for (String n : List.of("cover.jpg", "cover.png", "folder.jpg", "folder.png")) candidates.add(f.resolveSibling(n));
        for (Path c : candidates) {
            if (!c.startsWith(root) || !Files.isRegularFile(c)) continue;
            String id = hash("art:" + rel(c));
            artwork.put(id, c);
            return id;
        }
        return null;
    }

    /** Reads sample rate, channels, bits and bit rate from a WAV or FLAC header into d; returns the duration in ms. */
    static Long probe(Path f, String ext, Map<String, Object> d) {
        byte[] h = new byte[4096];
        int n;
        try (InputStream in = Files.newInputStream(f)) {
            n = in.readNBytes(h, 0, h.length);
        } catch (IOException e) {
            return null;
        }
        String magic = n >= 12 ? new String(h, 0, 4, ISO_8859_1) + new String(h, 8, 4, ISO_8859_1) : "";
        ByteBuffer le = ByteBuffer.wrap(h, 0, n).order(ByteOrder.LITTLE_ENDIAN);
        if (ext.equals("wav") && magic.equals("RIFFWAVE")) {
            long byteRate = 0;
            for (int p = 12; p + 8 <= n; ) {
                String chunk = new String(h, p, 4, ISO_8859_1);
                long len = le.getInt(p + 4) & 0xFFFFFFFFL;
                if (chunk.equals("fmt ") && p + 24 <= n) {
                    if (le.getShort(p + 8) == 3) d.put("codec", "pcm_float");
                    d.put("channels", (int) le.getShort(p + 10));
                    d.put("sampleRate", le.getInt(p + 12));
                    byteRate = le.getInt(p + 16) & 0xFFFFFFFFL;
                    d.put("bitDepth", (int) le.getShort(p + 22));
                    d.put("bitRate", (int) (byteRate * 8));
                }
                if (chunk.equals("data")) return byteRate > 0 ? len * 1000 / byteRate : null;
                p += (int) Math.min(8 + len + (len & 1), Integer.MAX_VALUE - p);
            }
        } else if (ext.equals("flac") && n >= 26 && magic.startsWith("fLaC")) {
            long v = ByteBuffer.wrap(h, 18, 8).getLong(); // STREAMINFO: rate 20 bits, channels-1 3, bits-1 5, samples 36
            int rate = (int) (v >>> 44);
            d.put("sampleRate", rate);
            d.put("channels", (int) ((v >>> 41) & 7) + 1);
            d.put("bitDepth", (int) ((v >>> 36) & 0x1F) + 1);
            return rate > 0 ? (v & 0xFFFFFFFFFL) * 1000 / rate : null;
        }
        return null;
    }

    synchronized void load() {
        Map<?, ?> s = readMap(STATE);
        serverId = s.get("serverId") instanceof String id ? id : hex(randomBytes(8));
        cursor = num(s.get("cursor"));
        for (Object o : s.get("tracks") instanceof List<?> l ? l : List.of()) {
            Map<?, ?> t = (Map<?, ?>) o;
            Entry e = new Entry();
            e.id = (String) t.get("id");
            e.fp = (String) t.get("fp");
            e.seq = num(t.get("seq"));
            e.deleted = Boolean.TRUE.equals(t.get("deleted"));
            e.data = cast(t.get("data"));
            tracks.put(e.id, e);
        }
        if (s.get("devices") instanceof List<?> l) devices = new ArrayList<>(l);
        if (s.get("events") instanceof List<?> l) events = new ArrayList<>(l);
        if (s.get("imports") instanceof Map<?, ?> m) importResults = cast(m);
    }

    synchronized void save() {
        List<Object> list = new ArrayList<>();
        for (Entry e : tracks.values()) list.add(obj("id", e.id, "fp", e.fp, "seq", e.seq, "deleted", e.deleted, "data", e.data));
        try {
            Path tmp = root.resolve(STATE + ".tmp");
            Files.writeString(tmp, json(obj("serverId", serverId, "cursor", cursor, "tracks", list, "devices", devices,
                    "events", events, "imports", importResults)));
            Files.move(tmp, root.resolve(STATE), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- sample

    /** Writes the binary files that the folder's JSON files name and that are missing. */
    void makeSample() throws IOException {
        for (Map.Entry<?, ?> t : readMap("index.json").entrySet()) {
            String rel = String.valueOf(t.getKey());
            if (rel.endsWith(".wav") && !Files.exists(root.resolve(rel))) writeWav(root.resolve(rel));
            if (t.getValue() instanceof Map<?, ?> tags && tags.get("cover") instanceof String c && !Files.exists(root.resolve(c))) {
                Files.createDirectories(root.resolve(c).getParent());
                BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
                Color color = Color.getHSBColor((c.hashCode() & 0xFF) / 255f, 0.6f, 0.8f);
                for (int i = 0; i < 256; i++) img.setRGB(i % 16, i / 16, (i % 16 + i / 16) % 8 < 4 ? color.getRGB() : color.darker().getRGB());
                ImageIO.write(img, "png", root.resolve(c).toFile());
            }
        }
        for (Object o : readList("imports.json")) {
            Path f = root.resolve("inbox").resolve(String.valueOf(((Map<?, ?>) o).get("fileName")));
            if ("failed".equals(((Map<?, ?>) o).get("status")) && f.toString().endsWith(".wav") && !Files.exists(f)) writeWav(f);
        }
        Path apk = root.resolve("app/belnemex.apk");
        Object version = readMap("app/release.json").get("version");
        if (Files.exists(apk) || version == null) return;
        Files.createDirectories(apk.getParent());
        try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(apk))) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            z.write(("placeholder APK for Belnemex " + version + "\n").getBytes(UTF_8));
        }
    }

    /** A one-second 8 kHz 16-bit mono tone, its pitch taken from the file name. */
    static void writeWav(Path f) throws IOException {
        Files.createDirectories(f.getParent());
        int rate = 8000, samples = rate;
        double hz = 220 * Math.pow(2, (f.getFileName().toString().hashCode() & 15) / 12.0);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(ISO_8859_1)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(ISO_8859_1)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(ISO_8859_1)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate) * Math.min(1, (samples - i) / 800.0)));
        Files.write(f, b.array());
    }

    // ---------------------------------------------------------------- helpers

    Map<?, ?> readMap(String name) {
        return readJson(name) instanceof Map<?, ?> m ? m : Map.of();
    }

    List<?> readList(String name) {
        return readJson(name) instanceof List<?> l ? l : List.of();
    }

    Object readJson(String name) {
        Path f = root.resolve(name);
        try {
            return Files.isRegularFile(f) ? Json.parse(Files.readString(f)) : null;
        } catch (IOException | IllegalArgumentException e) {
            throw new ApiError(500, "BAD_LIBRARY_FILE", name + " no se puede leer: " + e.getMessage());
        }
    }

    String rel(Path f) {
        return root.relativize(f).toString().replace(File.separatorChar, '/');
    }

    /** Ids: the first 16 hex digits of the SHA-256 of a text (a track's relative path, "art:" + an image's path...). */
    static String hash(String s) {
        return sha256(s).substring(0, 16);
    }

    static String ext(String name) {
        return name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static String newCode() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) b.append(i == 4 ? "-" : "").append(abc.charAt(RANDOM.nextInt(abc.length())));
        return b.toString();
    }

    static String plainCode(String c) {
        return c.replaceAll("[\\s-]", "").toUpperCase(Locale.ROOT);
    }

    static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    static String hex(byte[] b) {
        return HexFormat.of().formatHex(b);
    }

    static MessageDigest sha() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String s) {
        return hex(sha().digest(s.getBytes(UTF_8)));
    }

    static String sha256(Path f) {
        MessageDigest md = sha();
        try (InputStream in = Files.newInputStream(f)) {
            byte[] b = new byte[65536];
            for (int n; (n = in.read(b)) > 0; ) md.update(b, 0, n);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return hex(md.digest());
    }

    static long num(Object o) {
        return o instanceof Number n ? n.longValue() : o instanceof String s && s.matches("-?\\d+") ? Long.parseLong(s) : 0;
    }

    static long longParam(Map<String, String> q, String key, long def) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? def : Long.parseLong(v);
    }

    static long limit(Map<String, String> q, long def) {
        return Math.max(1, longParam(q, "limit", def));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    static List<Object> concat(List<?> a, List<?> b) {
        List<Object> l = new ArrayList<>(a);
        l.addAll(b);
        return l;
    }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object o) {
        return (T) o;
    }

    /** An ordered map that allows nulls, from key, value, key, value... */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object o) {
        StringBuilder b = new StringBuilder();
        Json.write(b, o);
        return b.toString();
    }

    /** A minimal JSON reader (// line comments allowed; numbers become Long or Double) and writer. */
    static final class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        static Object parse(String s) {
            Json p = new Json(s);
            Object v = p.value();
            if (p.peekOrEnd() != 0) throw new IllegalArgumentException("texto de más en la posición " + p.i);
            return v;
        }

        /** Skips white space and // comments; returns the next character, or 0 at the end. */
        char peekOrEnd() {
            while (i < s.length()) {
                if (s.startsWith("//", i)) i = s.indexOf('\n', i) < 0 ? s.length() : s.indexOf('\n', i);
                else if (Character.isWhitespace(s.charAt(i))) i++;
                else return s.charAt(i);
            }
            return 0;
        }

        char peek() {
            char c = peekOrEnd();
            if (c == 0) throw new IllegalArgumentException("JSON incompleto");
            return c;
        }

        void expect(char c) {
            if (peek() != c) throw new IllegalArgumentException("se esperaba '" + c + "' en la posición " + i);
            i++;
        }

        Object value() {
            char c = peek();
            if (c == '{' || c == '[') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                char close = c == '{' ? '}' : ']';
                while (peek() != close) {
                    if (c == '{') {
                        String k = string();
                        expect(':');
                        m.put(k, value());
                    } else l.add(value());
                    if (peek() != ',') break;
                    i++;
                }
                expect(close);
                return c == '{' ? m : l;
            }
            if (c == '"') return string();
            for (String w : new String[]{"true", "false", "null"})
                if (s.startsWith(w, i)) {
                    i += w.length();
                    return w.equals("null") ? null : Boolean.valueOf(w);
                }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw new IllegalArgumentException("valor no válido en la posición " + i);
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        String string() {
            if (peek() != '"') throw new IllegalArgumentException("se esperaba una cadena en la posición " + i);
            StringBuilder b = new StringBuilder();
            for (int j = i + 1; ; j++) {
                if (j >= s.length()) throw new IllegalArgumentException("cadena sin cerrar");
                char c = s.charAt(j);
                if (c == '"') {
                    i = j + 1;
                    return b.toString();
                }
                if (c != '\\' || ++j >= s.length()) b.append(c);
                else if (s.charAt(j) == 'u' && j + 5 <= s.length()) b.append((char) Integer.parseInt(s.substring(j + 1, (j += 4) + 1), 16));
                else b.append(switch (s.charAt(j)) { case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b'; case 'f' -> '\f'; default -> s.charAt(j); });
            }
        }

        static void write(StringBuilder b, Object o) {
            if (o instanceof String str) {
                b.append('"');
                for (char c : str.toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else if (o instanceof Map<?, ?> || o instanceof Collection<?>) {
                boolean map = o instanceof Map<?, ?>;
                b.append(map ? '{' : '[');
                String sep = "";
                for (Object e : map ? ((Map<?, ?>) o).entrySet() : (Collection<?>) o) {
                    b.append(sep);
                    sep = ",";
                    if (!map) write(b, e);
                    else {
                        write(b, String.valueOf(((Map.Entry<?, ?>) e).getKey()));
                        b.append(':');
                        write(b, ((Map.Entry<?, ?>) e).getValue());
                    }
                }
                b.append(map ? '}' : ']');
            } else {
                b.append(o); // numbers, booleans, null
            }
        }
    }
}
