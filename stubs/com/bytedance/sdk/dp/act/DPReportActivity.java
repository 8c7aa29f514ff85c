// Stand-in for the Pangle content SDK's report page (com.bytedance.sdk.dp.act.DPReportActivity): the host hands it
// the video to report through these static fields (names as the SDK has them) and starts it; it shows the plain
// placeholder page.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.PlaceholderPage;

public class DPReportActivity extends Activity {
    /** The draw widget's options. */
    public static DPWidgetDrawParams o0O0ooOO;
    /** The position of the reported item. */
    public static int oOO0O0OO;
    /** The category. */
    public static String o0OOo0OO;
    /** The reported item. */
    public static Object OO0O0O0;
    /** The host's listener for the report page. */
    public static o0oo00oO oO0OO00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PlaceholderPage.create(this));
    }

    /** The report page's listener (the host implements it). */
    public interface o0oo00oO {
    }
}
