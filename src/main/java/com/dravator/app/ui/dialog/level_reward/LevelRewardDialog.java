/*
 * Builds and shows the full-screen level-reward dialog, and keeps the unlock flags of its tier
 * list in step with the user's progress stored in AppData. show inflates the layout, wires the
 * close and withdraw buttons, fills the header, builds the fixed tier table, runs refresh(datas)
 * to set unlock flags, and then hands the list to Adapter. The header text views are kept in
 * static fields so that refresh() can update them after a claim made from an adapter row. get()
 * reports how many more correct answers the next tier needs.
 */
package com.dravator.app.ui.dialog.level_reward;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.utils.APPToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LevelRewardDialog {
    
    /**
     * Formats the whole-yuan value with two decimals, so 150 becomes "150.00".
     */
    public static final DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Walks the same tier table in order and returns the gap to the first threshold still above
     * the count; with 60 correct answers, tiers 10 and 55 are passed and 105 - 60 = 45 is
     * returned.
     */
    public static int get()
    {
        List<Adapter.Item> datas = new ArrayList<>();
        datas.add(new Adapter.Item(1, 10, 10000, 0));
        datas.add(new Adapter.Item(5, 55, 15000, 0));
        datas.add(new Adapter.Item(8, 105, 20000, 0));
        datas.add(new Adapter.Item(15, 280, 20000, 0));
        datas.add(new Adapter.Item(20, 430, 20000, 0));
        datas.add(new Adapter.Item(30, 730, 20000, 0));
        datas.add(new Adapter.Item(40, 1520, 30000, 0));
        datas.add(new Adapter.Item(45, 2020, 30000, 0));
        datas.add(new Adapter.Item(48, 3520, 30000, 0));
        datas.add(new Adapter.Item(49, 5420, 30000, 0));
        datas.add(new Adapter.Item(50, 1000000, 30000, 0));
        int cnAnswerSuccess = AppData.get().getAnswerSuccessNum();
        for (Adapter.Item o : datas) {
            if (cnAnswerSuccess < o.answerCount) {
                return o.answerCount - cnAnswerSuccess;
            }
        }
        // Reached only when the count is at or above every threshold, including 1000000.
        return 0;
    }

    /**
     * These hold the header views of the dialog that show last opened; they are assigned only in
     * show.
     */
    private static TextView M_TextViewLevel;
    private static TextView M_TextViewAmount;

    /**
     * The null checks keep this a no-op when show has not yet run.
     */
    public static void refresh()
    {
        if (M_TextViewLevel != null) {
            M_TextViewLevel.setText("当前等级: " + AppData.get().getUserLevel() + "级");
        }
        if (M_TextViewAmount != null) {
            M_TextViewAmount.setText(df.format(AppData.get().getLevelAmount() / 100) + "元");
        }
    }

    public static void show(final Context context, Listener l)
    {
        View contentView =  View.inflate(context, R.layout.activity_level_reward, null);
        final Dialog dialog = new Dialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();
        {
            final Listener listener = l;
            ImageView _ImageViewClose = (ImageView) contentView.findViewById(R.id._ImageViewClose);
            _ImageViewClose.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The cancel is recorded before dismissing, and the caller's onClose runs
                    // last, after the dialog is gone.
                    AppData.get().addRedEnveploeCancel();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
        }

        TextView desTextView = (TextView) contentView.findViewById(R.id._TextViewDesc);

        // The level amount is in cents, so dividing by 100 gives whole yuan; 99999 cents gives 999
        // and the first text.
        if((AppData.get().getLevelAmount() / 100) < 1000) {
            desTextView.setText("满1000元可全部提现至微信");
        } else {
            desTextView.setText("请先完成1次元宝提现");
        }

        // These locals shadow the static fields and are copied into them further down.
        TextView M_TextViewLevel = (TextView) contentView.findViewById(R.id._TextViewLevel);
        TextView M_TextViewAmount = (TextView) contentView.findViewById(R.id._TextViewAmount);
        M_TextViewLevel.setText("当前等级: " + AppData.get().getUserLevel() + "级");
        M_TextViewAmount.setText(df.format(AppData.get().getLevelAmount() / 100) + "元");

        ImageView _ImageViewAllTransfer = (ImageView) contentView.findViewById(R.id._ImageViewAllTransfer);

        List<Adapter.Item> datas = new ArrayList<Adapter.Item>();

        _ImageViewAllTransfer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The same threshold as the description, read again at click time.
                if ((AppData.get().getLevelAmount() / 100) < 1000) {
                    APPToast.show("当前余额不足，快去升级赚钱吧～");
                } else {
                    APPToast.show("请先通过元宝提现30元档位");
                }
            }
        });

        LevelRewardDialog.M_TextViewLevel = M_TextViewLevel;
        LevelRewardDialog.M_TextViewAmount = M_TextViewAmount;

        // The table matches get(): level, correct answers required, and reward in cents.
        datas.add(new Adapter.Item(1, 10, 10000, 0));
        datas.add(new Adapter.Item(5, 55, 15000, 0));
        datas.add(new Adapter.Item(8, 105, 20000, 0));
        datas.add(new Adapter.Item(15, 280, 20000, 0));
        datas.add(new Adapter.Item(20, 430, 20000, 0));
        datas.add(new Adapter.Item(30, 730, 20000, 0));
        datas.add(new Adapter.Item(40, 1520, 30000, 0));
        datas.add(new Adapter.Item(45, 2020, 30000, 0));
        datas.add(new Adapter.Item(48, 3520, 30000, 0));
        datas.add(new Adapter.Item(49, 5420, 30000, 0));
        datas.add(new Adapter.Item(50, 1000000, 30000, 0));

        // This must run before the adapter is created so that the first bind sees the lock flags;
        // it also fills the header through refresh().
        refresh(datas);

        RecyclerView _RecyclerView = (RecyclerView) contentView.findViewById(R.id._RecyclerView);
        Adapter adapter = new Adapter(context , datas);
        // Lets an unfinished tier's button close this dialog.
        adapter.setDialog(dialog);
        _RecyclerView.setLayoutManager(new LinearLayoutManager(context));
        _RecyclerView.setAdapter(adapter);
    }

    /**
     * 计算每个档位的解锁状态
     * @param datas
     */
    public static void refresh(List<Adapter.Item> datas)
    {
        // i advances with j, so exactly the first three entries, or fewer if the list is shorter,
        // are opened here.
        int i = 0;
        for (int j = 0; j < datas.size(); j++) {
            if (i++ < 3) { // 前三个档位始终解锁
                datas.get(j).lock = true;
            }
        }
        // 根据用户等级解锁
        for (Adapter.Item o : datas) {
            if (AppData.get().getUserLevel() >= o.level) {
                o.lock = true;
            }
        }
        // 前一个已解锁时，依次解锁后面的档位
        for (int j = 1; j < datas.size(); j++) {
            if (!datas.get(j).lock) {
                if (datas.get(j - 1).lock) {
                    // getUlock is recounted on every step because each newly opened tier raises
                    // the count.
                    if (getUlock(datas) < 3) { // 已解锁但未完成的档位少于3个时解锁
                        datas.get(j).lock = true;
                    }
                }
            }
        }

        // Updates the header views with the current level and amount.
        refresh();
    }

    /**
     * Counts tiers that are open but whose answerCount the user has not reached yet.
     */
    public static int getUlock(List<Adapter.Item> datas)
    {
        int i = 0;
        for (Adapter.Item o : datas) {
            if (AppData.get().getAnswerSuccessNum() < o.answerCount) {
                if (o.lock) {
                    i++;
                }
            }
        }
        return i;
    }

    public interface Listener {
        public void onClose();
    }
    
}
