/*
 * Shows a simulated drive scene picked by the int "type" extra. That one index selects a
 * background, a second image and a looping sound from three AppResources lists. The background
 * zooms endlessly while the sound starts at once. The music button sets state to 2 and calls
 * refreshView, which shows an ad. onPostInit posts a one-time check that hands a new Playmusic
 * object to c.c().l if state is 2 when the check runs. onDestroy stops, resets and releases the
 * player if one was created.
 */
package com.zenreria.zdzq.activty;

import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.Playmusic;
import com.zenreria.zdzq.util.AppResources;

import f.d0.d.j;

import java.util.HashMap;

import org.greenrobot.eventbus.c;

public final class SimulatedDrivingActivity extends AdActivity {
    /**
     * Holds -1 until the music button sets it to 2. Only the runnable posted in onPostInit reads
     * it.
     */
    private int state = -1;
    private HashMap<Integer, View> viewCache;
    private MediaPlayer mediaPlayer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_simulated_driving;
    }

    @Override
    protected void initViews() {
        this.findCachedView(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                SimulatedDrivingActivity.this.finish();
            }
        });
        // Defaults to 0. The same index is used for all three lists, so their entries must line up
        // position by position, and an index past the end of any list throws at its get call.
        int position = this.getIntent().getIntExtra("type", 0);
        this.findCachedView(R.id.musicButton).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                SimulatedDrivingActivity.this.setState(2);
                SimulatedDrivingActivity.refreshView(SimulatedDrivingActivity.this);
            }
        });
        // Slowly zoom the background from its centre, restarting every cycle
        ScaleAnimation animation = new ScaleAnimation(1.0F, 1.5F, 1.0F, 1.5F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // One cycle scales from 1.0 to 1.5 over 10000 ms at constant speed, pivoting on the view's
        // centre (0.5 of its own width and height). RESTART jumps back to 1.0 instead of
        // shrinking.
        animation.setDuration(10000L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        // The animation belongs to the view, not the bitmap, so setting the image afterwards still
        // zooms.
        this.findCachedView(R.id.backgroundImage).startAnimation(animation);
        ImageView backgroundView = (ImageView) this.findCachedView(R.id.backgroundImage);
        Integer backgroundRes = AppResources.getBackgrounds().get(position);
        j.d(backgroundRes, "AppResources.getBackgrounds()[position]");
        backgroundView.setImageResource(backgroundRes);
        ImageView jscView = (ImageView) this.findCachedView(R.id.jscImage);
        Integer jscRes = AppResources.getJscImages().get(position);
        j.d(jscRes, "AppResources.getJscImages()[position]");
        jscView.setImageResource(jscRes);
        Integer soundRes = AppResources.getVideoRaws().get(position);
        j.d(soundRes, "AppResources.getVideoRaws()[position]");
        // create returns null when the sound cannot be prepared, which is why every later use of
        // the player here and in onDestroy checks for null.
        MediaPlayer player = MediaPlayer.create(this, soundRes);
        this.mediaPlayer = player;
        if (player != null) {
            player.setLooping(true);
        }

        if (player != null) {
            player.start();
        }
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // post queues the check to run later on the main thread, after the current setup finishes.
        // state is read only once, at that moment.
        this.findCachedView(R.id.actionButton).post(new Runnable() {
            public final void run() {
                if (SimulatedDrivingActivity.this.state == 2) {
                    c.c().l(new Playmusic());
                }
            }
        });
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Static helper called from the music button listener. Its only action is showAd.
     */
    public static final void refreshView(SimulatedDrivingActivity activity) {
        activity.showAd();
    }

    public final int getState() {
        return this.state;
    }

    public final void setState(int state) {
        this.state = state;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaPlayer player = this.mediaPlayer;
        // Each step is skipped when no player was created. Otherwise it stops, resets, then
        // releases, in that order.
        if (player != null) {
            player.stop();
        }
        if (player != null) {
            player.reset();
        }
        if (player != null) {
            player.release();
        }
    }
}
