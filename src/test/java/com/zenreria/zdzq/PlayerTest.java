/*
 * Drives the sound player and the cockpit scene through Robolectric. openFromMain taps a row on a
 * new main screen and then builds whatever activity the resulting intent names. A create listener
 * records every MediaPlayer, so a test takes the newest one as the opened screen's sound. The
 * tests check play and pause states, button icons and tip text, the scene's images and looping
 * sound, and that only the ad dialog's confirm button posts a Playmusic event.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.entity.Playmusic;
import com.zenreria.zdzq.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** The sound player and the cockpit scene, each opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Filled by the create listener in creation order; the last entry belongs to the activity
     * opened most recently.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Events received while this test is registered on the default EventBus.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void host() {
        // Robolectric schedules a looping sound's next round twice each time round, so the host
        // gives a length that a test never reaches.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
        // Every data source gets the same info, so any raw resource can be prepared without a real
        // file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> info);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Subscribe
    public void onEvent(Playmusic event) {
        events.add(event);
    }

    @Test
    public void thePlayerPlaysAndPausesTheChosenSound() throws Exception {
        Activity activity = openFromMain(R.id.soundList, 1);
        ViewGroup topBar = activity.findViewById(R.id.topBar);
        // The top bar's second child shows the tapped sound's title.
        assertEquals("飞机滑行", ((TextView) topBar.getChildAt(1)).getText().toString());
        // The newest player belongs to the activity just built; any players made earlier in the
        // test come before it.
        MediaPlayer sound = players.get(players.size() - 1);
        assertEquals(R.raw.yx8, shadowOf(sound).getSourceResId());
        ImageView button = activity.findViewById(R.id.playButton);
        TextView tip = activity.findViewById(R.id.tv);
        // One button toggles: the first tap starts looping playback, the second pauses, and the
        // icon and tip text change with each state.
        button.performClick();
        assertEquals(State.STARTED, shadowOf(sound).getState());
        assertTrue(sound.isLooping());
        assertEquals(R.drawable.ic_player_pause, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals("点击暂停飞机滑行", tip.getText().toString());
        button.performClick();
        assertEquals(State.PAUSED, shadowOf(sound).getState());
        assertEquals(R.drawable.ic_player_start, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals("点击播放飞机滑行", tip.getText().toString());
        // The top bar's first child acts as back and finishes the player.
        topBar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSceneShowsItsIndexAndItsMusicButtonShowsTheAd() throws Exception {
        // Scene index 2 selects driving_bg3, driving_jsc3 and yx3, so the index counts from 0 and
        // the resource names count from 1.
        Activity scene = openFromMain(R.id.sceneGrid, 2);
        ImageView background = scene.findViewById(R.id.backgroundImage);
        assertEquals(R.mipmap.driving_bg3, shadowOf(background.getDrawable()).getCreatedFromResId());
        assertTrue(background.getAnimation() instanceof ScaleAnimation);
        ImageView cockpit = scene.findViewById(R.id.jscImage);
        assertEquals(R.mipmap.driving_jsc3, shadowOf(cockpit.getDrawable()).getCreatedFromResId());
        MediaPlayer sound = players.get(players.size() - 1);
        assertEquals(R.raw.yx3, shadowOf(sound).getSourceResId());
        assertEquals(State.STARTED, shadowOf(sound).getState());
        assertTrue(sound.isLooping());

        // Registered only around the ad, so anything posted while the scene opened is not counted.
        EventBus.getDefault().register(this);
        long before = System.currentTimeMillis();
        scene.findViewById(R.id.musicButton).performClick();
        AlertDialog ad = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // showAd records the ad time before it shows the dialog, so the stored time is at least
        // the time read just before the tap.
        assertTrue(new PrefsHelper(scene, "ad").getVideoAdTime() >= before);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the dialog alone posts nothing, even after queued work runs; the event waits for
        // the positive button.
        assertTrue(events.isEmpty());
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the button queued before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
        assertEquals(1, events.size());
        // The back button finishes the scene.
        scene.findViewById(R.id.backButton).performClick();
        assertTrue(scene.isFinishing());
    }

    private Activity openFromMain(int list, int position) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AdapterView<?>) main.findViewById(list)).performItemClick(null, position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Builds the started activity with the same intent so that its extras reach it, and runs
        // it from create through resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
