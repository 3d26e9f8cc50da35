/*
 * Binds the rows of a settings-style list and picks each row's look and tap action from its title
 * and type. A row titled "定向推送" shows a switch tied to the recommend flag in CommonData; tapping
 * the switch flips that flag and rebinds the whole list. Rows of type QQ_GROUP add their value to
 * the title and open a deep link built from their key through joinQQGroup. Every other row shows
 * an arrow and passes its title to ActivityManager.start, so titles also act as routing keys.
 */
package com.dravator.app.ui.dialog.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.common.data.CommonData;
import com.dravator.app.ui.activity.ActivityManager;

import java.util.List;

public class Adapter extends RecyclerView.Adapter{
    /**
     * One list row. The two-argument constructor leaves itemType, value and key null, so
     * onBindViewHolder routes that row by its name alone.
     */
    public static class Item {
        String name;
        int icon;

        private ItemType itemType;
        /**
         * Extra text shown after the name on QQ_GROUP rows; for example, name "QQ群1:" and value
         * "12345" display as "QQ群1: 12345".
         */
        private String value;

        /**
         * Appended to the deep-link URI in joinQQGroup when a QQ_GROUP row is tapped.
         */
        private String key;

        public Item(String name, int icon) {
            this.name = name;
            this.icon = icon;
        }

        public Item(String name, int icon, ItemType itemType, String value, String key) {
            this.name = name;
            this.icon = icon;
            this.itemType = itemType;
            this.value = value;
            this.key = key;
        }
    }

    private List<Item> datas;
    private Context context;

    public Adapter(Context context, List<Item> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored and one ViewHolder class serves
        // all the branches in onBindViewHolder.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Item item = datas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder._TextViewTitle.setText(item.name);
        // Context.getDrawable(int) needs API 21 or later, and icon must be a valid drawable or
        // mipmap id.
        viewHolder._ImageViewIcon.setImageDrawable(context.getDrawable(item.icon));

        // Matched by exact title, so this string must match what MyDialog passes. name must be
        // non-null, or equals throws.
        if (item.name.equals("定向推送")) {
            viewHolder._ImageViewEnter.setImageDrawable(context.getDrawable(R.drawable.ic_sw));
            viewHolder._ImageViewEnter.setVisibility(View.GONE);

            viewHolder._ImageViewSW.setVisibility(View.VISIBLE);
            // The selected state mirrors the stored flag, so the switch's look is read from
            // CommonData on every bind and not from the item.
            viewHolder._ImageViewSW.setSelected(CommonData.get().getRecommend());
            // Holders are recycled, so listeners picked up while bound to another row are cleared
            // here; otherwise a tap on this row's title would still run that row's action.
            viewHolder.itemView.setOnClickListener(null);
            viewHolder._ImageViewEnter.setOnClickListener(null);
            viewHolder._ImageViewIcon.setOnClickListener(null);
            viewHolder._TextViewTitle.setOnClickListener(null);
            viewHolder._ImageViewSW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes the inverted flag, then rebinds every row so the switch is redrawn
                    // from the new stored value.
                    CommonData.get().setRecommend(!CommonData.get().getRecommend());
                    notifyDataSetChanged();
                }
            });
        } else {
            // Putting the constant first makes the comparison work with the null itemType left by
            // the short constructor.
            if (ItemType.QQ_GROUP == item.itemType) {
                viewHolder._ImageViewEnter.setImageDrawable(context.getDrawable(R.mipmap.ic_right));
                viewHolder._ImageViewEnter.setVisibility(View.GONE);
                viewHolder._ImageViewSW.setVisibility(View.GONE);
                viewHolder._TextViewTitle.setText(item.name + " " + item.value);
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The listener captures the item bound at this moment, so a recycled
                            // holder gets a new listener carrying its own key on each bind.
                            joinQQGroup(context, item.key);
                        } catch (Exception e) {
                        }
                    }
                };

                // The same listener goes on the row and on each child view, so a tap anywhere in
                // the row triggers it.
                viewHolder.itemView.setOnClickListener(clickListener);
                viewHolder._ImageViewEnter.setOnClickListener(clickListener);
                viewHolder._ImageViewIcon.setOnClickListener(clickListener);
                viewHolder._TextViewTitle.setOnClickListener(clickListener);
            } else {
                viewHolder._ImageViewEnter.setImageDrawable(context.getDrawable(R.mipmap.ic_right));
                // Only this branch shows the arrow; the switch branch and the QQ_GROUP branch hide
                // it.
                viewHolder._ImageViewEnter.setVisibility(View.VISIBLE);
                viewHolder._ImageViewSW.setVisibility(View.GONE);

                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title is the only argument, so ActivityManager.start picks the
                        // destination from strings such as "用户协议".
                        ActivityManager.start(context, item.name);
                    }
                };

                viewHolder.itemView.setOnClickListener(clickListener);
                viewHolder._ImageViewEnter.setOnClickListener(clickListener);
                viewHolder._ImageViewIcon.setOnClickListener(clickListener);
                viewHolder._TextViewTitle.setOnClickListener(clickListener);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView _ImageViewIcon;
        private TextView _TextViewTitle;
        private ImageView _ImageViewEnter;
        private ImageView _ImageViewSW;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _ImageViewIcon = itemView.findViewById(R.id._ImageViewIcon);
            _TextViewTitle = itemView.findViewById(R.id._TextViewTitle);
            _ImageViewEnter = itemView.findViewById(R.id._ImageViewEnter);
            _ImageViewSW = itemView.findViewById(R.id._ImageViewSW);
        }
    }

    /**
     * Returns true when an activity accepted the intent. Returns false when startActivity threw,
     * for example ActivityNotFoundException when nothing on the device handles the mqqopensdkapi
     * scheme.
     */
    public boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent();
        // key is added as the last piece of the percent-encoded inner URL and becomes the value of
        // its k parameter.
        intent.setData(
                Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // datas is the caller's list, held by reference and not copied, so changes to it show up
        // on the next rebind.
        return datas.size();
    }

    /**
     * QQ_GROUP is the only constant; rows with no type fall through to handling by name.
     */
    public enum ItemType {
        QQ_GROUP,
    }
}
