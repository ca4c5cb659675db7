package com.synotra.home.recent.button.navigationbar.billing;

import android.content.Intent;

public class BillingIntentFactory {

    /**
     * The intent that binds the Play Store's in-app billing service.
     */
    public static Intent getBindIntent() {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // bindService rejects implicit intents, and setting the package makes this one explicit.
        intent.setPackage("com.android.vending");
        return intent;
    }
}
