/*
 * Stand-in for the app's servers, run on this machine, one entry point and one port setting
 * (-Dstandin.port, default 8099, the port that the app's server settings name): the ad settings
 * that SplashActivity reads through AdsSplashUtils (srv_link + "com.bellerio.sketch_v24_0.txt"),
 * the drawing catalogue (Catalogue), the AI image service (AiImages, BackgroundRemoval) and the
 * text moderation service (Moderation), and the privacy page (R.string.privacy). Its data is in
 * its data folder.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StandInServer {
    public static final String SETTINGS = "com.bellerio.sketch_v24_0.txt";

    private final HttpServer server;
    private final Path dataDir;

    public StandInServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        Catalogue catalogue = new Catalogue(dataDir);
        server.createContext("/getvideostatusfortest.php", catalogue);
        server.createContext("/files/", catalogue);
        AiImages aiImages = new AiImages(dataDir);
        server.createContext("/text2image", aiImages);
        server.createContext("/controlnet", aiImages);
        server.createContext("/remove-background", new BackgroundRemoval(dataDir));
        server.createContext("/text/", new Moderation(dataDir));
    }

    public static int port() {
        return Integer.getInteger("standin.port", 8099);
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/" + SETTINGS)) {
            send(exchange, 200, "text/plain", Files.readAllBytes(dataDir.resolve("ad-settings.txt")));
        } else if (path.equals("/privacy.html")) {
            send(exchange, 200, "text/html", Files.readAllBytes(dataDir.resolve("privacy.html")));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes());
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        new StandInServer(port(), Paths.get(args.length > 0 ? args[0] : "stubs/server/data")).start();
        System.out.println("stand-in server on localhost:" + port());
    }
}
