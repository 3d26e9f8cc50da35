/*
 * Shows a notice card with a random avatar from the app's avatars asset folder, a generated masked
 * nickname, today's date, a random amount and a matching payout sentence. Each constructor
 * inflates the layout and fills it through reset. reset can be called again to draw new random
 * values. The avatar URIs are read from assets on first use and cached in the instance's list.
 */
package com.dravator.app.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.app.R;
import com.dravator.common.data.CommonData;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class NoticeView extends RelativeLayout {
    private TextView _TextViewNickname;
    private TextView _TextViewAmount;
    private TextView _TextViewDate;
    private TextView _TextViewDesc;
    private ImageView _ImageViewAvatar;
    /**
     * Formats dates in Chinese year/month/day style; one instance is shared by all views.
     */
    private static final SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * One random source shared by all instances for avatar, nickname and amount.
     */
    private static final Random r = new Random();
    private List<String> avatars = new ArrayList<>();

    public NoticeView(Context context) {
        super(context);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View contentView = View.inflate(context, R.layout.view_notice,this);
        _TextViewNickname = contentView.findViewById(R.id._TextViewNickname);
        _TextViewAmount = contentView.findViewById(R.id._TextViewAmount);
        _TextViewDate = contentView.findViewById(R.id._TextViewDate);
        _TextViewDesc = contentView.findViewById(R.id._TextViewDesc);
        _ImageViewAvatar = contentView.findViewById(R.id._ImageViewAvatar);

        reset();
    }

    public List<String> getAvatars(){
        if(avatars.size() == 0) {
            try {
                String[] rsArr = getContext().getAssets().list("avatars");
                for (String rs : rsArr) {
                    String path = "file:///android_asset/avatars/" + rs;
                    avatars.add(path);
                }
            }catch (IOException e){

            }
        }
        return avatars;
    }

    public void reset(){
        try {
            // With no avatars, nextInt(0) throws IllegalArgumentException, which the catch below
            // swallows; since this is the first step, no field is filled in that case.
            int suiJiIndex = r.nextInt(getAvatars().size());
            Glide.with(CommonData.get().getContext()).load(Uri.parse(getAvatars().get(suiJiIndex)))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.ic_launcher)
                    .into(_ImageViewAvatar);

            // nextInt(8999) yields 0..8998, so the suffix ranges from 1000 to 9998.
            _TextViewNickname.setText("用户1" + "***" + (r.nextInt(8999) + 1000));

            _TextViewDate.setText(yyyy_MM_dd.format(new Date()));

            // nextInt(95) yields 0..94, so the amount ranges from 5 to 99; the same value feeds
            // both texts.
            int amount = r.nextInt(95) + 5;
            _TextViewAmount.setText(amount + "元");
            _TextViewDesc.setText("提现了" + amount + "元，微信打款已到账");
        }catch (Exception e){

        }
    }

}
