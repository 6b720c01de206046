// Stand-in for the ad configuration server (an ad service, not rebuilt): serves the ad configuration that
// the project ships (stubs/adserver/ad-config.json) on this machine, in the binary Protocol that ApiClient
// reads, under the configuration's name (ConstantKeys.constantKey09). Start it with start(port, file) and
// point ApiClient at it with the system property "ad.config.url".
package adserver;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import pub.ads.AdPlacementMap;
import pub.ads.ApiClient;
import pub.ads.BinaryProtocol;
import pub.ads.ConstantKeys;

public class ConfigServer {
    public static final String CONFIG_FILE = "stubs/adserver/ad-config.json";

    /**
     * Serves the configuration file on the given port (0 for any free one) of this machine and
     * sets the setting that points ApiClient at it.
     */
    public static HttpServer start(int port, String configFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = null;
            if (exchange.getRequestURI().getPath().equals("/" + ConstantKeys.constantKey09)) {
                body = encode(new File(configFile));
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty(ApiClient.SERVER_SETTING, "http://localhost:" + server.getAddress().getPort() + "/");
        return server;
    }

    private static byte[] encode(File file) {
        try {
            AdPlacementMap config = new AdPlacementMap();
            config.fromJson(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            config.writeFields(new BinaryProtocol(bytes));
            return bytes.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? args[1] : CONFIG_FILE);
    }
}
