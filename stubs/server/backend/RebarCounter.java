// Part of the stand-in backend (see StandInServer): finds the bar ends in a photo. Bar ends are
// round blobs that stand out from the background; each blob of a plausible size and shape counts
// as one bar, reported with its box in the photo's pixels.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;

import javax.imageio.ImageIO;

final class RebarCounter {
    private static final int CONTRAST = 48;

    static JsonObject count(byte[] photo) {
        BufferedImage image;
        try {
            image = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) {
            throw new StandInServer.Failure(400, "the upload is not a picture");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] luma = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                luma[y * width + x] = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
            }
        }
        int background = borderMedian(luma, width, height);
        boolean[] seen = new boolean[luma.length];
        int minArea = Math.max(12, width * height / 20000);
        JsonArray boxes = new JsonArray();
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < luma.length; start++) {
            if (seen[start] || Math.abs(luma[start] - background) <= CONTRAST) {
                continue;
            }
            int left = width, top = height, right = -1, bottom = -1, area = 0;
            seen[start] = true;
            queue.add(start);
            while (!queue.isEmpty()) {
                int p = queue.poll();
                int x = p % width, y = p / width;
                area++;
                left = Math.min(left, x);
                right = Math.max(right, x);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y);
                int[] neighbours = {x > 0 ? p - 1 : -1, x < width - 1 ? p + 1 : -1, y > 0 ? p - width : -1, y < height - 1 ? p + width : -1};
                for (int n : neighbours) {
                    if (n >= 0 && !seen[n] && Math.abs(luma[n] - background) > CONTRAST) {
                        seen[n] = true;
                        queue.add(n);
                    }
                }
            }
            int boxWidth = right - left + 1, boxHeight = bottom - top + 1;
            double aspect = (double) boxWidth / boxHeight;
            double fill = (double) area / (boxWidth * boxHeight);
            if (area >= minArea && aspect > 0.5 && aspect < 2 && fill > 0.55) {
                JsonObject box = new JsonObject();
                box.addProperty("left", left);
                box.addProperty("top", top);
                box.addProperty("right", right);
                box.addProperty("bottom", bottom);
                boxes.add(box);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("num", boxes.size());
        result.add("data", boxes);
        return result;
    }

    private static int borderMedian(int[] luma, int width, int height) {
        int[] border = new int[2 * width + 2 * height];
        int i = 0;
        for (int x = 0; x < width; x++) {
            border[i++] = luma[x];
            border[i++] = luma[(height - 1) * width + x];
        }
        for (int y = 0; y < height; y++) {
            border[i++] = luma[y * width];
            border[i++] = luma[y * width + width - 1];
        }
        Arrays.sort(border);
        return border[border.length / 2];
    }
}
