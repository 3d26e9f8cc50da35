/*
 * Shows the level-complete dialog with a receive button and a next-level button, and ignores the
 * call when one is already showing. The next-level button can be locked behind a per-second
 * countdown driven by an RxJava interval. An AppData flag shows or hides the receive area. Close
 * and next level both report onNext, and receive reports onReceive.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.TextViewStatusUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PictureCorrectDialog {

    public interface Listener {
        void onReceive();

        void onNext();
    }

    /**
     * Shared between calls for the showing guard; the handlers read it at click time.
     */
    private static Dialog dialog;

    public static void show(Context context, Listener listener) {

        // A second call while a dialog is open is ignored, and its listener is never used.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        View view = View.inflate(context, R.layout.dialog_picture_correct, null);
        // This constructor also receives the class, unlike the two-argument form used by other
        // dialogs.
        dialog = new BaseDialog(PictureCorrectDialog.class, context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // After the outside-touch setting, this disables both back and outside-tap cancellation.
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        ImageView _ImageViewClose = view.findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Close dismisses without an isShowing check and then takes the same path as next
                // level.
                dialog.dismiss();

                if (listener != null) {
                    listener.onNext();
                }
            }
        });

        TextView _TextViewReceive = view.findViewById(R.id._TextViewReceive);
        TextView _TextViewNextLevel = view.findViewById(R.id._TextViewNextLevel);
        if (AppData.get().isEnabledButtonDelay()) {
            // The initial label shows the full delay, and the button starts disabled before the
            // first tick arrives.
            _TextViewNextLevel.setText("下一关(" + AppData.get().getButtonDelay() + ")");
            _TextViewNextLevel.setEnabled(false);

            // Emits 0, 1, 2 and so on once per second, stops after getButtonDelay items, and
            // delivers each on the main thread so the view can be updated.
            Observable.
                    interval(1L, TimeUnit.SECONDS).
                    take(AppData.get().getButtonDelay()).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {

                            // With a delay of 5, the initial label is "(5)", and ticks 0 to 4 at 1
                            // s to 5 s give 4, 3, 2, 1, 0, so the button unlocks at 5 s with the
                            // plain label. The delay is re-read on each tick, so the steps only
                            // line up while that value stays the same.
                            int countDown = AppData.get().getButtonDelay() - 1 - aLong.intValue();
                            if (countDown > 0) {
                                _TextViewNextLevel.setEnabled(false);
                                _TextViewNextLevel.setText("下一关(" + (countDown) + ")");
                                // Applies the disabled style on every tick that still counts down.
                                TextViewStatusUtils.setDisabled(_TextViewNextLevel);
                            } else {
                                _TextViewNextLevel.setEnabled(true);
                                _TextViewNextLevel.setText("下一关");
                                TextViewStatusUtils.setEnabled(_TextViewNextLevel);
                            }

                        }
                    });
        } else {
            _TextViewNextLevel.setText("下一关");
            _TextViewNextLevel.setEnabled(true);
        }

        RelativeLayout _RelativeLayoutReceive = view.findViewById(R.id._RelativeLayoutReceive);

        // Visibility depends solely on the AppData flag; GONE means the area takes no space.
        if (AppData.get().isEnabledKommerzialisieren()) {
            _RelativeLayoutReceive.setVisibility(View.VISIBLE);
        } else {
            _RelativeLayoutReceive.setVisibility(View.GONE);
        }

        _TextViewReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismissed first, then the listener runs; if the dialog was already closed, the
                // listener still runs.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (listener != null) {
                    listener.onReceive();
                }
            }
        });


        _TextViewNextLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the delay is on, this is reached only after the countdown has enabled the
                // button.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (listener != null) {
                    listener.onNext();
                }
            }
        });


    }
}
