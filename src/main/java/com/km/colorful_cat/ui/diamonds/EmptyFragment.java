/*
 * Shows a loading animation while the anchor profile is fetched, then routes the user by the
 * returned anchor status. initView starts the request, and the refresh button repeats it after a
 * failure. onActivityCreated caches the hosting DiamondsActivity, which receives the profile and
 * supplies a fallback navigation controller. Status -1 and 2 lead to the auth screen, 0 to the
 * review screen, 1 opens the anchor center web page and finishes the activity, and any other value
 * goes to the guide screen. On error the loader hides and the network error layout shows.
 */
package com.km.colorful_cat.ui.diamonds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.km.colorful_cat.R;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.ui.webview.WebActivity;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ApiRepository;
import com.opensource.svgaplayer.SVGAImageView;

public class EmptyFragment extends PlainBaseFragment {
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    @BindView(R.id.layout_net_err)
    ConstraintLayout layoutNetErr;

    private DiamondsActivity activity;

    private void loadAnchorProfile(){
        AppUtils.getApp().getApiRepository().getAnchorProfile(getRequestTag(), new ApiRepository.ResponseListener() {
            @Override
            public void onProfileLoaded(AnchorProfile data) {
                // The reply can arrive after the fragment is detached; returning early keeps it
                // from navigating or touching views outside an activity.
                if (!isAdded()){
                    return;
                }

                // Reads the status through the full chain with no null checks, so the response
                // must carry data and anchor info.
                int state = data.getData().getAnchorInfo().getAnchor_status();

                if (activity != null){
                    activity.setAnchorProfile(data);
                }

                // The guide screen is the target for any status the switch does not match.
                int componentId = R.id.anchorGuideFragment;

                Bundle bundle = new Bundle();

                // extra_anchor_state carries a different code from the server status: -1 becomes
                // 0, 0 becomes 1, and 2 becomes 3.
                switch (state){
                    case -1:
                        componentId = R.id.anchorAuthFragment;
                        bundle.putInt("extra_anchor_state", 0);
                        break;
                    case 0:
                        componentId = R.id.underReviewFragment;
                        bundle.putInt("extra_anchor_state", 1);
                        break;
                    // Status 1 leaves the navigation graph: the web page opens with anchor_center
                    // set, the host activity finishes, and nothing below runs.
                    case 1:
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("extra_urls", AppConstants.ANCHOR_CENTER_URL);
                        intent.putExtra("anchor_center", true);
                        startActivity(intent);
                        getActivity().finish();
                        return;
                    case 2:
                        componentId = R.id.anchorAuthFragment;
                        bundle.putInt("extra_anchor_state", 3);
                        break;
                }

                // The whole profile response travels in the bundle under extra_anchor.
                bundle.putSerializable("extra_anchor", data);

                // The view may already be destroyed while the fragment stays added.
                if (ivLoading == null || layoutNetErr == null) return;

                try {
                    // Finding the controller from ivLoading walks up the view tree and throws
                    // IllegalStateException when no NavController is attached above that view.
                    Navigation.findNavController(ivLoading).navigate(componentId, bundle);
                }catch (IllegalStateException e){
                    // fall back to the activity's nav controller
                    try {
                        // A second IllegalStateException is caught and ignored, so when neither
                        // controller works the user stays on this screen.
                        if (activity != null){
                            NavController controller = activity.getNavController();
                            if (controller != null){
                                controller.navigate(componentId, bundle);
                            }
                        }

                    }catch (IllegalStateException e1){

                    }
                }


                // Runs after navigation whether or not it succeeded, hiding both the error layout
                // and the loader.
                layoutNetErr.setVisibility(View.GONE);
                ivLoading.setVisibility(View.GONE);

            }

            @Override
            public void onError(int status, String message) {
                // ivLoading and layoutNetErr are checked for null, since unbinding sets them to
                // null.
                if (!isAdded()) return;
                if (ivLoading != null) ivLoading.setVisibility(View.GONE);
                if (layoutNetErr != null) layoutNetErr.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public void initView() {
        ivLoading.setVisibility(View.VISIBLE);
        // The loader is shown before the request so it covers the wait; the success path hides it.
        loadAnchorProfile();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires DiamondsActivity as host; any other host throws ClassCastException.
        activity = (DiamondsActivity) getActivity();
    }

    @OnClick(R.id.btn_refresh)
    public void onClick() {
        loadAnchorProfile();
    }

}
