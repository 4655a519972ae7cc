/*
 * Exercises the chat tab of HomeActivity under Robolectric, with a fresh StationServer started
 * before each test and stopped after it. openChat launches home, selects the tab at index 4 and
 * returns the shown ChatFragment's view. Tests then drive its views and read chat items through
 * text(). The tests cover four paths: sending and attaching while logged out, the history and
 * outgoing text and polled answers, an image attached through the cropper and opened full screen,
 * and a cropper error. Station messages are seeded through server.stationWrites, and what the app
 * sent is read back from the server's account record.
 */
package com.jalvarel.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.fragment.chat.ChatFragment;
import com.jalvarel.android.screen.fragment.fullscreen.FullScreenImage;
import com.jalvarel.stub.StationServer;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The chat with the station, from HomeFragment's chat tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Created per test, so seeded messages and recorded chats never carry over between tests.
     */
    private StationServer server;
    /**
     * Assigned only by openChat; the logged-out test later reads the activities it started.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        server = StationServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The tab must be selected before Run.shown, or the shown fragment would not be the
     * ChatFragment and the cast would fail.
     */
    private View openChat() {
        home = Run.launch();
        ((android.support.design.widget.TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(4).select();
        ChatFragment chat = (ChatFragment) Run.shown(home);
        return chat.getView();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position not yet laid out, so callers
     * wait for a holder before reading a newly added item.
     */
    private String text(RecyclerView chats, int position, int id) {
        return ((TextView) chats.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutTheLabelShowsAndSendAndAttachAskForALogin() {
        View chat = openChat();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.loginError).getVisibility());
        ((TextView) chat.findViewById(R.id.message)).setText("Hello");
        Run.click(chat.findViewById(R.id.send));
        assertEquals("Please login to continue", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Run.click(chat.findViewById(R.id.attachFile));
        assertEquals("Please login to continue", ShadowToast.getTextOfLatestToast());
        // Drains every started intent; a null component on each means neither send nor attach
        // launched an explicit screen such as the cropper while logged out.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertTrue(started.getComponent() == null);
        }
    }

    @Test
    public void theHistoryLoadsATextGoesOutAndTheStationsAnswerArrivesByPolling() {
        // Seeded before login and opening, so the history fetched when the chat opens already
        // holds this one message.
        server.stationWrites("listener", "Welcome to the station");
        AccountsTest.logIn("listener", "secret");
        View chat = openChat();
        RecyclerView chats = chat.findViewById(R.id.chats);
        Run.until(() -> chats.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, chat.findViewById(R.id.loginError).getVisibility());
        assertEquals("Welcome to the station", text(chats, 0, R.id.text));

        TextView message = chat.findViewById(R.id.message);
        // Whitespace only: the send adds nothing and the count stays at 1.
        message.setText("   ");
        Run.click(chat.findViewById(R.id.send));
        assertEquals(1, chats.getAdapter().getItemCount());
        // Surrounding spaces are trimmed before sending; the field is cleared and the item is
        // added locally at once.
        message.setText(" Play some Fairuz ");
        Run.click(chat.findViewById(R.id.send));
        assertEquals(2, chats.getAdapter().getItemCount());
        assertEquals("", message.getText().toString());
        // The account's chat now holds the seeded welcome at index 0 and the sent text at index 1.
        Run.until(() -> server.account("listener").chat.size() == 2);
        assertEquals("Play some Fairuz", server.account("listener").chat.get(1).get("message").getAsString());

        // Written after the history was loaded, so it can only reach the list through a poll.
        server.stationWrites("listener", "Coming up next");
        // The first poll comes 30 s after the history, then one every 15 s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Three items: the welcome, the sent text and the polled answer.
        Run.until(() -> chats.getAdapter().getItemCount() == 3);
        // The insert can be counted before position 2 is bound to a view holder.
        Run.until(() -> chats.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Coming up next", text(chats, 2, R.id.text));

        // Polling goes on after the user leaves the chat and comes back.
        Run.pauseAndResume(home);
        server.stationWrites("listener", "Thanks for listening");
        // One polling interval after coming back is enough for the fourth message to arrive.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Run.until(() -> chats.getAdapter().getItemCount() == 4);
    }

    @Test
    public void anAttachedImageIsShownUploadedAndOpensFullScreen() throws IOException {
        AccountsTest.logIn("listener", "secret");
        View chat = openChat();
        RecyclerView chats = chat.findViewById(R.id.chats);
        Run.until(() -> chats.getAdapter() != null);
        Run.click(chat.findViewById(R.id.attachFile));
        // Attaching opens the cropper for a result rather than the system picker directly.
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

        // The cropper's screen asks the system for an image, and hands back a file of the one picked.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // The cropper starts the picker itself, for a result.
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        // Makes the picked URI readable through the cropper's content resolver.
        shadowOf(cropper.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png));
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // Finishing after the pick shows the cropper has set its result.
        assertTrue(cropper.isFinishing());
        // Results between separately built activities are passed on by hand, with the cropper's
        // own code and intent.
        shadowOf(home).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        File image = new File(CropImage.getActivityResult(shadowOf(cropper).getResultIntent()).getUri().getPath());
        assertEquals(home.getCacheDir(), image.getParentFile());
        // The cropped file sits in home's cache directory and holds exactly the picked bytes.
        assertArrayEquals(png, Files.readAllBytes(image.toPath()));

        // The item shows at once, before the upload reaches the server.
        assertEquals(1, chats.getAdapter().getItemCount());
        Run.until(() -> server.account("listener").chat.size() == 1);
        JsonObject sent = server.account("listener").chat.get(0);
        // Only the suffix is checked: the stored path ends with the local file's name.
        assertTrue(sent.get("file_path").getAsString().endsWith(image.getName()));

        Run.until(() -> chats.findViewHolderForAdapterPosition(0) != null);
        Run.showsAFetchedPicture(chats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image));
        Run.click(chats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image));
        // Clicking the picture opens FullScreenImage with the file URI as its "data" extra.
        Intent full = shadowOf(home).getNextStartedActivity();
        assertEquals(FullScreenImage.class.getName(), full.getComponent().getClassName());
        assertEquals("file://" + image.getPath(), full.getStringExtra("data"));

        FullScreenImage fullScreen = Robolectric.buildActivity(FullScreenImage.class, full).setup().get();
        Toolbar toolbar = fullScreen.findViewById(R.id.toolbar);
        // A Toolbar's navigation button is an ImageButton child; clicking it must finish the
        // screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(fullScreen.isFinishing());
    }

    @Test
    public void aCropperErrorIsShown() {
        AccountsTest.logIn("listener", "secret");
        View chat = openChat();
        Run.click(chat.findViewById(R.id.attachFile));
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // An empty result intent carries no picked URI, so the cropper finishes with its error
        // code.
        shadowOf(cropper).receiveResult(shadowOf(cropper).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, shadowOf(cropper).getResultCode());
        shadowOf(home).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Home turns the cropper's error code into this toast.
        assertEquals("No image was picked", ShadowToast.getTextOfLatestToast());
    }
}
