/*
 * Builds the home screen from two independent first-page requests: a one-row horizontal strip of
 * up to four listen items and a vertical list of up to five information items. Each request fills
 * its own list and adapter when it succeeds. On failure it only shows the error message, and that
 * section stays empty. Two tabs open the full activities for each section.
 */
package com.galririo.gqds.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.galririo.gqds.adapter.InformationListAdapter;
import com.galririo.gqds.adapter.OperasListAdapter;
import com.galririo.gqds.bean.InfoPageBean;
import com.galririo.gqds.bean.ListenPageBean;
import com.galririo.gqds.databinding.FragmentHomeBinding;
import com.galririo.gqds.http.MyHttpRetrofit;
import com.galririo.gqds.ui.activity.function.InformationActivity;
import com.galririo.gqds.ui.activity.function.TraditionalMusicActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseViewBindingFragment<FragmentHomeBinding> {
    private OperasListAdapter adapter;
    private InformationListAdapter informationListAdapter;
    /**
     * Filled only by the listen request's success callback and then passed whole to the adapter.
     */
    private List<ListenPageBean.ListDTO> list = new ArrayList<>();
    private List<InfoPageBean.ListDTO> infoList = new ArrayList<>();

    @Override
    public void init(View view) {
        // One span laid out horizontally gives a single scrolling row.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        binding.operasView.setLayoutManager(linearLayoutManager);
        adapter = new OperasListAdapter(mActivity);
        binding.operasView.setAdapter(adapter);
        // Requests category "0", page 1, ten items per page.
        MyHttpRetrofit.getListenPage("0", 1, 10, new BaseObserver<ListenPageBean>() {
            @Override
            public void onSuccess(ListenPageBean bean) {
                // Stops at four items or at the end of the page, whichever comes first; a page of
                // three shows three.
                for (int i = 0; i < 4 && i < bean.getList().size(); i++) {
                    list.add(bean.getList().get(i));
                }
                adapter.setList(list);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
        // One vertical span makes this a plain single-column list.
        StaggeredGridLayoutManager infoLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.informationView.setLayoutManager(infoLayoutManager);
        informationListAdapter = new InformationListAdapter(mActivity);
        binding.informationView.setAdapter(informationListAdapter);
        // Requests page 1 with ten items per page, separately from the listen request above.
        MyHttpRetrofit.getInfoPage(1, 10, new BaseObserver<InfoPageBean>() {
            @Override
            public void onSuccess(InfoPageBean bean) {
                // Keeps at most the first five items; a page of ten shows five, and a page of two
                // shows two.
                for (int i = 0; i < 5 && i < bean.getList().size(); i++) {
                    infoList.add(bean.getList().get(i));
                }
                informationListAdapter.setList(infoList);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
        // The first tab opens the full listen section.
        binding.tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, TraditionalMusicActivity.class));
            }
        });
        // The second tab opens the full information section.
        binding.tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, InformationActivity.class));
            }
        });
    }
}
