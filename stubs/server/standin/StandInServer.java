/*
 * Stand-in for the app's server: one program over one in-memory State, serving the HTTP API and the IM socket
 * (ImServer, on a free port that config/site/query/v2 hands out) on 127.0.0.1.
 * Tests start it in-process (start(0) = a free port); main starts it for a person:
 * StandInServer [httpPort] (or -Dstandin.port=...; default 8080. The seed file: stubs/server/seed.json, or -Dstandin.seed=...).
 */
package standin;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StandInServer {

    public final State state;
    public final HttpApi http;
    public final ImServer im;
    /** The HTTP base URL, ending in "/". */
    public String baseUrl;

    public StandInServer() throws IOException {
        Path seed = Paths.get(System.getProperty("standin.seed", "stubs/server/seed.json"));
        state = new State(seed);
        http = new HttpApi(state);
        im = new ImServer(state);
    }

    public StandInServer start(int httpPort) throws IOException {
        baseUrl = http.start(httpPort);
        im.start(0);
        return this;
    }

    public void stop() {
        http.stop();
        im.stop();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 8080));
        System.out.println("stand-in server: HTTP API at " + server.baseUrl + ", IM at " + server.state.imAddresses);
    }
}
