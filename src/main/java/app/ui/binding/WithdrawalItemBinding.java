/*
 * Gives typed access to one row layout made of a payment image and four text views under a
 * RootLayout root. inflate creates the view and delegates to bind, which finds the five children
 * in a fixed order. The first missing child ends the search with an exception that names it;
 * otherwise every field is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class WithdrawalItemBinding implements ViewBinding {

    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final ImageView paymentIcon;

    /**
     * The four text views are only referenced here; bind sets no text, so formatting amount, date
     * and status is left to the caller.
     */
    @NonNull
    public final TextView payPalName;

    @NonNull
    public final TextView withdrawalAmount;

    @NonNull
    public final TextView withdrawalDate;

    @NonNull
    public final TextView withdrawalStatus;

    private WithdrawalItemBinding(@NonNull RootLayout rootView,
                                  @NonNull ImageView ivPayment,
                                  @NonNull TextView tvPayPalName,
                                  @NonNull TextView tvWithdrawalAmount,
                                  @NonNull TextView tvWithdrawalDate,
                                  @NonNull TextView tvWithdrawalStatus) {
        this.rootView = rootView;
        this.paymentIcon = ivPayment;
        this.payPalName = tvPayPalName;
        this.withdrawalAmount = tvWithdrawalAmount;
        this.withdrawalDate = tvWithdrawalDate;
        this.withdrawalStatus = tvWithdrawalStatus;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the row root; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.jv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawalItemBinding bind(@NonNull View rootView) {
        // id follows the current lookup. For example, if the image, name and amount are found but
        // the date view is not, id ends at R.id.arv and the status view is never searched.
        int id;
        missingId:
        {
            id = R.id.wd;
            ImageView ivPayment = ViewBindings.findChildViewById(rootView, R.id.wd);
            if (ivPayment != null) {
                id = R.id.aoq;
                TextView tvPayPalName = ViewBindings.findChildViewById(rootView, R.id.aoq);
                if (tvPayPalName != null) {
                    id = R.id.aru;
                    TextView tvWithdrawalAmount = ViewBindings.findChildViewById(rootView, R.id.aru);
                    if (tvWithdrawalAmount != null) {
                        id = R.id.arv;
                        TextView tvWithdrawalDate = ViewBindings.findChildViewById(rootView, R.id.arv);
                        if (tvWithdrawalDate != null) {
                            id = R.id.arx;
                            TextView tvWithdrawalStatus = ViewBindings.findChildViewById(rootView, R.id.arx);
                            if (tvWithdrawalStatus != null) {
                                // All five children were found; the cast of rootView is the last
                                // step that can fail.
                                return new WithdrawalItemBinding((RootLayout) rootView, ivPayment, tvPayPalName, tvWithdrawalAmount, tvWithdrawalDate, tvWithdrawalStatus);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
