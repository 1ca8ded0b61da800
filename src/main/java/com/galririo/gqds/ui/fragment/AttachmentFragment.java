/*
 * Shows one category of videos as a two-column grid that grows page by page as the user pulls up.
 * The fragment's "type" argument picks a numeric category id, and getSearchCourseData fetches page
 * pageNum of that category, ten items at a time. Each successful page is appended to the shared
 * list, and the whole list is handed to the adapter. The pull-to-refresh view allows only
 * load-more: each pull waits one second, then either reports that everything is loaded or advances
 * pageNum and fetches again. The first empty page sets isLoadMore, which ends further requests.
 */
package com.galririo.gqds.ui.fragment;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.galririo.gqds.adapter.VideoListAdapter;
import com.galririo.gqds.bean.VideoPageBean;
import com.galririo.gqds.databinding.FragmentAttachmentBinding;
import com.galririo.gqds.http.MyHttpRetrofit;

import java.util.ArrayList;
import java.util.List;

public class AttachmentFragment extends BaseViewBindingFragment<FragmentAttachmentBinding> {
    private int pageNum = 1;
    private VideoListAdapter adapter;
    /**
     * Becomes true the first time a page comes back empty; after that a pull only shows a toast
     * and closes the spinners instead of sending a request.
     */
    private boolean isLoadMore = false;
    /**
     * The trimmed "type" argument, matched against the four labels in getSearchCourseData.
     */
    private String data = "";
    /**
     * Items from every page loaded so far, in arrival order; the adapter always receives this
     * whole list, not just the newest page.
     */
    private List<VideoPageBean.ListDTO> list = new ArrayList<>();

    @Override
    public void init(View view) {
        // The arguments bundle must carry a "type" string, and trimming keeps surrounding
        // whitespace from missing every switch case.
        data = getArguments().getString("type").trim();
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.dataView.setLayoutManager(linearLayoutManager);
        adapter = new VideoListAdapter(mActivity);
        binding.dataView.setAdapter(adapter);
        // Loads page 1 before the pull listener exists, so the first load-more asks for page 2.
        getSearchCourseData();
        //上拉加载
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
            }

            @Override
            public void loadMore() {
                // The decision is made one second after the pull, on the thread that runs the
                // Handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isLoadMore) {
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        } else {
                            LoadMore();
                        }
                    }
                }, 1000);
            }
        });
    }

    private void LoadMore() {
        binding.personalDynamicPullRefresh.finishRefresh();
        // Advances the page before the request; a failed request rolls it back.
        pageNum++;
        getSearchCourseData();
    }

    private void getSearchCourseData() {
        // If data matches none of the four labels, type stays 0 and the request is still sent with
        // 0.
        int type = 0;
        switch (data) {
            case "演奏":
                type = 119;
                break;
            case "教学":
                type = 120;
                break;
            case "讲座":
                type = 121;
                break;
            case "综合":
                type = 151;
                break;
        }
        // Asks for page pageNum with ten items per page; after two successful pulls pageNum is 3.
        MyHttpRetrofit.getVideoPage(pageNum, 10, type, new BaseObserver<VideoPageBean>() {
            @Override
            public void onSuccess(VideoPageBean bean) {
                // Both branches append the new items in order; an empty page leaves the list as it
                // is.
                if (bean.getList().size() != 0) {
                    if (list.size() == 0) {
                        list.addAll(bean.getList());
                    } else {
                        for (int j = 0; j < bean.getList().size(); j++) {
                            list.add(bean.getList().get(j));
                        }
                    }
                }
                // The adapter is refreshed and the spinner closed even when the page was empty.
                adapter.setList(list);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // An empty page is taken as the end of the data.
                if (bean.getList().size() == 0) {
                    isLoadMore = true;
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // Shows the message, ends the spinner and steps back to the page that failed.
                ToastUtil.showToast(e.getMessage());
                pageNum--;
                binding.personalDynamicPullRefresh.finishLoadMore();
            }
        });
    }
}
