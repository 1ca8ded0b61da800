/*
 * Shows videos as rows with title and first cover image. A tap opens VideoDetailsActivity and
 * passes the item's title. Holders are kept out of the recycle pool, so each view serves a single
 * item.
 */
package com.galririo.gqds.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galririo.gqds.R;
import com.galririo.gqds.bean.VideoPageBean;
import com.galririo.gqds.databinding.ItemVideoListBinding;
import com.galririo.gqds.ui.activity.function.VideoDetailsActivity;

public class VideoListAdapter extends BaseQuickAdapter<VideoPageBean.ListDTO, BaseViewHolder> {

    ItemVideoListBinding binding;
    private Activity mActivity;

    public interface OnCheckClickListener {
        void onCheckClick(VideoPageBean.ListDTO data, int position);
    }

    private OnCheckClickListener mOnCheckClickListener;

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        mOnCheckClickListener = onCheckClickListener;
    }

    public VideoListAdapter(Activity activity) {
        super(R.layout.item_video_list);
        this.mActivity = activity;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoPageBean.ListDTO coursesBean) {
        // Without this, a recycled view could be reused for another row while still holding the
        // cover and listener set for its earlier item.
        baseViewHolder.setIsRecyclable(false);
        binding = ItemVideoListBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(coursesBean.getTitle());
        // Only the first cover entry is used, so each item needs a non-empty cover list.
        Glide.with(getContext()).load(coursesBean.getResourceOut().getCoverImg().get(0)).into(binding.ivVideo);
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title string, captured when the row was bound, is the only value handed to
                // the detail screen, not an id.
                VideoDetailsActivity.start(getContext(), coursesBean.getTitle());
            }
        });
    }
}
