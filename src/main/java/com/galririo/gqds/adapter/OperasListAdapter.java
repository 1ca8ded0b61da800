/*
 * Binds the same fields as OperasDetailAdapter, using the item_operas_list layout: first cover
 * image, title, piece count with a suffix, and listen count. A tap opens SpectrogramActivity for
 * the item's listen id.
 */
package com.galririo.gqds.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galririo.gqds.R;
import com.galririo.gqds.bean.ListenPageBean;
import com.galririo.gqds.databinding.ItemOperasListBinding;
import com.galririo.gqds.ui.activity.function.SpectrogramActivity;

public class OperasListAdapter extends BaseQuickAdapter<ListenPageBean.ListDTO, BaseViewHolder> {

    ItemOperasListBinding binding;
    private Activity mActivity;

    public OperasListAdapter(Activity activity) {
        super(R.layout.item_operas_list);
        this.mActivity = activity;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListenPageBean.ListDTO coursesBean) {
        // The holder is not recycled, so each row view is bound once for its own item.
        baseViewHolder.setIsRecyclable(false);
        binding = ItemOperasListBinding.bind(baseViewHolder.itemView);


        // Loads only the first cover entry, so the cover list must be non-empty for get(0) to
        // succeed.
        Glide.with(getContext()).load(coursesBean.getResourceOut().getCoverImg().get(0)).into(binding.ivImage);
        binding.tvTitle.setText(coursesBean.getTitle());
        binding.tvNumber.setText(coursesBean.getTotal() + "首谱");
        binding.tvNumberList.setText(coursesBean.getListenNum() + "");
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listen id captured at bind time picks the collection to open.
                SpectrogramActivity.start(getContext(), coursesBean.getListenId());
            }
        });
    }
}
