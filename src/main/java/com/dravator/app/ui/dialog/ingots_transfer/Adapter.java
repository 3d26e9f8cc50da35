/*
 * Backs a grid of withdrawal-amount tiles, one per Item, each showing its amount, its remaining
 * count and a selected or unselected background. A tap anywhere on a tile clears the select flag
 * on every item, sets it on the tapped one and redraws all rows, so after any tap exactly one tile
 * is selected. The list is kept by reference, so the caller reads the same select flags.
 */
package com.dravator.app.ui.dialog.ingots_transfer;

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

import java.util.List;

public class Adapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * This is the caller's own list, so select changes made here are visible to the dialog that
     * built it.
     */
    private  List<Item> datas;

    /**
     * The fields are package-private, so the dialog in this package sets select directly when it
     * builds the list.
     */
    public static class Item {
        /// 提现金额
        int amount;

        boolean select = false;

        /// 剩余次数
        int remainingTimes = 1;

        public Item(int amount) {
            this.amount = amount;
        }
    }

    public Adapter(Context context, List<Item> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ingots_transfer,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = ((ViewHolder)holder);
        final Item item = datas.get(position);

        // An amount of 30 is shown as "30元", and the default count as "剩余1次".
        vh._TextViewAmount.setText(item.amount + "元");
        vh._TextViewRemainingTimes.setText("剩余" + item.remainingTimes + "次");

        // A selected tile gets the ic_item_select_1 background with white text; any other tile
        // gets ic_item_select_0 with green #1fb36b text.
        if (item.select) {
            vh._ImageViewBackground.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_item_select_1));
            vh._TextViewAmount.setTextColor(Color.parseColor("#ffffff"));
        } else {
            vh._ImageViewBackground.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_item_select_0));
            vh._TextViewAmount.setTextColor(Color.parseColor("#1fb36b"));
        }

        // A new listener is built on every bind and captures this row's Item; it is set on all
        // three views so a tap anywhere on the tile selects it.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop variable shadows the captured item only inside the loop; after it, item
                // again refers to the bound row's Item. notifyDataSetChanged then rebinds every
                // row to repaint the backgrounds.
                for (Item item : datas) {
                    item.select = false;
                }
                item.select = true;
                notifyDataSetChanged();
            }
        };
        vh._TextViewAmount.setOnClickListener(l);
        vh._ImageViewBackground.setOnClickListener(l);
        vh._TextViewRemainingTimes.setOnClickListener(l);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView _TextViewRemainingTimes;
        TextView _TextViewAmount;
        ImageView _ImageViewBackground;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _TextViewRemainingTimes = itemView.findViewById(R.id._TextViewRemainingTimes);
            _TextViewAmount = itemView.findViewById(R.id._TextViewAmount);
            _ImageViewBackground = itemView.findViewById(R.id._ImageViewBackground);
        }
    }
}
