/*
 * Base for the ad tests. Before each test it resets AdManager's mutable statics and calls
 * GetInstance on a new Activity. It also gives subclasses reflective access to private statics, a
 * way to move the main looper clock forward, and the log messages for a tag.
 */
package com.melvalor.draw.battle.kingdom.clash;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Starts AdManager afresh on a new Activity, as the engine does; its statics outlive a test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
    protected Activity activity;
    protected AdManager manager;

    @Before
    public void startAdManager() throws Exception {
        start(Robolectric.buildActivity(Activity.class).setup().get());
    }

    protected void start(Activity activity) throws Exception {
        // Static non-final fields survive from test to test, so each is reset: booleans, primitive
        // or boxed, to false and every other type to null; a primitive static of another type
        // would make set throw.
        for (Field field : AdManager.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                boolean flag = field.getType() == boolean.class || field.getType() == Boolean.class;
                field.set(null, flag ? false : null);
            }
        }
        this.activity = activity;
        manager = AdManager.GetInstance(activity);
    }

    /**
     * The cast is unchecked, so a wrong T fails only where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    protected static <T> T field(String name) throws Exception {
        Field field = AdManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(null);
    }

    /**
     * Moves the looper clock forward by millis and runs every task that falls due; idle(0) runs
     * only tasks already due.
     */
    protected static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Only the message text is kept, not the level or tag.
     */
    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
