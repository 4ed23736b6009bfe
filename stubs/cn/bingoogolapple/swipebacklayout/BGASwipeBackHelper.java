// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (not served): no swipe gesture, only the transition hooks subclasses fill.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.List;

public class BGASwipeBackHelper {

    /** What the activity tells and is told about the swipe (the stand-in never swipes). */
    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    /**
     * The real library registers activity callbacks and the views that block the swipe here;
     * without a swipe gesture there is nothing to set up.
     */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }

    /** The real helper wraps the activity's content in a swipe layout reporting to the delegate. */
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
    }

    /** Transition after starting an activity; subclasses set it. */
    public void executeForwardAnim() {
    }

    /** Transition after finishing by back; subclasses set it. */
    public void executeBackwardAnim() {
    }

    /** Transition after finishing by swipe; subclasses set it. */
    public void executeSwipeBackAnim() {
    }
}
