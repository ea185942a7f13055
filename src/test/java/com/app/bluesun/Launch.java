/*
 * Starts the app the way its host does, under Robolectric, with the content server and the settings
 * file from stubs/. With no arguments it runs Splash; with a screen's name and extras in am start's
 * form (--es KEY VALUE, --ei KEY NUMBER; "{server}" in a value is the server's address) it starts
 * that screen. It prints the screen it opened, its extras, its toasts and what it shows.
 */
package com.app.bluesun;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    public static void main(String[] args) {
        // JUnitCore builds the test class itself, so the arguments reach launch() through this
        // system property, joined with single spaces and trimmed.
        System.setProperty("launch.args", String.join(" ", args).trim());
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.out.println("failed: " + failure.getException()));
        // Each failure's exception is printed first. The exit status is then 0 when the test
        // passed and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String server = backend.ContentServer.start();
        String[] args = System.getProperty("launch.args", "").split("\\s+");
        // With no arguments the property is empty, and splitting it yields one empty string, so
        // args[0] is empty and Splash is started.
        String screen = args[0].isEmpty() ? "Splash" : args[0];
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                Class.forName("com.app.bluesun.view." + screen));
        // Reads the arguments after the screen name in threes: flag, key and value, as in --es KEY
        // VALUE.
        for (int i = 1; i + 2 < args.length + 1; i += 3) {
            // Drops the last character of the server address before substituting, so a value
            // written as {server}/path keeps one slash when the address ends with one.
            String value = args[i + 2].replace("{server}", server.substring(0, server.length() - 1));
            // Values after --ei go in as int extras. Any other flag puts the value in as a String.
            if (args[i].equals("--ei")) intent.putExtra(args[i + 1], Integer.parseInt(value));
            else intent.putExtra(args[i + 1], value);
        }
        ActivityController<Activity> controller = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        // The activity is taken before setup so that it can still be reported if setup throws.
        Activity activity = controller.get();
        try {
            // Any throwable from creating or resuming the screen, or from settling, is printed,
            // and the run goes on to report what the screen shows.
            controller.setup();
            settle();
        } catch (Throwable t) {
            System.out.println("stopped: " + t);
        }
        System.out.println("screen: " + screen);
        // Only the latest toast is printed.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        {
            show(activity.getWindow().getDecorView(), "  ");
            // Robolectric hands back started intents newest first, so this reports only the most
            // recent start.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // Explicit intents print the target's short class name, and implicit ones print
                // their action.
                System.out.println("opened: " + (next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction()));
                if (next.getExtras() != null) {
                    for (String key : next.getExtras().keySet()) {
                        System.out.println("  extra " + key + " = " + next.getExtras().get(key));
                    }
                }
            }
            System.out.println("finishing: " + activity.isFinishing());
        }
    }

    /**
     * Thirty rounds of running the main looper and sleeping 100 ms give background work about
     * three seconds to post its results to the main thread.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static void show(View view, String indent) {
        // Hidden or gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Ids whose top byte is 0x7f belong to the app's own resources and are printed by entry
        // name. Framework ids and views without an id print as empty.
        String id = (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        // Views with text print that text, and adapter views print their item count. Other views
        // print only when they carry an app id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof AdapterView) {
            System.out.println(indent + id + " (" + ((AdapterView) view).getCount() + " items)");
        } else if (!id.isEmpty()) {
            System.out.println(indent + id + " " + view.getClass().getSimpleName());
        }
        // Adapter views are not walked into. The indent is passed on unchanged, so the listing is
        // flat.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
