/*
 * Shows a two-column grid of music entries fetched in one request. initData's callback fills the
 * adapter that initView creates, so the adapter has to exist by the time the response arrives.
 */
package com.galririo.gqds.ui.activity.function;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.galririo.gqds.R;
import com.galririo.gqds.Utils.satusbar.StatusBarUtil;
import com.galririo.gqds.adapter.OperasDetailAdapter;
import com.galririo.gqds.bean.ListenPageBean;
import com.galririo.gqds.databinding.ActivityTraditionalMusicBinding;
import com.galririo.gqds.http.MyHttpRetrofit;

//传统音乐
public class TraditionalMusicActivity extends BaseViewBindingActivity<ActivityTraditionalMusicBinding> {

    private OperasDetailAdapter adapter;

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // Two spans give a two-column staggered grid, unlike the single-column lists of the other
        // screens.
        StaggeredGridLayoutManager sgl = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.selectedView.setLayoutManager(sgl);
        adapter = new OperasDetailAdapter(mActivity);
        binding.selectedView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Fixed query: id "0", page 1, 30 items. No further pages are requested.
        MyHttpRetrofit.getListenPage("0", 1, 30, new BaseObserver<ListenPageBean>() {
            @Override
            public void onSuccess(ListenPageBean bean) {
                adapter.setList(bean.getList());
            }

            // Failures are ignored, which leaves the grid empty.
            @Override
            public void onFailure(int code, Throwable error) {

            }
        });
    }
}
