/*
 * About screen: onCreateView inflates layout gc, binds views through ButterKnife, and fills in the
 * version and localized labels. onResume attaches a back-key handler and picks arrow drawables by
 * layout direction. Clicks on the four ids in onViewClicked either navigate to destination ac8 or
 * start WebActivity or PrivateChatActivity with extras. The lifecycle overrides call super and
 * then pass each event to FragmentTrackHelper, and the bindings made in onCreateView are released
 * in onDestroy.
 */
package app.feedback;


import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.chat.PrivateChatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util3.LanguageManager;
import app.util3.AppUtils;
import app.util3.StatusBarHelper;
import app.util3.LocaleUtils;

import dego.WebActivity;

public class AboutFragment extends Fragment {

    /**
     * Holds the binding returned by ButterKnife.bind; stays null until onCreateView runs.
     */
    Unbinder unbinder;
    @BindView(R.id.dv)
    Button btnBack;
    @BindView(R.id.arb)
    TextView tvVersion;
    @BindView(R.id.f_)
    Button butPPArrow;
    @BindView(R.id.fc)
    Button butTSArrow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gc, container, false);
        // Binding must come before tvVersion is used on the next lines, since ButterKnife fills
        // the annotated fields here.
        unbinder = ButterKnife.bind(this, view);
        StatusBarHelper.setup(this, true, view.findViewById(R.id.afb));
        tvVersion.setText("Version " + AppUtils.getVersionName());

        // Each setText call returns an object that accepts another setText, so the three labels,
        // each a view id paired with a string resource, are set in one chain.
        LanguageManager.getInstance().setText(view.findViewById(R.id.ag8), R.string.t9).setText(view.findViewById(R.id.ahx), R.string.a3m)
                .setText(view.findViewById(R.id.aii), R.string.a78);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateView never ran; unbind clears the annotated fields and the click
        // listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * Consumes only the release of the back key, navigating to ac8, the same destination as the dv
     * button; the press (ACTION_DOWN) and other keys return false so they propagate.
     */
    private static boolean onBackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Navigation.findNavController(v).navigate(R.id.ac8);
            return true;
        }
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events, otherwise the key
        // listener set below never fires.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> onBackKey(v, keyCode, event));
        if (butPPArrow != null) {
            // Drawable rx is chosen for right-to-left locales and rw otherwise, and the same one
            // is applied to both arrow buttons.
            int arrowResId = LocaleUtils.isRtl(getContext()) ? R.drawable.rx : R.drawable.rw;
            butPPArrow.setBackgroundResource(arrowResId);
            butTSArrow.setBackgroundResource(arrowResId);
        }

        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }


    /**
     * Each id listed here must also be wired by the binding class; an id that matches no case
     * falls to default and does nothing.
     */
    @OnClick({R.id.dv, R.id.a06, R.id.a0d, R.id.zh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dv:
                Navigation.findNavController(view).navigate(R.id.ac8);
                break;
            case R.id.a06:
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("extra_title", "Policy");
                intent.putExtra("extra_urls", "https://app.example/html/privacy.html");
                startActivity(intent);
                break;
            case R.id.a0d:
                Intent serviceIntent = new Intent(getActivity(), WebActivity.class);
                // Unlike the policy page, whose title is the literal "Policy", this title comes
                // from string a78, the same string set on label aii in onCreateView.
                serviceIntent.putExtra("extra_title", getString(R.string.a78));
                serviceIntent.putExtra("extra_urls", "https://app.example/html/service.html");
                startActivity(serviceIntent);
                break;
            case R.id.zh:
                Intent chatIntent = new Intent(getActivity(), PrivateChatActivity.class);
                chatIntent.putExtra("extra_uid", "10000");
                startActivity(chatIntent);
                break;
            default:
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
