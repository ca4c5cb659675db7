/*
 * Lists installed apps, given as IconItem entries, in a ListView-style adapter that shows each
 * app's label and icon. Tapping an icon launches that app. getView reuses row views through a
 * holder stored in the view's tag, so id lookups happen only when a row is first inflated. After a
 * successful launch the hosting activity is finished.
 */
package com.synotra.home.recent.button.navigationbar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.g.IconItem;

import java.util.List;

public class AppListAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater = null;
    /**
     * Rows map one-to-one to this list; getCount reads its size on each call.
     */
    private List<IconItem> apps;

    private static class AppViewHolder {
        TextView nameText;
        ImageView iconView;
        CardView cardView;

        private AppViewHolder() {
        }
    }

    public AppListAdapter(Context context, List<IconItem> apps) {
        this.context = context;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return this.apps.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the IconItem at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final AppViewHolder holder;
        Log.e("Called", "onClick: " + position);


        // A fresh row is inflated only when there is no view to reuse. Its holder is cached in the
        // tag, so a reused row skips the findViewById calls.
        if (convertView == null) {
            holder = new AppViewHolder();
            convertView = this.inflater.inflate(
                    R.layout.list_of_apps_item_row, parent, false);
            holder.cardView = convertView.findViewById(R.id.card_view);
            holder.nameText = convertView
                    .findViewById(R.id.text_name);
            holder.iconView = convertView
                    .findViewById(R.id.iv_app_icon);
            convertView.setTag(holder);
        } else {
            holder = (AppViewHolder) convertView.getTag();
        }
        // Label and icon are set on every call, because a reused row still shows the previous app.
        holder.nameText.setText(this.apps.get(position).getLabel());
        holder.iconView.setImageDrawable(this.apps.get(position).getIcon());

        // Only the icon responds to taps, not the whole row.
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Log.e("Position", "onClick: " + position);

                Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                AppListAdapter.this.context.getPackageManager().queryIntentActivities(mainIntent, 0);

                // Launches the selected app; nothing happens if it has no launch intent.
                PackageManager manager = AppListAdapter.this.context.getPackageManager();
                try {

                    // getLaunchIntentForPackage returns null
                    // when that package has no launcher activity.
                    Intent launchIntent = manager.getLaunchIntentForPackage(AppListAdapter.this.apps.get(position).getPackageName());
                    if (launchIntent == null) {
                        // A missing launch intent is turned into NameNotFoundException, so it ends
                        // in the same catch as an unknown package and nothing is launched.
                        throw new PackageManager.NameNotFoundException();
                    }
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // Once the app is started, the host is finished; this requires the adapter's
                    // context to be an Activity.
                    AppListAdapter.this.context.startActivity(launchIntent);
                    ((Activity)context).finish();

                } catch (PackageManager.NameNotFoundException e) {
                    System.out.print("");
                }

            }
        });

        return convertView;
    }
}
