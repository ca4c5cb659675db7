/*
 * Builds all child views in code. The constructor fills a weighted row of five tab keys plus a
 * backspace key, adds an auto-fit grid of 48dp columns that takes the remaining height, and shows
 * the first category. showCategory replaces the codePoints array and the adapter's rendered
 * strings together, so a grid position maps to the same index in codePoints when a click is
 * reported. Clicks are forwarded only while a listener is set.
 */
package io.renmefen.emoji;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synotra.home.recent.button.navigationbar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji picker: a row of five category tabs and a backspace key over a grid of the selected
 * category's emoji. The emoji are drawn as text from the hex code points in the emoji_* arrays.
 */
public class EmojiView extends LinearLayout {

    /**
     * Receives a pick as its hex code point (e.g. "1f600") in onEmojiSelected, and a backspace press
     * in onBackspace.
     */
    public interface EventListener {
        void onEmojiSelected(String hexCodePoint);

        void onBackspace();
    }

    /**
     * Index i of CATEGORY_ARRAYS pairs with CATEGORY_NAMES[i]; the tab loop is sized from
     * CATEGORY_ARRAYS and indexes CATEGORY_NAMES, so the two must have equal length.
     */
    private static final int[] CATEGORY_ARRAYS = {R.array.emoji_faces, R.array.emoji_nature,
            R.array.emoji_objects, R.array.emoji_places, R.array.emoji_symbols};
    private static final String[] CATEGORY_NAMES = {"Faces", "Nature", "Objects", "Places", "Symbols"};
    /**
     * Backgrounds for the selected tab, the other tabs and the Del key.
     */
    private static final int TAB_SELECTED = 0xFF90CAF9;
    private static final int TAB_NORMAL = 0xFFE0E0E0;
    private static final int BACKSPACE = 0xFFFFCC80;

    /**
     * Tab views in category order, so showCategory can recolour them by index.
     */
    private final TextView[] tabs = new TextView[CATEGORY_ARRAYS.length];
    private final ArrayAdapter<String> adapter;
    /**
     * Hex strings of the category on show; item clicks read them to report the pick.
     */
    private String[] codePoints;
    /**
     * Optional; while it is null, picks and backspace presses are ignored.
     */
    private EventListener listener;

    public EmojiView(Context context) {
        this(context, null);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout tabRow = new LinearLayout(context);
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of the loop index for the click listener, so each tab opens its own
            // category.
            final int category = i;
            tabs[i] = addKey(tabRow, CATEGORY_NAMES[i]);
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCategory(category);
                }
            });
        }
        // Added after the five tabs, Del is the sixth child of the row, at index 5.
        TextView backspace = addKey(tabRow, "Del");
        backspace.setBackgroundColor(BACKSPACE);
        backspace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackspace();
                }
            }
        });

        GridView grid = new GridView(context);
        grid.setNumColumns(GridView.AUTO_FIT);
        // 48dp converted to pixels for the current density, for example 144 px at a density of
        // 3.0.
        grid.setColumnWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics()));
        // Resource id 0 is never inflated, because getView builds or reuses a plain TextView
        // itself.
        adapter = new ArrayAdapter<String>(context, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell has its gravity, size and text set again.
                TextView cell = convertView != null ? (TextView) convertView : new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                cell.setText(getItem(position));
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // position indexes codePoints directly, because the adapter holds one string
                    // per code point, in the same order.
                    listener.onEmojiSelected(codePoints[position]);
                }
            }
        });

        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 lets the grid fill whatever height the tab row leaves.
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        // Starts on the first category, Faces.
        showCategory(0);
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    private TextView addKey(LinearLayout row, String text) {
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        // This padding is in raw pixels, not dp.
        key.setPadding(0, 24, 0, 24);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        key.setTextColor(Color.BLACK);
        // Zero width with equal weights gives the six keys equal shares of the row.
        row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return key;
    }

    private void showCategory(int category) {
        // Each entry is parsed as base 16; for example, "1f44d" becomes code point 0x1F44D, which
        // Character.toChars turns into a surrogate pair. An entry that is not hex throws
        // NumberFormatException.
        codePoints = getResources().getStringArray(CATEGORY_ARRAYS[category]);
        List<String> emoji = new ArrayList<>();
        for (String hex : codePoints) {
            emoji.add(new String(Character.toChars(Integer.parseInt(hex, 16))));
        }
        // clear and addAll replace the items, and the adapter notifies the grid by default.
        adapter.clear();
        adapter.addAll(emoji);
        // Only the chosen tab gets TAB_SELECTED, and all others revert to TAB_NORMAL.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setBackgroundColor(i == category ? TAB_SELECTED : TAB_NORMAL);
        }
    }
}
