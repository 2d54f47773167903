// Stand-in for the GreedyGame SDK's file cache (not served here): keeps nothing.
package com.greedygame.sdkx.core;

import android.net.Uri;

import java.util.List;

import androidx.fragment.app.FileReq;
import download.DownloadResult;

/**
 * download never calls its listener, and readBytes returns an empty array.
 */
public class FileCache {
    public void deleteFiles(List<String> urls) {
    }

    public void download(FileReq request, Listener listener, Type type) {
    }

    public Uri getPath(String url) {
        return Uri.parse(url);
    }

    public byte[] readBytes(String url) {
        return new byte[0];
    }

    public interface Listener {
        void onResult(DownloadResult result);
    }

    public enum Type {
        TEMPLATE
    }
}
