/*
 * Shows transfer ratio options as a single-choice list. Each Item carries disabled and select
 * flags that pick the row's background and text colour. Tapping an enabled row clears select on
 * every item, marks the tapped one, rebinds the list and reports the choice through
 * Listener.onSelect. Tapping a disabled row only shows a toast quoting currentRatio, which the
 * owner sets with setCurrentRatio; otherwise it reads 0.
 */
package com.dravator.app.ui.dialog.transfer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCAnswerTransferRatio;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.AnswerAmountUtils;

import java.util.List;

public class Adapter extends RecyclerView.Adapter {
    /**
     * disabled outranks select for the background, but the text colour follows select alone.
     */
    public static class Item {
        boolean disabled;
        boolean select;
        GCAnswerTransferRatio ratio;

        public Item(boolean disabled, boolean select, GCAnswerTransferRatio ratio) {
            this.disabled = disabled;
            this.select = select;
            this.ratio = ratio;
        }
    }

    private List<Item> datas;
    private Context context;
    /**
     * A raw ratio, turned into a display percentage with AnswerAmountUtils.getAnswerShowRatio for
     * the toast. It stays 0 until setCurrentRatio is called.
     */
    private int currentRatio;
    /**
     * Optional. When it is null, taps still change the selection but nobody is told.
     */
    private Listener listener;

    public interface Listener {
        void onSelect(Item item);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCurrentRatio(int currentRatio) {
        this.currentRatio = currentRatio;
    }

    public int getCurrentRatio() {
        return currentRatio;
    }

    public Adapter(Context context, List<Item> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_transfer_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item item = datas.get(position);
        GCAnswerTransferRatio ratio = item.ratio;
        ViewHolder holder1 = (ViewHolder) holder;

        // Three backgrounds: one for disabled, one for selected and one for plain rows.
        if (item.disabled) {
            holder1._ImageViewBg.setImageResource(R.mipmap.transfer_select_2);
        } else {
            if (item.select) {
                holder1._ImageViewBg.setImageResource(R.mipmap.transfer_select_1);
            } else {
                holder1._ImageViewBg.setImageResource(R.mipmap.transfer_select_0);
            }
        }
        // For example, startLevel 1 and endLevel 10 give "1-10级解锁".
        holder1._TextViewUnLockRule.setText(ratio.getStartLevel() + "-" + ratio.getEndLevel() + "级解锁");
        // getRatio() must be non-null, because intValue unboxes it; the shown number is whatever
        // getAnswerShowRatio returns, followed by "%".
        holder1._TextViewLevel.setText(AnswerAmountUtils.getAnswerShowRatio(item.ratio.getRatio().intValue()) + "%");

        if (item.select) {
            holder1._TextViewLevel.setTextColor(Color.parseColor("#c45216"));
        } else {
            holder1._TextViewLevel.setTextColor(Color.parseColor("#1089a6"));
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.disabled) {
                    // A disabled row keeps its state, and the toast suggests the percentage
                    // derived from currentRatio instead.
                    APPToast.show("选择" + AnswerAmountUtils.getAnswerShowRatio(currentRatio) + "%提现比例更实惠哦～");
                    return;
                }
                // Clearing every item first keeps at most one selected. The whole list is rebound
                // because the previously selected row must redraw too.
                for (Item item1 : datas) {
                    item1.select = false;
                }
                item.select = true;
                notifyDataSetChanged();

                if (listener != null) {
                    if (!item.disabled) {
                        listener.onSelect(item);
                    }
                }
            }
        };

        // The listener goes on each child view, not on itemView, so only taps on these three views
        // register.
        holder1._ImageViewBg.setOnClickListener(clickListener);
        holder1._TextViewLevel.setOnClickListener(clickListener);
        holder1._TextViewUnLockRule.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView _ImageViewBg;
        private TextView _TextViewUnLockRule;
        private TextView _TextViewLevel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            _ImageViewBg = itemView.findViewById(R.id._ImageViewBg);
            _TextViewUnLockRule = itemView.findViewById(R.id._TextViewUnLockRule);
            _TextViewLevel = itemView.findViewById(R.id._TextViewLevel);
        }
    }
}
