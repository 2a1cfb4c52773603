/*
 * Decides where an anchor goes after the server returns the anchor's profile. initViews shows a
 * loading animation and sends the request, and a retry click sends it again. On success the
 * profile is stored on the host IncomeActivity, and the anchor status selects one of two outcomes:
 * a navigation destination that receives a state code and the profile, or a web page that ends the
 * activity. On failure the animation gives way to the network error layout.
 */
package tjkv;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.model.IxteRenResponse;

import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.ApiRequestManager;

import app.ui.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import dego.WebActivity;

public class AnchorStateFragment extends BaseFragment {
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    @BindView(R.id.a02)
    ConstraintLayout layoutNetErr;

    /**
     * Host activity, cast in onActivityCreated; it is null before that, so each use checks it
     * first.
     */
    private IncomeActivity host;

    private void loadAnchorProfile() {

        AppUtils.getAppContext().getRetrofitKit().requestAnchorProfile(getName(), new ApiRequestManager.ApiCallback() {
            @Override
            public void onProfile(IxteRenResponse profile) {
                // The reply can arrive after the fragment is detached, when starting an activity
                // or navigating is no longer possible, so the reply is dropped.
                if (!isAdded()) return;

                int status = profile.getData().getAnchorInfo().getAnchorStatus();

                if (host != null) {
                    host.setAnchorProfile(profile);
                }

                Bundle data = new Bundle();
                // Default destination for any status other than -1, 0, 1 or 2; in that case no
                // extra_anchor_state is put.
                int destId = R.id.cf;

                // Pick the destination page from the anchor's status
                switch (status) {
                    // Statuses -1 and 2 share one destination with state codes 0 and 3, and status
                    // 0 goes elsewhere with code 1. For example, status 2 navigates with
                    // extra_anchor_state 3.
                    case -1:
                        data.putInt("extra_anchor_state", 0);
                        destId = R.id.cd;
                        break;
                    case 0:
                        data.putInt("extra_anchor_state", 1);
                        destId = R.id.as5;
                        break;
                    // Status 1 skips navigation: it opens the anchor center URL in WebActivity,
                    // finishes the host and returns, so no later step runs.
                    case 1:
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("extra_urls", AppConfig.anchorCenterUrl);
                        intent.putExtra("anchor_center", true);
                        startActivity(intent);
                        getActivity().finish();
                        return;
                    case 2:
                        data.putInt("extra_anchor_state", 3);
                        destId = R.id.cd;
                        break;
                }

                // Every navigated destination receives the whole profile as a serializable
                // argument.
                data.putSerializable("extra_anchor", profile);

                // The view may already be destroyed while the fragment stays added.
                if (ivLoading == null || layoutNetErr == null) return;

                try {
                    Navigation.findNavController(ivLoading).navigate(destId, data);
                } catch (IllegalStateException e) {
                    // Fall back to the host's controller when the view has none
                    try {
                        if (host != null) {
                            NavController navController = host.getNavController();
                            if (navController != null) {
                                navController.navigate(destId, data);
                            }
                        }
                    } catch (IllegalStateException ignored) {}
                }

                // Both views are hidden even when neither controller navigated, because both
                // exceptions are swallowed.
                layoutNetErr.setVisibility(View.GONE);
                ivLoading.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, String message) {
                if (!isAdded()) return;

                if (ivLoading != null) {
                    ivLoading.setVisibility(View.GONE);
                }
                if (layoutNetErr != null) {
                    layoutNetErr.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initViews() {
        // The animation stays up until a reply arrives: success hides it after navigating, and an
        // error replaces it with the error layout.
        ivLoading.setVisibility(View.VISIBLE);
        loadAnchorProfile();
    }

    @Override
    public int getLayoutId() {
        return R.layout.gp;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        host = (IncomeActivity) getActivity();
    }

    /**
     * Retry sends the profile request again; the error layout stays visible until the new reply
     * hides or keeps it.
     */
    @OnClick(R.id.em)
    public void onClick() {
        loadAnchorProfile();
    }
}
