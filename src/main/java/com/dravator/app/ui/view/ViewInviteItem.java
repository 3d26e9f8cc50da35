/*
 * Shows one invite slot: an ordinal title, an amount, an avatar, and either a received icon or a
 * not-activated label. Each setter writes directly to a view looked up in init. The avatar is
 * loaded only on the first setAvatar call for an instance.
 */
package com.dravator.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravator.app.R;

public class ViewInviteItem extends RelativeLayout {
    private ImageView _ImageViewAvatar;
    private ImageView _ImageViewReceive;
    private TextView _TextViewAmounnt;
    private TextView _TextViewNotActivation;
    private TextView _TextViewTitle;
    private Context context;
    /**
     * Becomes true on the first setAvatar call and is never reset, so later calls with a different
     * URL are ignored.
     */
    private boolean loadAvatar = false;

    public ViewInviteItem(Context context) {
        super(context);
        init(context);
    }

    public ViewInviteItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewInviteItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        inflate(context, R.layout.view_invite_item,this);
        _TextViewTitle = findViewById(R.id._TextViewTitle);
        _TextViewAmounnt = findViewById(R.id._TextViewAmounnt);
        _ImageViewAvatar = findViewById(R.id._ImageViewAvatar);
        _TextViewNotActivation = findViewById(R.id._TextViewNotActivation);
        _ImageViewReceive = findViewById(R.id._ImageViewReceive);
    }

    public void setTitle(int me){
        // Builds the ordinal title, for example 3 gives "第3位".
        _TextViewTitle.setText("第" + me + "位");
    }

    public void setAmount(String amount){
        _TextViewAmounnt.setText(amount);
    }

    // Loads the avatar only once
    public void setAvatar(String avatar){
        if(!loadAvatar){
            // Glide.with(this) ties the image request to this view's lifecycle.
            Glide.with(this).load(avatar).into(_ImageViewAvatar);
            loadAvatar = true;
        }
    }

    public void setShareType(String shareType){
        // Only the exact string "未激活" hides the icon and shows the label; any other value,
        // including null, does the reverse. Both views use INVISIBLE, so each keeps its layout
        // space.
        if("未激活".equals(shareType)){
            _ImageViewReceive.setVisibility(INVISIBLE);
            _TextViewNotActivation.setVisibility(VISIBLE);
        }else{
            _ImageViewReceive.setVisibility(VISIBLE);
            _TextViewNotActivation.setVisibility(INVISIBLE);
        }
    }

    /**
     * Unlike setShareType, this hides the label with GONE, so its space is freed and the icon
     * shows.
     */
    public void setReceive(){
        _TextViewNotActivation.setVisibility(GONE);
        _ImageViewReceive.setVisibility(VISIBLE);
    }
}
