/*
 * Builds the tabbed pager used by the main screen, supplying fifteen pages, each a new fragment
 * paired with a string-resource title. The pager asks getCount for the number of pages, then calls
 * getItem to create a page's fragment and getPageTitle to label its tab. Both lookups use the same
 * position, so the title array and the fragment chain must list the pages in the same order.
 */
package rallemex.gohel.nirav.ieltswriting.ui.main;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import rallemex.gohel.nirav.ieltswriting.R;
import rallemex.gohel.nirav.ieltswriting.tab_1;
import rallemex.gohel.nirav.ieltswriting.tab_10;
import rallemex.gohel.nirav.ieltswriting.tab_11;
import rallemex.gohel.nirav.ieltswriting.tab_12;
import rallemex.gohel.nirav.ieltswriting.tab_13;
import rallemex.gohel.nirav.ieltswriting.tab_14;
import rallemex.gohel.nirav.ieltswriting.tab_15;
import rallemex.gohel.nirav.ieltswriting.tab_16;
import rallemex.gohel.nirav.ieltswriting.tab_2;
import rallemex.gohel.nirav.ieltswriting.tab_3;
import rallemex.gohel.nirav.ieltswriting.tab_4;
import rallemex.gohel.nirav.ieltswriting.tab_6;
import rallemex.gohel.nirav.ieltswriting.tab_7;
import rallemex.gohel.nirav.ieltswriting.tab_8;
import rallemex.gohel.nirav.ieltswriting.tab_9;

public class SectionsPagerAdapter extends FragmentPagerAdapter {


    /**
     * Titles in page order. The array's length sets the page count. The order is not numeric:
     * position 3 is tab_15 and position 5 is tab_14, and there is no tab_5. Every entry must match
     * the fragment that getItem returns at the same index.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[] {
            R.string.tab_1,
            R.string.tab_2,
            R.string.tab_3,
            R.string.tab_15,
            R.string.tab_4,
            R.string.tab_14,
            R.string.tab_6,
            R.string.tab_7,
            R.string.tab_8,
            R.string.tab_9,
            R.string.tab_10,
            R.string.tab_11,
            R.string.tab_12,
            R.string.tab_16,
            R.string.tab_13
    };

    /**
     * Held only to resolve the title strings in getPageTitle.
     */
    private final Context mContext;

    /**
     * The context is used only for title lookup, while the fragment manager goes to
     * FragmentPagerAdapter.
     */
    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * The chained conditionals map each position to a fresh fragment in the same order as
     * TAB_TITLES. For example, position 3 yields tab_15, titled by R.string.tab_15. Any position
     * outside 0 to 14 falls through to null.
     */
    @Override
    public Fragment getItem(int position)
    {
        // getItem is called to instantiate the fragment for the given page.
        return  position == 0? new tab_1():
                position == 1?new tab_2():
                        position == 2?new tab_3():
                                position == 3?new tab_15():
                                        position == 4?new tab_4():
                                                position == 5?new tab_14():
                                                        position == 6?new tab_6():
                                                                position == 7?new tab_7():
                                                                        position == 8?new tab_8():
                                                                                position == 9?new tab_9():
                                                                                        position == 10?new tab_10():
                                                                                                position == 11?new tab_11():
                                                                                                        position == 12?new tab_12():
                                                                                                                position == 13?new tab_16():
                                                                                                                        position == 14?new tab_13():
                                                                                                                                null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes TAB_TITLES directly, so a position at or above the array length throws
        // ArrayIndexOutOfBoundsException.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Fifteen pages. Adding a title here also needs a matching branch in getItem, or that
        // page's fragment is null.
        return TAB_TITLES.length;
    }
}
