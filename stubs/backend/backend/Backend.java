// Stand-in for the app's web service: a small HTTP server on 127.0.0.1:80 that answers the app's calls by path and
// `type` parameter, whatever the Host, computing every reply from the state it holds (seeded from seed.json).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Backend {
    static final String GUARD = "/taxi_app/WebServices/wsguardopv1.php?type=";
    // The request's HTTP method, added to the parameters under this name.
    static final String METHOD = ":method";
    // Read from the working directory: the project's root (Maven's tests, the start program).
    static final String SEED = "stubs/backend/seed.json";
    static final String KEYSTORE = "stubs/backend/backend.p12";
    private static final char[] PASSWORD = "backend".toCharArray();
    // Robolectric loads this class anew in each of its sandbox class loaders, so a static field is not one per JVM.
    // The data map of the running server is kept in the system properties (one table per JVM) under this key: the
    // first loader to call start() binds the port and puts it there; every other loader finds it and shares it.
    private static final String KEY = "backend.Backend.data";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    // Endpoints by path + "?type=" + type (e.g. GUARD + type), or by path alone for a path that has no type.
    private static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();

    static {
        LoginEndpoints.register(ENDPOINTS);
        CommonEndpoints.register(ENDPOINTS);
        DashboardEndpoints.register(ENDPOINTS);
        GuardEndpoints.register(ENDPOINTS);
        JobActionEndpoints.register(ENDPOINTS);
        BidEndpoints.register(ENDPOINTS);
        MessageEndpoints.register(ENDPOINTS);
        ReportEndpoints.register(ENDPOINTS);
        ShiftEndpoints.register(ENDPOINTS);
        CheckEndpoints.register(ENDPOINTS);
        ShiftListEndpoints.register(ENDPOINTS);
        TaxiEndpoints.register(ENDPOINTS);
    }

    public static void main(String[] args) {
        start();
    }

    /** Starts the server once per JVM; does nothing if it runs already (started from any class loader). */
    public static void start() {
        Properties sys = System.getProperties();
        synchronized (sys) {
            if (sys.get(KEY) != null) {
                return;
            }
            Map<String, List<Map<String, String>>> data = new HashMap<>(seed());
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
                http.createContext("/", ex -> handle(ex, data));
                http.start();
                // The https hosts: the same handler on 127.0.0.1:443, with the self-signed certificate for their
                // names in KEYSTORE (the tests trust it through javax.net.ssl.trustStore, set in the pom).
                KeyStore ks = KeyStore.getInstance("PKCS12");
                try (InputStream in = Files.newInputStream(Paths.get(KEYSTORE))) {
                    ks.load(in, PASSWORD);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(ks, PASSWORD);
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(kmf.getKeyManagers(), null, null);
                HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tls));
                https.createContext("/", ex -> handle(ex, data));
                https.start();
            } catch (IOException e) {
                throw new UncheckedIOException("backend: cannot listen on 127.0.0.1:80 and 443", e);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("backend: cannot read " + KEYSTORE, e);
            }
            sys.put(KEY, data);
        }
    }

    /** What the backend holds now. */
    public static State state() {
        return new State(data());
    }

    /** Reloads the seed, dropping all changes. */
    public static void reset() {
        Map<String, List<Map<String, String>>> data = data();
        synchronized (data) {
            data.clear();
            data.putAll(seed());
        }
    }

    static Map<String, Object> reply(String result, Object data) {
        return map("RESULT", result, "DATA", data);
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<Map<String, String>>> data() {
        start();
        return (Map<String, List<Map<String, String>>>) System.getProperties().get(KEY);
    }

    // A seed value "@today", "@today+N" or "@today-N" is that day, in the app's dd-MMM-yyyy form.
    private static Map<String, List<Map<String, String>>> seed() {
        try (Reader in = Files.newBufferedReader(Paths.get(SEED), StandardCharsets.UTF_8)) {
            Map<String, List<Map<String, String>>> data =
                    GSON.fromJson(in, new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
            for (List<Map<String, String>> rows : data.values()) {
                for (Map<String, String> r : rows) {
                    r.replaceAll((k, v) -> v.startsWith("@today") ? day(LocalDate.now().plusDays(
                            v.length() > 6 ? Integer.parseInt(v.substring(6).replace("+", "")) : 0)) : v);
                }
            }
            return data;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);

    static String day(LocalDate d) {
        return d.format(DAY);
    }

    /** A day as the shift screens (dd-MMM-yyyy) or the taxi and report screens (dd MMM yyyy) send it; null if not. */
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text == null ? "" : text.trim().replace(' ', '-'), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static void handle(HttpExchange ex, Map<String, List<Map<String, String>>> data) throws IOException {
        int status = 200;
        byte[] out = new byte[0];
        try {
            // As PHP's $_REQUEST: the query's parameters, then the form body's over them.
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                p.putAll(params(body));
            }
            p.put(METHOD, ex.getRequestMethod());
            String path = ex.getRequestURI().getPath();
            Endpoint e = ENDPOINTS.getOrDefault(path + "?type=" + p.get("type"), ENDPOINTS.get(path));
            Object answer;
            if (e == null) {
                System.err.println("backend: unknown type " + p.get("type") + " on " + path + " " + p);
                answer = reply("FAIL", map("msg", "unknown type"));
            } else {
                synchronized (data) {
                    answer = e.answer(new State(data), p);
                }
            }
            out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            // as a web server's error page: plain text
            out = "Internal Server Error".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> p = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                if (!key.isEmpty()) {
                    p.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
        return p;
    }

    // As PHP's urldecode: '+' is a space, a valid %xx is that byte, anything else stays; the bytes are UTF-8.
    private static String decode(String s) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && HexFormat.isHexDigit(s.charAt(i + 1))
                    && HexFormat.isHexDigit(s.charAt(i + 2))) {
                b.write(HexFormat.fromHexDigits(s, i + 1, i + 3));
                i += 2;
            } else {
                b.write(c == '+' ? ' ' : c);
            }
        }
        return b.toString(StandardCharsets.UTF_8);
    }
}
