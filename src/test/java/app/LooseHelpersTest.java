/*
 * Checks small helpers one at a time under Robolectric: almanac pillars, line simplification, a
 * colour gradient, an encrypt/decrypt round trip with tamper detection, a Gson Integer adapter,
 * bind-result handling, chained transformations, scroll offsets, a file log printer and an
 * asynchronous unzip. Text and Append are local Resource and Transformation types that record
 * every resource they make and whether it was recycled, so the chain test can see which
 * intermediates were released. Helpers that work on another looper are idled explicitly before the
 * files they write are read.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selnovel.common.utils.ZipUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.almanac.DayInfo;
import app.almanac.LunarMonth;
import app.almanac.MonthPage;
import app.calendar.Almanac;
import app.color.ColorGradient;
import app.util.CalendarUtil;
import app.geometry.LineSimplifier;
import app.image.MultiTransformation;
import app.image.Transformation;
import app.model.UserInfoResponse;
import app.net.api.ComplexApiServiceHelper;
import crypto.CipherUtil;
import scroll.ScrollOffsetCalculator;
import support.FileLogPrinter;
import typeadapters.IntegerDefaultAdapter;

/** The loose helpers: geometry, colour, crypto, JSON, image, scroll, log and zip jobs. */
@RunWith(RobolectricTestRunner.class)
public class LooseHelpersTest {
    @Test
    public void luckPillarsStepFromTheMonthPillarForwardOrBackward() {
        // GregorianCalendar months count from zero, so 5 is June: born 1984-06-10 at noon.
        Almanac birth = new Almanac(com.nlf.calendar.Lunar.fromDate(new java.util.GregorianCalendar(1984, 5, 10, 12, 0).getTime()));
        int month = CalendarUtil.ganZhiIndex(birth.monthGanZhi());
        // With 1 as the second argument, page 1 is expected one pair after the month pillar in the
        // 60-cycle; with 2, one pair before it.
        MonthPage forward = new LunarMonth(birth, 1).pages()[1];
        MonthPage backward = new LunarMonth(birth, 2).pages()[1];
        assertEquals(CalendarUtil.GAN_ZHI[(month + 1) % 60], forward.ganzhi());
        // Adding 59 modulo 60 steps back one place without going negative, e.g. index 0 maps to
        // 59; likewise (59 + 1) % 60 wraps forward to 0.
        assertEquals(CalendarUtil.GAN_ZHI[(month + 59) % 60], backward.ganzhi());
        // ganzhiName is the NAYIN entry for the page's pair.
        assertEquals(com.nlf.calendar.util.LunarUtil.NAYIN.get(forward.ganzhi()), forward.ganzhiName());
    }

    @Test
    public void lineSimplifierDropsPointsOnTheLineAndKeepsCorners() {
        float[] points = {0, 0, 5, 0.1f, 10, 0, 10, 10};
        // Pairs are x,y. (5, 0.1) lies 0.1 off the segment from (0,0) to (10,0), within the
        // tolerance of 1, so it goes; (10,10) turns a corner and stays.
        assertArrayEquals(new float[]{0, 0, 10, 0, 10, 10}, new LineSimplifier().simplify(points, 1f), 0f);
    }

    @Test
    public void colourGradientRunsFromStartToEnd() {
        ColorGradient gradient = new ColorGradient(Color.BLACK, Color.WHITE, 4);
        assertEquals(Color.BLACK, gradient.interpolate(0));
        // Four steps from black to white: step 2 is 255 × 2 / 4 = 127.5, and the expected 127
        // means the channel is truncated, not rounded.
        assertEquals(Color.argb(255, 127, 127, 127), gradient.interpolate(2));
        assertEquals(Color.WHITE, gradient.interpolate(4));
    }

    @Test
    public void cipherRoundTripsAndRefusesATamperedPayload() throws Exception {
        // The key is given in Base64; the payload decodes as URL-safe Base64 to JSON that has a
        // mac field, which the forgery below relies on.
        CipherUtil cipher = new CipherUtil("MDEyMzQ1Njc4OWFiY2RlZg==");
        String payload = cipher.encrypt("工地测量".getBytes(StandardCharsets.UTF_8));
        assertEquals("工地测量", new String(cipher.decrypt(payload), StandardCharsets.UTF_8));

        String json = new String(Base64.decode(payload, Base64.URL_SAFE), StandardCharsets.UTF_8);
        // Replaces the mac's first character with A, or with B when it already is A, so the forged
        // JSON always differs from the real one.
        String forged = json.replaceFirst("\"mac\":\"[^\"]", "\"mac\":\"" + (json.contains("\"mac\":\"A") ? "B" : "A"));
        // A mismatched mac is expected to make decrypt return null rather than throw.
        assertNull(cipher.decrypt(Base64.encodeToString(forged.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE)));
    }

    static class Reading {
        /**
         * Boxed Integer, the exact type the adapter is registered for.
         */
        Integer count;
    }

    @Test
    public void numberAdapterGivesTheDefaultForBlankOrNull() {
        Gson gson = new GsonBuilder().registerTypeAdapter(Integer.class, new IntegerDefaultAdapter(-1)).create();
        assertEquals(Integer.valueOf(12), gson.fromJson("{\"count\":\"12\"}", Reading.class).count);
        // A numeric string parses to its value; blank, null and non-numeric input all fall back to
        // the default the adapter was built with, -1.
        assertEquals(Integer.valueOf(-1), gson.fromJson("{\"count\":\"\"}", Reading.class).count);
        assertEquals(Integer.valueOf(-1), gson.fromJson("{\"count\":null}", Reading.class).count);
        assertEquals(Integer.valueOf(-1), gson.fromJson("{\"count\":\"abc\"}", Reading.class).count);
    }

    /** A text resource that remembers being recycled. */
    static class Text implements Resource<String> {
        final String value;
        boolean recycled;

        Text(String value) {
            this.value = value;
        }

        @NonNull
        public Class<String> getResourceClass() {
            return String.class;
        }

        @NonNull
        public String get() {
            return value;
        }

        public int getSize() {
            return value.length();
        }

        public void recycle() {
            recycled = true;
        }
    }

    /**
     * Each transform makes a new Text with the suffix appended and records it in the shared list,
     * so the test can later inspect which results were recycled.
     */
    static class Append implements Transformation<String> {
        final String suffix;
        final List<Text> made;

        Append(String suffix, List<Text> made) {
            this.suffix = suffix;
            this.made = made;
        }

        @NonNull
        public Resource<String> transform(@NonNull Context context, @NonNull Resource<String> resource, int w, int h) {
            Text out = new Text(resource.get() + suffix);
            made.add(out);
            return out;
        }

        public void updateDiskCacheKey(@NonNull MessageDigest md) {
            // Only the suffix goes into the cache key, so Appends with equal suffixes write equal
            // bytes.
            md.update(suffix.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Almanac bornOn(int year, int month, int day) {
        // Takes a 1-based month and passes Calendar's 0-based one, at noon.
        return new Almanac(com.nlf.calendar.Lunar.fromDate(new java.util.GregorianCalendar(year, month - 1, day, 12, 0).getTime()));
    }

    @Test
    public void yearPillarTurnsAtLiChunAndPageZeroHasNoPair() {
        // 2024: 立春 on 02-04, the lunar new year on 02-10.
        Almanac between = bornOn(2024, 2, 6);
        // 6 Feb falls after 立春 but before the lunar new year, and the year pillar is already 甲辰,
        // so the pillar changes at 立春.
        assertEquals("甲辰", between.yearGanZhi());
        assertTrue(new LunarMonth(between, 1).ascending); // a 甲 (yang) year counts forward
        MonthPage first = new LunarMonth(bornOn(2024, 6, 1), 1).pages()[0];
        assertEquals("甲辰", new DayInfo(first, 0).ganzhi());
        // Index 0 of page 0 carries the year pillar, and that page has an empty alternate pair.
        assertEquals("", first.ganzhiAlt());
    }

    @Test
    public void aBoundLoginIsStoredAsLoggedIn() throws Exception {
        UserInfoResponse bound = new UserInfoResponse();
        bound.userId = 1001;
        bound.nickName = "工长老王";
        // A reply carrying a user id is expected to come back marked as logged in.
        assertTrue(ComplexApiServiceHelper.handleBindResult("wx", bound).isLogin());
    }

    @Test
    public void multiTransformationAppliesEachInTurnAndRecyclesTheSteps() {
        List<Text> made = new ArrayList<>();
        Text source = new Text("a");
        Resource<String> result = new MultiTransformation<>(new Append("b", made), new Append("c", made))
                .transform(RuntimeEnvironment.getApplication(), source, 10, 10);
        // b then c: a → ab → abc.
        assertEquals("abc", result.get());
        // The intermediate ab is recycled, while the caller's source and the final result are left
        // alone, since the caller owns the one and receives the other.
        assertTrue(made.get(0).recycled);
        assertEquals(false, source.recycled);
        assertEquals(false, made.get(1).recycled);
    }

    @Test
    public void scrollOffsetCountsFromTheTopAndToTheBottom() {
        ScrollView scroll = new ScrollView(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        content.setMinimumHeight(1000);
        scroll.addView(content, new android.widget.FrameLayout.LayoutParams(100, 1000));
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 300);
        scroll.scrollTo(0, 200);
        ScrollOffsetCalculator calculator = new ScrollOffsetCalculator();
        assertEquals(200, calculator.computeScrollOffset(scroll, true));
        // Content 1000 tall in a 300-tall view scrolled to 200: 200 from the top, and 1000 − 300 −
        // 200 = 500 still below.
        assertEquals(500, calculator.computeScrollOffset(scroll, false));
    }

    @Test
    public void fileLogPrinterAppendsToTheLogFile() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        HandlerThread thread = new HandlerThread("log");
        thread.start();
        // Writes run on the HandlerThread's looper, so that looper is idled before the file is
        // read.
        FileLogPrinter printer = new FileLogPrinter(new FileLogPrinter.FileWriteHandler(thread.getLooper(), dir.getPath(), FileLogPrinter.MAX_FILE_SIZE));
        printer.log(4, "tag", "first,line\n");
        printer.log(4, "tag", "second,line\n");
        shadowOf(thread.getLooper()).idle();
        // Both lines land in logs_0.csv in call order, with nothing added between or around them.
        assertEquals("first,line\nsecond,line\n", new String(Files.readAllBytes(new File(dir, "logs_0.csv").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void unzipWritesTheArchivesFiles() throws Exception {
        File dir = Files.createTempDirectory("zip").toFile();
        File zip = new File(dir, "a.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // An explicit directory entry comes before the file inside it.
            out.putNextEntry(new ZipEntry("notes/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("notes/a.txt"));
            out.write("钢筋".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        CountDownLatch done = new CountDownLatch(1);
        ZipUtils.unzipAsync(zip.getPath(), new File(dir, "out").getPath(), new ZipUtils.UnzipListener() {
            public void onStart() {
            }

            public void onSuccess() {
                done.countDown();
            }

            public void onProgress(int progress) {
            }

            public void onError(Exception e) {
            }
        });
        // Up to 100 rounds, each idling the main looper so callbacks posted there can run and then
        // waiting 20 ms; the loop stops once onSuccess counts down.
        for (int i = 0; i < 100 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(20, TimeUnit.MILLISECONDS);
        }
        assertEquals("钢筋", new String(Files.readAllBytes(new File(dir, "out/notes/a.txt").toPath()), StandardCharsets.UTF_8));
    }
}
