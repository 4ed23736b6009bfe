// Stand-in for RxTool's RxActivityTool (not served): start an activity and finish the current one(s).
package com.vondear.rxtool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class RxActivityTool {

    public static void skipActivityAndFinish(Context context, Class<?> goal) {
        context.startActivity(new Intent(context, goal));
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Starts the goal as the root of a new task, so every other activity of the app is closed.
     */
    public static void skipActivityAndFinishAll(Context context, Class<?> goal) {
        Intent intent = new Intent(context, goal);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
