/*
 * Robolectric test of the Chart tab, which turns two stored periods and three weights into a
 * report page, a stacked bar chart of cycles and a weight line. The data is inserted for a
 * returning user before MainActivity is built, then the tab is opened and laid out at a fixed
 * size. Report texts are checked before and after a full reload. The test then switches the pager
 * to the chart page and reads the chart data sets and x-axis formatter directly.
 */
package chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.StartApp;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.garlatia.AppConstants;
import app.garlatia.PeriodUtils;
import app.period.db.PeriodDao;
import app.period.db.PeriodDate;
import app.pref.UserPrefs;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

@RunWith(RobolectricTestRunner.class)
public class ChartTabTest {

    /**
     * Returns local midnight today minus the given number of days. The time fields are zeroed
     * first, so every stored day falls on midnight.
     */
    static long daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DATE, -days);
        return day.getTimeInMillis();
    }

    @Test
    public void reportBarsAndWeightLineOfTwoCycles() throws Exception {
        Application app = MainScreenTest.returningUser();
        PeriodDao dao = AppDataBase.getDatabase(app).auxiliaryDao();
        // periods of 2 days from 60 days ago and of 4 days from 32 days ago; weights 20, 15, 10 days ago
        for (int i = 0; i < 2; i++) dao.insertPeriodDate(new PeriodDate(daysAgo(60 - i), true));
        for (int i = 0; i < 4; i++) dao.insertPeriodDate(new PeriodDate(daysAgo(32 - i), true));
        // Stores weights 60, 61 and 62 on the days 20, 15 and 10 days ago.
        for (int i = 0; i < 3; i++) {
            PeriodDate day = new PeriodDate(daysAgo(20 - 5 * i), false);
            day.weight = 60 + i;
            dao.insertPeriodDate(day);
        }
        // Pounds are selected, so the chart shows each weight multiplied by 2.2046.
        UserPrefs.setKg(app, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.idle(1000);
        main.findViewById(R.id.linChart).performClick();
        StartApp.idle(500);
        ChartPagerFragment pager = (ChartPagerFragment) main.chartFragment;
        View root = pager.getView();
        // Measured and laid out at 1080 by 1920 so the report page's views have sizes before their
        // texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        // newest cycle first: it runs to today (33 days); the older one ends the day before the next start (28 days)
        String format = UserPrefs.getDateFormat(app);
        // Cycles of 33 and 28 days average to 61 / 2 = 30 whole days, and periods of 4 and 2
        // average to 3. Each cycle row lists start, end, period length and cycle length.
        List<String> report = Arrays.asList("Average cycle", "30 Days", "Average period", "3 Days",
                PeriodUtils.formatDate(daysAgo(32), format), PeriodUtils.formatDate(daysAgo(0), format), "4 Days", "33",
                PeriodUtils.formatDate(daysAgo(60), format), PeriodUtils.formatDate(daysAgo(33), format), "2 Days", "28");
        assertEquals(report, StartApp.texts(pager.pagerAdapter.fragments.get(0).getView()));
        main.loadPeriodData(false);   // the reload after a period edit recomputes the same cycles
        StartApp.idle(1000);
        // The reload can replace views, so the tree is laid out again before it is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(report, StartApp.texts(pager.pagerAdapter.fragments.get(0).getView()));

        root.findViewById(R.id.txtChart).performClick();
        // Clicking txtChart switches the pager to page 1, the chart page.
        assertEquals(1, pager.pagerBinding.pager.getCurrentItem());
        ChartDataFragment chart = (ChartDataFragment) pager.pagerAdapter.fragments.get(1);
        List<BarEntry> bars = ((BarDataSet) chart.binding.barChart.getData().dataSets.get(0)).entries;
        assertEquals(2, bars.size());
        // Each bar stacks period days and the rest of the cycle, newest cycle first: 4 + 29 = 33
        // and 2 + 26 = 28.
        assertArrayEquals(new float[]{4, 29}, bars.get(0).values, 0);
        assertArrayEquals(new float[]{2, 26}, bars.get(1).values, 0);

        chart.getView().findViewById(R.id.txtWeight).performClick();
        List<Entry> points = ((LineDataSet) chart.binding.lineChart.getData().dataSets.get(0)).entries;
        assertEquals(3, points.size());
        for (int i = 0; i < 3; i++) {
            // The x-axis formatter turns each point's x back into the day-month label of its
            // weight day, in insertion order.
            assertEquals(PeriodUtils.formatDateWith(daysAgo(20 - 5 * i), AppConstants.dayMonthFormat),
                    chart.binding.lineChart.getXAxis().valueFormatter.getFormattedValue(points.get(i).x));
            // For example, weight 60 in pounds is 60 * 2.2046 = 132.276.
            assertEquals(2.2046 * (60 + i), points.get(i).y, 0.001);
        }
    }
}
