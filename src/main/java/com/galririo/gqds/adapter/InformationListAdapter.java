/*
 * Shows information items as rows with their first cover image and title, and opens
 * InformationDetailActivity for the tapped item. BaseQuickAdapter inflates item_information_list
 * for each row and calls convert to fill it.
 */
package com.galririo.gqds.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galririo.gqds.R;
import com.galririo.gqds.bean.InfoPageBean;
import com.galririo.gqds.databinding.ItemInformationListBinding;
import com.galririo.gqds.ui.activity.function.InformationDetailActivity;

public class InformationListAdapter extends BaseQuickAdapter<InfoPageBean.ListDTO, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so it refers only to the row being bound at that moment
     * and not to any particular item afterwards.
     */
    ItemInformationListBinding binding;
    private Activity mActivity;


    public InformationListAdapter(Activity activity) {
        super(R.layout.item_information_list);
        this.mActivity = activity;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, InfoPageBean.ListDTO coursesBean) {
        // Keeps this holder out of the recycle pool, so a row's view is not reused for another
        // item and keeps the image and listener set here.
        baseViewHolder.setIsRecyclable(false);
        binding = ItemInformationListBinding.bind(baseViewHolder.itemView);
        Glide.with(getContext()).load(coursesBean.getResourceOut().getCoverImg().get(0)).into(binding.ivImage);
        binding.tvName.setText(coursesBean.getTitle());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's info id is the only value handed to the detail screen.
                InformationDetailActivity.start(getContext(),coursesBean.getInfoId());
            }
        });

    }


}
