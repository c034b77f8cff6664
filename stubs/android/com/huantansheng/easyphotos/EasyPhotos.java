/*
 * Stand-in for EasyPhotos' com.huantansheng.easyphotos.EasyPhotos (EasyPhotos is served by no reachable
 * registry). Written for this app from its calls: createAlbum opens the system picker (ACTION_GET_CONTENT)
 * and copies each picked picture into the cache; createCamera shoots into a file shared through the
 * FileProvider authority; the result reaches the SelectCallback as Photo objects. The system picker shows
 * the pictures, so the ImageEngine is not needed here.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyPhotos {

    private static int requests;

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        // isShowCamera, useWidth and imageEngine are ignored. The system picker offers no camera
        // entry, unlike the EasyPhotos album, which shows one when isShowCamera is true.
        return new AlbumBuilder(activity, false);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment.requireActivity(), false);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true);
    }

    public static AlbumBuilder createCamera(Fragment fragment, boolean useWidth) {
        return new AlbumBuilder(fragment.requireActivity(), true);
    }

    public static class AlbumBuilder {
        private final Activity activity;
        private final boolean camera;
        private int count = 1;
        private String authority;

        AlbumBuilder(Activity activity, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        /** The app picks pictures only (it passes false), so the picker always asks for images. */
        public AlbumBuilder setVideo(boolean video) {
            return this;
        }

        public AlbumBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public AlbumBuilder setFileProviderAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        public void start(SelectCallback callback) {
            Intent intent;
            File shot = null;
            if (camera) {
                File dir = new File(activity.getCacheDir(), "easyphotos");
                dir.mkdirs();
                shot = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, authority, shot))
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
            }
            File shotFile = shot;
            List<ActivityResultLauncher<Intent>> launcher = new ArrayList<>(1);
            launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                    "easyphotos_" + (++requests), new ActivityResultContracts.StartActivityForResult(),
                    (ActivityResult result) -> {
                        launcher.get(0).unregister();
                        if (result.getResultCode() != Activity.RESULT_OK) {
                            callback.onCancel();
                            return;
                        }
                        ArrayList<Photo> photos = new ArrayList<>();
                        if (shotFile != null) {
                            photos.add(new Photo(shotFile.getAbsolutePath()));
                        } else {
                            for (Uri uri : picked(result.getData())) {
                                // The system picker does not cap the selection, so picks beyond
                                // count are dropped here. The EasyPhotos album stops the user at
                                // count.
                                if (photos.size() == count) break;
                                File copy = copyToCache(uri, photos.size());
                                if (copy != null) photos.add(new Photo(copy.getAbsolutePath()));
                            }
                        }
                        // isOriginal is always false here. EasyPhotos passes whether the user
                        // chose to keep the original picture.
                        callback.onResult(photos, false);
                    }));
            launcher.get(0).launch(intent);
        }

        private static List<Uri> picked(Intent data) {
            List<Uri> uris = new ArrayList<>();
            if (data == null) return uris;
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            return uris;
        }

        /** The app reads Photo.path as a file, so the picked content is copied into the cache. */
        private File copyToCache(Uri uri, int index) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
            File dir = new File(activity.getCacheDir(), "easyphotos");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return file;
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
    }
}
