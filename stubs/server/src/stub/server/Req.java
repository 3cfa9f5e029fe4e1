// Stand-in backend server for the coaching app: one parsed HTTP request (query, token header, JSON,
// bare-number and RSA bodies, multipart `data`/`files` and quoted string parts).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    /** One multipart part: its name, file name (null for a field) and bytes. */
    static final class Part {
        final String name, fileName;
        final byte[] bytes;
        Part(String name, String fileName, byte[] bytes) { this.name = name; this.fileName = fileName; this.bytes = bytes; }
        String text() { return stripQuotes(new String(bytes, StandardCharsets.UTF_8).trim()); }
    }

    final String method, path;
    final Map<String, String> query = new LinkedHashMap<>();
    final byte[] body;
    final String contentType;
    final String token;
    final List<Part> parts = new ArrayList<>();
    /** The signed-in user's showUid, or 0 when the request carries no valid token. */
    long uid;

    Req(HttpExchange ex, String path) throws IOException {
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = path;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            k = URLDecoder.decode(k, StandardCharsets.UTF_8);
            // Base64 values keep a literal '+': only %XX escapes are decoded for `encrypt`.
            query.put(k, k.equals("encrypt") ? percentDecode(v) : URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        this.body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        this.contentType = ct == null ? "" : ct;
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null || t.isEmpty()) {
            t = ex.getRequestHeaders().getFirst("Authorization");
            if (t != null && t.startsWith("Bearer ")) t = t.substring(7);
        }
        this.token = t == null || t.isEmpty() ? null : t.trim();
        if (contentType.toLowerCase().startsWith("multipart/")) parseMultipart();
    }

    String q(String k) { return query.get(k); }
    String q(String k, String def) { String v = query.get(k); return v == null || v.isEmpty() ? def : v; }
    long ql(String k, long def) {
        try { return Long.parseLong(q(k, "").trim()); } catch (NumberFormatException e) { return def; }
    }
    int qi(String k, int def) { return (int) ql(k, def); }

    String text() { return new String(body, StandardCharsets.UTF_8).trim(); }

    /** The body as a JSON object (an empty object when the body is empty). */
    JsonObject json() {
        String s = text();
        if (s.isEmpty()) return new JsonObject();
        JsonElement e = parse(s);
        if (!e.isJsonObject()) throw new ApiError("请求数据格式错误");
        return e.getAsJsonObject();
    }

    JsonElement jsonAny() {
        String s = text();
        return s.isEmpty() ? JsonNull.INSTANCE : parse(s);
    }

    static JsonElement parse(String s) {
        try { return JsonParser.parseString(s); } catch (RuntimeException e) { throw new ApiError("请求数据格式错误"); }
    }

    /** A bare JSON number body such as {@code 123} (quotes tolerated). */
    long num() {
        try { return Long.parseLong(stripQuotes(text())); } catch (NumberFormatException e) { throw new ApiError("参数错误"); }
    }

    Part part(String name) {
        for (Part p : parts) if (p.name.equals(name) && p.fileName == null) return p;
        return null;
    }

    List<Part> files() {
        List<Part> out = new ArrayList<>();
        for (Part p : parts) if (p.fileName != null && p.bytes.length > 0) out.add(p);
        return out;
    }

    /** The multipart `data` part parsed as JSON (an empty object when absent). */
    JsonObject dataPart() {
        Part p = part("data");
        if (p == null) return new JsonObject();
        String s = new String(p.bytes, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        JsonElement e = parse(s);
        if (e.isJsonPrimitive()) e = parse(e.getAsString());
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String stripQuotes(String s) {
        if (s != null && s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            try { return JsonParser.parseString(s).getAsString(); } catch (RuntimeException e) { return s.substring(1, s.length() - 1); }
        }
        return s;
    }

    private void parseMultipart() {
        String b = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) b = stripQuotes(p.substring(9));
        }
        if (b == null) return;
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipCrlf(start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int sep = 4;
            if (headEnd < 0 || headEnd > end) { headEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start); sep = 2; }
            if (headEnd >= 0 && headEnd <= end) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                String name = headerParam(head, "name"), file = headerParam(head, "filename");
                int from = headEnd + sep;
                byte[] data = new byte[Math.max(0, end - from)];
                System.arraycopy(body, from, data, 0, data.length);
                if (name != null) parts.add(new Part(name, file, data));
            }
            pos = next;
        }
    }

    private int skipCrlf(int i) {
        if (i < body.length && body[i] == '\r') i++;
        if (i < body.length && body[i] == '\n') i++;
        return i;
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r?\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.toLowerCase().startsWith(key + "=")) return stripQuotes(p.substring(key.length() + 1));
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else out.write(c);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) { return in.readAllBytes(); }
    }
}
