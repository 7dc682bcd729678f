package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server's data: the JSON files of stubs/server/data, read once per start, and the requests
 * it keeps (follows, forms, bookings ...), which live until the server stops. In the files,
 * "@today", "@today+3" or "@today-2" stand for that day's date (yyyy-MM-dd, UTC), so that dates
 * stay near the day the server runs.
 */
final class Store {

    private static final Pattern TODAY = Pattern.compile("@today([+-]\\d+)?");

    private final Path dir;
    private final Map<String, Object> files = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> kept = new HashMap<>();

    Store(Path dir) {
        this.dir = dir;
    }

    /** The top-level object of data/<name>.json. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> data(String name) {
        return (Map<String, Object>) files.computeIfAbsent(name, n -> {
            try {
                String text = new String(Files.readAllBytes(dir.resolve(n + ".json")), StandardCharsets.UTF_8);
                Matcher m = TODAY.matcher(text);
                StringBuffer resolved = new StringBuffer();
                while (m.find()) {
                    long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
                    m.appendReplacement(resolved, LocalDate.now(ZoneOffset.UTC).plusDays(days).toString());
                }
                return Json.parse(m.appendTail(resolved).toString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** The requests of one kind kept so far; the list is synchronized. */
    synchronized List<Map<String, Object>> kept(String kind) {
        return kept.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object value) {
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    static String str(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? null : value.toString();
    }

    /** True when the text contains the query, ignoring case; an empty query matches all. */
    static boolean matches(String text, String query) {
        return query == null || query.isEmpty() || (text != null && text.toLowerCase().contains(query.toLowerCase()));
    }

    /**
     * Reads "2024-05-01T08:00:00.000Z", the same without zone (taken as UTC) or "2024-05-01"
     * (start of day); null when empty or unreadable.
     */
    static Instant time(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            if (text.length() == 10) return LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC);
            TemporalAccessor parsed = DateTimeFormatter.ISO_DATE_TIME.parseBest(text, OffsetDateTime::from, LocalDateTime::from);
            return parsed instanceof OffsetDateTime ? ((OffsetDateTime) parsed).toInstant()
                    : ((LocalDateTime) parsed).toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
