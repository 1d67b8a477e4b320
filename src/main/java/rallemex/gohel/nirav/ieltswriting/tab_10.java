package rallemex.gohel.nirav.ieltswriting;

import androidx.fragment.app.Fragment;

/**
 * A page of the pager with nothing on it yet.
 */
public class tab_10 extends Fragment {
}
