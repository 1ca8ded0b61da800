/*
 * Collects user feedback, a required description plus a contact string, and posts it as a form to
 * the server's feedback endpoint through the shared OkHttp client. All UI steps go through
 * mHandler by message code. 102 starts submission, 200 shows a thank-you dialog that closes the
 * screen, 404 shows a dialog offering resubmission, 100 shows a loading view and 101 hides it.
 * submit validates the input into a fresh FanKuiInfo, submitInfo reads that object, and the
 * network callback reports back only by sending handler messages. The screen also copies a support
 * contact and opens an app for it, and offers a dial shortcut, both using values from
 * BaseConstants.
 */
package com.galririo.gqds.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.hjq.shape.view.ShapeTextView;
import com.xdlm.basemodule.BaseActivity;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.http.HttpUtil;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.LazyUtils;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;
import com.xdlm.basemodule.widget.ExitDialog;
import com.galririo.gqds.R;
import com.galririo.gqds.Utils.satusbar.StatusBarUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈详情
 */
public class YhxyFanKuiDetailActivity extends BaseActivity {


    private EditText etMessage, etCall;
    private ShapeTextView btnSubmit;
    /**
     * Replaced on every submit call. submitInfo depends on it being set, which holds because only
     * submit sends 102 and the 404 resubmit path follows an earlier submitInfo.
     */
    private FanKuiInfo fanKuiInfo = null;


    public static void start(Context context) {
        context.startActivity(new Intent(context, YhxyFanKuiDetailActivity.class));
    }

    @Override
    public void init() {

        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        findViewById(R.id.btn_main_left).setOnClickListener(v -> onBackPressed());

        TextView tvMessageLength = findViewById(R.id.tvMessageLength);
        etMessage = findViewById(R.id.etMessage);
        etCall = findViewById(R.id.etCall);
        View llWx = findViewById(R.id.llCallWx);
        llWx.setOnClickListener(v -> {
            // Copies the contact from BaseConstants.getKfWx to the clipboard before opening the
            // app through LazyUtils.openWx, then confirms with a toast.
            LazyUtils.copy(mContext, BaseConstants.getKfWx());
            LazyUtils.openWx(mContext);
            ToastUtil.showToast("客服微信已复制至剪切板");
        });
        View llCall = findViewById(R.id.llCall);
        llCall.setOnClickListener(v -> LazyUtils.cell(mContext, BaseConstants.getKfTell()));

        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter counts raw characters, spaces included; for example, "hi " shows
                // "(3/500)". This watcher only displays the 500 and does not trim the text.
                tvMessageLength.setText("(" + s.toString().length() + "/500)");
                // Styling depends only on whether the text is non-empty. A message of only spaces
                // still gets the active colors but is rejected in submit after trimming.
                if (s.toString().length() > 0) {
                    btnSubmit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#1ABBA9")).intoBackground();
                    btnSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    btnSubmit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F0F0F0")).intoBackground();
                    btnSubmit.setTextColor(Color.parseColor("#999999"));
                }
            }
        });

    }


    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.yhxy_act_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Held weakly so the handler can check whether the activity is gone or finishing before it
     * touches the UI.
     */
    private final WeakReference<Activity> weakReference = new WeakReference<Activity>(this);
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * messages sent from OkHttp's background callback run their UI work on that thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Messages that arrive after the activity is collected or while it is finishing are
            // dropped, so no dialog opens on a closing window.
            if (!(weakReference.get() == null || weakReference.get().isFinishing())) {
                Context context = weakReference.get();
                if (message.what == 100) {
                    // message.obj is inserted into the loading text as the number of the image
                    // being processed.
                    showLoadView("正在处理第" + message.obj + "张图片");
                } else if (message.what == 101) {
                    hideLoadView();
                } else if (message.what == 102) {
                    submitInfo();
                } else if (message.what == 200) {
                    hideLoadView();
                    ExitDialog dialog = new ExitDialog(context);
                    dialog.getTvMessage().setText("非常感谢您的支持，我们会尽快处理。");
                    dialog.getTvBtnExit().setVisibility(View.GONE);
                    dialog.getTvBtnCancel().setText("确定");
                    dialog.getTvBtnCancel().setOnClickListener(v -> {
                        dialog.dismiss();
                        finish();
                    });
                    dialog.show();
                } else if (message.what == 404) {
                    hideLoadView();
                    ExitDialog dialog = new ExitDialog(context);
                    dialog.getTvMessage().setText("网络异常，是否重新提交？");
                    // The exit button closes the screen, while the confirm button resubmits the
                    // same FanKuiInfo through submitInfo.
                    dialog.getTvBtnExit().setOnClickListener(v -> {
                        dialog.dismiss();
                        finish();
                    });
                    dialog.getTvBtnCancel().setText("确定");
                    dialog.getTvBtnCancel().setOnClickListener(v -> {
                        dialog.dismiss();
                        submitInfo();
                    });
                    dialog.show();
                }
            }
        }
    };

    /**
     * Checks run in order: the message is trimmed and must be non-empty, then the contact must be
     * non-empty. The contact is not trimmed, so a contact of " " passes.
     */
    private void submit() {
        fanKuiInfo = new FanKuiInfo();

        String msg = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showToast("请详细描述您要反馈的问题");
            return;
        }
        fanKuiInfo.message = msg;

        if (TextUtils.isEmpty(etCall.getText().toString())) {
            ToastUtil.showToast("请输入联系方式");
            return;
        }
        fanKuiInfo.call = etCall.getText().toString();

        // submitInfo runs from the handler on a later pass of the message loop instead of inside
        // this click.
        mHandler.sendEmptyMessage(102);
    }


    private void submitInfo() {
        showLoadView("正在提交反馈信息");

        // type is always 1 and model is always empty, because submit fills only message and call.
        // userId comes from the login that MainActivity saved.
        FormBody formBody = new FormBody.Builder()
                .add("versionCode", "" + LazyUtils.getAppVersionCode(mContext))
                .add("appName", getPackageName())
                .add("market", "xiaomi")
                .add("model", fanKuiInfo.xinghao)
                .add("content", fanKuiInfo.message)
                .add("type", "" + fanKuiInfo.type)
                .add("contactInfo", fanKuiInfo.call)
                .add("userId", "" + SharedPrefUtil.getLoginInfo().getUserId())
                .build();
        Request request = new Request.Builder()
                .url(BaseConstants.getServerUrl() + "appManage/api/users/feedback")
                .post(formBody)
                .build();

        HttpUtil.getInstant().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call that never gets a response maps to the 404 resubmit dialog.
                mHandler.sendEmptyMessage(404);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    String returnString = response.body().string();

                    // For example, HTTP 200 with a body of {"code":500} is treated as failure.
                    try {
                        // 校验返回的 JSON 中 code 是否为 200，否则按失败处理
                        boolean ok = response.isSuccessful() && new JSONObject(returnString).optInt("code") == BaseObserver.SUCCESS_CODE;
                        // 200 and 404 here are handler message codes chosen by the check above,
                        // not the HTTP status passed through.
                        mHandler.sendEmptyMessage(ok ? 200 : 404);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body that is not valid JSON also leads to the resubmit dialog.
                        mHandler.sendEmptyMessage(404);
                    }
                }
            }
        });
    }


    /**
     * Holds the values submitInfo posts; xinghao, type and imgs keep the values set here.
     */
    private static class FanKuiInfo {

        String xinghao = "";

        int type = 1;

        String message = "";

        ArrayList<String> imgs = new ArrayList<String>();

        String call = "";

    }


}
