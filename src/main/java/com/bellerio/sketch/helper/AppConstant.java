/*
 * Static helpers that read a picked image's file-system path from the MediaStore DATA column and
 * decode a bitmap from a path. Every getRealPathFromURI variant ends in getDataColumn. Only the
 * API19 variant treats file Uris and media-provider document Uris separately; the other two pass
 * the Uri straight to the query.
 */
package com.bellerio.sketch.helper;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class AppConstant {
    // Intent extra key naming the screen that opened the billing page.
    public static String NEXTBACK = "NEXTBACK";

    public static Bitmap getBitmap(String path) {
        if (path == null) {
            return null;
        }
        // decodeFile returns null when the file is missing or not a decodable image, so callers
        // must check for null either way.
        return BitmapFactory.decodeFile(path);
    }

    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        // A file Uri already carries the path, so no query is made.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // The document id is "image:<id>", the row id in the images table.
            String id = DocumentsContract.getDocumentId(uri).split(":")[1];
            // Looks up the images table row whose _ID equals the number taken from the document
            // id; for an id part of "42" the selection becomes _id = 42.
            return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?", new String[]{id});
        }
        return getDataColumn(context, uri, null, null);
    }

    public static String getRealPathFromURI_API11to18(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    public static String getRealPathFromURI_BelowAPI11(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            // A null cursor or an empty result falls through to return null.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider has no DATA column; the catch below
                // turns that into a null result.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
