/*
 * Robolectric tests of the Tips tab in MainActivity. openTips prepares a returning user, writes
 * the posts tree to realtime_database.json, starts MainActivity, clicks the Tips tab and lays out
 * the post list at a fixed size. The tests then read row texts through StartApp.texts and compare
 * listener registrations across a stop and restart. They also open a post's detail screen from the
 * intent its row click started.
 */
package app.tips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.StartApp;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainScreenTest;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.tips.PostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import com.google.firebase.database.core.ZombieEventManager;

@RunWith(RobolectricTestRunner.class)
public class TipsTabTest {
    MainActivity main;
    ActivityController<MainActivity> controller;

    /** Starts the app with this database tree (none when null) and opens the Tips tab. */
    RecyclerView openTips(String database) throws Exception {
        Application app = MainScreenTest.returningUser();
        if (database != null) {
            // The tree is written before the activity is built. With null no file is written,
            // which is the case that gives an empty list.
            try (FileWriter out = new FileWriter(new File(app.getFilesDir(), "realtime_database.json"))) {
                out.write(database);
            }
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        StartApp.idle(1000);
        main.findViewById(R.id.lintips).performClick();
        StartApp.idle(500);
        RecyclerView posts = main.tipsFragment.getView().findViewById(R.id.postRV);
        // An unattached RecyclerView has no size, so it is measured and laid out at 1080 by 1920
        // to make it create and bind its rows.
        posts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        posts.layout(0, 0, 1080, 1920);
        return posts;
    }

    @Test
    public void postsShowAndOpenTheirDetail() throws Exception {
        RecyclerView posts = openTips("{\"Posts\":{\"a\":{\"title\":\"Walk daily\"},"
                + "\"10\":{\"title\":\"Sleep well\",\"description\":\"Eight hours a night.\"},"
                + "\"2\":{\"title\":\"Drink water\",\"postImage\":\"http://localhost:1/none.png\",\"description\":\"Two litres a day.\"}}}");
        // Each post yields only its title as row text, one row per child of Posts.
        assertEquals(Arrays.asList("Drink water", "Sleep well", "Walk daily"), StartApp.texts(posts));

        // Leaving the app and coming back keeps one listener on the posts.
        int listeners = ZombieEventManager.INSTANCE.registrations.size();
        // Runs the full pause, stop, restart and resume sequence; afterwards the registration
        // count must match the count taken before.
        controller.pause().stop().restart().start().resume();
        StartApp.idle(500);
        assertEquals(listeners, ZombieEventManager.INSTANCE.registrations.size());

        // Row 1 is the post with a description. The started intent is only recorded by
        // Robolectric, so the test builds PostDetailActivity from it directly.
        posts.getChildAt(1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        PostDetailActivity post = Robolectric.buildActivity(PostDetailActivity.class, detail).setup().get();
        assertEquals(Arrays.asList("Sleep well", "Eight hours a night."), StartApp.texts(post.findViewById(android.R.id.content)));
    }

    @Test
    public void noPostsShowAnEmptyList() throws Exception {
        // With no file written, the adapter holds zero items.
        assertEquals(0, openTips(null).getAdapter().getItemCount());
    }
}
