/*
 * Hosts the outgoing call screen as a ViewPager2 of anchor tasks read from
 * BunnyCardCache.SharedConfigHolder and implements OutCallView for OutCallPresenter. Call data
 * from onCallDataReceived is kept in callResponse and forwarded to the adapter's current page.
 * onCallAccepted later combines it with the selected task into a CallInfo, stores that in the
 * shared holder and navigates to the video chat destination. Rejection and cancel close the
 * activity, and pausing while the call still awaits acceptance cancels it.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.task;

import android.os.Bundle;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.OutCallTaskAdapter;
import com.km.colorful_cat.base.BaseFragment;
import com.km.colorful_cat.data.local.CallInfo;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.IxteRenResponse;
import com.km.colorful_cat.data.model.signal.SignalDataCallResponse;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.BunnyCardCache;
import com.km.colorful_cat.utils.StatusBarUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : out-call 呼叫页Fragment , 使用ViewPager2 , 左右滑动切换选中主播
 * </pre>
 */
public class CallingFragment extends BaseFragment<OutCallPresenter> implements OutCallView {


    @BindView(R.id.vp2_calling)
    ViewPager2 vp2Calling;

    private int currentPage = 0;

    private OutCallTaskAdapter adapter;

    private SignalDataCallResponse callResponse;


    @Override
    public void initView() {
        StatusBarUtils.setupStatusBarForFragment(this, false);
        //禁用预加载
        ((RecyclerView) vp2Calling.getChildAt(0)).getLayoutManager().setItemPrefetchEnabled(false);
        ((RecyclerView) vp2Calling.getChildAt(0)).setItemViewCacheSize(0);
        adapter = new OutCallTaskAdapter(getActivity());
        vp2Calling.setAdapter(adapter);
        List<IxteRenResponse.IxteRen> taskList = BunnyCardCache.SharedConfigHolder.getConfig().getTaskList();
        adapter.addTasks(taskList);
        vp2Calling.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // currentPage only records the position; the printed lines go to console output.
                currentPage = position;
                System.out.println("=============================");
                System.out.println(position);
                System.out.println("=============================");
            }
        });
    }

    /**
     * 呼叫成功 , 对方同意
     */
    @Override
    public void onCallAccepted() {
        // callResponse must already have been set by onCallDataReceived; before that it is null
        // and these reads fail.
        adapter.getCurrentFragment().stopRingtone();
        String token = callResponse.getData().getAroraToken();
        String channelName = callResponse.getData().getChannelName();
        CallInfo callInfo = new CallInfo();
        callInfo.setChargeInfo(callResponse.getData().getChargeInfo());
        callInfo.setNick(adapter.getSelectedTask().getNick());
        callInfo.setAge(adapter.getSelectedTask().getAge());
        callInfo.setFocused(adapter.getSelectedTask().getFocused());
        callInfo.setToUid(adapter.getSelectedTask().getUid());
        callInfo.setAvatar(adapter.getSelectedTask().getAvatar());
        callInfo.setSex(adapter.getSelectedTask().getSex());
        final String sessionId = callResponse.getData().getSessionId();
        callInfo.setSessionId(callResponse.getData().getSessionId());
        // The session id goes both into CallInfo and into UserSession as the current session.
        UserSession.getInstance().setCurrentSessionId(sessionId);
        callInfo.setTokenAgora(token);
        callInfo.setChannelName(channelName);
        Bundle bundle = new Bundle();
        // The value 5 travels as extra_video_chat_type in the navigation arguments.
        bundle.putInt("extra_video_chat_type", 5);
        // The holder's config is replaced with the CallInfo before navigate is called, so it is
        // already in place when videoChatFragment is shown.
        BunnyCardCache.SharedConfigHolder.setConfig(callInfo);
        Navigation.findNavController(vp2Calling).navigate(R.id.videoChatFragment, bundle);
    }

    /**
     * 关注成功 隐藏关注按钮
     */
    @Override
    public void onFollowSuccess() {
        // Setting focused to 1 matters because OutCallFragment hides its follow button exactly
        // when getFocused() is 1.
        adapter.getSelectedTask().setFocused(1);
        adapter.getCurrentFragment().hideFollowButton();
    }

    /**
     * 取消呼叫
     */
    @Override
    public void onCallCanceled() {
        getActivity().finish();
    }

    /**
     * 呼叫被拒绝
     */
    @Override
    public void onCallRejected() {
        // The busy tip is shown only when a task is selected, but the activity is finished either
        // way.
        if (adapter.getSelectedTask() != null)
            ToastUtil.showNormalToast(AppUtils.getApp(), adapter.getSelectedTask().getNick() + getStringValue(R.string.tips_user_busy));
        getActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen while the call is still in WAITING_ACCEPT cancels it; other states
        // are left alone.
        if (getPresenter().getState() == OutCallPresenter.CallState.WAITING_ACCEPT) {
            getPresenter().cancelCall();
        }
    }

    /**
     * 收到主叫tip回调
     */
    @Override
    public void onCallDataReceived(SignalDataCallResponse callResponse) {
        // Stored first so onCallAccepted can later read its token, channel name, charge info and
        // session id.
        this.callResponse = callResponse;
        adapter.getCurrentFragment().onCallResponse(callResponse);
    }

    /**
     * 返回当前选中的主播
     */
    @Override
    public IxteRenResponse.IxteRen getAnchor() {
        return adapter.getSelectedTask();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calling;
    }
}
