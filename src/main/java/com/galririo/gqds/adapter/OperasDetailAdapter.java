/*
 * Shows listen collections in the item_operas_list_2 layout, each row with its first cover image,
 * title, piece count and listen count. Tapping a row opens SpectrogramActivity with that item's
 * listen id.
 */
package com.galririo.gqds.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galririo.gqds.R;
import com.galririo.gqds.bean.ListenPageBean;
import com.galririo.gqds.databinding.ItemOperasList2Binding;
import com.galririo.gqds.ui.activity.function.SpectrogramActivity;

public class OperasDetailAdapter extends BaseQuickAdapter<ListenPageBean.ListDTO, BaseViewHolder> {

    ItemOperasList2Binding binding;
    private Activity mActivity;
    public OperasDetailAdapter(Activity activity) {
        super(R.layout.item_operas_list_2);
        this.mActivity = activity;
    }



    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListenPageBean.ListDTO coursesBean) {
        // This holder never returns to the recycle pool, so the views and click listener set below
        // stay with this row's item.
        baseViewHolder.setIsRecyclable(false);
        binding = ItemOperasList2Binding.bind(baseViewHolder.itemView);


        // Only the first cover entry is loaded, so each item needs at least one, or get(0) fails.
        Glide.with(getContext()).load(coursesBean.getResourceOut().getCoverImg().get(0)).into(binding.ivImage);
        binding.tvTitle.setText(coursesBean.getTitle());
        // The total is followed by a fixed suffix, while the listen count below is turned into
        // text with nothing added.
        binding.tvNumber.setText(coursesBean.getTotal() + "首谱");
        binding.tvNumberList.setText(coursesBean.getListenNum() + "");
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpectrogramActivity.start(getContext(),coursesBean.getListenId());
            }
        });
    }

}
