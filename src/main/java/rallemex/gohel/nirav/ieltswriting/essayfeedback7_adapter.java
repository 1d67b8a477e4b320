package rallemex.gohel.nirav.ieltswriting;

import android.content.Context;

import java.util.ArrayList;

/**
 * The band 7 list: the same cards and taps as essayfeedback5_adapter.
 */
public class essayfeedback7_adapter extends essayfeedback5_adapter {

    public essayfeedback7_adapter(Context context, ArrayList<essayfeedback_class> arrayList) {
        super(context, arrayList);
    }
}
