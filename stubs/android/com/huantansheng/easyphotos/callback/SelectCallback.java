/*
 * Stand-in for EasyPhotos' com.huantansheng.easyphotos.callback.SelectCallback (EasyPhotos is served by
 * no reachable registry). Written for this app from the callbacks it implements.
 */
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
