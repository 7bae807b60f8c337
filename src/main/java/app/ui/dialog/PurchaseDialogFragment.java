/*
 * Builds a subscription purchase dialog that offers a monthly and a yearly plan. createContentView
 * inflates the layout and stores each child view in a field. It then wires the two purchase
 * buttons and the close button to click listeners and fills the title, trial and price texts from
 * the two SubscriptionPrice values. Last, it starts a PriceYearAnimationTask on this fragment.
 * applyWindowSize sizes the dialog window to a share of the screen, capped in dp. The view fields
 * stay null until createContentView runs, so code that reads them must run after it.
 */
package app.ui.dialog;

import app.core2.TalvaVikHelpers;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import billing.SubscriptionPrice;

import com.prisadex.talvavik.R;

import app.ui.handlers.BaseDialogFragment;

import utils.NullChecks;
import text.StringUtilsKt;

import java.time.Period;

public final class PurchaseDialogFragment extends BaseDialogFragment {
    public final String purchaseTag;
    /**
     * Optional heading; null hides the title view instead of showing empty text.
     */
    public final String title;
    /**
     * Both prices must carry a non-empty ISO-8601 freeTrialPeriod string such as P7D, or
     * createContentView throws.
     */
    public final SubscriptionPrice perMonthPricing;
    public final SubscriptionPrice perYearPricing;

    public TextView titleView;
    public TextView freeTrialView_per_month;
    public TextView freeTrialView_per_year;
    public TextView priceView_per_month;
    public TextView priceView_per_year;

    public View purchaseButton_per_month;
    public View purchaseButton_per_year;
    public View closeButton;
    public View pricePerMonthBackground;
    public View pricePerYearBackground;
    /**
     * Always 0; the static block is its only assignment.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PurchaseDialogFragment(
            String purchaseTag,
            String title,
            SubscriptionPrice perMonthPricing,
            SubscriptionPrice perYearPricing) {
        this.purchaseTag = purchaseTag;
        this.title = title;
        this.perMonthPricing = perMonthPricing;
        this.perYearPricing = perYearPricing;
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the dialog host attaches the view while container still
        // supplies layout params.
        View rootView = layoutInflater.inflate(R.layout.layout_purchase, container, false);

        // Each lookup is checked for null before it is kept, so a layout that lacks any of these
        // ids fails here, when the view is built.
        View findViewById = rootView.findViewById(R.id.purchase_subscription_purchase_button_per_month);
        NullChecks.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.p\u2026urchase_button_per_month)");
        this.purchaseButton_per_month = findViewById;

        View findViewById2 = rootView.findViewById(R.id.purchase_subscription_purchase_button_per_year);
        NullChecks.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.p\u2026purchase_button_per_year)");
        this.purchaseButton_per_year = findViewById2;

        View findViewById3 = rootView.findViewById(R.id.purchase_subscription_close_button);
        NullChecks.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.p\u2026ubscription_close_button)");
        this.closeButton = findViewById3;

        View findViewById4 = rootView.findViewById(R.id.purchase_subscription_title);
        NullChecks.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.p\u2026chase_subscription_title)");
        this.titleView = (TextView) findViewById4;

        View findViewById5 = rootView.findViewById(R.id.purchase_subscription_free_trial_per_month);
        NullChecks.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.p\u2026ion_free_trial_per_month)");
        this.freeTrialView_per_month = (TextView) findViewById5;

        View findViewById6 = rootView.findViewById(R.id.purchase_subscription_free_trial_per_year);
        NullChecks.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.p\u2026tion_free_trial_per_year)");
        this.freeTrialView_per_year = (TextView) findViewById6;

        View findViewById7 = rootView.findViewById(R.id.purchase_subscription_price_per_month);
        NullChecks.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.p\u2026cription_price_per_month)");
        this.priceView_per_month = (TextView) findViewById7;

        View findViewById8 = rootView.findViewById(R.id.purchase_subscription_price_per_year);
        NullChecks.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.p\u2026scription_price_per_year)");
        this.priceView_per_year = (TextView) findViewById8;

        View findViewById9 = rootView.findViewById(R.id.purchase_subscription_price_per_month_background);
        NullChecks.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.p\u2026ice_per_month_background)");
        this.pricePerMonthBackground = findViewById9;

        View findViewById10 = rootView.findViewById(R.id.purchase_subscription_price_per_year_background);
        NullChecks.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.p\u2026rice_per_year_background)");
        this.pricePerYearBackground = findViewById10;

        if (purchaseButton_per_month == null) {
            NullChecks.throwUninitialized("purchaseButtonPerMonth");
            throw null;
        }

        // Set click listeners
        purchaseButton_per_month.setOnClickListener(new ToolbarClickListener(0, this));

        if (purchaseButton_per_year == null) {
            NullChecks.throwUninitialized("purchaseButtonPerYear");
            throw null;
        }

        purchaseButton_per_year.setOnClickListener(new ToolbarActionListener(0, this));

        if (closeButton == null) {
            NullChecks.throwUninitialized("closeButton");
            throw null;
        }

        closeButton.setOnClickListener(new DialogClickListener(0, this));

        // Set title text
        String title = this.title;
        // Only null hides the view; an empty string is still set as the text.
        if (title != null) {
            if (titleView == null) {
                NullChecks.throwUninitialized("titleView");
                throw null;
            }
            titleView.setText(title);
        } else {
            if (titleView == null) {
                NullChecks.throwUninitialized("titleView");
                throw null;
            }
            titleView.setVisibility(View.GONE);
        }

        // Set free trial text per month
        String freeTrialPeriod_per_month = (String) perMonthPricing.freeTrialPeriod;
        String freeTrialText_per_month;

        // A null or empty trial period throws IllegalArgumentException, so the dialog cannot be
        // built for a plan without a trial.
        if (!StringUtilsKt.isNullOrEmpty(freeTrialPeriod_per_month)) {
            Period period = Period.parse(freeTrialPeriod_per_month);
            StringBuilder sb = new StringBuilder("Start Free ");
            // Only the days part is shown: P7D gives "Start Free 7 Days Trial", while P1M parses
            // to 1 month and 0 days and gives "Start Free 0 Days Trial".
            sb.append(period.getDays());
            sb.append(" Days Trial");
            freeTrialText_per_month = sb.toString();
        } else {
            throw new IllegalArgumentException("Error");
        }

        // The price is joined through string concatenation, so a price that prints as 4.99 gives
        // "then 4.99/month".
        String priceText_per_month = "then " + perMonthPricing.price + "/month";

        if (freeTrialView_per_month == null) {
            NullChecks.throwUninitialized("freeTrialViewPerMonth");
            throw null;
        }

        freeTrialView_per_month.setText(freeTrialText_per_month);

        if (priceView_per_month == null) {
            NullChecks.throwUninitialized("priceViewPerMonth");
            throw null;
        }

        priceView_per_month.setText(priceText_per_month);

        // Set free trial text per year
        String freeTrialPeriod_per_year = (String) perYearPricing.freeTrialPeriod;
        String freeTrialText_per_year;

        if (!StringUtilsKt.isNullOrEmpty(freeTrialPeriod_per_year)) {
            Period period = Period.parse(freeTrialPeriod_per_year);
            StringBuilder sb = new StringBuilder("Start Free ");
            sb.append(period.getDays());
            sb.append(" Days Trial");
            freeTrialText_per_year = sb.toString();
        } else {
            throw new IllegalArgumentException("Error");
        }

        String priceText_per_year = "then " + perYearPricing.price + "/year";

        if (freeTrialView_per_year == null) {
            NullChecks.throwUninitialized("freeTrialViewPerYear");
            throw null;
        }

        freeTrialView_per_year.setText(freeTrialText_per_year);

        if (priceView_per_year == null) {
            NullChecks.throwUninitialized("priceViewPerYear");
            throw null;
        }

        priceView_per_year.setText(priceText_per_year);

        // Started last, once every view is bound and every text is set.
        new PriceYearAnimationTask(this).start();

        return rootView;
    }

    @Override
    public final void setupContent() {
        // No-op
    }

    @Override
    public final void applyWindowSize() {
        // Without a context, for example when the fragment is detached, the window is left at its
        // current size.
        Context context = getContext();

        // Dialog takes 94% x 96% of the screen, capped at 720 x 400 dp
        if (context != null) {
            // Multiplying by densityDpi / 160 turns dp into pixels. For example, a screen 1080 px
            // wide at 480 dpi gives min(1015.2, 2160), so the width is 1015 px.
            float screenWidth = context.getResources().getDisplayMetrics().widthPixels * 0.94F;
            // Density comes from the application's metrics, while screen width and height come
            // from the fragment context's metrics.
            float densityDpi = DisplayMetricsHelper.getDisplayMetrics2().densityDpi;
            float baseDpi = 160;
            int desiredWidth = (int) Math.min(screenWidth, densityDpi / baseDpi * 720.0F);
            int desiredHeight = (int) Math.min(context.getResources().getDisplayMetrics().heightPixels * 0.96F,
                    DisplayMetricsHelper.getDisplayMetrics2().densityDpi / baseDpi * 400.0F);

            Dialog dialog = this.getDialog();

            if (dialog != null) {
                // The layout is set only when both the dialog and its window exist.
                Window window = dialog.getWindow();

                if (window != null) {
                    window.setLayout(desiredWidth, desiredHeight);
                }
            }
        }
    }
}
