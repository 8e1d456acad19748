/*
 * Stand-in for the text moderation service that Text2ImageActivity calls: POST /text/ with the
 * JSON body {"text": "..."}. It judges the given text against the word list in the data folder
 * (data/moderation-words.txt, one word a line, matched as whole words, case-insensitive) and
 * answers JSON: {"text": the text, "flagged": true|false, "bad_words": [the listed words found],
 * "clean": the text with each of those words masked by '*'}. A body without a "text" string is
 * answered with 400.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Moderation implements HttpHandler {
    private static final Pattern TEXT = Pattern.compile("\"text\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}']+");

    private final Path dataDir;

    Moderation(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            StandInServer.send(exchange, 405, "application/json", "{\"error\":\"POST only\"}".getBytes());
            return;
        }
        Matcher m = TEXT.matcher(new String(AiImages.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        if (!m.find()) {
            StandInServer.send(exchange, 400, "application/json", "{\"error\":\"text missing\"}".getBytes());
            return;
        }
        String text = unescape(m.group(1));
        Set<String> listed = new LinkedHashSet<>();
        for (String line : Files.readAllLines(dataDir.resolve("moderation-words.txt"), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                listed.add(line.trim().toLowerCase(Locale.ROOT));
            }
        }
        Set<String> found = new LinkedHashSet<>();
        StringBuilder clean = new StringBuilder();
        Matcher words = WORD.matcher(text);
        int last = 0;
        while (words.find()) {
            String word = words.group().toLowerCase(Locale.ROOT);
            clean.append(text, last, words.start());
            if (listed.contains(word)) {
                found.add(word);
                clean.append("*".repeat(word.length()));
            } else {
                clean.append(words.group());
            }
            last = words.end();
        }
        clean.append(text.substring(last));
        StringBuilder json = new StringBuilder("{\"text\":").append(quote(text))
                .append(",\"flagged\":").append(!found.isEmpty())
                .append(",\"bad_words\":[");
        int i = 0;
        for (String word : found) {
            json.append(i++ > 0 ? "," : "").append(quote(word));
        }
        json.append("],\"clean\":").append(quote(clean.toString())).append('}');
        StandInServer.send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 == s.length()) {
                out.append(c);
                continue;
            }
            char e = s.charAt(++i);
            switch (e) {
                case 'n': out.append('\n'); break;
                case 't': out.append('\t'); break;
                case 'r': out.append('\r'); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'u':
                    out.append((char) Integer.parseInt(s.substring(i + 1, Math.min(s.length(), i + 5)), 16));
                    i += 4;
                    break;
                default: out.append(e);
            }
        }
        return out.toString();
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
