package rallemex.gohel.nirav.ieltswriting;

import android.content.Context;

import java.util.ArrayList;

/**
 * The band 8 list: the same cards and taps as essayfeedback5_adapter.
 */
public class essayfeedback8_adapter extends essayfeedback5_adapter {

    public essayfeedback8_adapter(Context context, ArrayList<essayfeedback_class> arrayList) {
        super(context, arrayList);
    }
}
