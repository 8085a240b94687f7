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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melririx.mymain.MainActivity;
import com.selnovel.common.base.GroupActivity;
import com.selnovel.common.utils.FastClickUtils;
import com.syberel.weather.ui.fragment.TsunamiFragment;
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

import testsupport.Backend;
import testsupport.Launcher;

/** The weather module, from the launcher: the city pages from the stand-in weather service, adding a city, tides. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<GroupActivity> open(Intent intent) {
        return Robolectric.buildActivity(GroupActivity.class, intent).setup();
    }

    private static Intent next(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).performClick();
        idle();
    }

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
        Backend.waitFor(() -> "3".equals(text(weather, R.id.tv_temp)));
        assertEquals("北京", text(weather, R.id.tv_city_name));
        assertEquals("西北风", text(weather, R.id.tv_windDir));
        assertEquals("3级", text(weather, R.id.tv_wind_scale));
        Backend.waitFor(() -> "-4～5°".equals(text(weather, R.id.tv_temp_range)));
        Backend.waitFor(() -> "良".equals(text(weather, R.id.tv_air)));
        // The 7-day strip is as wide as its seven days of 60dp.
        View strip = weather.findViewById(R.id.recycler15day);
        float dp = weather.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(7 * 60 * dp), strip.getLayoutParams().width);
    }

    @Test
    public void searchingAndPickingACityAddsItsPage() throws Exception {
        ActivityController<GroupActivity> weather = open(next(tileTapped()));
        Backend.waitFor(() -> pages(weather.get()) == 1);

        FastClickUtils.lastClickTime = 0;
        weather.get().findViewById(R.id.iv_add_city).performClick();
        ActivityController<GroupActivity> cities = open(next(weather.get()));
        weather.pause().stop();
        FastClickUtils.lastClickTime = 0;
        cities.get().findViewById(R.id.tv_add_city).performClick();
        GroupActivity search = open(next(cities.get())).get();
        cities.pause().stop();

        ((EditText) search.findViewById(R.id.et_search)).setText("上海");
        RecyclerView results = search.findViewById(R.id.recyclerSearch);
        Backend.waitFor(() -> results.getAdapter().getItemCount() == 1);
        tapRow(results, 0);

        cities.restart().resume();
        RecyclerView saved = cities.get().findViewById(R.id.recyclerView);
        Backend.waitFor(() -> saved.getAdapter().getItemCount() == 1);
        cities.pause().stop();
        weather.restart().resume();
        Backend.waitFor(() -> pages(weather.get()) == 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tidePageShowsTheTideTableOfThePickedPort() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroupActivity.launch(host, TsunamiFragment.class);
        ActivityController<GroupActivity> tides = open(next(host));
        TextView port = tides.get().findViewById(R.id.tv_location);
        RecyclerView table = tides.get().findViewById(R.id.recycler_tide);
        Backend.waitFor(() -> "长兴岛".equals(port.getText().toString()) && table.getAdapter().getItemCount() >= 3);

        FastClickUtils.lastClickTime = 0;
        port.performClick();
        ActivityController<GroupActivity> ports = open(next(tides.get()));
        tides.pause().stop();
        FlowLayout names = ports.get().findViewById(R.id.port_data_flow);
        Backend.waitFor(() -> names.getChildCount() == 2);
        names.getChildAt(1).performClick(); // 芦潮港
        assertEquals(true, ports.get().isFinishing());

        tides.restart().resume();
        Backend.waitFor(() -> "芦潮港".equals(port.getText().toString()));
        Backend.waitFor(() -> table.getAdapter().getItemCount() >= 3);

        // The tide curve is drawn in a colour that shows on the page's white background.
        CustomCurveChart curve = find(tides.get().getWindow().getDecorView(), CustomCurveChart.class);
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        curve.layout(0, 0, 400, 200);
        curve.draw(new Canvas(picture));
        int coloured = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 200; y++) {
                int pixel = picture.getPixel(x, y);
                if (Color.red(pixel) != Color.green(pixel) || Color.green(pixel) != Color.blue(pixel)) coloured++;
            }
        }
        assertTrue(coloured > 100);
    }

    @Test
    public void solarTermDetailShowsItsText() throws Exception {
        GroupActivity weather = weatherPage();
        Backend.waitFor(() -> find(weather.getWindow().getDecorView(), TwentyFourLayout.class) != null);
        RecyclerView terms = find(weather.getWindow().getDecorView(), TwentyFourLayout.class).findViewById(R.id.recyclerView);
        Backend.waitFor(() -> terms.getAdapter() != null && terms.getAdapter().getItemCount() == 24);
        tapRow(terms, 0);
        GroupActivity detail = open(next(weather)).get();
        Backend.waitFor(() -> text(detail, R.id.tv_content) != null && !text(detail, R.id.tv_content).isEmpty());
    }

    private static MainActivity tileTapped() {
        MainActivity main = Launcher.tab(Launcher.mainScreen(), 3);
        main.findViewById(com.melririx.worksite.R.id.conTianQi).performClick();
        return main;
    }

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

    private static String text(android.app.Activity page, int id) {
        TextView view = page.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
