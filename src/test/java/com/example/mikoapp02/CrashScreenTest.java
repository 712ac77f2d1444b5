/*
 * Checks that an exception thrown and not caught on a background thread leads to an ErrorActivity
 * whose text shows that exception and its stack trace. For the test, a NoExit security manager is
 * installed. It records the System.exit call that follows the crash and turns it into an
 * exception, so the JVM keeps running. It also records whether the error screen's intent had been
 * started by then. Once the worker has ended, the test checks the started intent, builds the error
 * screen from it and reads its text view.
 */
package com.example.mikoapp02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashScreenTest extends AppTestCase {

    /**
     * Turns System.exit into an exception on the calling thread and records its status and
     * whether an activity had been started by then; allows all else.
     */
    private static class NoExit extends SecurityManager {
        /**
         * One entry per checkExit call, in order; the test expects exactly one, with status 0.
         * These are copy-on-write lists because checkExit runs on a thread other than the test
         * thread that reads them.
         */
        final List<Integer> exits = new CopyOnWriteArrayList<>();
        final List<Boolean> startedBeforeExit = new CopyOnWriteArrayList<>();

        /**
         * Both permission checks are left empty, so installing this manager stops nothing but
         * exit.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            exits.add(status);
            // This peeks rather than takes, so the intent stays queued for the test to read
            // afterwards.
            startedBeforeExit.add(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            // Throwing keeps System.exit from ending the JVM; the exception unwinds the calling
            // thread instead.
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void uncaughtExceptionOnAThreadOpensErrorScreenWithTrace() throws Exception {
        SecurityManager old = System.getSecurityManager();
        NoExit noExit = new NoExit();
        System.setSecurityManager(noExit);
        // These are the threads alive before the test, so the finally block quits only the loopers
        // of threads started during it.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Intent error;
        try {
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("boom");
            }, "crashing");
            worker.start();
            // The assertions that follow expect exit to have been recorded by the time the worker
            // has ended.
            worker.join();
            assertEquals(List.of(0), noExit.exits);
            assertEquals(List.of(true), noExit.startedBeforeExit);
            // Started before the exit, so there is nothing left to wait for.
            error = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no activity started", error);
        } finally {
            // This is restored in finally, so a failed assertion does not leave NoExit installed
            // for later tests.
            System.setSecurityManager(old);
            // CrashHandle's starter thread loops on its own Looper; end it.
            for (Looper l : ShadowLooper.getAllLoopers()) if (!before.contains(l.getThread())) l.quit();
        }
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        // The intent is started from the application rather than from an activity, which Android
        // allows only with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((error.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ErrorActivity screen = Robolectric.buildActivity(ErrorActivity.class, error).setup().get();
        String shown = ((TextView) screen.findViewById(R.id.error_tv)).getText().toString();
        assertTrue(shown, shown.startsWith("java.lang.IllegalStateException: boom"));
        // The trace must include a frame from this class, where the lambda that threw lives.
        assertTrue(shown, shown.contains("at " + CrashScreenTest.class.getName()));
    }
}
