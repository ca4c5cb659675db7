package com.synotra.home.recent.button.navigationbar.e;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public class AccessibilityHelper {

    /**
     * Returns true if any enabled service id contains this app's package name as a substring.
     * Returns false when the manager is missing or no services are enabled.
     */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        // check manager object
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am != null) {
            // retrieving list of accessibility enabled services from manager object
            List<AccessibilityServiceInfo> enabledAccessibilityServiceList = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            if (enabledAccessibilityServiceList != null && enabledAccessibilityServiceList.size() > 0) {
                for (AccessibilityServiceInfo enabledService : enabledAccessibilityServiceList) {
                    // check if accessibility service of our app is enabled from available list of services
                    if (enabledService.getId().contains("com.synotra.home.recent.button.navigationbar")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
