package com.google.android.inapppurchase;

import android.content.Context;
import androidx.annotation.NonNull;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Stands in for the billing data source (Play Billing sample style) whose reconnect
 * ActionRunnable case 4 runs. It connects its client and answers unpaid: nothing is bought here.
 */
public class BillingDataSource implements BillingClientStateListener {
    public final BillingClient billingClient;

    public BillingDataSource(Context context) {
        billingClient = BillingClient.newBuilder(context).setListener((result, purchases) -> { })
                .enablePendingPurchases().build();
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
