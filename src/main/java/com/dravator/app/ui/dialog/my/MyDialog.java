/*
 * Builds and shows the profile dialog. It inflates the layout, sizes the window to full width,
 * shows it, and then fills the views from AppData and CommonData. The app config from AppData may
 * be null; together with getEnabledCommercialize, it decides whether the customer-service email
 * row appears and which rows go into the list. Rows are Adapter.Item objects whose titles Adapter
 * uses to route taps, so the titles here must stay in step with that class.
 */
package com.dravator.app.ui.dialog.my;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.mtesttools.api.TTMediationTestTool;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCIdiomAppConfig;
import com.dravator.app.graphql.gen.types.GCQQGroupInfo;
import com.dravator.app.utils.GlideUtils;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDialog {
    /**
     * Called after the close button dismisses the dialog, so the caller can reload its own screen.
     */
    public interface Listener {
        void onRefresh();
    }

    public static void show(Context context, Listener listener) {
        View _view = View.inflate(context, R.layout.dialog_my, null);
        Dialog _dialog = new Dialog(context, R.style.AppDiaLogTheme);
        _dialog.setCanceledOnTouchOutside(true);
        _dialog.setContentView(_view);
        // Runs after setCanceledOnTouchOutside, so cancelable ends up false and neither the back
        // key nor an outside tap closes the dialog. In this dialog, only the close button calls
        // dismiss.
        _dialog.setCancelable(false);

        // The window attributes are read, changed and set back, so the width fills the screen
        // while the height follows the content.
        WindowManager.LayoutParams params = _dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        _dialog.getWindow().setAttributes(params);

        _dialog.show();

        // Read once. A null config hides the email row and drops the feedback and group rows
        // below.
        GCIdiomAppConfig config = AppData.get().getGCIdiomAppConfig();

        TextView _TextViewCSEmail = _view.findViewById(R.id._TextViewCSEmail);
        LinearLayout _LinearLayoutCSEmail = _view.findViewById(R.id._LinearLayoutCSEmail);
        // The email row shows only when commercialize is on, config exists and
        // enabledCustomerService is true; a null Boolean counts as false.
        if (AppData.get().getEnabledCommercialize()) {
            if (config != null) {
                _LinearLayoutCSEmail.setVisibility(View.VISIBLE);
                Boolean enableCustomerService = config.getEnabledCustomerService();
                if (enableCustomerService != null && enableCustomerService) {
                    _LinearLayoutCSEmail.setVisibility(View.VISIBLE);
                    String email = config.getCustomerServiceEmail();
                    // A blank email, as judged by StringUtils.isNull, leaves the text view with
                    // whatever text the layout gave it.
                    if (!StringUtils.isNull(email)) {
                        _TextViewCSEmail.setText(email);
                    }
                } else {
                    _LinearLayoutCSEmail.setVisibility(View.GONE);
                }
            } else {
                _LinearLayoutCSEmail.setVisibility(View.GONE);
            }
        } else {
            _LinearLayoutCSEmail.setVisibility(View.GONE);
        }

        TextView _TextViewNickname = _view.findViewById(R.id._TextViewNickname);
        TextView _TextViewUserId = _view.findViewById(R.id._TextViewUserId);
        String name = CommonData.get().getNickname();
        String uid = CommonData.get().getUserId();
        // Only a null nickname falls back to the fixed guest label; an empty string is shown as it
        // is.
        _TextViewNickname.setText(name == null ? "游客用户" : name);
        if (!StringUtils.isNull(uid)) {
            _TextViewUserId.setText(uid);
        } else {
            _TextViewUserId.setText("获取失败");
        }

        // 设置用户等级
        try {
            // Any exception while finding or filling the level view is swallowed, so the rest of
            // the dialog still gets filled in.
            TextView _TextViewUserLevel = _view.findViewById(R.id._TextViewUserLevel);
            _TextViewUserLevel.setText("LV" + AppData.get().getUserLevel());
        } catch (Exception e) {
        }

        ImageView _ImageViewClose = _view.findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_dialog != null && _dialog.isShowing()) {
                    _dialog.dismiss();
                }
                if (listener != null) {
                    // Runs after the dismiss above, so onRefresh sees the dialog already closing.
                    listener.onRefresh();
                }
            }
        });

        ImageView _ImageViewAvatar = _view.findViewById(R.id._ImageViewAvatar);
        String avatarUrl = CommonData.get().getAvatar();
        // Only a null URL skips loading, and the avatar view then keeps the image from its layout.
        if (avatarUrl != null) {
            GlideUtils.loadRoundAvatar(_ImageViewAvatar, avatarUrl);
        }
        _ImageViewAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Class.forName checks for the test-tool class first. If the library is
                    // absent, it throws ClassNotFoundException, which is caught below before the
                    // next call is reached.
                    Class.forName("com.bytedance.mtesttools.api.TTMediationTestTool");
                    // The image callback is empty, so the tool gets no image loading from this
                    // app.
                    TTMediationTestTool.launchTestTools(context, new TTMediationTestTool.ImageCallBack() {
                        @Override
                        public void loadImage(ImageView imageView, String s) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        RecyclerView _RecyclerView = _view.findViewById(R.id._RecyclerView);
        List<Adapter.Item> datas = new ArrayList<>();
        // The set and order of rows depend on the commercialize flag. For example, with feedback
        // on and two group entries, the list is 定向推送, 用户协议, 隐私政策, 客服反馈, 注销账号, QQ群1:, QQ群2:.
        if (AppData.get().getEnabledCommercialize()) {
            datas.add(new Adapter.Item("定向推送", R.mipmap.ic_ts));
            datas.add(new Adapter.Item("用户协议", R.mipmap.ic_yhxy));
            datas.add(new Adapter.Item("隐私政策", R.mipmap.ic_yszc));
            if (config != null) {
                Boolean enableFeedback = config.getEnabledFeedback();
                if (enableFeedback != null && enableFeedback) {
                    datas.add(new Adapter.Item("客服反馈", R.mipmap.ic_kffk));
                }
            }
            datas.add(new Adapter.Item("注销账号", R.mipmap.ic_zxzh));

            // Group rows are skipped during app-store review, when config is missing, when the
            // welfare flag is false or null, or when the group list is null.
            if (!CommonData.get().isAppStoreReview() && config != null) {
                Boolean enableWelfare = config.getEnabledWelfareQQGroup();
                if (enableWelfare != null && enableWelfare) {
                    List<GCQQGroupInfo> qqGroupInfoList = config.getWelfareQQGroupInfo();
                    if (qqGroupInfoList != null) {
                        for (int i = 0; i < qqGroupInfoList.size(); i++) {
                            GCQQGroupInfo qqGroupInfo = qqGroupInfoList.get(i);
                            // Rows are numbered from 1. The group text is stored as the value and
                            // the key is kept for the deep link; Adapter shows each row as title
                            // plus value.
                            datas.add(new Adapter.Item("QQ群" + (i + 1) + ":", R.mipmap.ic_qq, Adapter.ItemType.QQ_GROUP, qqGroupInfo.getQqGroup(), qqGroupInfo.getKey()));
                        }
                    }
                }
            }
        } else {
            datas.add(new Adapter.Item("定向推送", R.mipmap.ic_ts));
            datas.add(new Adapter.Item("用户协议", R.mipmap.ic_yhxy));
            datas.add(new Adapter.Item("隐私政策", R.mipmap.ic_yszc));
        }
        Adapter adapter = new Adapter(context, datas);
        // A vertical LinearLayoutManager lists the rows top to bottom in the order they were
        // added.
        _RecyclerView.setLayoutManager(new LinearLayoutManager(context));
        _RecyclerView.setAdapter(adapter);
    }
}
