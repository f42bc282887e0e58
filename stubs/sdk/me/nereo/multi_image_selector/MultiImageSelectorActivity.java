// Stand-in for multi_image_selector's MultiImageSelectorActivity: a plain list of the device's
// pictures (and videos when asked) from MediaStore; the chosen file paths come back in the
// result extra "select_result". The fork's "show_feed_tool" extra is ignored.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.database.Cursor;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_VIDEO = "show_video";
    public static final String EXTRA_SHOW_GIF = "show_gif";
    /** ArrayList<String> of the chosen paths. */
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private final ArrayList<String> paths = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean multi = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_MULTI;
        int max = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        loadPaths(intent.getBooleanExtra(EXTRA_SHOW_VIDEO, false), intent.getBooleanExtra(EXTRA_SHOW_GIF, true));

        // A plain list of paths stands in for the library's thumbnail grid and folder chooser.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        list.setChoiceMode(multi ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        list.setAdapter(new ArrayAdapter<>(this, multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, paths));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (!multi) {
                ArrayList<String> one = new ArrayList<>();
                one.add(paths.get(position));
                finishWith(one);
            } else if (list.getCheckedItemCount() > max) {
                list.setItemChecked(position, false);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        if (multi) {
            Button done = new Button(this);
            done.setText("Done");
            done.setOnClickListener(v -> finishWith(checkedPaths()));
            root.addView(done);
        }
        setContentView(root);
    }

    /** Newest first; GIFs only when allowed. */
    private void loadPaths(boolean showVideo, boolean showGif) {
        String type = MediaStore.Files.FileColumns.MEDIA_TYPE + "=";
        String selection = "(" + type + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                + (showVideo ? " OR " + type + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : "") + ")"
                + (showGif ? "" : " AND " + MediaStore.MediaColumns.MIME_TYPE + "!='image/gif'");
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA}, selection, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
    }

    private ArrayList<String> checkedPaths() {
        ArrayList<String> result = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < paths.size(); i++) {
            if (checked.get(i)) {
                result.add(paths.get(i));
            }
        }
        return result;
    }

    /** Nothing chosen is a cancel. */
    private void finishWith(ArrayList<String> result) {
        if (!result.isEmpty()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        }
        finish();
    }
}
