/*
 * Shows a paged, pull-to-refresh list of DormeRia entries inside a FanHostActivity, which does the
 * loading and the follow toggling for it. onCreateView builds the list through initViews,
 * onActivityCreated captures the host, and each onResume scrolls to the top and reloads. Results
 * come back through replaceFollowingList for a full reload, showFollowingList for an appended
 * page, stopLoading on failure and refreshItem for a single row. refreshFollowing.isRefreshing is
 * the shared flag that tells a reload apart from a page load.
 */
package app.dormeria

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import app.call2.AppState
import app.model.DormeRiaResponse.DormeRia
import app.stats.PageCodes
import app.ui.DormeRiaAdapter
import app.util3.LanguageManager
import app.util3.JumpRouter
import app.widget.GrayTextItemProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.km.vidmeet.R
import tunp.HomeActivity
import model2.CallInfo
import relation.FanHostActivity

class FanListFragment @Inject constructor() : Fragment() {
    lateinit var refreshFollowing: SwipeRefreshLayout
    lateinit var rvFollowing: RecyclerView
    lateinit var parent: FanHostActivity

    @Inject
    lateinit var adapter: DormeRiaAdapter
    /**
     * The follow button on an already-followed entry starts a call with that entry's profile and
     * chat type 0, while on any other entry it asks the host presenter to toggle the follow. The
     * avatar opens the entry's page, or HomeActivity when the uid is the current user's.
     */
    private fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as DormeRia
        when (view.id) {
            R.id.zo ->                 //关注
                if (item.focused == 1) {    //已经关注
                    PageCodes.actionCode = "1008"
                    JumpRouter.startCallWithInfo(activity, CallInfo()
                            .setProfile(item.nick, item.age, item.focused, item.uid, item.avatarOrDefault, item.sex, item.isSigned)
                            .setChatType(0)
                    )
                } else {
                    parent.presenter.toggleFocus(position, item)
                }
            R.id.v6 ->  //头像
                //查看个人首页
                if (item.uid != AppState.getInstance().uid) { // 不是自己
                    JumpRouter.openFocusPage(activity, item.uid, item.focused)
                } else {
                    val intent = Intent(activity, HomeActivity::class.java)
                    intent.putExtra("extra_index", 4)
                    startActivity(intent)
                }
        }
    }

    private fun reloadFromTop() {
        scrollToTopAndRefresh()
    }

    fun loadMore() {
        // Paging is skipped while refreshFollowing.isRefreshing holds, so loadFocus(false) never
        // starts in that state.
        if (refreshFollowing.isRefreshing) {
            return
        }
        parent.loadFocus(false)
    }

    fun stopLoading() {
        // Only one indicator is stopped, chosen by refreshFollowing.isRefreshing.
        if (refreshFollowing.isRefreshing) {
            refreshFollowing.isRefreshing = false
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    fun refreshItem(pos: Int) {
        adapter.notifyItemChanged(pos)
    }

    /**
     * An empty page marks paging as finished, so the load-more view stops asking for pages; a
     * non-empty page is appended and paging stays open.
     */
    fun showFollowingList(followingList: List<DormeRia>) {
        if (followingList.isEmpty()) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
            adapter.addData(followingList)
        }
    }

    /**
     * The refresh spinner is cleared only after the rows are swapped, which also lets loadMore run
     * again.
     */
    fun replaceFollowingList(followingList: List<DormeRia>) {
        adapter.setList(followingList)
        refreshFollowing.isRefreshing = false
    }

    /**
     * isRefreshing is set before loadFocus(true) so that loadMore stays blocked while the reload
     * is in flight and stopLoading treats a failure as a refresh.
     */
    fun scrollToTopAndRefresh() {
        rvFollowing.scrollToPosition(0)
        refreshFollowing.isRefreshing = true
        parent.loadFocus(true)
    }

    fun initViews(view: View) {
        // Any exception, including the NullPointerException that !! throws when a view id is
        // absent, is printed and swallowed. Fields assigned before the failure stay set, and later
        // ones stay uninitialized.
        try {
            rvFollowing = view.findViewById(R.id.a_k)!!
            refreshFollowing = view.findViewById(R.id.a8y)!!
            val layoutManager = LinearLayoutManager(activity)
            rvFollowing.setLayoutManager(layoutManager)
            // This replaces the injected instance, so the list always uses this new adapter.
            adapter = DormeRiaAdapter()
            rvFollowing.setAdapter(adapter)
            // The empty view must be set first, or emptyLayout below has nothing to find.
            adapter.setEmptyView(R.layout.g9)
            //空视图
            adapter.emptyLayout?.let {
                LanguageManager.getInstance().setText(it.findViewById(R.id.aho), R.string.a2q)
            }

            //自定义加载更多视图
            adapter.loadMoreModule.loadMoreView = GrayTextItemProvider()

            adapter.addChildClickViewIds(R.id.zo, R.id.v6)
            adapter.setOnItemChildClickListener { baseAdapter, view1, position -> onItemChildClick(baseAdapter, view1, position) }
            refreshFollowing.setColorSchemeResources(R.color.n8)
            adapter.loadMoreModule.setOnLoadMoreListener(this::loadMore)
            refreshFollowing.setOnRefreshListener(this::reloadFromTop)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException unless the host is a FanHostActivity. parent is only
        // read from click, refresh and resume paths.
        parent = activity as FanHostActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.gw, container, false)
        initViews(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the list from the top.
        scrollToTopAndRefresh()
    }
}
