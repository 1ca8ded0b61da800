/*
 * Hosts the main screen: a bottom strip of four SpecialTab items drives a ViewPager2 that holds
 * four fragments in the same order. A tab tap moves the pager without animation. Each page
 * selection marks the matching tab, and for every page but the second it posts a closeTimerEvent
 * on the default EventBus. init must build navigationController before initView registers the page
 * callback that uses it. initData then starts a login whose result is saved to shared preferences.
 */
package com.galririo.gqds.ui.activity.home;

import android.graphics.Color;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.xdlm.basemodule.BaseFragment;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;
import com.galririo.gqds.Event.closeTimerEvent;
import com.galririo.gqds.R;
import com.galririo.gqds.Utils.satusbar.StatusBarUtil;
import com.galririo.gqds.adapter.FragmentAdapter;
import com.galririo.gqds.bean.SpecialTab;
import com.galririo.gqds.databinding.ActivityMainBinding;
import com.galririo.gqds.http.MyHttpRetrofit;
import com.galririo.gqds.ui.fragment.HomeFragment;
import com.galririo.gqds.ui.fragment.LuteSongFragment;
import com.galririo.gqds.ui.fragment.MyFragment;
import com.galririo.gqds.ui.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {


    private List<BaseFragment> fragments = new ArrayList<>();
    private NavigationController navigationController;
    /**
     * Never read.
     */
    private boolean isFirst=true;

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);
        setBackToExit(2);

        // The item order must match the fragment order in initView, because the tab index goes
        // straight to the pager as a page position.
        navigationController = binding.pnv.custom()
                .addItem(newItem(R.mipmap.untab1, R.mipmap.tab1, "首页"))
                .addItem(newItem(R.mipmap.untab2, R.mipmap.tab2, "琴曲"))
                .addItem(newItem(R.mipmap.untab3, R.mipmap.tab3, "视频"))
                .addItem(newItem(R.mipmap.untab4, R.mipmap.tab4, "我的"))
                .build();

        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Passing false switches the page at once with no scroll animation; the pager then
                // reports the change through the callback registered in initView.
                binding.mainVp.setCurrentItem(index, false);
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {

        fragments.add(new HomeFragment());
        fragments.add(new LuteSongFragment());
        fragments.add(new VideoFragment());
        fragments.add(new MyFragment());

        FragmentAdapter adapter = new FragmentAdapter(this, fragments);
        binding.mainVp.setAdapter(adapter);
        // With swiping off, pages change only through setCurrentItem calls from tab taps.
        binding.mainVp.setUserInputEnabled(false);// 关闭滑动
        // The limit equals the fragment count (4), which reaches past every other page from any
        // position, so all four fragments stay alive once created.
        binding.mainVp.setOffscreenPageLimit(fragments.size());
        binding.mainVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageSelected(int position) {
                // Position 1 is the LuteSongFragment page. Selecting page 0, 2 or 3 posts
                // closeTimerEvent; selecting page 1 posts nothing.
                if (position != 1) {
                    EventBus.getDefault().post(new closeTimerEvent());
                }

                // Keeps the bottom strip in step with the pager after each page change.
                navigationController.setSelect(position);
            }
        });
    }

    @Override
    protected void initData() {
        login();
    }

    /**
     * On success the LoginBean is stored through SharedPrefUtil.saveLoginInfo, where the feedback
     * screen later reads the user id. On failure only the throwable's message is toasted and no
     * retry is made.
     */
    private void login() {
        MyHttpRetrofit.userLogin(new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                SharedPrefUtil.saveLoginInfo(bean);
            }

            @Override
            public void onFailure(int errorCode, Throwable th) {
                ToastUtil.showToast(th.getMessage());
            }

            @Override
            public void onComplete(boolean isFlag) {

            }
        });
    }

    /**
     * Builds one tab from its unchecked icon, checked icon and label, with one fixed text color
     * for the default state and another for the checked state.
     */
    private SpecialTab newItem(int drawable, int checkedDrawable, String text) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(Color.parseColor("#999999"));
        mainTab.setTextCheckedColor(Color.parseColor("#B28857"));
        return mainTab;
    }
}
