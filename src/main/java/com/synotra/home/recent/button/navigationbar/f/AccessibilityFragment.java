/*
 * Shows a screen that guides the user to turn on an accessibility setting. Glide loads two
 * instruction images, a banner view from the ads library is placed in the adll container,
 * CheckPermissionService is started, and a button opens the system accessibility settings. All of
 * this runs inside onCreateView, so it is repeated each time the fragment's view is created.
 */
package com.synotra.home.recent.button.navigationbar.f;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.service.CheckPermissionService;
import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.f_2;

public class AccessibilityFragment extends Fragment {
    Button goToSettingsButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enable_accessibility, container, false);
        ImageView step1Image = view.findViewById(R.id.ivStep1);
        ImageView step2Image = view.findViewById(R.id.ivStep2);

        Glide.with(requireActivity()).load(R.drawable.instruction_1).into(step1Image);
        Glide.with(requireActivity()).load(R.drawable.instruction_2).into(step2Image);
        goToSettingsButton = view.findViewById(R.id.btnGoToSettings);
        LinearLayout adContainer = view.findViewById(R.id.adll);
        // The view is set up in this order: size, then the unit id from ConfigLoader.bannerId,
        // then the load request, and last it is added to adll.
        k adView = new i(requireActivity());
        adView.setAdSize(com.google.android.gms.ads.g_2.i);
        adView.setAdUnitId(ConfigLoader.bannerId);
        adView.loadAd(new f_2.a_2().c());
        adContainer.addView(adView);
        // Because this runs on every onCreateView, a recreated view asks to start the service
        // again. requireActivity throws if the fragment is not attached.
        requireActivity().startService(new Intent(requireActivity(), CheckPermissionService.class));
        goToSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The accessibility settings action is tried first. If startActivity throws for
                // any reason, such as no activity handling the action, the catch block opens the
                // general settings action instead.
                try {
                    Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                    // Adding the flag twice has the same effect as once.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    // Falls back to the general settings screen.
                    Intent intent = new Intent("android.settings.SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        return view;
    }
}
