/*
 * Inflates a layout holding a WebView and binds a Button, a nested RootLayout, a TextView and that
 * WebView to public final fields. Both inflate overloads end in bind, which resolves the four
 * children in order and throws on the first one missing, so a returned holder always has all four.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class WebPageBinding2 implements ViewBinding {
    @NonNull
    private final RootLayout root;
    @NonNull
    public final Button back;

    @NonNull
    public final RootLayout titleBar;

    @NonNull
    public final TextView title;

    /**
     * Found by id like the other children; nothing here loads content or changes WebView settings.
     */
    @NonNull
    public final WebView webView;


    private WebPageBinding2(@NonNull RootLayout rootView, @NonNull Button btnBack, @NonNull RootLayout titleBar, @NonNull TextView tvTitle, @NonNull WebView webView) {
        this.root = rootView;
        this.back = btnBack;
        this.titleBar = titleBar;
        this.title = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }


    @NonNull
    public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }



    @NonNull
    public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams; the view is attached afterwards by addView
        // when attachToParent is true, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.fk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPageBinding2 bind(@NonNull final View rootView) {
        final Button btnBack;
        final RootLayout titleBar;
        final TextView tvTitle;
        final WebView webView;
        int id;

        missingId: {
            btnBack = ViewBindings.findChildViewById(rootView, id = R.id.dv);
            if (btnBack == null) {
                break missingId;
            }

            titleBar = ViewBindings.findChildViewById(rootView, id = R.id.afb);
            if (titleBar == null) {
                break missingId;
            }

            // Uses the same id constant as the title in IconContentTitleBinding; the search covers
            // only this root's descendants.
            tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.aqp);
            if (tvTitle == null) {
                break missingId;
            }

            webView = ViewBindings.findChildViewById(rootView, id = R.id.av1);
            if (webView == null) {
                break missingId;
            }

            return new WebPageBinding2((RootLayout) rootView, btnBack, titleBar, tvTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Missing children surface as a NullPointerException with the resource name of the first
        // id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
