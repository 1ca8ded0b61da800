/*
 * Lists listen entries with title, author, subtitle and a formatted duration, and tints each row
 * by its item's isSelect flag. A tap on a row goes to the listener stored by
 * setOnCheckClickListener, together with the row's current position. The adapter only reads
 * isSelect, so moving the highlight means updating the items and binding them again.
 */
package com.galririo.gqds.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galririo.gqds.R;
import com.galririo.gqds.bean.ListenDetailBean;
import com.galririo.gqds.databinding.ItemListenPageBinding;

public class ListenPageAdapter extends BaseQuickAdapter<ListenDetailBean.ListDTO, BaseViewHolder> {

    ItemListenPageBinding binding;
    private Activity mActivity;

    public interface OnCheckClickListener {
        void onCheckClick(ListenDetailBean.ListDTO data, int position);
    }

    private ListenPageAdapter.OnCheckClickListener mOnCheckClickListener;

    public void setOnCheckClickListener(ListenPageAdapter.OnCheckClickListener onCheckClickListener) {
        mOnCheckClickListener = onCheckClickListener;
    }

    public ListenPageAdapter(Activity activity) {
        super(R.layout.item_listen_page);
        this.mActivity = activity;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListenDetailBean.ListDTO coursesBean) {
        baseViewHolder.setIsRecyclable(false);
        binding = ItemListenPageBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(coursesBean.getTitle());
        binding.tvAuthorName.setText(coursesBean.getAuthorName());
        binding.tvSubtitle.setText(coursesBean.getSubtitle());
        // The minutes string must parse as an int, or Integer.parseInt throws
        // NumberFormatException while the row is bound.
        binding.tvTime.setText(cal(Integer.parseInt(coursesBean.getResourceMinutes())));
        binding.listenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCheckClickListener.onCheckClick(coursesBean, baseViewHolder.getLayoutPosition());
            }
        });
        if (coursesBean.isSelect()) {
            // The eight-digit colour includes an alpha byte, so selected rows get a translucent
            // fill, and unselected rows get opaque white. Both branches rebuild the background, so
            // every rebind clears the other state.
            binding.listenLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#26B28857")).intoBackground();

        } else {
            binding.listenLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
        }
    }

    /**
     * Splits the value into a quotient and a remainder by 60, each padded to two digits: 125 gives
     * 2 and 5, so "02:05". Since %02d sets only a minimum width, 6000 gives "100:00".
     */
    public String cal(int second) {
        int hour = second / 60;
        int minute = second % 60;
        return String.format("%02d:%02d", hour, minute);
    }

}
