// Stand-in for the document conversion server: serves the three calls of the app's
// api.CreateAPI (upload, process, download) and converts for real with LibreOffice (soffice).
// Run: java stubs/server/ConvertServer.java PORT   (PORT 0 = any free port)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ConvertServer {
    static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    static final Pattern FILENAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");
    static Path storage;
    static final Set<String> uploaded = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws Exception {
        storage = Files.createTempDirectory("convert-server");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> deleteTree(storage)));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", ex -> {
            try {
                route(ex);
            } catch (Exception e) {
                try { text(ex, 500, "error: " + e); } catch (Exception ignored) { } // headers may be sent
            } finally {
                ex.close();
            }
        });
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
        System.out.flush();
    }

    static void route(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        if (method.equals("POST") && path.equals("/api/upload")) upload(ex);
        else if (method.equals("GET") && path.startsWith("/api/process/")) process(ex, path.substring(13));
        else if (method.equals("GET") && path.startsWith("/api/download/")) download(ex, path.substring(14));
        else text(ex, 404, "not found");
    }

    static void upload(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), ISO_8859_1); // byte-preserving
        String boundary = null;
        for (String p : String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replaceAll("^\"|\"$", "");
        }
        if (boundary != null) {
            String[] parts = body.split(Pattern.quote("--" + boundary));
            for (int i = 1; i < parts.length; i++) {
                String part = parts[i];
                int end = part.indexOf("\r\n\r\n");
                if (!part.startsWith("\r\n") || end < 0) continue; // closing "--" or malformed
                String disposition = "";
                for (String h : part.substring(2, end).split("\r\n"))
                    if (h.toLowerCase().startsWith("content-disposition:")) disposition = h.substring(20);
                Matcher n = NAME.matcher(disposition);
                if (!n.find() || !n.group(1).equals("file")) continue;
                String content = part.substring(end + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher f = FILENAME.matcher(disposition);
                String original = f.find() ? new String(f.group(1).getBytes(ISO_8859_1), UTF_8) : "";
                int dot = original.lastIndexOf('.');
                String ext = dot < 0 ? "" : original.substring(dot + 1).replaceAll("[^A-Za-z0-9]", "");
                String stored = UUID.randomUUID() + (ext.isEmpty() ? "" : "." + ext);
                Files.write(storage.resolve(stored), content.getBytes(ISO_8859_1));
                uploaded.add(stored);
                json(ex, "fileName", stored);
                return;
            }
        }
        text(ex, 400, "no part named \"file\"");
    }

    static void process(HttpExchange ex, String name) throws Exception {
        if (!uploaded.contains(name) || !stored(name)) { text(ex, 404, "no such file"); return; }
        int dot = name.lastIndexOf('.');
        String pdf = (dot < 0 ? name : name.substring(0, dot)) + ".pdf";
        Path profile = Files.createTempDirectory("convert-profile");
        try {
            Process p = new ProcessBuilder("soffice", "--headless",
                    "-env:UserInstallation=" + profile.toUri(), "--convert-to", "pdf",
                    "--outdir", storage.toString(), storage.resolve(name).toString())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (!p.waitFor(3, TimeUnit.MINUTES)) p.destroyForcibly();
        } finally {
            deleteTree(profile);
        }
        if (!stored(pdf)) text(ex, 500, "conversion failed");
        else json(ex, "pdfFileName", pdf);
    }

    static void download(HttpExchange ex, String name) throws IOException {
        if (!name.endsWith(".pdf") || !stored(name)) { text(ex, 404, "no such pdf"); return; }
        Path file = storage.resolve(name);
        ex.getResponseHeaders().set("Content-Type", "application/pdf");
        ex.sendResponseHeaders(200, Files.size(file));
        Files.copy(file, ex.getResponseBody());
    }

    /** True only if name is one of the plain file names present in the storage dir. */
    static boolean stored(String name) {
        String[] names = storage.toFile().list();
        return names != null && Arrays.asList(names).contains(name) && Files.isRegularFile(storage.resolve(name));
    }

    static void json(HttpExchange ex, String key, String value) throws IOException {
        String v = value.replace("\\", "\\\\").replace("\"", "\\\"");
        send(ex, 200, "application/json", "{\"" + key + "\":\"" + v + "\"}");
    }

    static void text(HttpExchange ex, int code, String msg) throws IOException {
        send(ex, code, "text/plain; charset=utf-8", msg + "\n");
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    static void deleteTree(Path root) {
        try (var walk = Files.walk(root)) {
            walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException ignored) { }
    }
}
