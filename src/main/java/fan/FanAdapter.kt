/*
 * A fragment that shows a paged list of follower entries and leaves all loading to its host
 * activity, which must be a FanHostActivity. A swipe or onResume calls loadFans(true), and paging
 * calls loadFans(false). Results come back through the public methods replaceFollowers,
 * showFollowers, finishRefreshOrLoad and refreshItem. The swipe layout's refreshing flag is the
 * shared state that tells a full reload apart from a page load and stops page loads while a reload
 * runs. Taps on an item's two child views start a call, go to the host's presenter, or open a
 * profile or home page.
 */
package fan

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
import app.ui.DormeRiaAdapter
import app.model.DormeRiaResponse
import app.util3.LanguageManager
import app.util3.JumpRouter
import app.widget.GrayTextItemProvider
import app.call2.AppState
import app.stats.PageCodes
import model2.CallInfo
import relation.FanHostActivity
import tunp.HomeActivity
import butterknife.ButterKnife
import butterknife.Unbinder
import com.km.vidmeet.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class FanAdapter @Inject constructor() : Fragment() {

    /**
     * initViews assigns a new DormeRiaAdapter, replacing any injected instance.
     */
    @Inject
    lateinit var adapter: DormeRiaAdapter

    /**
     * Set in onActivityCreated by casting the activity, so the cast throws if the host is any
     * other activity.
     */
    lateinit var parent: FanHostActivity
    lateinit var unbinder: Unbinder
    lateinit var refreshFan: SwipeRefreshLayout
    lateinit var rvFan: RecyclerView

    /**
     * Binds the views and runs initViews before returning, so rvFan, refreshFan and the adapter
     * already exist when onResume calls refreshFromTop.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.gv, container, false)
        unbinder = ButterKnife.bind(this, view)
        initViews(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        parent = activity as FanHostActivity
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            refreshFromTop()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view binding made in onCreateView.
        unbinder.unbind()
    }

    /**
     * Wires the list, empty view, click handling and both loaders in one pass; every lateinit view
     * field used elsewhere gets its value here.
     */
    fun initViews(view: View) {
        rvFan = view.findViewById(R.id.a_j)!!
        val layoutManager = LinearLayoutManager(activity)
        rvFan.layoutManager = layoutManager

        adapter = DormeRiaAdapter()
        with (rvFan) {
            // The labelled this selects the fragment's field, because inside with the bare name
            // adapter would mean the RecyclerView's own property.
            this.adapter = this@FanAdapter.adapter
        }

        adapter.setEmptyView(R.layout.g9)
        // emptyLayout may be null, so the localized text is set only when the layout exists.
        val empty = adapter.emptyLayout
        empty?.let {
            LanguageManager.getInstance().setText(it.findViewById(R.id.aho), R.string.a2q)
        }

        // Only these two ids reach the child click listener, and they match the two branches in
        // setItemClickListener.
        adapter.addChildClickViewIds(R.id.zo, R.id.v6)

        setItemClickListener()

        refreshFan = view.findViewById(R.id.a8x)!!
        refreshFan.setColorSchemeResources(R.color.n8)

        adapter.loadMoreModule.loadMoreView = GrayTextItemProvider()
        // Each load-more request asks the host for the next page unless a full refresh is showing.
        adapter.loadMoreModule.setOnLoadMoreListener {
            //正在下拉刷新时不加载更多
            if (refreshFan.isRefreshing) return@setOnLoadMoreListener
            //父亲类加载更多
            if (activity != null) {
                (activity as FanHostActivity).loadFans(false)
            }
        }

        refreshFan.setOnRefreshListener {
            refreshFromTop()
        }
    }

    private fun refreshFromTop() {
        //父亲类刷新
        rvFan.scrollToPosition(0)
        // Raising the flag before loading lets finishRefreshOrLoad and the load-more listener see
        // that a full reload is running.
        refreshFan.isRefreshing = true
        if (activity != null) {
            (activity as FanHostActivity).loadFans(true)
        }
    }

    //结束刷新或加载更多的动画
    fun finishRefreshOrLoad() {
        // Exactly one branch runs, chosen by refreshFan.isRefreshing.
        if (refreshFan.isRefreshing)
            // A refresh only stops its spinner; otherwise the pending page load is marked as
            // failed.
            refreshFan.isRefreshing = false
        else
            adapter.loadMoreModule.loadMoreFail()
    }

    /**
     * Redraws only the row at position, without reloading the list.
     */
    fun refreshItem(position: Int) {
        adapter.notifyItemChanged(position)
    }

    fun showFollowers(followerList: List<DormeRiaResponse.DormeRia>) {
        // An empty page marks the end of the data; a non-empty page completes the load and is
        // appended after the existing rows.
        if (followerList.isEmpty()) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
            adapter.addData(followerList)
        }
    }

    fun replaceFollowers(followerList: List<DormeRiaResponse.DormeRia>) {
        // Replaces every row at once and then stops the refresh spinner.
        adapter.setList(followerList)
        refreshFan.isRefreshing = false
    }

    private fun setItemClickListener() {
        adapter.setOnItemChildClickListener { _, view: View, position: Int ->
            val item = adapter.getItem(position)
            // Throws ClassCastException if the item at this position is not a DormeRia.
            val user:DormeRiaResponse.DormeRia = item as DormeRiaResponse.DormeRia
            when(view.id) {
                R.id.zo -> {
                    // Only focused == 1 starts the call directly, with chat type 0. Every other value
                    // goes to the host's presenter.
                    if (user.focused == 1) {
                        // Sets the shared action code before the call starts.
                        PageCodes.actionCode = "1008"
                        JumpRouter.startCallWithInfo(activity, CallInfo().setProfile(
                            user.nick, user.age, user.focused, user.uid, user.avatar, user.sex, user.isSigned).setChatType(0))
                    } else {
                        (activity as FanHostActivity).presenter.toggleFocus(position, user)
                    }
                }
                R.id.v6 -> {
                    // Tapping your own entry opens HomeActivity with extra_index 4 instead of a
                    // profile page.
                    if (user.uid == AppState.getInstance().uid) {
                        val intent = Intent(activity, HomeActivity::class.java)
                        intent.putExtra("extra_index", 4)
                        startActivity(intent)
                    } else {
                        // Any other user opens the focus page with that user's uid and current
                        // focused value.
                        JumpRouter.openFocusPage(activity, user.uid, user.focused)
                    }
                }
            }
        }
    }
}
