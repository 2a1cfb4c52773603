/*
 * Lets the user pick a gender during registration and submit it together with the nickname passed
 * in the fragment arguments. A tap on either gender's image or label calls setGender, which keeps
 * the gender field and the highlighted views in step. The continue button opens a confirmation
 * popup, and only that popup's confirm button calls submitGender. Submission saves the choice
 * locally and posts a signed update-info request on the event bus instead of calling the network
 * here. The popup reference is held in a field from the moment it is built until its dismiss
 * callback clears it.
 */
package app.register;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedHashMap;
import java.util.Map;

import jrce.ClickablePopup;
import jrce.PopupEvents;
import jrce.PopupListener;

import app.eventbus.RxEventManager;

import app.util3.LanguageManager;
import app.util3.PreferenceStore;

import app.call2.SignedRequestParams;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * 性别选择
 */
public class GenderSelectFragment extends Fragment {


    @BindView(R.id.e4)
    Button btnContinue;

    @BindView(R.id.py)
    ImageView imgMale;
    @BindView(R.id.pv)
    ImageView imgFemale;

    @BindView(R.id.anl)
    TextView tvMale;
    @BindView(R.id.am3)
    TextView tvFemale;

    @BindView(R.id.aqp)
    TextView tvTitle;

    Unbinder unbinder;

    // 1 = 男, 2 = 女
    private int gender;
    /**
     * Assigned when the popup is built and reset to null in onDismiss, so the null checks in
     * onItemClick skip dismissing a popup that has already closed.
     */
    private ClickablePopup popup;

    /**
     * Read from the "extra_nick" argument in onViewCreated and sent unchanged as the nick entry.
     */
    private String nick;


    private void submitGender() {
        // Stored as text, so the preference holds "1" or "2" rather than an int.
        PreferenceStore.getInstance().putString("register_select_gender", String.valueOf(gender));

        // LinkedHashMap keeps entries in insertion order, so the params hold action, nick, then
        // sex.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action", "Vmt.updateUserInfo");
        map.put("nick", nick);
        map.put("sex", gender);
        SignedRequestParams requestParams = new SignedRequestParams();
        requestParams.setParams(map);
        // Nothing is sent from here: the params are posted on the app event bus under a fixed
        // code, and this fragment receives no result back.
        RxEventManager.getInstance().post(10243, requestParams);


    }


    /**
     * The popup is assigned to the field before it is shown, and the listener's callbacks read
     * that field, so the assignment has to happen first.
     */
    private void showConfirmPopup() {
        (popup = new ClickablePopup(getContext(), R.layout.lw))
                .setClickTargets(new int[]{R.id.anx, R.id.aoj}, new PopupListener() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        PopupEvents.onShow(this, popupView);
                    }

                    @Override
                    public void onItemClick(int menuId) {
                        switch (menuId) {
                            case R.id.anx:
                                //选错了
                                if (popup != null) {
                                    popup.dismiss();
                                }
                                break;
                            case R.id.aoj:
                                //点击确定
                                if (popup != null) {
                                    popup.dismiss();
                                }
                                // The popup is dismissed first and the gender is submitted
                                // afterwards; submitGender reads the gender field as it stands at
                                // the moment of confirmation.
                                submitGender();
                                break;
                        }

                    }

                    @Override
                    public void onHide(BasePopupView popupView) {

                        String title = "";
                        String desc = "";
                        // For a gender other than 1 or 2, both title and desc stay empty strings.
                        switch (gender) {
                            case 2:
                                title = LanguageManager.getInstance().getString(R.string.y1);
                                // The regex [\\] matches a single backslash, so every backslash in
                                // the string is removed before it is shown.
                                desc = LanguageManager.getInstance().getString(R.string.y6) + " . " + LanguageManager.getInstance().getString(R.string.y4).replaceAll("[\\\\]", "");
                                break;
                            case 1:
                                title = LanguageManager.getInstance().getString(R.string.y2);
                                desc = LanguageManager.getInstance().getString(R.string.y5) + " . " + LanguageManager.getInstance().getString(R.string.y4).replaceAll("[\\\\]", "");
                                break;
                        }
                        ((TextView) popup.findViewById(R.id.amg)).setText(title);
                        ((TextView) popup.findViewById(R.id.aqb)).setText(desc);
                        ((TextView) popup.findViewById(R.id.anx)).setText(LanguageManager.getInstance().getString(R.string.y3));
                        ((TextView) popup.findViewById(R.id.aoj)).setText(LanguageManager.getInstance().getString(R.string.a2y));

                    }

                    @Override
                    public void onDismiss() {
                        // Drops the reference once the popup closes, alongside isDestroyOnDismiss
                        // below, so a closed popup is never dismissed again.
                        popup = null;
                    }
                });
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(popup)
                .show();
    }


    /**
     * Records the choice and redraws both options. It first clears both selections and hides both
     * labels, then selects and shows only the chosen one: setGender(2) leaves imgFemale selected
     * and only tvFemale visible.
     */
    public void setGender(int gender) {
        this.gender = gender;
        imgMale.setSelected(false);
        imgFemale.setSelected(false);

        tvMale.setVisibility(View.GONE);
        tvFemale.setVisibility(View.GONE);

        switch (gender) {
            case 2:
                imgFemale.setSelected(true);
                tvFemale.setVisibility(View.VISIBLE);
                break;
            case 1:
                imgMale.setSelected(true);
                tvMale.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gx, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Must run after ButterKnife.bind, because setGender touches the bound views; male is the
        // default choice.
        setGender(1);

        btnContinue.setText(LanguageManager.getInstance().getString(R.string.uo));

        tvTitle.setText(LanguageManager.getInstance().getString(R.string.zi));

        tvMale.setText(LanguageManager.getInstance().getString(R.string.sq));
        tvFemale.setText(LanguageManager.getInstance().getString(R.string.sj));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; calling unbind a second time would throw.
        unbinder.unbind();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the lifecycle change to the analytics tracker; onPause, onResume, onViewCreated
        // and setUserVisibleHint do the same.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * The image and the label of each gender map to the same choice; the continue button only
     * opens the confirmation and never submits directly.
     */
    @OnClick({R.id.e4, R.id.py, R.id.pv, R.id.anl, R.id.am3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.e4:
                showConfirmPopup();
                break;
            case R.id.pv:
            case R.id.am3:
                setGender(2);
                break;
            case R.id.py:
            case R.id.anl:
                setGender(1);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle discards everything the superclass just saved, so nothing from this
        // fragment is restored on recreation.
        outState.clear();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // nick is read here, once the view exists, so it is set before any confirm tap can reach
        // submitGender.
        nick = getArguments().getString("extra_nick");

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
