/*
 * Binds transfer records to list rows that show the amount text, a withdrawal label built from the
 * app name, the creation time and a status icon. onCreateViewHolder inflates the row layout, and
 * the nested holder looks up the row's four views once. onBindViewHolder then casts the holder and
 * item and writes their values.
 */
package com.dravator.app.ui.dialog.transfer_record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCPayFlowStatus;
import com.dravator.app.graphql.gen.types.GCTransferRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Adapter extends BaseQuickAdapter {
    /**
     * Shared by every row; it formats times as year-month-day hour:minute:second in the device's
     * default time zone.
     */
    private static final SimpleDateFormat yyyy_MM_dd_HH_mm_ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object itemData) {
        // This cast holds because onCreateViewHolder builds this holder type for every view type.
        final ViewHolder viewHolder = (ViewHolder) holder;
        GCTransferRecord data = (GCTransferRecord) itemData;

        viewHolder._TextViewAmount.setText(data.getShowAmount());
        viewHolder._TextViewName.setText(getContext().getString(R.string.app_name) + "提现");
        // createTime is parsed as a decimal string of epoch milliseconds; text that is not a
        // number makes Long.valueOf throw NumberFormatException.
        viewHolder._TextViewDateTime.setText(yyyy_MM_dd_HH_mm_ss.format(new Date(Long.valueOf(data.getCreateTime()).longValue())));

        // SUCCESS and FAILURE each get their own icon. Every other status, including null, gets
        // the third icon, because == against an enum constant is simply false for null.
        if (data.getFlowStatus() == GCPayFlowStatus.SUCCESS) {
            viewHolder._ImageViewStatus.setImageResource(R.mipmap.tx_status_2);
        } else if (data.getFlowStatus() == GCPayFlowStatus.FAILURE) {
            viewHolder._ImageViewStatus.setImageResource(R.mipmap.tx_status_0);
        } else {
            viewHolder._ImageViewStatus.setImageResource(R.mipmap.tx_status_1);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_transfer_record_item, parent, false));
    }

    /**
     * Caches the row's views at creation so that binding does not have to search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView _TextViewName;
        private TextView _TextViewDateTime;
        private ImageView _ImageViewStatus;
        private TextView _TextViewAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            _TextViewName = itemView.findViewById(R.id._TextViewName);
            _TextViewDateTime = itemView.findViewById(R.id._TextViewDateTime);
            _ImageViewStatus = itemView.findViewById(R.id._ImageViewStatus);
            _TextViewAmount = itemView.findViewById(R.id._TextViewAmount);
        }
    }
}
