/*
 * Lists the device's image buckets as a two-column grid of albums. onCreateView clears the albums
 * and albumNames vectors, initViews binds the views and passes the albums vector to AlbumAdapter,
 * and loadPhotos queries MediaStore and appends to that same vector before calling
 * notifyDataSetChanged. Because of this, albums is cleared and refilled in place, never
 * reassigned. albumNames and albums gain entries together, so each name in albumNames has one
 * album with that name.
 */
package com.synotra.home.recent.button.navigationbar.f;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.adapter.AlbumAdapter;
import com.synotra.home.recent.button.navigationbar.g.Album;
import com.synotra.home.recent.button.navigationbar.g.AlbumImage;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

public class PhotoFragment extends Fragment {
    private AlbumAdapter adapter;
    /**
     * Bucket names of the albums already built. contains on this vector decides whether a row
     * joins an existing album or starts a new one.
     */
    private Vector<String> albumNames;
    /**
     * Albums shown by the grid. This same instance is handed to AlbumAdapter.
     */
    private Vector<Album> albums;
    private LinearLayout emptyView;
    private RecyclerView recyclerView;
    /**
     * Hidden, and emptyView shown, whenever no album is found.
     */
    private RelativeLayout photosLayout;

    /**
     * Both vectors are created once here and kept across view recreations. onCreateView empties
     * them rather than replacing them.
     */
    public PhotoFragment() {

        albums = new Vector<>();
        albumNames = new Vector<>();
    }

    private void initViews(View rootView) {
        photosLayout = rootView.findViewById(R.id.rl_my_photos);
        emptyView = rootView.findViewById(R.id.ll_no_photos);
        recyclerView = rootView.findViewById(R.id.rcv_album);

        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        Log.e("AlbumSize", "initViewAction: " + albums.size());

        // albums has just been cleared by onCreateView, so the grid starts empty and is filled
        // once loadPhotos calls notifyDataSetChanged.
        this.adapter = new AlbumAdapter(requireActivity(), this.albums);
        recyclerView.setAdapter(this.adapter);

    }

    /**
     * Fills albums from the device image store, grouping rows by bucket name; must run after
     * initViews because it reads the views and the adapter. Any exception is printed and leaves
     * whatever albums were built so far, or the empty view when there are none.
     */
    private void loadPhotos() {
        Cursor cursor = null;
        try {
            String[] projection = new String[]{"bucket_display_name", "_data", "_id"};
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = requireActivity().getContentResolver();
            // The selection string injects a GROUP BY clause so that only one row per bucket is returned
            cursor = contentResolver.query(uri, projection, "1) GROUP BY 1,(2", null, "date_modified DESC");
            // A null cursor or zero rows shows the empty view and skips the loop. A non-null
            // cursor is still closed in finally.
            if (cursor == null || cursor.getCount() <= 0) {
                Log.e("AlbumSize", "initViewAction: out ");
                photosLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                Log.i("DeviceImageManager", " query count=" + cursor.getCount());
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if (cursor.moveToFirst()) {
                    int bucketColumn = cursor.getColumnIndex("bucket_display_name");
                    int pathColumn = cursor.getColumnIndex("_data");
                    int idColumn = cursor.getColumnIndex("_id");
                    // For each row, an AlbumImage is built. It is then added to the album with the
                    // matching name, or, for a bucket not seen yet, it starts a new album with
                    // itself as thumbnail. A file of length 0 is skipped in both cases, and
                    // File.length also returns 0 for a missing path.
                    do {
                        String bucketName = cursor.getString(bucketColumn);
                        String path = cursor.getString(pathColumn);
                        String id = cursor.getString(idColumn);
                        AlbumImage albumImage = new AlbumImage();
                        albumImage.setAlbumName(bucketName);
                        albumImage.setPath(path);
                        // Integer.valueOf throws on a non-numeric id, which sends control to the
                        // catch block.
                        albumImage.setId(Integer.valueOf(id));
                        // Example: two rows from bucket Camera. The first creates an Album named
                        // Camera and records the name. The second finds Camera in albumNames,
                        // walks albums until the names match, and appends to it.
                        if (this.albumNames.contains(bucketName)) {
                            Iterator<Album> it = this.albums.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Album album = it.next();
                                if (album.getName().equals(bucketName)) {
                                    // Both outcomes break, so the scan stops at the first album
                                    // with the matching name whether or not the image was added.
                                    if (new File(path).length() != 0) {
                                        album.getPhotos().add(albumImage);
                                        Log.i("DeviceImageManager", "A photo was added to album => " + bucketName);
                                        break;
                                    }
                                    Log.e("initViewAction: ", "data --> " + path + " size --> " + new File(path).length());
                                    break;
                                }
                            }
                        } else if (new File(path).length() != 0) {
                            Album album = new Album();
                            Log.i("DeviceImageManager", "A new album was created => " + bucketName);
                            album.setId(albumImage.getId());
                            album.setName(bucketName);
                            // Rows arrive sorted by date_modified descending, so the thumbnail is
                            // the newest non-empty image of the bucket.
                            album.setThumbnail(albumImage.getPath());
                            album.getPhotos().add(albumImage);
                            Log.i("DeviceImageManager", "A photo was added to album => " + bucketName);
                            this.albums.add(album);
                            this.albumNames.add(bucketName);
                        }
                    } while (cursor.moveToNext());
                    // albums is never null at this point. The size check catches the case where
                    // every row was skipped for having an empty file.
                    if (albums == null || albums.size() <= 0) {
                        Log.e("AlbumSize", "initViewAction: else " );
                        photosLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        Log.e("AlbumSize", "initViewAction: if " );
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The empty view is shown only if no album was built before the failure. Otherwise the
            // visibility set earlier is left as it was.
            if (albums.size() <= 0) {
                photosLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        } finally {
            // Runs on every path, including the empty-result branch and exceptions.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The arguments Bundle is empty, and the fragment reads nothing from it.
     */
    public static PhotoFragment newInstance() {
        Bundle b = new Bundle();
        PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews and loadPhotos run on every view creation, so the albums already held are
        // cleared first and a recreated view scans them afresh.
        View rootView = inflater.inflate(R.layout.fragment_photo, container, false);
        Log.e("PhotoFragment", "onCreateView: " );
        albums.clear();
        albumNames.clear();
        initViews(rootView);
        loadPhotos();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
