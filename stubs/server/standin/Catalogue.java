/*
 * Stand-in for the drawing catalogue server (a stand-in, run on this machine by StandInServer).
 * POST getvideostatusfortest.php with the form fields "package" and "password" answers
 * {"data":{"posts":[{"file_name":...,"filesize":...}]}} for that package from data/catalogue.txt,
 * with file_name made an absolute URL on the request's Host; a wrong password gets 403, an unknown
 * package no posts. GET /files/<name>.png answers a PNG that it draws itself from the name (the
 * shapes and colour follow from the name); a learn-to-draw step picture <name>/<n>.png holds the
 * first n of the drawing's strokes, so its last step is the whole drawing.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

class Catalogue implements HttpHandler {
    private static final int SIZE = 512;

    private final Path dataDir;

    Catalogue(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Data data = read(dataDir.resolve("catalogue.txt"));
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            byte[] png = picture(data, path.substring("/files/".length()));
            if (png == null) {
                StandInServer.send(exchange, 404, "text/plain", "not found".getBytes());
            } else {
                StandInServer.send(exchange, 200, "image/png", png);
            }
            return;
        }
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!data.password.equals(form.get("password"))) {
            StandInServer.send(exchange, 403, "application/json",
                    "{\"status\":\"error\",\"message\":\"wrong password\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
        StringBuilder json = new StringBuilder("{\"data\":{\"posts\":[");
        List<String[]> posts = data.packages.getOrDefault(form.get("package"), new ArrayList<>());
        for (int i = 0; i < posts.size(); i++) {
            if (i > 0) json.append(',');
            json.append("{\"file_name\":\"").append(base).append(posts.get(i)[0])
                    .append("\",\"filesize\":\"").append(posts.get(i)[1]).append("\"}");
        }
        json.append("]}}");
        StandInServer.send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The picture of a catalogue name (or of one step of a learn-to-draw name), or null for an unknown one. */
    static byte[] picture(Data data, String file) throws IOException {
        if (!file.endsWith(".png")) return null;
        String name = file.substring(0, file.length() - 4);
        int strokes;
        if (data.strokes.containsKey(name)) {
            strokes = data.strokes.get(name);
        } else {
            int slash = name.lastIndexOf('/');
            String drawing = slash < 0 ? "" : name.substring(0, slash);
            String step = name.substring(slash + 1);
            if (!step.matches("[0-9]+") || !data.steps.containsKey(drawing)) return null;
            strokes = Math.min(Integer.parseInt(step), data.steps.get(drawing));
            name = drawing;
        }
        return draw(name, strokes);
    }

    /**
     * Lines on a transparent background, so that a tint recolours the lines and a paper colour
     * shows behind them: the name picks the colour and the strokes; the first n are drawn.
     */
    static byte[] draw(String name, int n) throws IOException {
        Random random = new Random(name.hashCode());
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor(random.nextFloat(), 0.8f, 0.6f));
        g.setStroke(new BasicStroke(10, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        for (int i = 0; i < n; i++) {
            int w = 120 + random.nextInt(240), h = 120 + random.nextInt(240);
            int x = 40 + random.nextInt(SIZE - 80 - w), y = 40 + random.nextInt(SIZE - 80 - h);
            switch (random.nextInt(4)) {
                case 0:
                    g.drawOval(x, y, w, h);
                    break;
                case 1:
                    g.drawRoundRect(x, y, w, h, 40, 40);
                    break;
                case 2:
                    g.drawPolygon(new int[]{x + w / 2, x + w, x}, new int[]{y, y + h, y + h}, 3);
                    break;
                default:
                    g.drawArc(x, y, w, h, random.nextInt(180), 180);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static class Data {
        String password = "";
        final Map<String, List<String[]>> packages = new LinkedHashMap<>();
        /** Every name with a picture of its own, with its stroke count. */
        final Map<String, Integer> strokes = new HashMap<>();
        /** Learn-to-draw drawings with their step count. */
        final Map<String, Integer> steps = new HashMap<>();
    }

    static Data read(Path file) throws IOException {
        Data data = new Data();
        List<String[]> posts = null;
        boolean learnDrawings = false;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("password=")) {
                data.password = line.substring("password=".length());
            } else if (line.startsWith("[") && line.endsWith("]")) {
                String pkg = line.substring(1, line.length() - 1);
                posts = new ArrayList<>();
                data.packages.put(pkg, posts);
                learnDrawings = pkg.endsWith("_new");
            } else if (posts != null) {
                String[] post = line.split("\\s+", 2);
                posts.add(post);
                String name = post[0].replaceAll("\\.png$", "");
                if (learnDrawings) {
                    int count = Integer.parseInt(post[1].split("#")[0]);
                    data.steps.put(name, count);
                    data.strokes.put(name, count);
                } else {
                    data.strokes.put(name, 5);
                }
            }
        }
        return data;
    }
}
