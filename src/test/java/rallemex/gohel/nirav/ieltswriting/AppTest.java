package rallemex.gohel.nirav.ieltswriting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a person would, on MainActivity and its pager, against the content stand-in
 * that stubs/content/serve runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static final String CHROME_PACKAGE = "com.android.chrome";

    ActivityController<MainActivity> controller;
    MainActivity activity;

    /** Starts the app on a device that has Chrome. */
    @Before
    public void startApp() {
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = CHROME_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chrome);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Turns the pager to a page and returns that page's fragment. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T page(int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(position, false);
        idle();
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        assertNotNull(fragment);
        return (T) fragment;
    }

    /** Runs the main looper, frames included, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits until a fragment's list has been filled from the server and laid out. */
    static RecyclerView loadedList(Fragment fragment, int listId) {
        RecyclerView list = fragment.getView().findViewById(listId);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                && list.getChildCount() > 0);
        return list;
    }

    /** Scrolls a list to a position and returns that row's view once it is laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps a view of the row at a position. */
    static void tapRow(RecyclerView list, int position, int viewId) {
        row(list, position).findViewById(viewId).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Dialog showingDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The link that the last tap opened, in a Chrome custom tab. */
    static String openedLink() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent.getPackage() + " " + intent.getDataString();
    }
}
