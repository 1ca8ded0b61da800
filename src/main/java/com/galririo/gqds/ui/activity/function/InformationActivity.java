/*
 * Shows a single-column list of information items fetched page by page, ten per page, with pull-up
 * loading and pull-down refresh turned off. initData installs the pull listener and fetches page
 * 1; each pull-up waits one second, then either fetches the next page or, once an empty page has
 * come back, only ends the spinner with a notice. Fetched items are appended to one list that is
 * handed to the adapter after every success, while pageNum and isLoadMore carry the paging state
 * between requests.
 */
package com.galririo.gqds.ui.activity.function;

import android.os.Handler;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.galririo.gqds.R;
import com.galririo.gqds.Utils.satusbar.StatusBarUtil;
import com.galririo.gqds.adapter.InformationListAdapter;
import com.galririo.gqds.bean.InfoPageBean;
import com.galririo.gqds.databinding.ActivityInformationBinding;
import com.galririo.gqds.http.MyHttpRetrofit;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseViewBindingActivity<ActivityInformationBinding> {
    private InformationListAdapter adapter;
    /**
     * Holds every item fetched so far; the same list object is passed to the adapter on each
     * success.
     */
    private List<InfoPageBean.ListDTO> list=new ArrayList<>();
    /**
     * Set once a page comes back empty; after that, pull-ups no longer request data.
     */
    private boolean isLoadMore=false;
    /**
     * Page number for the next request; starts at 1 and is raised by LoadMore.
     */
    private int pageNum=1;
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        binding.btnMainLeft.setOnClickListener(v->{
            finish();
        });

    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }
    @Override
    protected void initView() {
        // A staggered grid with a single span lays the items out as a plain vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.informationView.setLayoutManager(manager);
        adapter = new InformationListAdapter(mActivity);
        binding.informationView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Pull-down refresh is disabled, so refresh() below stays empty and only loadMore drives
        // requests.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // Each pull-up posts its check with a 1000 ms delay, and the load-more spinner
                // stays visible until that check ends it.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isLoadMore){
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        }else {
                            LoadMore();
                        }
                    }
                }, 1000);
            }
        });
        // Loads page 1 when the screen opens.
        getSearchCourseData();
    }

    private void LoadMore() {
        // pageNum is raised before the request; a failed request steps it back.
        binding.personalDynamicPullRefresh.finishRefresh();
        pageNum++;
        getSearchCourseData();
    }

    private void getSearchCourseData() {
        MyHttpRetrofit.getInfoPage(pageNum,10, new BaseObserver<InfoPageBean>() {
            @Override
            public void onSuccess(InfoPageBean infoPageBean) {
                // Both branches append the new page after the items already held; an empty page
                // adds nothing.
                if (infoPageBean.getList().size() !=0){
                    if (list.size()==0){
                        list.addAll(infoPageBean.getList());
                    }else {
                        for (int i = 0; i < infoPageBean.getList().size(); i++){
                            list.add(infoPageBean.getList().get(i));
                        }
                    }
                }

                adapter.setList(list);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // Example: pages 1 and 2 return ten items each and page 3 returns none, so
                // isLoadMore becomes true while pageNum stays 3, and the next pull-up only shows
                // the notice.
                if (infoPageBean.getList().size() ==0){
                    isLoadMore=true;
                }
            }
            // A failure shows its message, ends the spinner and steps pageNum back, so the next
            // pull-up asks for the same page again.
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                pageNum--;
                binding.personalDynamicPullRefresh.finishLoadMore();
            }
        });
    }
}
