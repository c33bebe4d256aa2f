/*
 * Runs the ad statistics library under Robolectric against a local HttpServer on /track/event,
 * which the library reaches through the adstatistic.host system property. A test queues one answer
 * per expected request and reads back each gunzipped JSON body, query string and CL-Cake header
 * from `requests`. `duringRequest` lets a test act while an upload is still waiting for its
 * answer. One test checks that stored events survive a refused report and go only once the server
 * answers code 0. The other checks that an event stored mid-upload is sent by the next upload and
 * not by the current one.
 */
package cn.branonex.adstatistic;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dratetia.support.clutils.utils.CryptoUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPInputStream;

import cn.branonex.adstatistic.db.AdEventDbUtils;
import cn.branonex.adstatistic.feature.AdStatisticAgent;
import cn.branonex.adstatistic.model.AdEventType;
import cn.branonex.adstatistic.utils.AdStatisticPrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdStatisticTest {

    /** Each request the stand-in stats server got: {json sent, query, CL-Cake header}. */
    final BlockingQueue<String[]> requests = new LinkedBlockingQueue<>();
    /** What the stand-in answers, one per request. */
    final Queue<String> answers = new ConcurrentLinkedQueue<>();
    /** Runs while the stand-in holds back its next answer, once. */
    volatile Callable<?> duringRequest;
    HttpServer server;

    @Before
    public void startStatsServer() throws Exception {
        // Port 0 lets the system pick a free loopback port; a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/track/event", ex -> {
            // The body is read through GZIPInputStream, so an upload that is not gzip-compressed
            // fails here instead of being recorded.
            String json = new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes(), UTF_8);
            requests.add(new String[]{json, ex.getRequestURI().getQuery(), ex.getRequestHeaders().getFirst("CL-Cake")});
            // The hook is read and cleared before it runs, so it fires for one request only, even
            // if another request arrives while it is running.
            Callable<?> during = duringRequest;
            duringRequest = null;
            try {
                // Running the hook before any response is written keeps the client waiting on this
                // upload for as long as the hook takes.
                if (during != null) during.call();
            } catch (Exception e) {
                throw new IOException(e);
            }
            // `remove()` throws when the queue is empty, so every request a test causes needs its
            // answer queued beforehand.
            byte[] out = answers.remove().getBytes(UTF_8);
            // Every answer carries cake-1, which the first test expects the client to store and
            // then send back as CL-Cake.
            ex.getResponseHeaders().add("X-CL-Cake", "cake-1");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        // The port is read back from the bound address because it was chosen at bind time.
        System.setProperty("adstatistic.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopStatsServer() {
        System.clearProperty("adstatistic.host");
        server.stop(0);
    }

    @Test
    public void eventsStayStoredUntilTheServerAcceptsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdStatistic.INSTANCE.init(new AdStatisticConfig(app,
                "{\"allConfig\":[{\"day\":1,\"keys\":{\"splash\":\"ad-1\"}}]}", "ch1", "101010100", "39.9", "116.4"));
        AdEventDbUtils db = AdEventDbUtils.getInstance(app);

        AdStatisticAgent.INSTANCE.event(AdEventType.Show, "not-today");
        AdStatisticAgent.INSTANCE.event(AdEventType.Show, AdStatisticAgent.INSTANCE.getAdId("splash"));
        // Two Show events are recorded, but the wait for a count of 1 shows that only one of them
        // is kept.
        waitFor(() -> db.getCount() == 1);

        // A Startup event is reported at once; the server refuses it (code 1): nothing is deleted.
        answers.add("{\"code\":1}");
        AdStatisticAgent.INSTANCE.event(AdEventType.Startup);
        // `poll` returns null after 10 s without a request, so the next line then fails on null.
        String[] refused = requests.poll(10, SECONDS);
        assertTrue(refused[0], refused[0].contains("\"type\":\"show\"") && refused[0].contains("\"type\":\"startup\""));
        // The sign is the MD5 of the exact JSON body followed by the salt, and it leads the query,
        // followed by appChannel from the config's channel, ch1.
        assertTrue(refused[1].startsWith("sign=" + CryptoUtils.HASH.md5(refused[0] + "SIGN_SALT_PLACEHOLDER") + "&appChannel=ch1"));
        waitFor(() -> AdStatisticPrefManager.INSTANCE.getCake(app).equals("cake-1"));
        // After the refusal both events are still stored: the earlier Show and this Startup.
        assertEquals(2, db.getCount());

        // The 30 s timer reports again; accepted (code 0): the events go and the new ad ids apply.
        answers.add("{\"code\":0,\"data\":{\"allConfig\":[{\"day\":1,\"keys\":{\"splash\":\"ad-2\"}}]}}");
        // Advancing the main looper's clock by 30 s runs the posted report timer without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        String[] accepted = requests.poll(10, SECONDS);
        // An identical body shows that nothing was deleted or added between the refused report and
        // this one.
        assertEquals(refused[0], accepted[0]);
        assertEquals("cake-1", accepted[2]);
        // `getAdId` returns the key's JSON text, quotes included, so ad-2 appears as "ad-2" once
        // the accepted answer's config is applied.
        waitFor(() -> db.getCount() == 0 && AdStatisticAgent.INSTANCE.getAdId("splash").equals("\"ad-2\""));
    }

    @Test
    public void anEventStoredDuringAnUploadIsSentOnceByTheNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdStatistic.INSTANCE.init(new AdStatisticConfig(app, "{\"allConfig\":[]}", "ch1", "101010100", "39.9", "116.4"));
        AdEventDbUtils db = AdEventDbUtils.getInstance(app);
        // Two answers, one for each of the two uploads this test expects.
        answers.add("{\"code\":0}");
        answers.add("{\"code\":0}");
        // While the first upload waits for its answer, another Startup is stored and reported.
        duringRequest = () -> {
            AdStatisticAgent.INSTANCE.event(AdEventType.Startup);
            // A count of 2 means the second Startup is stored while the first is not yet deleted;
            // the 300 ms sleep then holds the first upload open while the second report is
            // attempted.
            waitFor(() -> db.getCount() == 2);
            Thread.sleep(300);
            return null;
        };
        AdStatisticAgent.INSTANCE.event(AdEventType.Startup);

        JsonArray first = JsonParser.parseString(requests.poll(10, SECONDS)[0]).getAsJsonObject().getAsJsonArray("event");
        JsonArray second = JsonParser.parseString(requests.poll(10, SECONDS)[0]).getAsJsonObject().getAsJsonArray("event");
        // One event in each upload shows that the upload in progress did not pick up the new
        // event, and the differing contents show the next upload did not resend the first.
        assertEquals(1, first.size());
        assertEquals(1, second.size());
        assertNotEquals(first.get(0), second.get(0));
        // Both uploads were accepted, so the table ends empty.
        waitFor(() -> db.getCount() == 0);
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), then checks once more, so a condition that
     * never holds fails the test instead of passing silently.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
