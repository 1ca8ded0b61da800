/*
 * Shows listen entries as a numbered list with title, subtitle and listen count, and picks a play
 * or pause icon from each item's isSelect flag. A tap on the audio area passes the item and the
 * row's current position to the listener stored by setOnCheckClickListener. To change an icon,
 * update isSelect and rebind the row.
 */
package com.galririo.gqds.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galririo.gqds.R;
import com.galririo.gqds.bean.ListenDetailBean;
import com.galririo.gqds.databinding.ItemSpectrogramListBinding;

public class SpectrogramListAdapter extends BaseQuickAdapter<ListenDetailBean.ListDTO, BaseViewHolder> {

    ItemSpectrogramListBinding binding;
    private Activity mActivity;

    public interface OnCheckClickListener {
        void onCheckClick(ListenDetailBean.ListDTO data, int position);
    }

    private SpectrogramListAdapter.OnCheckClickListener mOnCheckClickListener;

    public void setOnCheckClickListener(SpectrogramListAdapter.OnCheckClickListener onCheckClickListener) {
        mOnCheckClickListener = onCheckClickListener;
    }

    public SpectrogramListAdapter(Activity activity) {
        super(R.layout.item_spectrogram_list);
        this.mActivity = activity;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListenDetailBean.ListDTO coursesBean) {
        baseViewHolder.setIsRecyclable(false);
        binding = ItemSpectrogramListBinding.bind(baseViewHolder.itemView);
        // The layout position is zero-based, so the first row shows "1". Because holders are not
        // recycled, the number stays as bound until the row is bound again.
        binding.tvPos.setText((baseViewHolder.getLayoutPosition()+1)+"");
        binding.tvTitle.setText(coursesBean.getTitle());
        binding.tvName.setText(coursesBean.getSubtitle());
        binding.tvNumber.setText(coursesBean.getListenNum()+"人听过");

        binding.audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, and the listener must be set before
                // any tap arrives.
                mOnCheckClickListener.onCheckClick(coursesBean, baseViewHolder.getLayoutPosition());
            }
        });
        // Both branches set an icon, so each rebind shows the current flag whatever the view
        // showed before.
        if (coursesBean.isSelect()) {
            binding.ivAudioIcon.setImageResource(R.mipmap.play_icon);
        } else {
            binding.ivAudioIcon.setImageResource(R.mipmap.pause_icon);
        }
    }

}
