// Stand-in for LitePal (org.litepal, not served): the app only initialises it and keeps no LitePal tables.
package org.litepal;

import android.content.Context;

public class LitePal {

    public static void initialize(Context context) {
    }
}
