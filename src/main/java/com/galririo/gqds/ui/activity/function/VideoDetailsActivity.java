/*
 * Plays videos in a Jzvd player above a one-column list filled by a single fixed request, and
 * switches the player to whichever list item is tapped. init sends the request and initView wires
 * the item clicks. Both use the adapter, so the adapter from initView must be in place when the
 * response arrives. Jzvd's static helpers handle back presses and release playback on pause and on
 * destroy.
 */
package com.galririo.gqds.ui.activity.function;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.Jzvd;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.galririo.gqds.R;
import com.galririo.gqds.Utils.satusbar.StatusBarUtil;
import com.galririo.gqds.adapter.VideoItemListAdapter;
import com.galririo.gqds.bean.VideoPageBean;
import com.galririo.gqds.databinding.ActivityVideoDetailsBinding;
import com.galririo.gqds.http.MyHttpRetrofit;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailsActivity extends BaseViewBindingActivity<ActivityVideoDetailsBinding> {

    /**
     * Used only to set the heading text in init; the request does not depend on it.
     */
    private String title;
    private VideoItemListAdapter adapter;
    /**
     * Replaced by the response list in onSuccess; nothing else in this class reads it.
     */
    private List<VideoPageBean.ListDTO> list = new ArrayList<>();
    /**
     * Stays at 1 and is passed as the page number of the single request.
     */
    private int pageNum = 1;

    public static void start(Context mContext, String name) {
        Intent intent = new Intent(mContext, VideoDetailsActivity.class);
        intent.putExtra("title", name);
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

        title = getIntent().getStringExtra("title");
        binding.videoName.setText(title);
        // The request is sent from init rather than initData, which is left empty. It asks for
        // page 1 with 30 items.
        MyHttpRetrofit.getVideoPage(pageNum, 30, 119, new BaseObserver<VideoPageBean>() {
            @Override
            public void onSuccess(VideoPageBean bean) {
                adapter.setList(bean.getList());
                list = bean.getList();

                // The video URL is taken from the audio field; with an empty list or an empty
                // audio list nothing is played.
                if (!bean.getList().isEmpty() && !bean.getList().get(0).getResourceOut().getAudio().isEmpty()) {
                    binding.jzVideo.setUp(bean.getList().get(0).getResourceOut().getAudio().get(0), "");//默认显示第一个视频
                    binding.jzVideo.startVideo();
                    binding.tvLearnedNumber.setText(bean.getList().get(0).getTitle());
                }
            }

            @Override
            public void onFailure(int code, Throwable error) {

            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        StaggeredGridLayoutManager sgl = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.videoItemView.setLayoutManager(sgl);
        adapter = new VideoItemListAdapter(mActivity);
        binding.videoItemView.setAdapter(adapter);

        adapter.setOnItemClickListener(new VideoItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VideoPageBean.ListDTO data, int pos) {
                // A tap sets both the heading and tvLearnedNumber, whereas the first-item default
                // sets only tvLearnedNumber.
                binding.videoName.setText(data.getTitle());
                // Items with no audio URL still update both titles, but the current video keeps
                // playing.
                if (!data.getResourceOut().getAudio().isEmpty()) {
                    binding.jzVideo.setUp(data.getResourceOut().getAudio().get(0), "");
                    binding.jzVideo.startVideo();
                }
                binding.tvLearnedNumber.setText(data.getTitle());
            }
        });


    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press, and in that case the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback whenever the screen goes to the background, and
        // nothing in this class restarts it.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
