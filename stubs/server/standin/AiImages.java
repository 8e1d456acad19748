/*
 * Stand-in for the AI image service that ResultAiActivity calls (a renderer, so a plain stand-in):
 * POST /text2image (a url-encoded form) and POST /controlnet (a multipart form with init_image),
 * each with the X-Dezgo-key header. A request whose key is not the apiKey that the ad settings
 * serve (data/ad-settings.txt) is refused with 401. The answer is a PNG computed from the request:
 * its width and height, the prompt (tint and shapes), the negative prompt (colours it names are
 * left out), the model (second colour), the seed (layout; a random one when none is sent), steps
 * (detail) and guidance (contrast); for controlnet, a posterised version of the given picture in
 * the prompt's colours, with its edges drawn for the line-based control models. The last
 * request's path and fields are kept for the tests (lastRequest).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import javax.imageio.ImageIO;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class AiImages implements HttpHandler {
    private static final String[] COLOUR_NAMES = {"red", "orange", "yellow", "green", "cyan", "blue", "purple", "pink", "white", "black", "gray", "brown", "gold"};
    private static final int[] COLOURS = {0xD03030, 0xE88A20, 0xE8D040, 0x3A9A40, 0x30B8C8, 0x3060D0, 0x7A40B8, 0xE070B0, 0xF0F0F0, 0x202020, 0x8A8A8A, 0x6A4420, 0xD4AF37};
    private static final String[] EDGE_MODELS = {"scribble", "canny", "lineart", "mlsd"};

    private static volatile Map<String, String> last = new HashMap<>();

    private final Path dataDir;

    AiImages(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("X-Dezgo-key");
        if (key == null || !key.equals(apiKey(dataDir))) {
            StandInServer.send(exchange, 401, "application/json", "{\"detail\":\"invalid or missing X-Dezgo-key\"}".getBytes());
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            StandInServer.send(exchange, 405, "application/json", "{\"detail\":\"POST only\"}".getBytes());
            return;
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> fields;
        try {
            fields = type.startsWith("multipart/form-data") ? multipart(body, type) : form(body);
        } catch (IllegalArgumentException e) {
            StandInServer.send(exchange, 400, "application/json", "{\"detail\":\"malformed form\"}".getBytes());
            return;
        }
        Map<String, String> seen = new HashMap<>();
        seen.put("path", exchange.getRequestURI().getPath());
        // Every field is recorded, but only those read below shape the picture; other fields the
        // service takes, such as the sampler, have no effect here.
        for (String name : fields.keySet()) {
            seen.put(name, name.equals("init_image") ? fields.get(name).length + " bytes" : text(fields, name, ""));
        }
        last = seen;
        String prompt = text(fields, "prompt", "");
        if (prompt.trim().isEmpty()) {
            StandInServer.send(exchange, 400, "application/json", "{\"detail\":\"prompt is required\"}".getBytes());
            return;
        }
        int width;
        int height;
        int steps;
        double guidance;
        long seed;
        try {
            width = Integer.parseInt(text(fields, "width", "512"));
            height = Integer.parseInt(text(fields, "height", "512"));
            steps = Integer.parseInt(text(fields, "steps", "30"));
            guidance = Double.parseDouble(text(fields, "guidance", "7"));
            seed = fields.containsKey("seed") ? Long.parseLong(text(fields, "seed", "0")) : new Random().nextLong();
        } catch (NumberFormatException e) {
            StandInServer.send(exchange, 400, "application/json", "{\"detail\":\"bad number\"}".getBytes());
            return;
        }
        if (width < 64 || width > 1024 || height < 64 || height > 1024) {
            StandInServer.send(exchange, 400, "application/json", "{\"detail\":\"width and height must be 64..1024\"}".getBytes());
            return;
        }
        String negative = text(fields, "negative_prompt", "");
        String model = text(fields, "model", "");
        BufferedImage image;
        if (exchange.getRequestURI().getPath().startsWith("/controlnet")) {
            byte[] init = fields.get("init_image");
            BufferedImage source = init == null ? null : ImageIO.read(new ByteArrayInputStream(init));
            if (source == null) {
                StandInServer.send(exchange, 400, "application/json", "{\"detail\":\"init_image is not a picture\"}".getBytes());
                return;
            }
            image = controlnet(source, text(fields, "control_model", "canny"), prompt, negative, model, seed, steps, guidance, width, height);
        } else {
            image = text2image(prompt, negative, model, seed, steps, guidance, width, height);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("X-Input-Seed", String.valueOf(seed));
        StandInServer.send(exchange, 200, "image/png", png.toByteArray());
    }

    /** The path and fields of the last request with the right key (the picture as its byte count). */
    public static Map<String, String> lastRequest() {
        return last;
    }

    /** The apiKey value of the ad settings (entries "key$value" separated by '#'). */
    static String apiKey(Path dataDir) throws IOException {
        String settings = new String(Files.readAllBytes(dataDir.resolve("ad-settings.txt")), StandardCharsets.UTF_8);
        for (String entry : settings.split("#")) {
            String[] pair = entry.trim().split("\\$", 2);
            if (pair.length == 2 && pair[0].equals("apiKey")) {
                return pair[1].trim();
            }
        }
        return null;
    }

    private static BufferedImage text2image(String prompt, String negative, String model, long seed, int steps,
                                            double guidance, int width, int height) {
        Color tint = tint(prompt, negative);
        Color second = second(model, tint);
        float contrast = contrast(guidance);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, shade(tint, 0.25f), 0, height, shade(second, 0.45f + 0.4f * contrast)));
        g.fillRect(0, 0, width, height);
        Random random = new Random(seed);
        String[] words = prompt.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        int shapes = 3 + Math.max(1, Math.min(150, steps)) / 5;
        for (int i = 0; i < shapes; i++) {
            String word = words.length == 0 ? "" : words[i % words.length];
            Random place = new Random(seed * 31 + word.hashCode() * 17L + i);
            int size = (int) (Math.min(width, height) * (0.08 + 0.25 * place.nextDouble()));
            int x = place.nextInt(width);
            int y = place.nextInt(height);
            Color colour = mix(tint, second, random.nextFloat());
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.35f + 0.5f * contrast));
            g.setColor(shade(colour, 0.6f + 0.4f * random.nextFloat()));
            if ((word.hashCode() & 1) == 0) {
                g.fillOval(x - size / 2, y - size / 2, size, size);
            } else {
                g.fillRoundRect(x - size / 2, y - size / 3, size, size * 2 / 3, size / 4, size / 4);
            }
        }
        g.dispose();
        return image;
    }

    private static BufferedImage controlnet(BufferedImage source, String controlModel, String prompt, String negative,
                                            String model, long seed, int steps, double guidance, int width, int height) {
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(source, 0, 0, width, height, null);
        g.dispose();
        int[] luma = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = scaled.getRGB(x, y);
                luma[y * width + x] = (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
            }
        }
        Color dark = shade(tint(prompt, negative), 0.3f);
        Color light = shade(second(model, tint(prompt, negative)), 1f);
        int levels = 2 + Math.max(1, Math.min(150, steps)) / 10;
        float contrast = contrast(guidance);
        boolean edges = false;
        for (String name : EDGE_MODELS) {
            edges |= name.equalsIgnoreCase(controlModel);
        }
        Random random = new Random(seed);
        float[] jitter = new float[levels];
        for (int i = 0; i < levels; i++) {
            jitter[i] = (random.nextFloat() - 0.5f) * 0.15f;
        }
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float l = luma[y * width + x] / 255f;
                l = Math.max(0f, Math.min(1f, 0.5f + (l - 0.5f) * (0.6f + contrast)));
                int level = Math.min(levels - 1, (int) (l * levels));
                float t = Math.max(0f, Math.min(1f, level / (float) (levels - 1) + jitter[level]));
                Color colour = mix(dark, light, t);
                if (edges && x > 0 && y > 0 && x < width - 1 && y < height - 1 && sobel(luma, width, x, y) > 120) {
                    colour = shade(dark, 0.4f);
                }
                out.setRGB(x, y, colour.getRGB());
            }
        }
        return out;
    }

    private static int sobel(int[] l, int w, int x, int y) {
        int i = y * w + x;
        int gx = -l[i - w - 1] - 2 * l[i - 1] - l[i + w - 1] + l[i - w + 1] + 2 * l[i + 1] + l[i + w + 1];
        int gy = -l[i - w - 1] - 2 * l[i - w] - l[i - w + 1] + l[i + w - 1] + 2 * l[i + w] + l[i + w + 1];
        return Math.abs(gx) + Math.abs(gy);
    }

    /** The first colour that the prompt names and the negative prompt does not, else a hue from the prompt. */
    private static Color tint(String prompt, String negative) {
        String p = prompt.toLowerCase(Locale.ROOT);
        String n = negative.toLowerCase(Locale.ROOT);
        for (int i = 0; i < COLOUR_NAMES.length; i++) {
            if (p.contains(COLOUR_NAMES[i]) && !n.contains(COLOUR_NAMES[i])) {
                return new Color(COLOURS[i]);
            }
        }
        for (int k = 0; ; k++) {
            float hue = ((p.hashCode() + k * 0x9E3779B9) & 0xffff) / 65536f;
            Color colour = Color.getHSBColor(hue, 0.7f, 0.85f);
            if (k == 12 || !names(n, colour)) {
                return colour;
            }
        }
    }

    private static boolean names(String negative, Color colour) {
        for (int i = 0; i < COLOUR_NAMES.length; i++) {
            if (negative.contains(COLOUR_NAMES[i]) && distance(colour, new Color(COLOURS[i])) < 120) {
                return true;
            }
        }
        return false;
    }

    /** The model's own hue; with no model, the tint's complement. */
    private static Color second(String model, Color tint) {
        float[] hsb = Color.RGBtoHSB(tint.getRed(), tint.getGreen(), tint.getBlue(), null);
        float hue = model.isEmpty() ? hsb[0] + 0.5f : (model.hashCode() & 0xffff) / 65536f;
        return Color.getHSBColor(hue, 0.5f, 0.95f);
    }

    private static float contrast(double guidance) {
        return (float) Math.max(0.1, Math.min(1.0, guidance / 20.0));
    }

    private static Color mix(Color a, Color b, float t) {
        return new Color((int) (a.getRed() + (b.getRed() - a.getRed()) * t),
                (int) (a.getGreen() + (b.getGreen() - a.getGreen()) * t),
                (int) (a.getBlue() + (b.getBlue() - a.getBlue()) * t));
    }

    private static Color shade(Color c, float f) {
        return new Color(Math.min(255, (int) (c.getRed() * f)), Math.min(255, (int) (c.getGreen() * f)), Math.min(255, (int) (c.getBlue() * f)));
    }

    private static int distance(Color a, Color b) {
        return Math.abs(a.getRed() - b.getRed()) + Math.abs(a.getGreen() - b.getGreen()) + Math.abs(a.getBlue() - b.getBlue());
    }

    private static String text(Map<String, byte[]> fields, String name, String fallback) {
        byte[] value = fields.get(name);
        return value == null ? fallback : new String(value, StandardCharsets.UTF_8).trim();
    }

    private static Map<String, byte[]> form(byte[] body) {
        Map<String, byte[]> fields = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static Map<String, byte[]> multipart(byte[] body, String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            throw new IllegalArgumentException("no boundary");
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> fields = new HashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int partStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, partStart);
            if (next < 0 || partStart > body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > next) {
                throw new IllegalArgumentException("part without headers");
            }
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                int contentStart = headerEnd + 4;
                int contentEnd = Math.max(contentStart, next - 2);
                byte[] content = new byte[contentEnd - contentStart];
                System.arraycopy(body, contentStart, content, 0, content.length);
                fields.put(name, content);
            }
            start = next;
        }
        return fields;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
