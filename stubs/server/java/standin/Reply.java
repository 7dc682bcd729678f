package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/** An answer: status, body and extra headers. */
final class Reply {

    final int status;
    final String contentType;
    final String body;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String contentType, String body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", Json.write(value));
    }

    static Reply text(int status, String contentType, String body) {
        return new Reply(status, contentType + "; charset=utf-8", body);
    }

    /** An error body in the shape the sign-in API's ErrorResponse reads; other clients read the status. */
    static Reply error(int status, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("status", status);
        error.put("message", message);
        return json(status, error);
    }

    Reply header(String name, String value) {
        if (value != null) headers.put(name, value);
        return this;
    }
}
