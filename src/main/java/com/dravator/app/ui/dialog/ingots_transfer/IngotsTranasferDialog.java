/*
 * Shows a full-screen dialog for withdrawing the answer-ingots balance. It displays the balance, a
 * non-scrolling grid of six fixed amounts with the first one preselected, and a panel showing
 * progress toward the first unmet requirement. Requirements are checked in this order: balance of
 * at least 30, at least 2000 correct answers, then level 50. The transfer button lets only the
 * first amount through those checks. The close image records a cancel in AppData, dismisses the
 * dialog and notifies the listener, while _ImageViewQWC only dismisses it.
 */
package com.dravator.app.ui.dialog.ingots_transfer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.ui.dialog.ingots_transfer.Adapter.Item;
import com.dravator.app.utils.APPToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IngotsTranasferDialog {

    public interface Listenner {
        void onCLose();
    }
    /**
     * Shared across calls so that a second show while the dialog is visible returns early; both
     * close handlers dismiss through it.
     */
    public static Dialog dialog;

    /**
     * The pattern always gives two decimals, so a balance of 12.5 is shown as "12.50元".
     */
    private static final DecimalFormat df = new DecimalFormat("0.00");


    public static void show(Context context, Listenner listenner) {
        if (dialog != null && dialog.isShowing()) return;
        View view = View.inflate(context, R.layout.activity_ingots_tranasfer, null);
        dialog = new Dialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        //设置布局
        dialog.setContentView(view);
        // On a plain Dialog, setCancelable(false) applied last leaves it non-cancelable, so back
        // presses and outside taps do not close it; closing goes through the two close images.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions fill the screen.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        ImageView _ImageViewWeChatTransfer = view.findViewById(R.id._ImageViewWeChatTransfer);
        RelativeLayout _RelativeLayoutTransferRule = view.findViewById(R.id._RelativeLayoutTransferRule);
        TextView _TextViewIngots = view.findViewById(R.id._TextViewIngots);
        _TextViewIngots.setText(df.format(AppData.get().getAnswerIngots()) + "元");
        ImageView _ImageViewClose = view.findViewById(R.id._ImageViewClose);
        TextView _TextViewRule = view.findViewById(R.id._TextViewRule);
        TextView _TextViewProgress = view.findViewById(R.id._TextViewProgress);
        ProgressBar _ProgressBar = view.findViewById(R.id._ProgressBar);
        RecyclerView _RecyclerView = view.findViewById(R.id._RecyclerView);

        ImageView _ImageViewQWC = view.findViewById(R.id._ImageViewQWC);
        _ImageViewQWC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog without recording a cancel or calling the listener.
                dialog.dismiss();
            }
        });

        // Six fixed amounts; index 0 (30) starts selected, and it is the only index the transfer
        // handler accepts.
        final List<Item> datas = new ArrayList<>();
        datas.add(new Item(30));
        datas.add(new Item(50));
        datas.add(new Item(100));
        datas.add(new Item(200));
        datas.add(new Item(300));
        datas.add(new Item(500));
        datas.get(0).select = true;

        Adapter adapter = new Adapter(context, datas);
        // With 3 columns, the six items lay out as two rows, and scrolling is turned off in both
        // directions.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        _RecyclerView.setLayoutManager(gridLayoutManager);
        _RecyclerView.setAdapter(adapter);


        // The panel shows the first unmet requirement after the balance check. For example, with a
        // balance of 45 and 1500 correct answers, it shows the answer rule with the bar at
        // 1500/2000. It is hidden when the balance is under 30 or when every requirement is met.
        if (AppData.get().getAnswerIngots() < 30) {
            _RelativeLayoutTransferRule.setVisibility(View.GONE);
        } else {
            if (AppData.get().getAnswerSuccessNum() < 2000) {
                _RelativeLayoutTransferRule.setVisibility(View.VISIBLE);
                _TextViewRule.setText("答对数达到2000");
                _ProgressBar.setMax(2000);
                _ProgressBar.setProgress(AppData.get().getAnswerSuccessNum());
                _TextViewProgress.setText(AppData.get().getAnswerSuccessNum() + "/2000");
            } else {
                if (AppData.get().getUserLevel() < 50) {
                    _RelativeLayoutTransferRule.setVisibility(View.VISIBLE);
                    _TextViewRule.setText("等级达到50级");
                    _ProgressBar.setMax(50);
                    _ProgressBar.setProgress(AppData.get().getUserLevel());
                    _TextViewProgress.setText(AppData.get().getUserLevel() + "/50");
                }
                else{
                    _RelativeLayoutTransferRule.setVisibility(View.GONE);
                    _TextViewRule.setText("等级达到40级");
                    _ProgressBar.setMax(40);
                    _ProgressBar.setProgress(AppData.get().getUserLevel());
                    _TextViewProgress.setText(AppData.get().getUserLevel() + "/40");
                }
            }
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both the transfer and close images, so it branches on the
                // clicked view's id.
                int id = v.getId();
                if (id == R.id._ImageViewWeChatTransfer) {

                    // Takes the last item whose flag is set; because the adapter keeps exactly one
                    // selected, that is the current selection, and it falls back to 0.
                    int selectIndex = 0;
                    for (int i=0; i<datas.size(); i++) {
                        if (datas.get(i).select) {
                            selectIndex = i;
                        }
                    }

                    // The checks run in the same order as the panel, and each failure shows a
                    // toast and returns. For example, with a balance of 30, 2500 correct answers
                    // and level 42, the level toast is shown.
                    if (selectIndex == 0) {
                        if (AppData.get().getAnswerIngots() < 30) {
                            APPToast.show("当前余额不足，快去攒元宝吧～");
                            return;
                        } else {
                            if (AppData.get().getAnswerSuccessNum() < 2000) {
                                APPToast.show("累计答对数不足，快去答题吧～");
                                return;
                            } else {
                                if (AppData.get().getUserLevel() < 50) {
                                    APPToast.show("账号等级满50级即可提现");
                                    return;
                                }
                            }
                        }

                    } else {
                        // Any selection other than the first amount is stopped here with a toast.
                        APPToast.show("请先提现第一项");
                        return;
                    }

                }
                else if (id == R.id._ImageViewClose) {
                    // The cancel is recorded before dismissing. The listener is then called even
                    // if the dialog was no longer showing.
                    AppData.get().addRedEnveploeCancel();

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (listenner != null) {
                        listenner.onCLose();
                    }
                }
            }
        };

        _ImageViewWeChatTransfer.setOnClickListener(listener);
        _ImageViewClose.setOnClickListener(listener);
    }


}
