/*
 * Captures every page of the app's pager as a PNG in a Robolectric test. showEachPage relies on
 * AppTest having started MainActivity. For each page it turns the pager, waits until each
 * RecyclerView that lists finds is visible, and runs the looper. It then waits for
 * glideImagesShown before drawing the whole window into a bitmap. Each wait fails the test when
 * waitFor's deadline passes.
 */
package rallemex.gohel.nirav.ieltswriting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app in its host: launches MainActivity under Robolectric, turns to each page in turn, waits
 * for its lists to load and writes a screenshot of it to target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    /**
     * NATIVE graphics mode makes Robolectric render real pixels, so the bitmaps below contain the
     * drawn UI.
     */
    @Test
    public void showEachPage() throws IOException {
        File screens = new File("target/screens");
        // The result of mkdirs is ignored; an existing directory is reused and its files are
        // overwritten.
        screens.mkdirs();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        for (int position = 0; position < pager.getAdapter().getCount(); position++) {
            // page() turns the pager and returns that page's fragment; an empty page with no view
            // would make getView() null.
            View view = page(position).getView();
            // The lists are found on every page and waited on one by one; a page without lists
            // skips straight to idling.
            for (RecyclerView list : lists(view, new ArrayList<>())) {
                waitFor(() -> list.getVisibility() == View.VISIBLE);
            }
            idle();
            // Rows are laid out only after the lists appear, so images are checked after the extra
            // idle.
            waitFor(() -> glideImagesShown(view));
            View window = activity.getWindow().getDecorView();
            // The bitmap matches the decor view's size, so the pager tabs appear in each capture
            // along with the page.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // The name is one-based and zero-padded: position 0 gives page-01.png and position 11
            // gives page-12.png.
            File file = new File(screens, String.format("page-%02d.png", position + 1));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(pager.getAdapter().getPageTitle(position) + ": " + file);
        }
    }

    /** Whether every image that Glide was asked to load into the view has arrived. */
    private static boolean glideImagesShown(View view) {
        // An ImageView without Glide's target tag counts as shown. One with the tag counts only
        // once it has a drawable.
        if (view instanceof ImageView) {
            return view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) == null
                    || ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Returns at the first child whose images are still loading.
                if (!glideImagesShown(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Collects RecyclerViews depth-first into found and returns that same list. It does not search
     * inside a RecyclerView, so lists nested in rows are not collected.
     */
    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
