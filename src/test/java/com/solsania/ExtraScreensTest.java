/*
 * Covers three components outside the main flows: the web viewer, the shift confirmation activity
 * and the ringtone service. The viewer test opens a receipt link through LocalHelpers and checks
 * that the WebView loads it through a document viewer address, with an http scheme added to the
 * link. The service test prepares the audio and media player shadows before starting the service,
 * then checks that destroying the service stops playback.
 */
package com.solsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.webkit.WebView;

import com.solsania.activity.ConfirmShiftActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class ExtraScreensTest extends AppTest {

    @Test
    public void webViewLoadsAPdfLinkThroughTheViewer() {
        MainListActivity main = login();
        LocalHelpers.openURL(main, "receipts.example/taxi_app/WebServices/receipts/receipt_103.pdf", "Receipt");
        WebViewActivity web = next(main, WebViewActivity.class);
        assertEquals("https://docs.google.com/gview?embedded=true&url="
                + "http://receipts.example/taxi_app/WebServices/receipts/receipt_103.pdf",
                shadowOf((WebView) web.findViewById(R.id.wvHelp)).getLastLoadedUrl());
    }

    @Test
    public void confirmShiftOpensItsLayout() {
        ConfirmShiftActivity confirm = Robolectric.buildActivity(ConfirmShiftActivity.class).setup().get();
        // isShown is true only when the button and all its ancestors are visible and attached to a
        // window.
        assertTrue(confirm.findViewById(R.id.mkbkmakebooking).isShown());
    }

    @Test
    public void ringtoneServicePlaysItsTuneUntilStopped() {
        Context app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // The tune (a raw resource id) the service is started with, and the player's knowledge of that media.
        RingtoneService.ringtoneId = 42;
        // The ShadowMediaPlayer plays only data sources that have registered media info. Here the
        // source is the app's resource URI for id 42, with a 3000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://com.solsania/42")),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // startCommand is called with flags 0 and start id 1, which runs onStartCommand after
        // create.
        ServiceController<RingtoneService> service = Robolectric.buildService(RingtoneService.class).create()
                .startCommand(0, 1);
        assertTrue(service.get().ringtone.isPlaying());
        service.destroy();
        assertFalse(service.get().ringtone.isPlaying());
    }
}
