/*
 * Stand-in for the background-removal service (POST /remove-background, multipart "image" and
 * "mode", key in the X-Dezgo-key header). A request without the key that the ad settings serve
 * (apiKey in ad-settings.txt) is refused with 401. The background is taken to be what touches the
 * picture's border in the border's mean colour: those pixels become transparent. The answer is a PNG.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Path;

import javax.imageio.ImageIO;

class BackgroundRemoval implements HttpHandler {
    private static final int CLOSE = 60;

    private final Path dataDir;

    BackgroundRemoval(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("X-Dezgo-key");
        if (key == null || key.isEmpty() || !key.equals(AiImages.apiKey(dataDir))) {
            StandInServer.send(exchange, 401, "text/plain", "invalid key".getBytes());
            return;
        }
        BufferedImage image = null;
        try {
            byte[] picture = AiImages.multipart(AiImages.readAll(exchange.getRequestBody()),
                    String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"))).get("image");
            image = picture == null ? null : ImageIO.read(new ByteArrayInputStream(picture));
        } catch (IllegalArgumentException e) {
            // not a multipart body: no image
        }
        if (image == null) {
            StandInServer.send(exchange, 400, "text/plain", "no image".getBytes());
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(removeBackground(image), "png", out);
        StandInServer.send(exchange, 200, "image/png", out.toByteArray());
    }

    /** Clears every pixel reachable from the border through pixels close to the border's mean colour. */
    static BufferedImage removeBackground(BufferedImage image) {
        int width = image.getWidth(), height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        int[] todo = new int[width * height];
        boolean[] seen = new boolean[width * height];
        int count = 0;
        long r = 0, g = 0, b = 0;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width, y = i / width;
            if (x == 0 || y == 0 || x == width - 1 || y == height - 1) {
                r += (pixels[i] >> 16) & 0xFF;
                g += (pixels[i] >> 8) & 0xFF;
                b += pixels[i] & 0xFF;
                seen[i] = true;
                todo[count++] = i;
            }
        }
        int n = count;
        int[] border = {(int) (r / n), (int) (g / n), (int) (b / n)};
        while (count > 0) {
            int i = todo[--count];
            int rgb = pixels[i];
            if (Math.abs(((rgb >> 16) & 0xFF) - border[0]) + Math.abs(((rgb >> 8) & 0xFF) - border[1])
                    + Math.abs((rgb & 0xFF) - border[2]) > CLOSE) continue;
            pixels[i] = 0;
            int x = i % width, y = i / width;
            int[] next = {x > 0 ? i - 1 : -1, x < width - 1 ? i + 1 : -1, y > 0 ? i - width : -1, y < height - 1 ? i + width : -1};
            for (int j : next) {
                if (j >= 0 && !seen[j]) {
                    seen[j] = true;
                    todo[count++] = j;
                }
            }
        }
        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        result.setRGB(0, 0, width, height, pixels, 0, width);
        return result;
    }
}
