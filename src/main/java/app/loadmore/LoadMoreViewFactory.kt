package app.loadmore

import android.view.View
import android.view.ViewGroup

import com.chad.library.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// 加载更多视图工厂类，继承自BaseLoadMoreView，用于创建不同加载状态的视图
class LoadMoreViewFactory : BaseLoadMoreView() {
    // 创建加载完成状态的视图
    override fun getLoadComplete(holder: BaseViewHolder): View {
        // All four state views are looked up by id in the footer inflated by getRootView, so
        // that layout must contain every id.
        return holder.getView(R.id.load_more_load_complete_view)
    }

    // 创建加载结束状态的视图
    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    // 创建加载失败状态的视图
    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    // 创建加载中状态的视图
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    // 创建底部视图
    override fun getRootView(parent: ViewGroup): View {
        // This layout supplies the views that the four state methods look up by id.
        return parent.getItemView(R.layout.brvah_quick_view_load_more)
    }
}
