/*
 * Robolectric tests for the operator's messages and the SMS gateway screen. fromDashboard() logs
 * in and opens a screen through its dashboard button; loaded() waits for a list's adapter. The
 * message tests check that replies, deletions and new messages to a picked guard reach the fake
 * backend, and that an empty message list is reported. The gateway tests register a stub SMS
 * service, hold AsyncTasks back to control when the outbox fetch runs, and check what SmsManager
 * sent, the sent count, and that an outbox row is marked "sent" only by an open gateway screen.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.telephony.ISms;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

public class MessagesTest extends AppTest {

    /** Logs in and opens the screen with its dashboard button. */
    static <T extends Activity> T fromDashboard(int button, Class<T> screen) {
        MainListActivity main = login();
        // next() hands back the screen that the dashboard tap started.
        main.findViewById(button).performClick();
        return next(main, screen);
    }

    private MessageList messages() {
        return fromDashboard(R.id.mainlistmessagelist, MessageList.class);
    }

    /**
     * The list's adapter is set only when its rows have loaded, so callers can count or click rows
     * after this returns.
     */
    private static ListView loaded(ListView list) {
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void listedMessageIsAnsweredWithTheTypedText() {
        MessageList list = messages();
        ListView rows = loaded(list.findViewById(R.id.msglist));
        // Two messages are seeded, so exactly two rows are expected.
        assertEquals(2, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        DeleteandRespMessage msg = next(list, DeleteandRespMessage.class);
        type(msg, R.id.drmsgbox, "On my way & at gate #2");
        msg.findViewById(R.id.drresponse).performClick();
        waitUntil(msg::isFinishing);
        assertEquals("Response Message", ShadowToast.getTextOfLatestToast());
        // The reply is found by its exact text, so the & and # must reach the backend unchanged.
        assertNotNull(Backend.state().first("messages", "to_user_id", "4", "msg_text", "On my way & at gate #2"));
    }

    @Test
    public void deletedMessageLeavesTheBackend() {
        MessageList list = messages();
        // Tapping the second row opens the message that the backend stores with id 2.
        loaded(list.findViewById(R.id.msglist)).performItemClick(null, 1, 1);
        DeleteandRespMessage msg = next(list, DeleteandRespMessage.class);
        msg.findViewById(R.id.drdelet).performClick();
        waitUntil(msg::isFinishing);
        assertEquals("Delete Message", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.state().first("messages", "id", "2"));
    }

    @Test
    public void newMessageGoesToThePickedGuard() {
        MessageList list = messages();
        list.findViewById(R.id.imgSend).performClick();
        SendNewMessage send = next(list, SendNewMessage.class);
        // The guard list opens from sdmsgdriverlist; picking its second row fills the name field
        // and sets the recipient as user 7.
        send.findViewById(R.id.sdmsgdriverlist).performClick();
        loaded(send.findViewById(R.id.sendselectdriverlist)).performItemClick(null, 1, 1);
        assertEquals("Eve Watch", ((TextView) send.findViewById(R.id.sdmsgdrivertxt)).getText().toString());
        type(send, R.id.sdmsgmsgbox, "Check the car park & gate #2");
        send.findViewById(R.id.sdmsgsendmsg).performClick();
        waitUntil(send::isFinishing);
        assertNotNull(Backend.state().first("messages", "to_user_id", "7", "msg_text", "Check the car park & gate #2"));
    }

    @Test
    public void emptyMessageListSaysSo() {
        // The seeded messages are cleared before the screen opens, so its first load comes back
        // empty.
        Backend.state().rows("messages").clear();
        MessageList list = messages();
        waitUntil(() -> list.findViewById(R.id.tv_no_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.msglist).getVisibility());
    }

    @Test
    public void gatewaySendsTheOutboxAndLogsIt() {
        // a phone with SMS: SmsManager.divideMessage asks the SMS service, which Robolectric has not, for the SIM
        ShadowServiceManager.addBinderService("isms", ISms.class, ReflectionHelpers.createDeepProxy(ISms.class));
        DisplayMessageCount gateway = fromDashboard(R.id.btnSendMessage, DisplayMessageCount.class);
        List<Runnable> held = new ArrayList<>();
        // From here on AsyncTasks are queued in held instead of running, so the outbox fetch
        // cannot start before the test lets it.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        gateway.findViewById(R.id.btnEnable).performClick();
        TextView total = gateway.findViewById(R.id.txtTotlamsg);
        // the timer's first tick comes after 5 s; its fetch waits until the screen has stopped
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && "Sending Message...".equals(
                shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString()));
        // Stopping the screen by hand lets the held fetch go ahead.
        gateway.onStop();
        // The real executor is restored before the held tasks run, so any task they start runs
        // normally.
        ShadowPausedAsyncTask.overrideExecutor(null);
        held.forEach(Runnable::run);
        // The total text is set only after the batch is sent, so the SMS checks wait for it.
        waitUntil(() -> total.length() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault())
                .getLastSentMultipartTextMessageParams();
        assertEquals("07700900011", sms.getDestinationAddress());
        // divideMessage may split the text, so the parts are joined before comparing.
        assertEquals("Your guard arrives at 08:00", String.join("", sms.getParts()));
        assertEquals("Total No. of Message Sent : 1", total.getText().toString());
        // The status write-back to outbox row 51 comes after sending, so it is waited on
        // separately.
        waitUntil(() -> "sent".equals(Backend.state().first("sms_outbox", "id", "51").get("status")));
        gateway.findViewById(R.id.btnDisable).performClick();
        assertEquals(View.VISIBLE, gateway.findViewById(R.id.btnEnable).getVisibility());
        gateway.findViewById(R.id.btnClearList).performClick();
        // Clearing the list empties both the sent rows and the total text.
        assertEquals(0, ((ListView) gateway.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("", total.getText().toString());
    }

    @Test
    public void gatewayEnabledEarlierSendsOnlyFromTheOpenScreen() {
        ShadowServiceManager.addBinderService("isms", ISms.class, ReflectionHelpers.createDeepProxy(ISms.class));
        login();
        // This screen is enabled and then destroyed, and it must not go on sending afterwards.
        ActivityController<DisplayMessageCount> closed = Robolectric.buildActivity(DisplayMessageCount.class).setup();
        closed.get().findViewById(R.id.btnEnable).performClick();
        closed.pause().stop().destroy();
        // java.util.Timer throws IllegalStateException on schedule once it has been cancelled,
        // which proves that destroying the screen stopped its timer.
        assertThrows(IllegalStateException.class, () -> closed.get().timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
        ActivityController<DisplayMessageCount> reopened = Robolectric.buildActivity(DisplayMessageCount.class).setup();
        // A newly opened screen shows the Disable button, so the enabled setting outlives the
        // screen that set it.
        assertEquals(View.VISIBLE, reopened.get().findViewById(R.id.btnDisable).getVisibility());
        // Row 51 can only be sent by the reopened screen, since the old timer is cancelled.
        waitUntil(() -> "sent".equals(Backend.state().first("sms_outbox", "id", "51").get("status")));
        reopened.pause().stop().destroy();
    }
}
