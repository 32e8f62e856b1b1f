// Starts the stand-in site and database once for a run, on the ports that Constants points the app
// at, and waits on the phone's main looper for what the app fetches.
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.Constants;

public final class StandIns {

    public static SiteServer site;
    public static FirebaseServer firebase;

    public static synchronized void start() throws Exception {
        if (site == null) {
            site = new SiteServer(URI.create(Constants.BASE_URL).getPort());
            firebase = new FirebaseServer(URI.create(Constants.firebaseUrl).getPort());
        }
    }

    /** Stops the site, so that each fetch fails as when the network is down, until siteBack. */
    public static void siteDown() {
        site.stop();
    }

    public static void siteBack() throws Exception {
        site = new SiteServer(URI.create(Constants.BASE_URL).getPort());
    }

    /** Serves the data file's tree with one value of a node's "app" child changed. */
    public static void remote(String node, String key, String value) throws Exception {
        JsonObject tree = JsonParser.parseString(FirebaseServer.defaultTree()).getAsJsonObject();
        tree.getAsJsonObject(node).getAsJsonObject("app").addProperty(key, value);
        firebase.setTree(tree.toString());
        idle(500);
    }

    public static void resetRemote() throws Exception {
        firebase.setTree(FirebaseServer.defaultTree());
        idle(500);
    }

    /**
     * Waits, without running the main looper, until the app's fetches still running are done, so
     * that none delivers into the next test.
     */
    public static void finishFetches() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
    }

    /** Holds back the app's fetches that start from now on, until the latch is counted down. */
    public static CountDownLatch holdFetches() {
        CountDownLatch held = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                held.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
        });
        return held;
    }

    /** Runs the main looper for the given time, for what may still arrive. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // The phone's clock moves on with the real one, so delayed work on every looper runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
