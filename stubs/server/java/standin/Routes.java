package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Method and path routes of all areas. Paths may hold {name} parts. Hosts are not told apart: the
 * paths of the servers the app calls do not overlap.
 */
final class Routes {

    interface Handler {
        Reply handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final String adapterPrefix;
    private final String apiToken;

    /**
     * @param adapterPrefix "/<context>/api/adapters/" of the MFP server
     * @param apiToken      the "token" header every adapter call must carry
     */
    Routes(String adapterPrefix, String apiToken) {
        this.adapterPrefix = adapterPrefix;
        this.apiToken = apiToken;
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** A procedure of an MFP adapter, e.g. ("GET", "help", "v1/glossary"). */
    void adapter(String method, String adapter, String procedure, Handler handler) {
        on(method, adapterPrefix + adapter + "/" + procedure, call -> apiToken.equals(call.header("token"))
                ? handler.handle(call) : Reply.error(401, "Missing or wrong API token"));
    }

    void dispatch(HttpExchange exchange) throws IOException {
        Reply reply = null;
        try {
            String path = exchange.getRequestURI().getPath();
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(exchange.getRequestMethod())) continue;
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), m.group(i + 1));
                reply = route.handler.handle(new Call(exchange, params));
                break;
            }
            if (reply == null) reply = pathKnown ? Reply.error(405, "Method not allowed") : Reply.error(404, "No such resource");
        } catch (RuntimeException e) {
            reply = Reply.error(400, "Bad request: " + e.getMessage());
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
