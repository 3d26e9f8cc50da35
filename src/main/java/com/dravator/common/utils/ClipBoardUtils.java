/*
 * Writes, reads and blanks the primary clip of the system clipboard, getting the service from
 * CommonData's context on each call; every method does nothing when the service is missing.
 */
package com.dravator.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.dravator.common.data.CommonData;

// 剪切板
public class ClipBoardUtils {

    public static void set(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) CommonData.get().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clipData = ClipData.newPlainText("Label", text);
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    public static String paste() {
        ClipboardManager clipboardManager = (ClipboardManager) CommonData.get().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item is read; no clip, an item without text or an empty text gives the
        // empty string.
        if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
            CharSequence addedText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
            if (!TextUtils.isEmpty(addedText))
                return addedText.toString();
        }
        return "";
    }

    public static void clear() {
        ClipboardManager clipboardManager = (ClipboardManager) CommonData.get().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            try {
                // Clearing stores a plain-text clip with empty label and text rather than removing
                // the clip, and any failure is only printed.
                ClipData clipData = ClipData.newPlainText("", "");
                clipboardManager.setPrimaryClip(clipboardManager.getPrimaryClip());
                clipboardManager.setPrimaryClip(clipData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
