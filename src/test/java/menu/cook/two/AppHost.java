package menu.cook.two;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import menu.cook.two.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's host for the README's start command: runs the app from its launcher activity under Robolectric,
 * lets the start run its course, and prints each activity it passes and the texts of the screen it reaches.
 * The tests use it to start the app, and to follow the activities that the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /**
     * Runs the main looper until the app opens an activity, then creates and shows it. The looper's clock jumps to
     * each delayed task; work on other threads (the config request) gets up to millis of real time.
     */
    public static Activity next(long millis) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The loop is bounded by wall time, since the config request runs on another thread.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            // Reading the intent consumes it, so each started activity is built once.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                System.out.println("activity: " + type.getSimpleName());
                return activity;
            }
            // A zero time means nothing is scheduled: sleep so the other thread can post, else
            // jump the clock to the next task.
            if (looper.getNextScheduledTaskTime().isZero()) {
                Thread.sleep(10);
            } else {
                looper.runToNextTask();
            }
        }
        // Null when no activity started within millis.
        return null;
    }

    /** Starts the app from its launcher activity and follows it until MainActivity, or until it stops. */
    public static Activity start() throws Exception {
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("activity: StartActivity");
        // This stops at MainActivity, or when 15 s pass with no new activity; the last activity
        // reached is returned.
        for (Activity next; !(activity instanceof MainActivity) && (next = next(15000)) != null; ) {
            activity = next;
        }
        // This drains the remaining due tasks so the screen is settled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void printTexts(View view) {
        // Only shown, non-empty TextViews are printed, depth first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void run() throws Exception {
        printTexts(start().getWindow().getDecorView());
    }
}
