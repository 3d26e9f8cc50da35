/*
 * Shows the reward tiers of the level-reward dialog, one row per Item, with each tier's progress
 * toward its required correct-answer count and a claim button. Binding reads the shared AppData
 * store for the correct-answer count, the per-level claimed flags and the accumulated level
 * amount, and a claim writes back to that store. After a claim, the row's handler calls
 * LevelRewardDialog.refresh(datas) to recompute which tiers are unlocked and update the dialog
 * header, then rebinds every row. setDialog must be called before an unfinished tier's button can
 * close the dialog.
 */
package com.dravator.app.ui.dialog.level_reward;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.common.data.CommonData;

import java.util.List;

public class Adapter extends RecyclerView.Adapter
{
    private Context context;
    /**
     * This is the same list that LevelRewardDialog builds and whose lock flags refresh(datas)
     * rewrites, so a flag change only shows after the rows are rebound.
     */
    private List<Item> datas;
    /**
     * Stays null until setDialog is called.
     */
    private Dialog dialog;
    
    public Adapter(Context context, List<Item> datas) {
        this.context = context;
        this.datas = datas;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_level_reward_item, viewGroup, false));
    }
    
    public void setDialog(Dialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        ViewHolder holder = (ViewHolder) viewHolder;
        Item item = datas.get(i);
        
        // amount is in cents and the division is on ints, so 15000 shows as "150元" and 15050 also
        // shows as "150元".
        holder._TextViewAmount.setText(item.amount / 100 + "元");
        // With 60 correct answers on the 105-answer tier, this shows "60/105"; the ProgressBar
        // caps its progress at its max, so a count above answerCount draws a full bar.
        holder._TextViewProgress.setText(AppData.get().getAnswerSuccessNum() + "/" + item.answerCount);
        holder._ProgressBar.setMax(item.answerCount);
        holder._ProgressBar.setProgress(AppData.get().getAnswerSuccessNum());
        
        // A claimed tier shows the claimed image and has its click listener cleared.
        if (AppData.get().isReceive(item.level)) { // 是否领取过了
            holder._ImageViewStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_button_ylq));
            holder._ImageViewStatus.setOnClickListener(null);
        } else {
            // Every branch below sets both the image and the listener, because a recycled holder
            // would otherwise keep the previous row's button state.
            int ncount = item.answerCount;
            
            if (AppData.get().getAnswerSuccessNum() >= ncount) { // 答对题目的数量达到了
                holder._ImageViewStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_button_lq));
                
                holder._ImageViewStatus.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The check is repeated at click time so that a second tap before the
                        // rebind cannot add the same tier's amount twice.
                        if (!AppData.get().isReceive(item.level)) {
                            AppData.get().setReceive(item.level, true);
                            AppData.get().setLevelAmount(AppData.get().getLevelAmount() + item.amount);
                            RewardDialog.show(context, "" + item.amount / 100);
                            // The claimed tier may now count as finished, so unlock flags are
                            // recomputed before notifyDataSetChanged rebinds every row from the
                            // updated list.
                            LevelRewardDialog.refresh(datas);
                            notifyDataSetChanged();
                        }
                    }
                });
                
            } else { // 未完成去完成
                holder._ImageViewStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_button_qwc));
                
                holder._ImageViewStatus.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The catch also covers dialog being null when setDialog was never called.
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                
            }
        }
        
        holder._TextViewLevel.setText("LV." + item.level);
        
        // lock set to true means the tier is shown open, with progress and button; false shows
        // only the lock image and amount.
        if (item.lock) { // 如果解锁的状态
            
            holder._TextViewLockHint.setVisibility(View.GONE);
            holder._TextViewLockAmount.setVisibility(View.GONE);
            
            holder._ProgressBar.setVisibility(View.VISIBLE);
            holder._TextViewAmount.setVisibility(View.VISIBLE);
            holder._TextViewName.setVisibility(View.VISIBLE);
            holder._RelativeLayoutProgress.setVisibility(View.VISIBLE);
            holder._ImageViewStatus.setVisibility(View.VISIBLE);
            
            // With no avatar URL, the launcher icon is set directly instead of going through
            // Glide.
            String x = CommonData.get().getAvatar();
            if (x != null) {
                Glide.with(context)
                        .load(x)
                        .placeholder(R.mipmap.ic_launcher)
                        .into(holder._ImageViewAvatar);
            } else {
                holder._ImageViewAvatar.setImageDrawable(context.getDrawable(R.mipmap.ic_launcher));
            }
            holder._TextViewLevel.setVisibility(View.VISIBLE);
            // With 60 correct answers on the 105-answer tier, use is 45 and the text reads
            // "再答对45题可领取奖励"; at or past the threshold it switches to "可领取奖励".
            int use = item.answerCount - AppData.get().getAnswerSuccessNum();
            if (use > 0) {
                holder._TextViewName.setText("再答对" + use + "题可领取奖励");
            } else {
                holder._TextViewName.setText("可领取奖励");
            }
            
        } else { // 锁住
            
            holder._ProgressBar.setVisibility(View.GONE);
            holder._TextViewAmount.setVisibility(View.GONE);
            holder._TextViewName.setVisibility(View.GONE);
            holder._RelativeLayoutProgress.setVisibility(View.GONE);
            holder._ImageViewStatus.setVisibility(View.GONE);
            
            holder._TextViewLevel.setVisibility(View.GONE);
            
            holder._TextViewLockHint.setVisibility(View.VISIBLE);
            holder._TextViewLockAmount.setVisibility(View.VISIBLE);
            
            // Clearing first cancels any avatar load Glide still has pending for this recycled
            // view, which could otherwise replace the lock image when it finishes.
            Glide.with(context).clear(holder._ImageViewAvatar);
            holder._ImageViewAvatar.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_lock));
            
            holder._TextViewLockHint.setVisibility(View.VISIBLE);
            
            holder._TextViewLockAmount.setText(item.amount / 100 + "元");
            
        } // end if lock
        
    }
    
    @Override
    public int getItemCount()
    {
        return datas.size();
    }
    
    /**
     * Looks up each child view once, when the row is inflated, so binding does no further
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        
        private ImageView _ImageViewAvatar;
        private TextView _TextViewLockHint;
        private TextView _TextViewLockAmount;
        private TextView _TextViewProgress;
        private ImageView _ImageViewStatus;
        private TextView _TextViewAmount;
        private ProgressBar _ProgressBar;
        private TextView _TextViewName;
        private RelativeLayout _RelativeLayoutProgress;
        private TextView _TextViewLevel;
        
        public ViewHolder(View itemView)
        {
            super(itemView);
            _ImageViewAvatar = (ImageView) itemView.findViewById(R.id._ImageViewAvatar);
            _TextViewLockHint = (TextView) itemView.findViewById(R.id._TextViewLockHint);
            _TextViewLockAmount = (TextView) itemView.findViewById(R.id._TextViewLockAmount);
            _TextViewProgress = (TextView) itemView.findViewById(R.id._TextViewProgress);
            _ImageViewStatus = (ImageView) itemView.findViewById(R.id._ImageViewStatus);
            _TextViewAmount = (TextView) itemView.findViewById(R.id._TextViewAmount);
            _ProgressBar = (ProgressBar) itemView.findViewById(R.id._ProgressBar);
            _TextViewName = (TextView) itemView.findViewById(R.id._TextViewName);
            _RelativeLayoutProgress = (RelativeLayout) itemView.findViewById(R.id._RelativeLayoutProgress);
            _TextViewLevel = (TextView) itemView.findViewById(R.id._TextViewLevel);
        }
        
    }
    
    /**
     * One reward tier; lock starts false and is set only by LevelRewardDialog.refresh(datas).
     */
    public static class Item {
        // 是否是开锁的状态
        boolean lock;
        // 等级
        int level;
        // 答对的题目数量
        int answerCount;
        // 奖励的额度，分单位
        int amount;
        
        public Item(int level, int answerCount, int amount, int status)
        {
            this.level = level;
            this.answerCount = answerCount;
            this.amount = amount;
        }
    }
    
}
