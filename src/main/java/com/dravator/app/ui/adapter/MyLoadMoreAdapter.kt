/*
 * Renders the footer row that sits after a paged list, showing one panel that matches the list
 * library's LoadState. onCreateViewHolder inflates a single layout for every state, and the
 * ViewHolder looks up its eight views once. On each bind, onBindViewHolder first copies the four
 * text properties into their TextViews and then sets the visibility of all four panels. At most
 * the loading, failure or end panel is shown, and the load-complete panel is hidden in every
 * branch.
 */
package com.dravator.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.dravator.app.R

/**
 * 自定义加载更多
 */
class MyLoadMoreAdapter : TrailingLoadStateAdapter<MyLoadMoreAdapter.ViewHolder>() {
    /**
     * These texts are read only inside onBindViewHolder, so changing one takes effect the next
     * time the footer is bound.
     */
    var textLoading: String = "加载中"
    var textLoadFailure: String = "加载失败"
    var textLoadNotMoreData: String = "没有更多数据了"
    var textLoadMore: String = "戳我，还有更多惊喜内容👇"

    /**
     * Every view is looked up once when the holder is created, so each id must exist in
     * adapter_my_loadmore.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var _LinearLayoutLoading: LinearLayout = itemView.findViewById(R.id._LinearLayoutLoading)
        var _FrameLayoutLoadFailure: FrameLayout = itemView.findViewById(R.id._FrameLayoutLoadFailure)
        var _FrameLayoutLoadMoreLoadComplete: FrameLayout = itemView.findViewById(R.id._FrameLayoutLoadMoreLoadComplete)
        var _FrameLayoutLoadMoreLoadEnd: FrameLayout = itemView.findViewById(R.id._FrameLayoutLoadMoreLoadEnd)
        var _TextViewLoading: TextView = itemView.findViewById(R.id._TextViewLoading)
        var _TextViewLoadFailure: TextView = itemView.findViewById(R.id._TextViewLoadFailure)
        var _TextViewNotMoreData: TextView = itemView.findViewById(R.id._TextViewNotMoreData)
        var _TextViewLoadMore: TextView = itemView.findViewById(R.id._TextViewLoadMore)
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        // Texts are reapplied on every bind, so a reused holder never keeps text from an earlier
        // configuration.
        holder._TextViewLoading.text = textLoading
        holder._TextViewLoadFailure.text = textLoadFailure
        holder._TextViewNotMoreData.text = textLoadNotMoreData
        holder._TextViewLoadMore.text = textLoadMore

        // Each branch sets all four panels because holders are reused, and a panel left unset
        // would keep its visibility from the previous state.
        if (loadState is LoadState.NotLoading) {
            // Example: NotLoading with endOfPaginationReached true shows only the end panel, while
            // false hides all four and leaves the row blank.
            if (loadState.endOfPaginationReached) {
                // endOfPaginationReached 表示数据已经全部加载完毕了，这时需要显示 End
                holder._LinearLayoutLoading.visibility = View.GONE
                holder._FrameLayoutLoadFailure.visibility = View.GONE
                holder._FrameLayoutLoadMoreLoadComplete.visibility = View.GONE
                holder._FrameLayoutLoadMoreLoadEnd.visibility = View.VISIBLE
            } else {
                holder._LinearLayoutLoading.visibility = View.GONE
                holder._FrameLayoutLoadFailure.visibility = View.GONE
                holder._FrameLayoutLoadMoreLoadComplete.visibility = View.GONE
                holder._FrameLayoutLoadMoreLoadEnd.visibility = View.GONE
            }
        } else if (loadState is LoadState.Loading) {
            holder._LinearLayoutLoading.visibility = View.VISIBLE
            holder._FrameLayoutLoadFailure.visibility = View.GONE
            holder._FrameLayoutLoadMoreLoadComplete.visibility = View.GONE
            holder._FrameLayoutLoadMoreLoadEnd.visibility = View.GONE
        } else if (loadState is LoadState.Error) {
            holder._LinearLayoutLoading.visibility = View.GONE
            holder._FrameLayoutLoadFailure.visibility = View.VISIBLE
            holder._FrameLayoutLoadMoreLoadComplete.visibility = View.GONE
            holder._FrameLayoutLoadMoreLoadEnd.visibility = View.GONE
        } else if (loadState is LoadState.None) {
            holder._LinearLayoutLoading.visibility = View.GONE
            holder._FrameLayoutLoadFailure.visibility = View.GONE
            holder._FrameLayoutLoadMoreLoadComplete.visibility = View.GONE
            holder._FrameLayoutLoadMoreLoadEnd.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        // The loadState is ignored because one layout serves every state, and attachToRoot is
        // false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_my_loadmore, parent, false)
        return ViewHolder(view)
    }
}
