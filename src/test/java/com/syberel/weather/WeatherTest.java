/*
 * Drives the weather module from the launcher: tileTapped opens tab 3 of the main screen and taps
 * conTianQi, and each later screen is built as a GroupActivity from the intent the previous one
 * queued. Backend.start runs before each test, and Backend.waitFor takes a condition for every
 * check whose data arrives later. When the test leaves a screen it pauses and stops it, and on
 * return it restarts and resumes it, so each screen goes through the lifecycle calls of being
 * covered and uncovered. FastClickUtils.lastClickTime is reset to 0 before clicks that come close
 * together.
 */
package com.syberel.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melririx.mymain.MainActivity;
import com.selnovel.common.base.GroupActivity;
import com.selnovel.common.utils.FastClickUtils;
import com.syberel.weather.adapter.HourlyAdapter;
import com.syberel.weather.adapter.ManageCityAdapter;
import com.syberel.weather.ui.fragment.CityWeatherFragment;
import com.syberel.weather.ui.fragment.LifeIndexDetailFragment;
import com.syberel.weather.ui.fragment.WeatherFragment;
import com.syberel.weather.widgets.CustomCurveChart;
import com.syberel.weather.widgets.FlowLayout;
import com.syberel.weather.widgets.TwentyFourLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.ZonedDateTime;

import app.weather.WeatherHelper;
import testsupport.Backend;
import testsupport.Launcher;
import weather.HourlyWeather;

/** The weather module, from the launcher: the city pages from the stand-in weather service, adding a city, tides. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Runs only the tasks queued on the main looper; results from other threads are awaited with
     * Backend.waitFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the new GroupActivity through create, start and resume, making it visible.
     */
    private static ActivityController<GroupActivity> open(Intent intent) {
        return Robolectric.buildActivity(GroupActivity.class, intent).setup();
    }

    /**
     * Removes and returns the next intent the activity started, or null if there is none.
     */
    private static Intent next(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static void tapRow(RecyclerView list, int position) {
        rowOf(list, position).performClick();
        idle();
    }

    /**
     * One pager page per city, counted from the pager's adapter.
     */
    private static int pages(GroupActivity weather) {
        ConsecutiveViewPager2 pager = weather.findViewById(R.id.viewPager);
        return pager.getAdapter().getItemCount();
    }

    /** From the launcher, the 工具 tab's 天气 tile opens the weather pages. */
    private static GroupActivity weatherPage() {
        return open(next(tileTapped())).get();
    }

    @Test
    public void weatherTileShowsTheStandInWeatherOfTheDefaultCity() throws Exception {
        GroupActivity weather = weatherPage();
        // The current temperature is awaited first, and the city name and wind fields are then
        // read directly.
        Backend.waitFor(() -> "3".equals(text(weather, R.id.tv_temp)));
        assertEquals("北京", text(weather, R.id.tv_city_name));
        assertEquals("西北风", text(weather, R.id.tv_windDir));
        assertEquals("3级", text(weather, R.id.tv_wind_scale));
        // The range and air quality are each awaited separately, since they may fill in after the
        // temperature.
        Backend.waitFor(() -> "-4～5°".equals(text(weather, R.id.tv_temp_range)));
        Backend.waitFor(() -> "良".equals(text(weather, R.id.tv_air)));
        // The 7-day strip is as wide as its seven days of 60dp.
        View strip = weather.findViewById(R.id.recycler15day);
        float dp = weather.getResources().getDisplayMetrics().density;
        // 7 × 60 dp in pixels, rounded: at density 1.0 that is 420 px, at 2.0 it is 840.
        assertEquals(Math.round(7 * 60 * dp), strip.getLayoutParams().width);

        // The 24-hour strip warms from the day's low at 05:00 to its high at 14:00, then cools by a
        // degree or two an hour.
        RecyclerView hours = weather.findViewById(R.id.recycler24);
        Backend.waitFor(() -> hours.getAdapter() != null && hours.getAdapter().getItemCount() == 24);
        Integer previous = null;
        for (HourlyWeather.Hour hour : ((HourlyAdapter) hours.getAdapter()).getData()) {
            int temp = Integer.parseInt(hour.getTemp());
            // The hour's time string parses as a ZonedDateTime, and getHour is the clock hour in
            // its own offset.
            int clock = ZonedDateTime.parse(hour.getTime()).getHour();
            if (clock == 5) assertEquals(-4, temp);
            if (clock == 14) assertEquals(5, temp);
            // Neighbouring hours may differ by at most 2 degrees; the first hour has no
            // predecessor and passes.
            assertTrue(hour.getTime() + " " + temp, previous == null || Math.abs(temp - previous) <= 2);
            previous = temp;
        }
    }

    /** 添加城市 → 添加 → the search: picks the one city found by [name]; back on the weather page. */
    private static void addCity(ActivityController<GroupActivity> weather, String name) throws Exception {
        // Cleared so this click is not dropped as following too soon after an earlier one.
        FastClickUtils.lastClickTime = 0;
        weather.get().findViewById(R.id.iv_add_city).performClick();
        ActivityController<GroupActivity> cities = open(next(weather.get()));
        weather.pause().stop();
        RecyclerView saved = cities.get().findViewById(R.id.recyclerView);
        ManageCityAdapter list = (ManageCityAdapter) saved.getAdapter();
        // The count before adding, so the wait below checks for exactly one new city.
        int before = list.getData().size();
        FastClickUtils.lastClickTime = 0;
        cities.get().findViewById(R.id.tv_add_city).performClick();
        GroupActivity search = open(next(cities.get())).get();
        cities.pause().stop();

        ((EditText) search.findViewById(R.id.et_search)).setText(name);
        RecyclerView results = search.findViewById(R.id.recyclerSearch);
        // The search must narrow to a single result before it is tapped.
        Backend.waitFor(() -> results.getAdapter().getItemCount() == 1);
        tapRow(results, 0);

        // The city list is resumed so it can show the new city; it is destroyed and the weather
        // page restarted only after the count has grown.
        cities.restart().resume();
        Backend.waitFor(() -> list.getData().size() == before + 1);
        cities.pause().stop().destroy();
        weather.restart().resume();
    }

    @Test
    public void searchingAndPickingACityAddsItsPage() throws Exception {
        ActivityController<GroupActivity> weather = open(next(tileTapped()));
        // A fresh start shows one page, the default city.
        Backend.waitFor(() -> pages(weather.get()) == 1);
        addCity(weather, "上海");
        Backend.waitFor(() -> pages(weather.get()) == 2);
    }

    @Test
    public void afterDeletingACityEachPageShowsTheWeatherOfItsLabel() throws Exception {
        ActivityController<GroupActivity> weather = open(next(tileTapped()));
        Backend.waitFor(() -> pages(weather.get()) == 1);
        // Two more cities make three pages; 大连湾 is page 1 and 广州 page 2.
        addCity(weather, "大连湾");
        addCity(weather, "广州");
        Backend.waitFor(() -> pages(weather.get()) == 3);
        ConsecutiveViewPager2 pager = weather.get().findViewById(R.id.viewPager);
        pager.getViewPager2().setCurrentItem(1, false);
        // Page 1, 大连湾, shows -1 before anything is deleted.
        Backend.waitFor(() -> "-1".equals(shownTemp(weather.get())));
        pager.getViewPager2().setCurrentItem(0, false);
        idle();

        // 编辑 → 删除 on 大连湾, then back to the weather page.
        FastClickUtils.lastClickTime = 0;
        weather.get().findViewById(R.id.iv_add_city).performClick();
        ActivityController<GroupActivity> cities = open(next(weather.get()));
        weather.pause().stop();
        RecyclerView saved = cities.get().findViewById(R.id.recyclerView);
        ManageCityAdapter list = (ManageCityAdapter) saved.getAdapter();
        Backend.waitFor(() -> list.getData().size() == 2);
        // 大连湾, which has no weather of its own, shows its nearest city's, as its page does.
        Backend.waitFor(() -> "-1℃".equals(rowOf(saved, 0).findViewById(R.id.tv_temp) == null ? null
                : ((TextView) rowOf(saved, 0).findViewById(R.id.tv_temp)).getText().toString()));
        // Edit mode is switched on before the delete icon on row 0 is clicked.
        cities.get().findViewById(R.id.tv_edit_city).performClick();
        // Row 0 of the saved list is 大连湾, the first city added.
        rowOf(saved, 0).findViewById(R.id.iv_del).performClick();
        Backend.waitFor(() -> list.getData().size() == 1);
        cities.pause().stop().destroy();
        weather.restart().resume();

        // After the deletion two pages remain, and page 1 must now be 广州 with its own 19.
        Backend.waitFor(() -> pages(weather.get()) == 2);
        pager.getViewPager2().setCurrentItem(1, false);
        idle();
        assertEquals("广州", text(weather.get(), R.id.tv_city_name));
        Backend.waitFor(() -> "19".equals(shownTemp(weather.get())));
    }

    /** The temperature on the city page in front (the resumed one). */
    private static String shownTemp(GroupActivity weather) {
        Fragment pages = find(weather.getSupportFragmentManager().getFragments(), WeatherFragment.class);
        for (Fragment page : pages.getChildFragmentManager().getFragments()) {
            if (page instanceof CityWeatherFragment && page.isResumed() && page.getView() != null) {
                return ((TextView) page.getView().findViewById(R.id.tv_temp)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void aLifeIndexRowOpensItsDetailForThatPagesCity() throws Exception {
        GroupActivity weather = weatherPage();
        // The life-index list may not be inflated, or may not have an adapter yet, so both are
        // checked before the tap.
        Backend.waitFor(() -> weather.findViewById(R.id.recyclerLifeIndex) != null
                && ((RecyclerView) weather.findViewById(R.id.recyclerLifeIndex)).getAdapter() != null);
        RecyclerView indices = weather.findViewById(R.id.recyclerLifeIndex);
        tapRow(indices, 0);
        Intent opened = next(weather);
        // The detail is opened as LifeIndexDetailFragment, with the cityID of the city last
        // loaded.
        assertEquals(LifeIndexDetailFragment.class, opened.getSerializableExtra(GroupActivity.KEY_FRAGMENT_CLASS));
        assertEquals(WeatherHelper.lastCityId, opened.getBundleExtra(GroupActivity.KEY_OPEN_BUNDLE).getString("cityID"));
        RecyclerView detail = open(opened).get().findViewById(R.id.recyclerView);
        // The detail list must end up with as many items as the row list it was opened from.
        Backend.waitFor(() -> detail.getAdapter() != null && detail.getAdapter().getItemCount() == indices.getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tidePageShowsTheTideTableOfThePickedPort() throws Exception {
        GroupActivity weather = weatherPage();
        weather.findViewById(R.id.tv_tide).performClick();
        ActivityController<GroupActivity> tides = open(next(weather));
        TextView port = tides.get().findViewById(R.id.tv_location);
        RecyclerView table = tides.get().findViewById(R.id.recycler_tide);
        // 长兴岛 is the port shown first; at least three table rows are required before the first row
        // is read.
        Backend.waitFor(() -> "长兴岛".equals(port.getText().toString()) && table.getAdapter().getItemCount() >= 3);
        // The first row's text is kept, to check later that the table changed with the port.
        String firstTide = rowText(table, 0);

        FastClickUtils.lastClickTime = 0;
        port.performClick();
        ActivityController<GroupActivity> ports = open(next(tides.get()));
        tides.pause().stop();
        FlowLayout names = ports.get().findViewById(R.id.port_data_flow);
        Backend.waitFor(() -> names.getChildCount() == 2);
        names.getChildAt(1).performClick(); // 芦潮港
        // Picking a port closes the port list.
        assertEquals(true, ports.get().isFinishing());

        tides.restart().resume();
        Backend.waitFor(() -> "芦潮港".equals(port.getText().toString()));
        // The new table needs at least three rows and a first row that differs from the earlier
        // one.
        Backend.waitFor(() -> table.getAdapter().getItemCount() >= 3 && !firstTide.equals(rowText(table, 0)));

        // The tide curve is drawn in a colour that shows on the page's white background.
        CustomCurveChart curve = find(tides.get().getWindow().getDecorView(), CustomCurveChart.class);
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        // A white background, and the curve is laid out at 400×200 to match the bitmap.
        picture.eraseColor(Color.WHITE);
        curve.layout(0, 0, 400, 200);
        curve.draw(new Canvas(picture));
        int coloured = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 200; y++) {
                int pixel = picture.getPixel(x, y);
                // A pixel counts when its red, green and blue differ, so white, black and greys
                // are not counted; more than 100 of the 80000 pixels must count.
                if (Color.red(pixel) != Color.green(pixel) || Color.green(pixel) != Color.blue(pixel)) coloured++;
            }
        }
        assertTrue(coloured > 100);
    }

    @Test
    public void solarTermDetailShowsItsText() throws Exception {
        GroupActivity weather = weatherPage();
        // The solar-term layout may appear after loading, so it is awaited before its list is
        // looked up.
        Backend.waitFor(() -> find(weather.getWindow().getDecorView(), TwentyFourLayout.class) != null);
        RecyclerView terms = find(weather.getWindow().getDecorView(), TwentyFourLayout.class).findViewById(R.id.recyclerView);
        Backend.waitFor(() -> terms.getAdapter() != null && terms.getAdapter().getItemCount() == 24);
        tapRow(terms, 0);
        GroupActivity detail = open(next(weather)).get();
        // The detail text must exist and be non-empty.
        Backend.waitFor(() -> text(detail, R.id.tv_content) != null && !text(detail, R.id.tv_content).isEmpty());
    }

    /**
     * Tab index 3 of the main screen holds the tiles; the id comes from the worksite module's R
     * class.
     */
    private static MainActivity tileTapped() {
        MainActivity main = Launcher.tab(Launcher.mainScreen(), 3);
        main.findViewById(com.melririx.worksite.R.id.conTianQi).performClick();
        return main;
    }

    /**
     * Returns the first fragment that is an instance of the given type, or null.
     */
    private static Fragment find(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    /**
     * Searches depth-first, checking the root itself first, and returns the first match in child
     * order, or null.
     */
    private static <V extends android.view.View> V find(android.view.View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Lays the list out at 1080×1920 so its rows exist as children; the index equals the adapter
     * position while the list is unscrolled.
     */
    private static View rowOf(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /** The texts of row [position] of a list, as shown. */
    private static String rowText(RecyclerView list, int position) {
        android.view.ViewGroup row = (android.view.ViewGroup) rowOf(list, position);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) texts.append(((TextView) row.getChildAt(i)).getText()).append('|');
        }
        return texts.toString();
    }

    /**
     * Returns null when the id is not in the current layout, so waitFor conditions can run before
     * the view exists.
     */
    private static String text(android.app.Activity page, int id) {
        TextView view = page.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
