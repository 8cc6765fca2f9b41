/* Stand-in for the shop server, which can't be had here: the HTTP server on 127.0.0.1. */
package com.misazo.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the shop server, which can't be had here: serves the app's calls on 127.0.0.1 from one
 * in-memory {@link Store}. Operations are found by their name after ".svc/" under any service prefix
 * (Misazo.svc, Store.svc, ShopService.svc, Shop.svc, StoreService.svc, Storefront.svc, Distributor.svc) and
 * under "rest/V1/"; "//" counts as "/". It also serves the image files the data names (plain one-colour
 * PNGs) and plain HTML pages for the app's web views (help desk, legal, chat, order tracking, complaints).
 */
public final class ShopServer {
    /** One server operation: computes the reply (a JSON element, or plain text) from the call and the store. */
    interface Op {
        Object handle(Call call);
    }

    /** A reply with an HTTP error status. */
    static final class Failure {
        final int code;
        final String text;

        Failure(int code, String text) {
            this.code = code;
            this.text = text;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store = Store.load();
    private final Map<String, Op> ops = new HashMap<>();
    private final Gson gson = new Gson();

    private ShopServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
        CatalogApi.register(ops, store);
        CartApi.register(ops, store);
        AccountApi.register(ops, store);
        http.createContext("/", this::serve);
    }

    /** Starts on the given port of the loopback address (0 = any free one). */
    public static ShopServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        ShopServer server = new ShopServer(http, pool);
        http.start();
        return server;
    }

    /** Runs the stand-in on its own: {@code ShopServer [port]} (default 8080). */
    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server stand-in on http://127.0.0.1:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- for tests: the state a test reads or sets ----

    /** Sets the app version that versioncheck reports (the app asks for an update above 158). */
    public void setAppVersion(int version) {
        synchronized (store) {
            store.app.addProperty("android_version", String.valueOf(version));
        }
    }

    /**
     * The cart of a customer (by nid, e.g. "1001") or, for a guest, of a cookies_id: product code to
     * quantity, in the order added.
     */
    public Map<String, Integer> cart(String nidOrCookiesId) {
        synchronized (store) {
            LinkedHashMap<String, Integer> c = store.carts.get("u" + nidOrCookiesId);
            if (c == null || c.isEmpty()) {
                c = store.carts.get("g" + nidOrCookiesId);
            }
            return c == null ? new LinkedHashMap<>() : new LinkedHashMap<>(c);
        }
    }

    /**
     * The orders of a customer, oldest first, each as "number|status|payment|amount" (amount with two
     * decimals), e.g. "MZ10001|Placed|Paid|1249.00".
     */
    public List<String> orders(String nid) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonObject o : store.orders) {
                if (Store.s(o, "nid").equals(nid)) {
                    out.add(Store.s(o, "number") + "|" + Store.s(o, "status") + "|" + Store.s(o, "payment")
                            + "|" + Store.s(o, "amount"));
                }
            }
            return out;
        }
    }

    /** The last OTP sent to a customer (nid) or to a not yet registered mobile number; null if none. */
    public String lastOtp(String nidOrMobile) {
        synchronized (store) {
            return store.otps.get(nidOrMobile);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            // the request line as sent: with "//" after the host, URI would take the next segment for a host
            String raw = ex.getRequestURI().toString();
            int q = raw.indexOf('?');
            String path = URLDecoder.decode((q < 0 ? raw : raw.substring(0, q)).replace("+", "%2B"), "UTF-8")
                    .replaceAll("/+", "/");
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> query = parseQuery(q < 0 ? null : raw.substring(q + 1));
            String name;
            String[] args;
            int svc = path.indexOf(".svc/");
            if (svc >= 0 || path.startsWith("rest/V1/")) {
                String rest = svc >= 0 ? path.substring(svc + 5) : path.substring(8);
                String[] parts = rest.split("/");
                name = svc >= 0 ? parts[0] : "rest/" + rest;
                args = svc >= 0 ? Arrays.copyOfRange(parts, 1, parts.length) : new String[0];
                Op op = ops.get(name);
                if (op == null) {
                    send(ex, 404, "text/plain", ("No operation " + name).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Object reply;
                synchronized (store) {
                    reply = op.handle(new Call(ex.getRequestMethod(), parseBody(body), args, base, query));
                }
                if (reply instanceof Failure) {
                    send(ex, ((Failure) reply).code, "application/json", ((Failure) reply).text.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String text = reply instanceof JsonElement ? gson.toJson((JsonElement) reply) : String.valueOf(reply);
                send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".png")) {
                send(ex, 200, "image/png", png(colourOf(path.substring(path.lastIndexOf('/') + 1))));
            } else {
                String page;
                synchronized (store) {
                    page = WebPages.page(store, path, query, parseQuery(new String(body, StandardCharsets.UTF_8)), base);
                }
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject parseBody(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                return gson.fromJson(text, JsonObject.class);
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
        return new JsonObject();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                // a malformed pair is left out
            }
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- placeholder images ----

    /** The colour the data gives the product or banner whose image this is; grey for any other. */
    private int colourOf(String file) {
        synchronized (store) {
            for (JsonObject p : store.products.values()) {
                if (CatalogApi.imageFile(p).equals(file)) {
                    return Integer.parseInt(Store.s(p, "colour"), 16);
                }
            }
            for (JsonObject b : store.banners) {
                if (Store.s(b, "image").equals(file)) {
                    return Integer.parseInt(Store.s(b, "colour"), 16);
                }
            }
        }
        return 0x9E9E9E;
    }

    /** A 96 x 96 PNG of one colour (0xRRGGBB). */
    static byte[] png(int rgb) {
        int size = 96;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
