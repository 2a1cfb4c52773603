/*
 * Collects free-text feedback and submits it through the hosting activity's ServerApi as a map
 * whose action is "Feedback.submit". The send button disables itself while a request is in flight,
 * and either callback enables it again. On success the fragment shows a toast, hides the keyboard
 * and leaves the page. Every exit path finishes the activity when the go_feedback argument was
 * true, and otherwise navigates with the NavController. The back key is handled in two stages: the
 * edit text's listener hides the keyboard and hands focus to the root view. The root view's
 * listener then performs the exit.
 */
package app.feedback;


import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.OnKeyboardListener;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import app.model.BooleanResponse;

import app.util3.KeyboardUtil;
import app.util3.LanguageManager;
import app.util3.StatusBarHelper;

import application.MainApplication;

public class FeedbackFragment extends Fragment {

    @BindView(R.id.es)
    Button btnSend;
    @BindView(R.id.le)
    EditText etFeedback;
    Unbinder unbinder;

    /**
     * Holds the pending submission, so onDestroy can dispose it and no callback touches views
     * after they are unbound.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True only when the arguments carry go_feedback=true. It picks finish over navigate in all
     * three exit paths.
     */
    private boolean finishOnExit;
    /**
     * The cast requires a FeedbackActivity host, and any other activity throws ClassCastException
     * here. The field is read only by submitFeedback.
     */
    private FeedbackActivity activity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (FeedbackActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gs, container, false);
        // Binding assigns btnSend and etFeedback, so it must run before the lines below that use
        // them.
        unbinder = ButterKnife.bind(this, view);

        StatusBarHelper.initImmersionBarForFragmentWithTitleAndListener(this, true, view.findViewById(R.id.afb), new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                // The keyboard callback can arrive after detach or after unbind has nulled
                // etFeedback, and both cases are skipped.
                if (isAdded() && etFeedback != null) {
                    KeyboardUtil.onKeyboardStateChanged(etFeedback, isPopup);
                }
            }


        });

        // While the edit text has focus, it receives back-key events before the root view does.
        etFeedback.setOnKeyListener((v, keyCode, event) -> onEditKey(v, keyCode, event));

        if (getArguments() != null) {
            // A missing key or null arguments leave finishOnExit false, which means navigate
            // rather than finish.
            finishOnExit = getArguments().getBoolean("go_feedback", false);
        }


        // Visible labels and the hint come from LanguageManager instead of the layout's own text.
        LanguageManager.getInstance().setText(view.findViewById(R.id.ah0), R.string.xd).setText(view.findViewById(R.id.es), R.string.a62);
        etFeedback.setHint(LanguageManager.getInstance().getString(R.string.xe));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }
        disposables.clear();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
        // Runs on every resume to give the root view focus and its back-key listener again, in
        // case focus moved to the edit text.
        bindBackKeyListener();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @OnTextChanged(R.id.le)
    public void onTextChanged() {
        // Only the background reflects whether text is present, and the enabled state is not
        // touched here.
        if (TextUtils.isEmpty(etFeedback.getText().toString())) {
            btnSend.setBackgroundResource(R.drawable.a0o);
        } else {
            btnSend.setBackgroundResource(R.drawable.z4);
        }
    }

    /**
     * Both the send button and the view bound as cancelView route to this single handler.
     */
    @OnClick({R.id.dv, R.id.es})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dv:
                hideKeyboard();

                if (finishOnExit && getActivity() != null) {
                    getActivity().finish();
                } else {
                    Navigation.findNavController(view).navigate(R.id.ac8);
                }
                break;
            case R.id.es:
                // The button is disabled before the request to block repeat submissions while it
                // is in flight. The success or error callback in submitFeedback re-enables it.
                btnSend.setEnabled(false);
                submitFeedback(etFeedback.getText().toString());
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Only the release of the back key is consumed, and it runs the same exit as cancelView. The
     * press and all other keys return false and propagate.
     */
    private boolean onViewBackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard();

                if (finishOnExit && getActivity() != null) {
                    getActivity().finish();
                } else {
                    Navigation.findNavController(v).navigate(R.id.ac8);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false, so the event keeps propagating. On release it hides the keyboard and
     * moves focus to the root view, so the next back press reaches onViewBackKey.
     */
    private boolean onEditKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                KeyboardUtil.hideKeyboard(etFeedback);

                // hand the back key over to the fragment's root view
                bindBackKeyListener();
            }
        }
        return false;
    }

    private void hideKeyboard() {
        if (etFeedback != null) {
            KeyboardUtil.hideKeyboard(etFeedback);
        }
    }

    /**
     * Requires a live view, which holds for both callers, onResume and onEditKey.
     * Focusable-in-touch-mode is needed for requestFocus to succeed in touch mode. A view's key
     * listener only fires while that view holds focus.
     */
    private void bindBackKeyListener() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener((v, keyCode, event) -> onViewBackKey(v, keyCode, event));
    }

    /**
     * LinkedHashMap keeps the field order action, then content. The request runs on the io
     * scheduler and its results arrive on the main thread because they touch views.
     */
    private void submitFeedback(String content) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("action", "Feedback.submit");
        fields.put("content", content);
        disposables.add(activity.getApiService().submitFeedback(fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleSubmitResult(result),
                        error -> {
                            // Re-enabling the button on failure lets the user retry after the
                            // error toast.
                            btnSend.setEnabled(true);
                            showError(error);
                        }));
    }

    private void handleSubmitResult(BooleanResponse response) throws Exception {
        btnSend.setEnabled(true);
        // Success needs both status code 0 and a true result. With code 0 and result false, for
        // example, only the button is re-enabled, and no toast or exit happens.
        if (response.getResponseStatus().getCode() == 0 && response.isResult()) {
            ToastUtil.showNormalToast(MainApplication.getInstance(), LanguageManager.getInstance().getString(R.string.a79));

            hideKeyboard();

            if (finishOnExit && getActivity() != null) {
                getActivity().finish();
            } else if (getView() != null) {
                // btnSend serves as the anchor view because the callback has no clicked view. It
                // is skipped once the view is gone, as the user has already left the page.
                Navigation.findNavController(btnSend).navigate(R.id.ac8);
            }
        }
    }

    /**
     * Shows the throwable's message as a toast using the application context, so no fragment state
     * is needed.
     */
    private static void showError(Throwable error) throws Exception {
        ToastUtil.showNormalToast(MainApplication.getInstance(), error.getMessage());
    }
}
