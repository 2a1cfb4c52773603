/*
 * ButterKnife Unbinder that NicknameFragment's ButterKnife.bind call uses to fill the fragment's
 * view fields and attach its listeners, and that unbind later reverses. The constructor looks up
 * each required view by id, casts it and assigns the field. It routes clicks on both the start
 * button and the nickname field to onViewClicked through debouncing listeners, and calls
 * onTextChanged from a TextWatcher. unbind clears the fields, detaches the listeners and may run
 * only once.
 */
package app.register;


import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

/**
 * NicknameFragment UI布局绑定类
 *
 * ButterKnife生成的@Bind视图绑定代码，
 * 基于butterknife.OnClick注解,提供控件点击/文本变化监听,
 */
public class NicknameFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private NicknameFragment target;
    /**
     * These references let unbind remove exactly the listeners attached in the constructor.
     */
    private View startButtonView;
    private View nickView;
    private TextWatcher nickWatcher;

    @UiThread
    public NicknameFragment_ViewBinding(final NicknameFragment target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.e4, "field 'btnStart' and method 'onViewClicked'");
        target.btnStart = Utils.castView(view, R.id.e4, "field 'btnStart'", Button.class);
        startButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li, "field 'etNick', method 'onViewClicked', and method 'onTextChanged'");
        target.etNick = Utils.castView(view, R.id.li, "field 'etNick'", EditText.class);
        nickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only onTextChanged forwards to the fragment; the other two callbacks do nothing.
        nickWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged();
            }
        };
        ((TextView) view).addTextChangedListener(nickWatcher);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NicknameFragment rebindableFieldScope = target;
        if (rebindableFieldScope == null) {
            // A second unbind throws, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        rebindableFieldScope.btnStart = null;
        rebindableFieldScope.etNick = null;
        rebindableFieldScope.tvTitle = null;
        startButtonView.setOnClickListener(null);
        startButtonView = null;
        nickView.setOnClickListener(null);
        ((TextView) nickView).removeTextChangedListener(nickWatcher);
        nickWatcher = null;
        nickView = null;
    }
}
