/*
 * Part of the stand-in backend (see StubServer): turns the seed's relative dates into real ones.
 * A string "@D+N HH:mm" is N days from the server's start at that time, "@D-N" that day's date,
 * "@M+N" N minutes from the start.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Seed {
    private static final Pattern REL = Pattern.compile("@([DM])([+-]\\d+)(?: (\\d\\d:\\d\\d))?");
    private final StubServer server;

    Seed(StubServer server) {
        this.server = server;
    }

    void resolveDates(Date base) {
        resolve(server.store, base);
    }

    private void resolve(Object node, Date base) {
        if (node instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) node).entrySet()) {
                if (e.getValue() instanceof String) {
                    e.setValue(date((String) e.getValue(), base));
                } else {
                    resolve(e.getValue(), base);
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.size(); i++) {
                if (array.get(i) instanceof String) {
                    array.set(i, date((String) array.get(i), base));
                } else {
                    resolve(array.get(i), base);
                }
            }
        }
    }

    /** Files that the seed's addresses point at: a small image for each image address. */
    void makeFiles() {
        makeFiles(server.store);
    }

    private void makeFiles(Object node) {
        if (node instanceof JSONObject) {
            for (Object v : ((JSONObject) node).values()) makeFiles(v);
        } else if (node instanceof JSONArray) {
            for (Object v : (JSONArray) node) makeFiles(v);
        } else if (node instanceof String) {
            String url = (String) node;
            if (url.startsWith(StubServer.FILES) && url.matches(".*\\.(png|jpg)$")) {
                server.files.put(url.substring(StubServer.FILES.length()), image(url.hashCode()));
            }
        }
    }

    /** A 32x32 image of one colour. */
    public static byte[] image(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) img.setRGB(x, y, rgb);
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static String date(String value, Date base) {
        Matcher m = REL.matcher(value);
        if (!m.matches()) return value;
        Calendar cal = Calendar.getInstance();
        cal.setTime(base);
        int n = Integer.parseInt(m.group(2));
        if (m.group(1).equals("M")) {
            cal.add(Calendar.MINUTE, n);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime());
        }
        cal.add(Calendar.DATE, n);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        return m.group(3) == null ? day : day + " " + m.group(3) + ":00";
    }
}
