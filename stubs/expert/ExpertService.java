/* Stand-in for the expert service: loadIssueList from questions.json, filtered by the form's fields. */
package expert;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves questions read once from questions.json over local HTTP: each /loadIssueList form body is
 * kept in lastForm and answered with questions matching every decoded key=value pair.
 */
public class ExpertService {
    public final HttpServer server;
    public volatile String lastForm;

    public ExpertService(int port) throws IOException {
        JsonArray questions = JsonParser.parseString(Files.readString(Paths.get("stubs/expert/questions.json"))).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/loadIssueList", exchange -> {
            lastForm = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            JsonArray list = new JsonArray();
            for (JsonElement question : questions) {
                boolean match = true;
                for (String field : lastForm.split("&")) {
                    String[] pair = URLDecoder.decode(field, UTF_8).split("=", 2);
                    match &= pair.length < 2 || question.getAsJsonObject().get(pair[0]).getAsString().equals(pair[1]);
                }
                if (match) list.add(question);
            }
            byte[] body = ("{\"list\":" + list + "}").getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("port " + new ExpertService(Integer.parseInt(args[0])).server.getAddress().getPort());
    }
}
