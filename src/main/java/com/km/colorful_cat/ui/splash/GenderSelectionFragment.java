/*
 * Lets a new user choose gender 1 or 2 during registration, with 1 preselected, and then confirms
 * the choice in a popup. Clicking either image or label calls selectGender, which keeps exactly
 * one option highlighted and stores the value. Continue builds the confirmation popup, and its
 * onPopupDismissing callback fills the texts from the current gender. Confirming stores the gender
 * in MMKV and sends a User.updateUserInfo payload, with the nickname from the "extra_nick"
 * argument, through EventTracker.
 */
package com.km.colorful_cat.ui.splash;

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

import com.km.colorful_cat.R;
import com.km.colorful_cat.data.local.PayloadHolder;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.km.colorful_cat.weight.dialog.PopupCallbackDefaults;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedHashMap;
import java.util.Map;

public class GenderSelectionFragment extends Fragment {

    @BindView(R.id.img_male)
    ImageView imgMale;
    @BindView(R.id.img_female)
    ImageView imgFemale;
    @BindView(R.id.tv_male)
    TextView tvMale;
    @BindView(R.id.tv_female)
    TextView tvFemale;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    Unbinder binding;
    /**
     * Set only by selectGender. Because onCreateView selects 1 and the clicks pass only 1 or 2, it
     * holds one of those two values.
     */
    private int gender;
    private String nick;
    /**
     * Holds the latest popup and is reset to null in onDismiss.
     */
    private CustomCenterPopup tipPopup;

    /**
     * Each click on continue creates a new popup and overwrites tipPopup with it.
     */
    private void showGenderTipPopup() {
        tipPopup = new CustomCenterPopup(getContext(), com.km.colorful_cat.R.layout.popup_gender_select_tip);
        tipPopup.setListener(new int[]{com.km.colorful_cat.R.id.tv_modify, com.km.colorful_cat.R.id.tv_ok}, new PopupCallback() {
            @Override
            public void onPopupShow(BasePopupView basePopup) {
                PopupCallbackDefaults.defaultOnPopupShow(this, basePopup);
            }

            @Override
            public void onDismiss() {
                tipPopup = null;
            }

            @Override
            public void onIdClick(int id) {
                // Both ids call tipPopup.r(), and only tv_ok then submits the gender.
                if (id == com.km.colorful_cat.R.id.tv_modify) {
                    tipPopup.r();
                } else if (id == com.km.colorful_cat.R.id.tv_ok) {
                    tipPopup.r();
                    submitGender();
                }
            }

            @Override
            public void onPopupDismissing(BasePopupView basePopup) {
                String sex, notice;
                switch (gender) {
                    case 1:
                        sex = ValuesUtils.getInstance().getString(com.km.colorful_cat.R.string.gender_male);
                        // The Java literal "[\\\\]" is the regex [\\], which matches a single
                        // backslash, so every backslash is removed from the once-tip text.
                        notice = ValuesUtils.getInstance().getString(com.km.colorful_cat.R.string.gender_only_show_female) + " . " + ValuesUtils.getInstance().getString(com.km.colorful_cat.R.string.gender_once_tip).replaceAll("[\\\\]", "");
                        break;
                    case 2:
                        sex = ValuesUtils.getInstance().getString(com.km.colorful_cat.R.string.gender_female);
                        notice = ValuesUtils.getInstance().getString(com.km.colorful_cat.R.string.gender_only_show_male) + " . " + ValuesUtils.getInstance().getString(com.km.colorful_cat.R.string.gender_once_tip).replaceAll("[\\\\]", "");
                        break;
                    // Any other gender value leaves both text views empty.
                    default:
                        sex = "";
                        notice = "";
                        break;
                }
                ((TextView) tipPopup.findViewById(com.km.colorful_cat.R.id.tv_gender)).setText(sex);
                ((TextView) tipPopup.findViewById(com.km.colorful_cat.R.id.tv_tip)).setText(notice);
            }
        });
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .hasShadowBg(Boolean.TRUE)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(tipPopup)
                .show();
    }

    private void submitGender() {
        // The gender is stored as text, for example "2" for female.
        MmkvHelper.getInstance().putString("register_select_gender", String.valueOf(gender));
        // LinkedHashMap keeps the keys in the order they are put: action, nick, sex.
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("action", "User.updateUserInfo");
        // nick is null when the arguments carry no "extra_nick".
        payload.put("nick", nick);
        payload.put("sex", gender);
        PayloadHolder requestModel = new PayloadHolder();
        requestModel.setPayload(payload);
        EventTracker.getInstance().send(10243, requestModel);
    }

    /**
     * Both options are cleared first so only the chosen one is marked. A tag other than 1 or 2
     * leaves both cleared but is still stored in gender.
     */
    public void selectGender(int tag) {
        gender = tag;
        imgMale.setSelected(false);
        imgFemale.setSelected(false);
        tvMale.setVisibility(View.GONE);
        tvFemale.setVisibility(View.GONE);
        switch (tag) {
            case 1:
                imgMale.setSelected(true);
                tvMale.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgFemale.setSelected(true);
                tvFemale.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gender_selection, container, false);
        binding = ButterKnife.bind(this, root);
        // This sets the default selection. It must come after binding because it uses the bound
        // views.
        selectGender(1);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    @OnClick({R.id.img_male, R.id.img_female, R.id.btn_continue, R.id.tv_female, R.id.tv_male})
    public void onViewClicked(View view) {
        // The image and the label of each gender lead to the same selection.
        switch (view.getId()) {
            case R.id.img_male:
            case R.id.tv_male:
                selectGender(1);
                break;
            case R.id.img_female:
            case R.id.tv_female:
                selectGender(2);
                break;
            case R.id.btn_continue:
                showGenderTipPopup();
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here, or this line throws a NullPointerException.
        nick = getArguments().getString("extra_nick");
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * This override and the two below only add a Sensors Data tracking call after the framework
     * call.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
