package rallemex.gohel.nirav.ieltswriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void pagerShowsFifteenTitledPagesInOrder() {
        PagerAdapter adapter = ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i).toString());
        }
        assertEquals(Arrays.asList("Essay Types", "Band 9 Essays", "Essays with Feedback", "Essay Evaluation",
                "Essay Ideas", "Grammar", "Latest Essays", "Past Essays", "Page 9", "Page 10", "Page 11",
                "Vocabulary", "Page 13", "Videos", "More Apps"), titles);
    }

    @Test
    public void barePagesOpenEmpty() {
        assertEquals(tab_8.class, page(8).getClass());
        assertEquals(tab_9.class, page(9).getClass());
        assertEquals(tab_10.class, page(10).getClass());
        assertEquals(tab_12.class, page(12).getClass());
        assertNull(page(12).getView());
    }
}
