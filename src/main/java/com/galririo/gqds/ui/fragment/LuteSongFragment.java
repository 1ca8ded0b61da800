/*
 * Plays audio tracks from a list and drives a seek bar from one shared MediaPlayer. On load it
 * fetches up to 30 tracks, fills the list, prepares the first track's first audio URL in a looping
 * player, and shows that track's cover and length. Play starts the player, sets the seek bar's
 * range in milliseconds, and starts a Timer that copies the position into the bar every 50 ms
 * unless the user is dragging. Picking a track resets the player to the new URL and starts
 * playback through the play button once the track is prepared. A closeTimerEvent on the EventBus
 * pauses playback; onDestroy unregisters, stops and releases the player, and cancels the timer.
 */
package com.galririo.gqds.ui.fragment;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.galririo.gqds.Event.closeTimerEvent;
import com.galririo.gqds.adapter.ListenPageAdapter;
import com.galririo.gqds.bean.ListenDetailBean;
import com.galririo.gqds.databinding.FragmentLuteSongBinding;
import com.galririo.gqds.http.MyHttpRetrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuteSongFragment extends BaseViewBindingFragment<FragmentLuteSongBinding> {
    /**
     * The first audio URL of the track now loaded in the player.
     */
    private String url;
    private MediaPlayer mediaPlayer;
    /**
     * Created on each play press; the previous timer is cancelled before a new one replaces it.
     */
    private Timer timer;
    private ListenPageAdapter adapter;
    /**
     * True while the user's finger is on the seek bar, so the timer task stops moving the thumb
     * under it.
     */
    private boolean isSeekbarChaning;
    /**
     * Replaced by the server's list on success; the selection flags are kept on these items.
     */
    private List<ListenDetailBean.ListDTO> list = new ArrayList<>();


    @Override
    public void init(View view) {
        // The check keeps a second init on the same instance from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // One player serves every track; initMediaPlayer resets it before each new source.
        mediaPlayer = new MediaPlayer();
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.luteView.setLayoutManager(linearLayoutManager);
        adapter = new ListenPageAdapter(mActivity);
        binding.luteView.setAdapter(adapter);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for both timer updates and user drags, and reads both labels from the
                // player, not from progress; a 185000 ms track gives 185 seconds, shown as
                // "03:05".
                int duration = mediaPlayer.getDuration() / 1000;  //总时长
                int current = mediaPlayer.getCurrentPosition(); //当前播放位置
                binding.tvStart.setText(calculateTime(current / 1000));
                binding.tvEnd.setText(calculateTime(duration));
            }

            //点击进度条触发事件
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //此时用户正在拖拽进度条
                isSeekbarChaning = true;
            }

            //停止拖动进度条触发事件
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekbarChaning = false;
                //当进度条停止修改的时候触发这个函数，调用seekTo()方法，让字音从指定的位置开始播放
                mediaPlayer.seekTo(seekBar.getProgress());
                // Shows the position right after the seek, converted from milliseconds to seconds.
                binding.tvStart.setText(calculateTime(mediaPlayer.getCurrentPosition() / 1000));
            }
        });
        // Requests page 1 with up to 30 tracks.
        MyHttpRetrofit.getListenPage2(1, 30, new BaseObserver<ListenDetailBean>() {
            @Override
            public void onSuccess(ListenDetailBean bean) {
                adapter.setList(bean.getList());
                list = bean.getList();
                // Expects at least one track with at least one audio URL and one cover image; the
                // first track is loaded without being marked selected.
                url = bean.getList().get(0).getResourceOut().getAudio().get(0);
                initMediaPlayer(url);
                Glide.with(mActivity).load(bean.getList().get(0).getResourceOut().getCoverImg().get(0)).into(binding.ivCoverImg);
                // getDuration reads the length in milliseconds from the file's metadata and is
                // called twice, once for each figure; 185000 ms gives minutes 3 and seconds 185 −
                // 180 = 5, shown as "03:05", which replaces what initMediaPlayer wrote.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(getDuration(url));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(getDuration(url)) - TimeUnit.MINUTES.toSeconds(minutes);
                binding.tvEnd.setText(String.format("%02d:%02d", minutes, seconds));
            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });
        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a player that is not already playing is started, so a second tap while
                // playing does nothing.
                if (!mediaPlayer.isPlaying()) {
                    //开始播放
                    mediaPlayer.start();
                    //获取总时长,便于设置seekbar的setMax
                    int duration = mediaPlayer.getDuration();
                    // The bar's maximum is in milliseconds, the same unit as setProgress and
                    // seekTo below.
                    binding.seekbar.setMax(duration);
                    //定时让进度条跟随当前播放位置
                    // The previous play's timer is cancelled first, so only one follows the player.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    // Starts at once and repeats every 50 ms on the timer's own thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            //进度条跟着当前播放的位置走
                            if (!isSeekbarChaning) {
                                binding.seekbar.setProgress(mediaPlayer.getCurrentPosition());
                            }
                        }
                    }, 0, 50);
                    binding.play.setVisibility(View.GONE);
                    binding.pause.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing does not cancel the timer; it keeps setting the unchanged paused
                // position.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                binding.play.setVisibility(View.VISIBLE);
                binding.pause.setVisibility(View.GONE);
            }
        });
        adapter.setOnCheckClickListener(new ListenPageAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick(ListenDetailBean.ListDTO listDTO, int index) {
                // Every item is cleared first, so only the tapped index ends up selected.
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setSelect(false);
                }
                ListenDetailBean.ListDTO newdto = list.get(index);
                newdto.setSelect(true);
                list.set(index, newdto);
                adapter.setList(list);
                adapter.notifyItemChanged(index);
                // The new URL comes from the listDTO passed to the callback, and initMediaPlayer
                // resets the player, stopping whatever was playing.
                url = listDTO.getResourceOut().getAudio().get(0);
                initMediaPlayer(url);
                Glide.with(mActivity).load(listDTO.getResourceOut().getCoverImg().get(0)).into(binding.ivCoverImg);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(getDuration(url));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(getDuration(url)) - TimeUnit.MINUTES.toSeconds(minutes);
                binding.tvEnd.setText(String.format("%02d:%02d", minutes, seconds));
                // Selecting a track starts playback once it is prepared, through the play button's
                // own handler.
                mediaPlayer.setOnPreparedListener(mp -> binding.play.callOnClick());
            }
        });
    }

    /**
     * Returns the metadata duration in milliseconds; any exception while reading or parsing, such
     * as a missing value, gives 0, and the retriever is released in every case. Anything thrown by
     * the constructor or by release reaches the outer catch and is rethrown unchanged.
     */
    public static long getDuration(String path) {
        try {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            try {
                if (path != null) {
                    retr.setDataSource(path);
                }
                String value = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//播放时长单位为毫秒
                return Long.parseLong(value);
            } catch (Exception e) {
                return 0;
            } finally {
                retr.release();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Formats whole seconds as "mm:ss": 125 gives "02:05" and 7 gives "00:07"; minutes are not
     * capped, so 6000 gives "100:00".
     */
    public String calculateTime(int time) {
        String minute;
        String second;
        if (time >= 60) {
            minute = time / 60 + "";
            second = time % 60 + "";
            if (Integer.parseInt(minute) < 10) {
                minute = "0" + minute;
            }
            if (Integer.parseInt(second) < 10) {
                second = "0" + second;
            }
            return minute + ":" + second;
        }
        second = time + "";
        if (time >= 0 && time < 10) {
            return "00:0" + second;
        }
        return "00:" + second;
    }

    /**
     * Resets the player, sets the new source, turns on looping and starts asynchronous
     * preparation; the labels are written right away, before preparation ends, and callers
     * overwrite the end label afterwards. An IOException from setDataSource is only printed, and
     * the player stays reset.
     */
    private void initMediaPlayer(String url) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mActivity, Uri.parse(url));
            mediaPlayer.setLooping(true); // 循环播放
            mediaPlayer.prepareAsync();
            int duration = mediaPlayer.getDuration() / 1000;  //总时长
            int current = mediaPlayer.getCurrentPosition(); //当前播放位置
            binding.tvStart.setText(calculateTime(current / 1000));
            binding.tvEnd.setText(calculateTime(duration));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread; it pauses and swaps the buttons only when the player is
     * playing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(closeTimerEvent event) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.play.setVisibility(View.VISIBLE);
            binding.pause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in init.
        EventBus.getDefault().unregister(this);
        getCloseTimer();
    }

    /**
     * The player is stopped and released but the field is not cleared, so it must not be used
     * after this.
     */
    private void getCloseTimer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    // Rethrows a checked exception (e.g. from release()) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable passes through unchanged;
        // the RuntimeException return type lets callers write "throw".
        throw (T) thrown;
    }

}
