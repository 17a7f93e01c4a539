// Server stand-in: HTTPS JSON server on 127.0.0.1:443 with a DNS-SD announcement on loopback.
package net.grandcentrix.enetserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers {@code POST /rpc} with a body {@code {"method", "params"}} by {@code {"result"}} or
 * {@code {"error": {"code", "message"}}}. {@code login {user, password}} opens a session (cookie
 * {@code ENETSESSION}) and answers with the user's name and group and the server's serial,
 * project uid, name, version, hour offset and event sequence number; {@code logout} ends it; every
 * other method (see {@link ServerState}) needs the session. Files are read relative to the
 * project folder: the key and certificate beside this class's folder, the state from
 * {@code stubs/enet-server/data}. Start with {@link #start()}, stop with {@link #stop()}, or run
 * {@link #main} until the process ends.
 */
public final class EnetServer {

    public static final String HOST = "127.0.0.1";

    public static final int PORT = 443;

    private static final String SERVICE_TYPE = "_enet._tcp.local.";

    private static final String SESSION_COOKIE = "ENETSESSION";

    private static final File HOME = new File("stubs/enet-server");

    private static final char[] KEY_PASSWORD = "enetserver".toCharArray();

    private static final File TRUSTED_CERTIFICATES =
            new File("src/main/assets/trusted_certificates.pem");

    private static HttpsServer sServer;

    private static ExecutorService sExecutor;

    private static JmDNS sJmDns;

    private static volatile ServerState sState;

    /**
     * Session token to the logged-in user.
     */
    private static final Map<String, JsonObject> sSessions = new ConcurrentHashMap<>();

    private EnetServer() {
    }

    public static void main(String[] args) throws Exception {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(EnetServer::stop));
        System.out.println("eNet server stand-in on https://" + HOST + ":" + PORT
                + ", serial " + ServerState.text(sState.server(), "serial") + "; Ctrl-C ends it");
        Thread.currentThread().join();
    }

    /**
     * Loads the state afresh from the data files and starts serving and announcing.
     */
    public static synchronized void start() throws IOException, GeneralSecurityException {
        if (sServer != null) {
            return;
        }
        sState = ServerState.load(new File(HOME, "data"));
        sSessions.clear();
        writeTrustedCertificate();

        final KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(HOME, "server.p12"))) {
            keyStore.load(in, KEY_PASSWORD);
        }
        final KeyManagerFactory keyManagers =
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, KEY_PASSWORD);
        final SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        sslContext.init(keyManagers.getKeyManagers(), null, null);

        final HttpsServer server = HttpsServer.create(
                new InetSocketAddress(InetAddress.getByName(HOST), PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/rpc", EnetServer::handle);
        sExecutor = Executors.newCachedThreadPool(runnable -> {
            final Thread thread = new Thread(runnable, "enet-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(sExecutor);
        server.start();
        sServer = server;

        final JsonObject info = sState.server();
        sJmDns = JmDNS.create(InetAddress.getByName(HOST), "enet-server");
        sJmDns.registerService(ServiceInfo.create(SERVICE_TYPE,
                ServerState.text(info, "name"), PORT, 0, 0,
                Collections.singletonMap("deviceSerialNumber", ServerState.text(info, "serial"))));
    }

    public static synchronized void stop() {
        if (sJmDns != null) {
            sJmDns.unregisterAllServices();
            try {
                sJmDns.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            sJmDns = null;
        }
        if (sServer != null) {
            sServer.stop(0);
            sExecutor.shutdownNow();
            sServer = null;
        }
        sSessions.clear();
    }

    /**
     * @return the running server's state (tests read devices and other objects from it)
     */
    public static ServerState state() {
        return sState;
    }

    private static void writeTrustedCertificate() throws IOException {
        final byte[] certificate = Files.readAllBytes(new File(HOME, "server.pem").toPath());
        if (!TRUSTED_CERTIFICATES.isFile()
                || !Arrays.equals(certificate, Files.readAllBytes(TRUSTED_CERTIFICATES.toPath()))) {
            TRUSTED_CERTIFICATES.getParentFile().mkdirs();
            Files.write(TRUSTED_CERTIFICATES.toPath(), certificate);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        final JsonObject answer = new JsonObject();
        int status = 200;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new ServerState.CommandException("RPC_ERROR", "POST only");
            }
            final JsonObject request;
            try (InputStream in = exchange.getRequestBody()) {
                request = JsonParser.parseString(
                        new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ServerState.CommandException("JSON_ERROR", String.valueOf(e.getMessage()));
            }
            final String method = ServerState.text(request, "method");
            final JsonObject params = request.has("params") && request.get("params").isJsonObject()
                    ? request.getAsJsonObject("params") : new JsonObject();
            answer.add("result", call(exchange, method, params));
        } catch (ServerState.CommandException e) {
            status = "AUTHENTICATION_ERROR".equals(e.code) ? 401 : 400;
            final JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            answer.add("error", error);
        } catch (RuntimeException e) {
            status = 500;
            final JsonObject error = new JsonObject();
            error.addProperty("code", "EXCEPTION");
            error.addProperty("message", String.valueOf(e));
            answer.add("error", error);
        }
        final byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonElement call(HttpExchange exchange, String method, JsonObject params)
            throws ServerState.CommandException {
        final ServerState state = sState;
        if ("login".equals(method)) {
            final JsonObject user = state.authenticate(ServerState.text(params, "user"),
                    ServerState.text(params, "password"));
            if (user == null) {
                throw new ServerState.CommandException("AUTHENTICATION_ERROR",
                        "wrong user name or password");
            }
            final String token = UUID.randomUUID().toString();
            sSessions.put(token, user);
            exchange.getResponseHeaders().add("Set-Cookie",
                    SESSION_COOKIE + "=" + token + "; Path=/; Secure; HttpOnly");
            final JsonObject server = state.server();
            final JsonObject result = new JsonObject();
            result.addProperty("name", ServerState.text(server, "name"));
            result.addProperty("user", ServerState.text(user, "name"));
            result.addProperty("userGroup", ServerState.text(user, "group"));
            result.addProperty("serial", ServerState.text(server, "serial"));
            result.addProperty("projectUid", ServerState.text(server, "projectUid"));
            result.addProperty("version", ServerState.text(server, "version"));
            result.add("hourOffset", server.get("hourOffset"));
            result.addProperty("seq", state.seq());
            return result;
        }
        final String token = sessionToken(exchange);
        final JsonObject user = token == null ? null : sSessions.get(token);
        if (user == null) {
            throw new ServerState.CommandException("AUTHENTICATION_ERROR", "not logged in");
        }
        if ("logout".equals(method)) {
            sSessions.remove(token);
            return new com.google.gson.JsonPrimitive(true);
        }
        return state.handle(method, params, user);
    }

    private static String sessionToken(HttpExchange exchange) {
        final List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String cookie : header.split(";")) {
                    final String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && SESSION_COOKIE.equals(pair[0])) {
                        return pair[1];
                    }
                }
            }
        }
        return null;
    }
}
