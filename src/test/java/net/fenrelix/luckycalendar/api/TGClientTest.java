/*
 * Calls TGClient methods against a local LuckServer, started once for the class, and records what
 * reaches the IDataBack callback. It checks parsed data on success, and the server's code and
 * message on an error answer. It also checks code -1 when nothing listens on the target port.
 */
package net.fenrelix.luckycalendar.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tg.net.TGData;

import java.net.ServerSocket;

import net.fenrelix.luckycalendar.api.model.EmptyBase;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.server.LuckServer;
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarDay;
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarResponse;
import net.fenrelix.luckycalendar.ui.lucky.model.SignResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TGClientTest {

    /** Records what the call handed to its callback. */
    static class Answer<T> implements IDataBack<T> {
        T data;
        int code;
        String msg;
        /**
         * Set by either callback; await stops polling once it is true.
         */
        boolean done;

        @Override
        public void onSuccess(T result) {
            data = result;
            done = true;
        }

        @Override
        public void onFailure(Throwable e, int code, String errorMsg) {
            this.code = code;
            msg = errorMsg;
            done = true;
        }

        /**
         * Up to 500 rounds of a 10 ms sleep plus a main looper drain, about 5 s. It returns even
         * if no callback came, leaving the fields at their defaults for the assertions to catch.
         */
        Answer<T> await() throws InterruptedException {
            for (int i = 0; i < 500 && !done; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    @BeforeClass
    public static void startServer() {
        LuckServer.start();
    }

    @Test
    public void yellowCalendarOfTheDayAskedComesFromTheServer() throws Exception {
        Answer<YellowCalendarResponse> answer = new Answer<>();
        TGClient.getYellowCalendar("20240210", answer);
        // data stays null if no success arrived in time, so reading day would then throw.
        YellowCalendarDay day = answer.await().data.day;
        assertEquals(10, day.gDay);
        assertEquals("甲辰", day.tianGanDiZhiDay2);
        assertEquals("丙寅", day.tianGanDiZhiMonth2);
        assertEquals("龙", day.lYear);
        assertEquals(12, answer.data.hours.size());
    }

    @Test
    public void serverErrorCodeGoesToOnFailureWithTheServerMessage() throws Exception {
        Answer<EmptyBase> answer = new Answer<>();
        TGClient.userCityCancel("110100", answer);
        answer.await();
        assertNull(answer.data);
        // The server's error code and message reach onFailure unchanged.
        assertEquals(3004, answer.code);
        assertEquals("没有关注这个城市", answer.msg);
    }

    @Test
    public void unreachableServerGivesOnFailureWithCodeMinusOne() throws Exception {
        String server = System.getProperty(TGData.HOST_PROPERTY);
        int port;
        // Binding port 0 and closing the socket right away yields a free port, where a connection
        // attempt is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // Points the client's host property at the closed port; finally restores the previous
        // value for the other tests.
        System.setProperty(TGData.HOST_PROPERTY, "http://127.0.0.1:" + port + "/");
        try {
            Answer<SignResponse> answer = new Answer<>();
            TGClient.userSign(answer);
            assertEquals(-1, answer.await().code);
        } finally {
            System.setProperty(TGData.HOST_PROPERTY, server);
        }
    }
}
