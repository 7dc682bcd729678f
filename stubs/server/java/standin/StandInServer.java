package standin;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in back end: every server the app calls, on loopback. The MFP adapters are served as
 * plain HTTP at the host, port and context of src/main/assets/mfpclient.properties; the https APIs
 * on port 443 (property standin.httpsPort), with the key of target/stub-server.jks, for the host
 * names that stubs/server/hosts maps to 127.0.0.1. Paths are relative to the project root.
 */
public final class StandInServer {

    /** One line per area. */
    private static Api[] apis() {
        return new Api[]{
                new HelpApi(),
                new TrackingApi(),
                new LookupApi(),
                new ScheduleApi(),
                new SpotApi(),
                new UsiOfficeApi(),
                new LoginApi(),
                new ConfigApi(),
                new NotificationApi(),
                new SecurityApi(),
        };
    }

    private static HttpServer http;
    private static HttpsServer https;
    private static ExecutorService executor;

    private StandInServer() {
    }

    public static synchronized void start() throws IOException, GeneralSecurityException {
        if (http != null) return;
        Properties mfp = new Properties();
        try (InputStream in = Files.newInputStream(Paths.get("src/main/assets/mfpclient.properties"))) {
            mfp.load(in);
        }
        String context = mfp.getProperty("wlServerContext").replaceAll("^/+|/+$", "");
        Store store = new Store(Paths.get(System.getProperty("standin.data", "stubs/server/data")));
        Routes routes = new Routes("/" + context + "/api/adapters/", Store.str(store.data("mfp"), "apiToken"));
        routes.on("GET", "/" + context + "/", call -> Reply.json(200, store.data("mfp").get("server")));
        for (Api api : apis()) {
            api.register(routes, store);
        }

        InetAddress loopback = InetAddress.getLoopbackAddress();
        executor = Executors.newCachedThreadPool();
        http = HttpServer.create(new InetSocketAddress(loopback, Integer.parseInt(mfp.getProperty("wlServerPort"))), 0);
        https = HttpsServer.create(new InetSocketAddress(loopback, Integer.getInteger("standin.httpsPort", 443)), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(Paths.get("target/stub-server.jks"))));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", routes::dispatch);
            server.setExecutor(executor);
            server.start();
        }
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
        http = null;
        https = null;
    }

    private static SSLContext sslContext(Path keystore) throws IOException, GeneralSecurityException {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = Files.newInputStream(keystore)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        return ssl;
    }

    /** Runs the server until the process ends. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in back end running; stop with Ctrl-C.");
    }
}
