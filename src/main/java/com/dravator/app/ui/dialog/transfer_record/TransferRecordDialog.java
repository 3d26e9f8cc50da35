/*
 * Shows a full-screen dialog that lists coin transfer records in pages, with pull-to-refresh and
 * load-more at the end of the list. show builds the dialog and wraps the list adapter in a helper
 * that adds a trailing load-state footer. It then starts the first fetch. getData requests one
 * page on an IO thread and applies it on the main thread. The paging values first and offset are
 * static, so show, both listeners and getData all share a single paging position.
 */
package com.dravator.app.ui.dialog.transfer_record;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.LoadState;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCTransferRecord;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.adapter.MyLoadMoreAdapter;
import com.dravator.app.ui.dialog.ExceptionDialog;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.resource.MyResource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TransferRecordDialog {
    /**
     * Holds the dialog from the most recent show call; each call overwrites it.
     */
    private static Dialog dialog;
    /**
     * Set in show before the first getData call, because getData's result handler updates its
     * trailing load state.
     */
    private static QuickAdapterHelper helper;
    /**
     * Record type sent with every page request.
     */
    public static final String COIN = "COIN";
    /**
     * Page size for each request; together with offset it selects records offset to
     * offset+first-1.
     */
    private static int first = 10;
    private static int offset = 0;

    public static void show(Context context) {
        View contentView = View.inflate(context, R.layout.activity_trasfer_record, null);
        dialog = new Dialog(context, R.style.AppDiaLogTheme);
        // Captures this call's dialog so the back image dismisses it even after a later show
        // replaces the static field.
        final Dialog shown = dialog;
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        // Coming after setCanceledOnTouchOutside(true), this turns cancelling off, so neither the
        // back key nor an outside touch closes the dialog. The back image and the error dialog's
        // exit button close it instead.
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Makes the window fill the screen in both directions; the params are written back two
        // lines below.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setAttributes(lp);

        dialog.show();
        // Each new dialog starts from the first page, whatever an earlier dialog left in the
        // static fields.
        first = 10;
        offset = 0;

        ImageView _ImageViewBack = contentView.findViewById(R.id._ImageViewBack);
        _ImageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.dismiss();
            }
        });

        RecyclerView _RecyclerView = contentView.findViewById(R.id._RecyclerView);
        List<GCTransferRecord> datas = new ArrayList<>();
        _RecyclerView.setLayoutManager(new LinearLayoutManager(context));

        SwipeRefreshLayout _SwipeRefreshLayout = contentView.findViewById(R.id._SwipeRefreshLayout);

        Adapter adapter = new Adapter();
        MyLoadMoreAdapter loadMoreAdapter = new MyLoadMoreAdapter();
        loadMoreAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                // Advances one page before fetching, so offset goes 0, 10, 20 and so on. Because
                // offset is no longer 0, getData appends the result instead of replacing the list.
                offset += first;

                // Shows the loading footer while the request is in flight.
                helper.setTrailingLoadState(LoadState.Loading.INSTANCE);
                getData(context, dialog, contentView, adapter, datas);
            }

            @Override
            public void onFailRetry() {
                _SwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public boolean isAllowLoading() {
                // Refuses load-more while a pull-refresh is running, so the two don't interleave
                // their changes to offset.
                return !_SwipeRefreshLayout.isRefreshing();
            }
        });

        _SwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh returns to offset 0, so getData replaces the whole list with the first
                // page.
                first = 10;
                offset = 0;
                getData(context, dialog, contentView, adapter, datas);
            }
        });

        // The RecyclerView receives the helper's combined adapter, which chains the record rows
        // with the footer, and not the plain adapter.
        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(loadMoreAdapter).build();
        _RecyclerView.setAdapter(helper.getAdapter());
        // Starts the footer idle until the first page arrives.
        helper.setTrailingLoadState(LoadState.None.INSTANCE);

        ((SimpleItemAnimator) _RecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        _RecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Initial fetch of the first page.
        getData(context, dialog, contentView, adapter, datas);
    }


    public static void getData(Context context,Dialog dialog, View contentView, Adapter adapter, List<GCTransferRecord> datas) {
        // Looked up here so the result handler can stop the refresh spinner.
        SwipeRefreshLayout _SwipeRefreshLayout = contentView.findViewById(R.id._SwipeRefreshLayout);
        Flowable.create(new FlowableOnSubscribe<MyResource<List<GCTransferRecord>>>() {
            @Override
            public void subscribe(FlowableEmitter<MyResource<List<GCTransferRecord>>> emitter) throws Throwable {
                // Runs on an IO scheduler thread. It reads first and offset when the request
                // starts and emits exactly one result.
                emitter.onNext(Api.get().getGCIdiomTransferRecord(COIN, first, offset));
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<List<GCTransferRecord>>>() {
                    @Override
                    public void accept(MyResource<List<GCTransferRecord>> myResource) throws Throwable {
                        // Stops the spinner on both success and error.
                        _SwipeRefreshLayout.setRefreshing(false);
                        WXFGException exception = myResource.getException();
                        if (exception != null) {
                            // On error the list is left as it is. Retry repeats the request with
                            // the current offset, and exit closes the transfer dialog passed in.
                            ExceptionDialog.get().show(context, exception, new ExceptionDialog.Listener() {
                                @Override
                                public void onRetry() {
                                    getData(context, dialog, contentView, adapter, datas);
                                }

                                @Override
                                public void onExit() {
                                    dialog.dismiss();
                                }
                            });
                        }else{
                            List<GCTransferRecord> data = myResource.getData();
                            // An empty page ends load-more; any non-empty page keeps it open, so
                            // the end is found with one extra request. With 23 records: pages of
                            // 10, 10 and 3 arrive, then offset 30 returns nothing and the footer
                            // shows the end.
                            if(data.size() == 0){
                                helper.setTrailingLoadState(new LoadState.NotLoading(true));
                            }else {
                                helper.setTrailingLoadState(new LoadState.NotLoading(false));
                            }
                            // Offset 0 (first load or refresh) replaces the list; every later page
                            // is appended.
                            if(offset == 0) {
                                adapter.submitList(data);
                            }else{
                                adapter.addAll(data);
                            }
                        }
                    }
                });
    }

}
