/*
 * Part of the stand-in for the app's backend server (see BackendServer): the request a handler
 * reads (query string, form-encoded or raw body, headers) and the failure it throws,
 * which the server turns into the {"code":...,"msg":...} envelope.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds each Req eagerly: query fields first, then the full body, whose fields join the same
 * params map only when form-encoded, so a body field replaces a query field of the same name.
 * Getters go through str, so an empty value counts as absent; lng also treats "null" as absent,
 * and bad numbers become Fail with BAD_PARAM. send closes the exchange after writing.
 */
final class Http {

    /** A refused request: code is the envelope's non-zero code, the message its msg. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query and form fields together in params, the raw body apart. */
    static final class Req {
        final String path;
        final HttpExchange exchange;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            exchange = ex;
            path = ex.getRequestURI().getRawPath();
            decodeForm(ex.getRequestURI().getRawQuery(), params);
            body = readAll(ex.getRequestBody());
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8), params);
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The field as sent, or null when absent or empty. */
        String str(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String name) {
            String v = str(name);
            if (v == null) throw new Fail(Codes.BAD_PARAM, "缺少参数 " + name);
            return v;
        }

        Long lng(String name) {
            String v = str(name);
            try {
                return v == null || "null".equals(v) ? null : Long.valueOf(v);
            } catch (NumberFormatException e) {
                throw new Fail(Codes.BAD_PARAM, "参数错误 " + name);
            }
        }

        long needLong(String name) {
            need(name);
            return lng(name);
        }

        int num(String name, int dflt) {
            Long v = lng(name);
            return v == null ? dflt : v.intValue();
        }

        double dbl(String name) {
            try {
                return Double.parseDouble(need(name));
            } catch (NumberFormatException e) {
                throw new Fail(Codes.BAD_PARAM, "参数错误 " + name);
            }
        }

        Boolean bool(String name) {
            String v = str(name);
            return v == null ? null : Boolean.valueOf("true".equals(v) || "1".equals(v));
        }
    }

    static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    private Http() {
    }
}
