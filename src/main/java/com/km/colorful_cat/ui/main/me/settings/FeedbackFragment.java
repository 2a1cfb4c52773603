/*
 * Lets the user type and submit feedback, then leaves the screen. Sending posts Feedback.submit
 * with the text, then shows a thank-you toast on success or the error message on failure. Leaving
 * happens from btn_back, the hardware back key, or a successful send. The goFeedback argument
 * decides how: finish the activity, or navigate to settingsFragment. Back presses are split: while
 * the edit text has focus, onFeedbackKey hides the keyboard and hands focus back to the root. The
 * root's listener, onBackKey, then performs the exit.
 */
package com.km.colorful_cat.ui.main.me.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.gyf.immersionbar.OnKeyboardListener;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.data.model.api.AutoResponse;
import com.km.colorful_cat.utils.KeyboardUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

public class FeedbackFragment extends Fragment {

    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.btn_send)
    Button btnSend;
    Unbinder unbinder;

    private SettingsActivity activity;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Read from the go_feedback argument, which SettingsActivity passes on from its intent extras.
     * When true, every exit path finishes the activity instead of navigating.
     */
    private boolean goFeedback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtils.setupFragmentTitleBarWithKeyboard(
              this,
              true,
              view.findViewById(R.id.title_bar),
              new OnKeyboardListener() {
                  @Override
                  public void onKeyboardChange(boolean isPop, int keyboardHeight) {
                      // The keyboard callback can arrive after the fragment is detached, or after
                      // unbind has set etFeedback to null. Both checks guard against that.
                      if (isAdded()) {
                          if (etFeedback != null) {
                              KeyboardUtils.onKeyboardChange(etFeedback, isPop);
                          }
                      }
                  }
              }
        );
        etFeedback.setOnKeyListener((v, keyCode, event) -> {
            return onFeedbackKey(v, keyCode, event);
        });
        // With no arguments bundle, goFeedback keeps its default of false, so exits navigate to
        // settingsFragment.
        if (getArguments() != null) {
            goFeedback = getArguments().getBoolean("go_feedback", false);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (SettingsActivity) getActivity();
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the root back listener and re-takes focus each time the fragment returns to the
        // foreground.
        bindKeyListener();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        compositeDisposable.g();
    }


    @OnTextChanged(R.id.et_feedback)
    public void onTextChanged() {
        // Only the button background changes, chosen by whether the trimmed-free text is empty: an
        // empty string gives the light purple shape and anything else the continue selector.
        if (TextUtils.isEmpty(etFeedback.getText().toString())) {
            btnSend.setBackgroundResource(R.drawable.shape_bg_light_purple_radius25);
        } else {
            btnSend.setBackgroundResource(R.drawable.selector_btn_continue);
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                hideKeyboard();
                // The same exit rule appears in onFeedbackResponse and onBackKey. The three copies
                // must change together.
                if (goFeedback && getActivity() != null) {
                    getActivity().finish();
                } else {
                    Navigation.findNavController(view).s(R.id.settingsFragment);
                }
                break;
            case R.id.btn_send:
                btnSend.setEnabled(false);
                submitFeedback(etFeedback.getText().toString());
                break;
        }
    }

    /**
     * Returns false so the event is not consumed. bindKeyListener moves focus back to the root
     * view, so later back presses reach onBackKey.
     */
    private boolean onFeedbackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            KeyboardUtils.hideSoftInput(etFeedback);
            bindKeyListener();
            return false;
        }
        return false;
    }

    /**
     * Only a status code of 0 with isResult() true thanks the user and leaves; any other response
     * does nothing visible. The toast uses the application instance, so it can still show while
     * the fragment is being left. Navigation starts from btnSend because no clicked view is at
     * hand here, and is skipped once the view is gone because the user has already left.
     */
    private void onFeedbackResponse(AutoResponse response) throws Exception {
        btnSend.setEnabled(true);
        if (response.getResponseStatus().getCode() == 0 && response.isResult()) {
            Toast.makeText(
                  VMeetApp.getInstance(),
                  ValuesUtils.getInstance().getString(R.string.thank_feedback),
                  Toast.LENGTH_LONG
            )
                  .show();
            hideKeyboard();
            if (goFeedback && getActivity() != null) {
                getActivity().finish();
            } else if (getView() != null) {
                Navigation.findNavController(btnSend).s(R.id.settingsFragment);
            }
        }
    }

    /**
     * Acts only on ACTION_UP of the back key and returns true to consume it. All other keys return
     * false.
     */
    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboard();
            if (goFeedback && getActivity() != null) {
                getActivity().finish();
            } else {
                Navigation.findNavController(v).s(R.id.settingsFragment);
            }
            return true;
        }
        return false;
    }

    /**
     * Sends whatever text is present, including an empty string. The error toast shows the
     * throwable's message as is.
     */
    private void submitFeedback(String text) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("action", "Feedback.submit");
        map.put("content", text);

        compositeDisposable.b(
              activity
                    .getApiService()
                    .requestAutoRefill(map)
                    .e1(Schedulers.d())
                    .J0(AndroidSchedulers.mainThread())
                    .c1(
                          response -> onFeedbackResponse(response),
                          throwable -> {
                              btnSend.setEnabled(true);
                              Toast.makeText(
                                    VMeetApp.getInstance(),
                                    throwable.getMessage(),
                                    Toast.LENGTH_LONG
                              ).show();
                          }
                    )
        );
    }

    /**
     * Each call replaces any earlier key listener on the root. It also takes focus away from
     * etFeedback.
     */
    private void bindKeyListener() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            return onBackKey(v, keyCode, event);
        });
    }

    /**
     * etFeedback becomes null after unbind, so this is safe to call late in the lifecycle.
     */
    private void hideKeyboard() {
        if (etFeedback != null) {
            KeyboardUtils.hideSoftInput(etFeedback);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
