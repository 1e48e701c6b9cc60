/*
 * Plays one looping audio clip, picked by the launching intent, behind a single play/pause button,
 * with a title in the top bar. Callers start it through Companion.launch, which puts the title and
 * a raw resource id into the intent under the two keys that initViews reads back. initViews builds
 * the MediaPlayer once, and each tap on the play button switches between pause and start, swapping
 * the icon and tip text. The playing flag records which branch the next tap takes. onDestroy stops
 * and releases the player.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import f.d0.d.j;

import java.util.HashMap;

public final class DrivingActivity extends AdActivity {
    /**
     * Extra keys shared by launch, which writes both, and initViews, which reads both, so the two
     * sides must keep using the same constants.
     */
    private static final String audioResKey = "res";
    private static final String titleKey = "title";

    public static final DrivingActivity.Companion Companion = new DrivingActivity.Companion();
    /**
     * Created on first use by findCachedView and maps each view id to the view found for it.
     */
    private HashMap<Integer, View> viewCache;
    private MediaPlayer mediaPlayer;
    /**
     * True after a tap has started playback and no later tap has paused it.
     */
    private boolean playing;

    public static final class Companion {
        private Companion() {
        }

        public final String getTitleKey() {
            return DrivingActivity.titleKey;
        }

        public final String getAudioResKey() {
            return DrivingActivity.audioResKey;
        }

        /**
         * 带标题界面跳转
         */
        public final void launch(Context mContext, int audioRes, String title) {
            Intent intent = new Intent(mContext, DrivingActivity.class);
            intent.putExtra(DrivingActivity.Companion.getTitleKey(), title);
            intent.putExtra(DrivingActivity.Companion.getAudioResKey(), audioRes);
            // No FLAG_ACTIVITY_NEW_TASK is added, so Android expects mContext to be an Activity.
            mContext.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_driving;
    }

    @Override
    protected void initViews() {
        final String title = this.getIntent().getStringExtra(DrivingActivity.titleKey);
        ((QMUITopBarLayout) this.findCachedView(R.id.topBar)).n(title);
        ((QMUITopBarLayout) this.findCachedView(R.id.topBar)).j().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                DrivingActivity.this.finish();
            }
        });
        // With no audio id in the intent, R.raw.yx7 is played. MediaPlayer.create returns an
        // already prepared player, so the click handler can call start directly.
        MediaPlayer player = MediaPlayer.create(this, this.getIntent().getIntExtra(DrivingActivity.audioResKey, R.raw.yx7));
        j.d(player, "MediaPlayer.create(this,…ra(audioResKey, R.raw.yx7))");
        this.mediaPlayer = player;
        // Because the clip loops, it never finishes by itself, and only the button changes
        // playing.
        this.mediaPlayer.setLooping(true);

        this.findCachedView(R.id.playButton).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                if (DrivingActivity.this.playing) {
                    DrivingActivity.this.mediaPlayer.pause();
                    ((ImageView) DrivingActivity.this.findCachedView(R.id.playButton)).setImageResource(R.drawable.ic_player_start);
                    TextView tipView = (TextView) DrivingActivity.this.findCachedView(R.id.tv);
                    j.d(tipView, "tv");
                    tipView.setText("点击播放" + title);
                } else {
                    DrivingActivity.this.mediaPlayer.start();
                    ((ImageView) DrivingActivity.this.findCachedView(R.id.playButton)).setImageResource(R.drawable.ic_player_pause);
                    TextView tipView = (TextView) DrivingActivity.this.findCachedView(R.id.tv);
                    j.d(tipView, "tv");
                    tipView.setText("点击暂停" + title);
                }
                // The flag starts false, so the first tap starts playback.
                DrivingActivity.this.playing = !DrivingActivity.this.playing;
            }
        });
    }
    /**
     * Each id is looked up once and then reused. If an id is not found, null is stored, and
     * because a stored null counts as a miss, findViewById runs again on every later call.
     */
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
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop runs only while audio is playing. release always runs and frees the player, so
        // nothing may use mediaPlayer after this.
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
        }

        this.mediaPlayer.release();
    }
}
