/*
 * Shows the settings entries as a vertical list of icon-and-label rows, built from a list of Item
 * values supplied by the caller. Each row's label doubles as its key: a tap anywhere on the row
 * passes it to ActivityManager.start, and three specific labels replace the trailing arrow with a
 * switch bound to a stored flag. The adapter keeps the list reference it is given, so later
 * changes to that list appear only after the usual RecyclerView notify calls.
 */
package com.dravator.app.ui.activity.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.common.data.CommonData;

import java.util.List;

public class Adapter extends RecyclerView.Adapter{
    private Context context;
    private List<Item> datas;

    public Adapter(Context context, List<Item> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself; passing the parent
        // still lets the row root's layout params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_settings_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;
        Item item = this.datas.get(i);
        viewHolder1._ImageViewIcon.setImageDrawable(context.getResources().getDrawable(item.icon));
        viewHolder1._TextViewName.setText(item.name);

        // 点击事件
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.start(context, item.name);
            }
        };
        // The same listener goes on the row, the label and the icon, so a tap on any of them opens
        // the same entry.
        viewHolder1.itemView.setOnClickListener(onClickListener);
        viewHolder1._TextViewName.setOnClickListener(onClickListener);
        viewHolder1._ImageViewIcon.setOnClickListener(onClickListener);

        // 三个开关
        viewHolder1._Switch.setOnCheckedChangeListener(null);
        // The match is on exact label text, so these strings must stay identical to those in
        // SettingsActivity; a renamed label falls to the else branch and gets an arrow instead of
        // a switch.
        if ("个性化推荐".equals(item.name)) {
            viewHolder1._Switch.setVisibility(View.VISIBLE);
            viewHolder1._ImageViewEnter.setVisibility(View.GONE);
            boolean recommend = CommonData.get().getRecommend();
            viewHolder1._Switch.setChecked(recommend);
            // 切换监听
            viewHolder1._Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                CommonData.get().setRecommend(isChecked);
            });
        } else if ("音乐".equals(item.name)) {
            viewHolder1._Switch.setVisibility(View.VISIBLE);
            viewHolder1._ImageViewEnter.setVisibility(View.GONE);
            boolean music = AppData.get().getMusic();
            viewHolder1._Switch.setChecked(music);
            // 切换监听
            viewHolder1._Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                AppData.get().setMusic(isChecked);
            });
        } else if ("音效".equals(item.name)) {
            viewHolder1._Switch.setVisibility(View.VISIBLE);
            viewHolder1._ImageViewEnter.setVisibility(View.GONE);
            boolean soundEffects = AppData.get().getSoundEffects();
            viewHolder1._Switch.setChecked(soundEffects);
            // 切换监听
            viewHolder1._Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                AppData.get().setSoundEffects(isChecked);
            });
        } else {
            // Each branch sets both visibilities because a recycled holder may still carry the
            // switch state of an earlier row.
            viewHolder1._Switch.setVisibility(View.GONE);
            viewHolder1._ImageViewEnter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView _ImageViewIcon;
        private ImageView _ImageViewEnter;
        private TextView _TextViewName;
        private Switch _Switch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _ImageViewIcon = (ImageView) itemView.findViewById(R.id._ImageViewIcon);
            _ImageViewEnter = (ImageView) itemView.findViewById(R.id._ImageViewEnter);
            _TextViewName = (TextView) itemView.findViewById(R.id._TextViewName);
            _Switch = (Switch) itemView.findViewById(R.id._Switch);
        }
    }

    /**
     * Label and drawable resource id for one row; the label is also the value onBindViewHolder
     * matches switches against and passes on when the row is tapped.
     */
    public static class Item {
        String name;
        int icon;

        public Item(String name, int icon) {
            this.name = name;
            this.icon = icon;
        }
    }
}
