// TODO-skeleton: being written.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.file.Path;

class Catalogue implements HttpHandler {
    private final Path dataDir;

    Catalogue(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        StandInServer.send(exchange, 404, "text/plain", "not found".getBytes());
    }
}
