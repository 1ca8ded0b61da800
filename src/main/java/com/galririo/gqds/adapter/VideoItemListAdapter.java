/*
 * Shows video rows with title, first cover image and view count. Unlike the other adapters, it
 * leaves holders recyclable, so one view can show different items over time. Clicks go through an
 * OnMultiAdClickListener built with the activity, and its onMultiClick passes the item and the
 * current position to the listener stored by setOnItemClickListener.
 */
package com.galririo.gqds.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xdlm.basemodule.widget.OnMultiAdClickListener;
import com.galririo.gqds.R;
import com.galririo.gqds.bean.VideoPageBean;
import com.galririo.gqds.databinding.CoursesVListItemBinding;

public class VideoItemListAdapter extends BaseQuickAdapter<VideoPageBean.ListDTO, BaseViewHolder> {

    CoursesVListItemBinding binding;
    private Activity mActivity;

    public interface OnItemClickListener {
        void onItemClick(VideoPageBean.ListDTO data, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onCheckClickListener) {
        mOnItemClickListener = onCheckClickListener;
    }

    public VideoItemListAdapter(Activity activity) {
        super(R.layout.courses_v_list_item);
        this.mActivity = activity;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoPageBean.ListDTO coursesBean) {
        // Holders are recycled here, so every value and the click listener are set again on each
        // bind, replacing what the previous item left in this view.
        binding = CoursesVListItemBinding.bind(baseViewHolder.itemView);
        binding.tvName.setText(coursesBean.getTitle());

        Glide.with(getContext())
                .load(coursesBean.getResourceOut().getCoverImg().get(0))
                .into(binding.ivImage);

        binding.tvNumber.setText(coursesBean.getViewNum() + "人观看过");
        baseViewHolder.itemView.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // The position is read at tap time, and mOnItemClickListener must already be set.
                mOnItemClickListener.onItemClick(coursesBean, baseViewHolder.getLayoutPosition());
            }
        });

    }


}
