/*
 * Shows a one-column list of score entries fetched for the listenId passed to start, and plays the
 * audio of whichever entry is selected. initData loads one page into both the adapter and the
 * local list. The check-click, previous and next handlers all work off that list and the shared
 * pos index: each clears every entry's select flag, marks one entry, hands the list back to the
 * adapter and restarts the single MediaPlayer with that entry's first audio URL. A Timer started
 * on a list selection polls the player once a second to drive the circular progress view.
 * onDestroy stops and releases the player and cancels the timer.
 */
package com.galririo.gqds.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.galririo.gqds.R;
import com.galririo.gqds.Utils.satusbar.StatusBarUtil;
import com.galririo.gqds.adapter.SpectrogramListAdapter;
import com.galririo.gqds.bean.ListenDetailBean;
import com.galririo.gqds.databinding.ActivitySpectrogramBinding;
import com.galririo.gqds.http.MyHttpRetrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

//传统曲谱
public class SpectrogramActivity extends BaseViewBindingActivity<ActivitySpectrogramBinding> {

    /**
     * init sets this from the intent, and initData sends it as the query key.
     */
    private String listenId = "";
    private SpectrogramListAdapter adapter;
    /**
     * Holds the same entry objects the adapter shows; the handlers toggle select flags on these
     * and hand the list back to the adapter.
     */
    private List<ListenDetailBean.ListDTO> list = new ArrayList<>();
    /**
     * Created once with the activity and reused for every entry through reset in
     * initLongMediaPlayer; it is released only in onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private Timer timer;
    /**
     * Read on the timer thread: when true, the next tick cancels the timer instead of updating
     * progress. It is set on deselect and cleared on each new list selection.
     */
    private boolean isSeekbarChaning;
    /**
     * Index into list of the playing entry. The previous and next handlers step from it, so
     * pressing next from -1 lands on entry 0.
     */
    private int pos = -1;//记录点的选中item

    /**
     * Launches the screen; init reads the listenId extra back out of the intent.
     */
    public static void start(Context mContext, String listenId) {
        Intent intent = new Intent(mContext, SpectrogramActivity.class);
        intent.putExtra("listenId", listenId);
        mContext.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(v -> {
            finish();
        });
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        listenId = getIntent().getStringExtra("listenId");
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // A staggered grid with a single span lays the entries out as a plain vertical list.
        StaggeredGridLayoutManager sgl = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.selectedView.setLayoutManager(sgl);
        adapter = new SpectrogramListAdapter(mActivity);
        binding.selectedView.setAdapter(adapter);

        adapter.setOnCheckClickListener(new SpectrogramListAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick(ListenDetailBean.ListDTO data, int pos) {

                // Both branches start with every flag cleared, so at most one entry ends up marked
                // as selected.
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setSelect(false);
                }
                // Tapping the entry that is already playing deselects it: playback stops, the
                // player panel hides, and the flag lets the running timer cancel itself on its
                // next tick.
                if (SpectrogramActivity.this.pos == pos) {//取消选中
                    mediaPlayer.stop();
                    adapter.setList(list);
                    adapter.notifyItemChanged(pos);
                    binding.audioLayout.setVisibility(View.GONE);
                    isSeekbarChaning = true;
                    SpectrogramActivity.this.pos = -1;
                } else {
                    // This reuses the element already in the list, so setSelect changes the shared
                    // object.
                    ListenDetailBean.ListDTO newDTO = list.get(pos);
                    newDTO.setSelect(true);
                    list.set(pos, newDTO);
                    adapter.setList(list);
                    adapter.notifyItemChanged(pos);
                    // Only the entry's first audio URL is played, and get(0) expects the audio
                    // list to hold at least one entry.
                    initLongMediaPlayer(data.getResourceOut().getAudio().get(0));
                    // A new Timer is created on every selection and the previous one is cancelled;
                    // the flag is cleared so this selection's timer runs after a deselect.
                    isSeekbarChaning = false;
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    // A delay of 0 and a period of 1000 ms mean the task runs at once and then
                    // about once a second, on the Timer's own background thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                int position = mediaPlayer.getDuration();
                                // Because this is checked on every tick, a deselect stops the
                                // polling within about a second.
                                if (isSeekbarChaning) {
                                    timer.cancel();
                                } else {
                                    // A zero duration or position, as before the player is
                                    // prepared or started, skips the update, so the ratio is never
                                    // taken from an unprepared player.
                                    if (position != 0 && mediaPlayer.getCurrentPosition() != 0) {
                                        double allTime = position;
                                        double nowTime = mediaPlayer.getCurrentPosition();
                                        // Percent played, truncated toward zero: 50000 ms into a
                                        // 200000 ms track gives 0.25 * 100 = 25.
                                        int value = (int) (nowTime / allTime * 100);
                                        binding.circularProgressView.setProgress(value);
                                    }
                                }
                            } catch (Exception e) {
                                // Exceptions thrown while polling are swallowed, because an
                                // uncaught exception in a TimerTask would end the Timer's thread.
                                e.getMessage();
                            }
                        }
                    }, 0, 1000);
                    // The next tap compares against this value to decide whether it is a deselect.
                    SpectrogramActivity.this.pos = pos;
                    binding.audioLayout.setVisibility(View.VISIBLE);
                    binding.tvName.setText(data.getTitle());

                    // An empty first cover URL falls back to the bundled default image for both
                    // the thumbnail and the large image.
                    if (list.get(pos).getResourceOut().getCoverImg().get(0).equals("")) {
                        Glide.with(mActivity).load(R.mipmap.default_image).into(binding.ivKnowledge);
                        Glide.with(mActivity).load(R.mipmap.default_image).into(binding.ivImage);
                    } else {
                        Glide.with(mActivity).load(list.get(pos).getResourceOut().getCoverImg().get(0)).into(binding.ivKnowledge);
                        Glide.with(mActivity).load(data.getResourceOut().getCoverImg().get(0)).into(binding.ivImage);
                    }
                }
            }
        });

        //上一张
        binding.ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With pos at -1 (nothing selected) there is nothing before either.
                if (pos <= 0) {
                    ToastUtil.showToast("前面没有了");
                } else {
                    // Same steps as a list selection, except for the timer and the panel
                    // visibility. Any timer that is still running keeps polling the reused player,
                    // so the progress view follows the new track.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    pos = pos - 1;
                    ListenDetailBean.ListDTO newDTO = list.get(pos);
                    newDTO.setSelect(true);
                    list.set(pos, newDTO);
                    adapter.setList(list);
                    adapter.notifyItemChanged(pos);
                    initLongMediaPlayer(list.get(pos).getResourceOut().getAudio().get(0));
                    binding.tvName.setText(list.get(pos).getTitle());

                    if (list.get(pos).getResourceOut().getCoverImg().get(0).equals("")) {
                        Glide.with(mActivity).load(R.mipmap.default_image).into(binding.ivKnowledge);
                        Glide.with(mActivity).load(R.mipmap.default_image).into(binding.ivImage);
                    } else {
                        Glide.with(mActivity).load(list.get(pos).getResourceOut().getCoverImg().get(0)).into(binding.ivKnowledge);
                        Glide.with(mActivity).load(list.get(pos).getResourceOut().getCoverImg().get(0)).into(binding.ivImage);
                    }
                }
            }
        });

        //下一张
        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only bound check is against the last index. From -1 this moves to entry 0.
                // With an empty list, size - 1 is -1 and equals the initial pos, so the toast is
                // shown.
                if (pos == list.size() - 1) {
                    ToastUtil.showToast("后面没有了");
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    pos = pos + 1;
                    ListenDetailBean.ListDTO newDTO = list.get(pos);
                    newDTO.setSelect(true);
                    list.set(pos, newDTO);
                    adapter.setList(list);
                    adapter.notifyItemChanged(pos);
                    initLongMediaPlayer(list.get(pos).getResourceOut().getAudio().get(0));
                    binding.tvName.setText(list.get(pos).getTitle());

                    if (list.get(pos).getResourceOut().getCoverImg().get(0).equals("")) {
                        Glide.with(mActivity).load(R.mipmap.default_image).into(binding.ivKnowledge);
                        Glide.with(mActivity).load(R.mipmap.default_image).into(binding.ivImage);
                    } else {
                        Glide.with(mActivity).load(list.get(pos).getResourceOut().getCoverImg().get(0)).into(binding.ivKnowledge);
                        Glide.with(mActivity).load(list.get(pos).getResourceOut().getCoverImg().get(0)).into(binding.ivImage);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Requests page 1 with 30 items for listenId; no later pages are ever loaded.
        MyHttpRetrofit.getListenPageS(listenId, 1, 30, new BaseObserver<ListenDetailBean>() {
            @Override
            public void onSuccess(ListenDetailBean bean) {
                adapter.setList(bean.getList());
                // The adapter and the local list get the same entry objects, so flag changes made
                // through list show up when the list is handed back.
                list.addAll(bean.getList());
                // The heading shows the server's total, which can be larger than the 30 entries
                // loaded.
                binding.tvTotal.setText("传统曲谱列表(" + bean.getTotal() + "曲）");

                // An empty result list shows the default image.
                if (list.isEmpty() || list.get(0).getResourceOut().getCoverImg().get(0).equals("")) {
                    Glide.with(mActivity).load(R.mipmap.default_image).into(binding.ivImage);
                } else {
                    Glide.with(mActivity).load(bean.getList().get(0).getResourceOut().getCoverImg().get(0)).into(binding.ivImage);
                }
            }

            @Override
            public void onFailure(int code, Throwable error) {
                // After a failed request, list stays empty, so both navigation buttons only show
                // their toasts.
                ToastUtil.showToast(error.getMessage());
            }
        });
    }

    /**
     * Loads a remote audio URL on the shared player and starts it without blocking the UI thread.
     * It is called from the list selection and from both navigation handlers.
     */
    private void initLongMediaPlayer(String Url) {//播放列表网络资源
        try {
            // reset returns the player to its idle state, which setDataSource needs when a track
            // is already loaded or playing.
            mediaPlayer.reset();//先重置一下
            mediaPlayer.setDataSource(mActivity, Uri.parse(Url));
            mediaPlayer.setLooping(false);//不循环播放
            // Preparation runs in the background, and playback begins only when the prepared
            // listener fires.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                }
            });
        } catch (IOException e) {
            // A failure in setDataSource is only logged; the player stays idle and nothing plays.
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // stop ends any playback, and release frees the native player, so the player cannot be
            // used after this.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Each selection cancels the timer before it, so only the latest one is left.
        if (timer != null) {
            timer.cancel();
        }
    }
}
