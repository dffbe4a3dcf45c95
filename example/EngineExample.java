/*
 * Does the game engine's part under Robolectric: starts a plain Activity, calls
 * AdManager.GetInstance(activity), then each call given on the command line, in order, by name:
 * "Name" or "Name:arg,arg" for an AdManager method, else a ConsentManager one, and "wait:N" to let
 * N seconds of the main looper pass. It prints each call and its result, the log and toasts, and at
 * the end the content view's children and a PNG of the window (target/window.png).
 */

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.melvalor.draw.battle.kingdom.clash.AdManager;
import com.melvalor.draw.battle.kingdom.clash.ConsentManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class EngineExample {
    public static void main(String[] args) {
        // JUnitCore creates the Session instance itself and passes it no arguments, so the calls
        // travel through the example.calls system property; joining with single spaces matches the
        // whitespace split that run() applies when reading them back.
        System.setProperty("example.calls", String.join(" ", args));
        Result result = JUnitCore.runClasses(Session.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit status is 0 only when the run had no failures, which includes an exception
        // thrown by any call or by writing the PNG.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Runs as a Robolectric test so that Activity, Looper, logs and toasts work on the JVM; native
     * graphics mode lets decor.draw paint real pixels into the bitmap.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        private Activity activity;
        /**
         * Stays null until a GetInstance call, so GetInstance must come before any AdManager
         * instance method; invoking an instance method on a null target throws.
         */
        private AdManager manager;
        /**
         * Created on the first call that AdManager has no method for, then reused by every later
         * ConsentManager call.
         */
        private ConsentManager consent;
        /**
         * Toast count already reported; run(String) compares it with ShadowToast's count so that
         * each call's toast is printed once.
         */
        private int toasts;

        @Test
        public void run() throws Exception {
            // Sends android.util.Log output to stdout, so log lines appear between the printed
            // calls that caused them.
            ShadowLog.stream = System.out;
            // setup() takes the Activity through create, start, resume and visible, so the content
            // view exists and is laid out for the listing and the drawing at the end.
            activity = Robolectric.buildActivity(Activity.class).setup().get();
            // trim stops a leading space from producing an empty first token; an empty argument
            // list still splits into one empty string, which the isEmpty check skips.
            for (String call : System.getProperty("example.calls").trim().split("\\s+")) {
                if (!call.isEmpty()) {
                    run(call);
                }
            }
            // Runs the tasks already due on the main looper without advancing its clock, so views
            // added by posted work appear in the listing.
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup content = activity.findViewById(android.R.id.content);
            System.out.println("content view children:");
            for (int i = 0; i < content.getChildCount(); i++) {
                View child = content.getChildAt(i);
                // Any visibility other than VISIBLE or INVISIBLE is printed as GONE.
                String visibility = child.getVisibility() == View.VISIBLE ? "VISIBLE"
                        : child.getVisibility() == View.INVISIBLE ? "INVISIBLE" : "GONE";
                System.out.println("  " + child.getClass().getSimpleName() + " " + visibility + " "
                        + child.getWidth() + "x" + child.getHeight() + " at " + child.getLeft() + "," + child.getTop());
            }
            View decor = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; createBitmap throws on a zero width
            // or height, so the window must have been laid out.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // FileOutputStream does not create the target directory, so it must already exist; the
            // quality argument has no effect for PNG.
            try (FileOutputStream out = new FileOutputStream("target/window.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("window: target/window.png");
        }

        private void run(String call) throws Exception {
            // The call is split only at its first colon and the arguments on commas, without
            // trimming: "wait:5" gives name "wait" and args ["5"], and
            // "setNativeAdPosition:10,40,0,0" gives four strings.
            String[] parts = call.split(":", 2);
            String name = parts[0];
            String[] args = parts.length > 1 ? parts[1].split(",") : new String[0];
            if (name.equals("wait")) {
                // wait needs its number: a bare "wait" has no args and args[0] throws.
                System.out.println("> wait " + args[0] + " s");
                // idleFor moves the looper clock forward N seconds and runs every task that falls
                // due in that span, such as backoff retries posted with postDelayed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(args[0])));
            } else if (name.equals("GetInstance")) {
                manager = AdManager.GetInstance(activity);
                System.out.println("> GetInstance = " + manager);
            } else {
                Object target = manager;
                // AdManager is searched first, so a name both classes declare always goes to
                // AdManager; ConsentManager is reached only for names AdManager lacks.
                Method method = find(AdManager.class, name);
                if (method == null) {
                    if (consent == null) {
                        // The ConsentManager is created before its methods are searched, so an
                        // unknown name still leaves one behind before the exception.
                        consent = new ConsentManager(activity);
                    }
                    target = consent;
                    method = find(ConsentManager.class, name);
                }
                if (method == null) {
                    throw new IllegalArgumentException("no method " + name);
                }
                // invoke wraps any exception from the called method in InvocationTargetException,
                // which ends the test as a failure.
                Object result = method.invoke(target, arguments(method.getParameterTypes(), args));
                // Void methods print only the call; others append the result's toString.
                System.out.println("> " + call + (method.getReturnType() == void.class ? "" : " = " + result));
            }
            // Comparing with the count seen so far reports only toasts from this call, and if
            // there are several, only the latest text.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }

        /**
         * Returns the first public method with that name, inherited ones included; with overloads,
         * which one wins follows getMethods order, which Java leaves unspecified.
         */
        private static Method find(Class<?> type, String name) {
            for (Method method : type.getMethods()) {
                if (method.getName().equals(name)) {
                    return method;
                }
            }
            return null;
        }

        /** The Activity and a listener that prints its error are handed over; the rest come from the call. */
        private Object[] arguments(Class<?>[] types, String[] given) {
            List<Object> values = new ArrayList<>();
            int next = 0;
            for (Class<?> type : types) {
                // Any parameter that Activity fits into, Context and Object included, receives the
                // Activity and consumes no given string.
                if (type.isAssignableFrom(Activity.class) || type == Context.class) {
                    values.add(activity);
                } else if (type == ConsentManager.ConsentFormErrorListener.class) {
                    values.add((ConsentManager.ConsentFormErrorListener) error -> System.out.println("consent error: " + error));
                } else if (type == boolean.class) {
                    // Each boolean, int or other parameter takes the next given string in order;
                    // too few strings throw ArrayIndexOutOfBoundsException and extra ones are
                    // ignored, and parseBoolean gives false for anything but "true" in any letter
                    // case.
                    values.add(Boolean.parseBoolean(given[next++]));
                } else if (type == int.class) {
                    values.add(Integer.parseInt(given[next++]));
                } else {
                    // Any other type gets the raw string, so invoke throws
                    // IllegalArgumentException unless the parameter accepts a String.
                    values.add(given[next++]);
                }
            }
            return values.toArray();
        }
    }
}
