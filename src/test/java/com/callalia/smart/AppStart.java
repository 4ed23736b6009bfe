package com.callalia.smart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric is the app's host. Starts the backend stand-in, points the app's API
 * setting at it, launches the manifest's launcher activity under MyApp and prints the screens it
 * reaches (tapping "agree" on the first-run consent panel, as a user would).
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends TestSupport {

    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(launch);
        System.out.println("Started " + screen.getClass().getSimpleName() + " under " + screen.getApplication().getClass().getSimpleName());
        View agree = screen.findViewById(R.id.tv_ok);
        if (agree != null && screen.findViewById(R.id.ll_xieyi).getVisibility() == View.VISIBLE) {
            System.out.println("Consent panel shown: tapping 同意");
            click(screen, R.id.tv_ok);
        }
        idleFor(600);
        Activity next = open(waitForNext(screen));
        System.out.println("Screen reached: " + next.getClass().getName());
    }
}
