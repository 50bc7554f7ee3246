package com.android.launcher3.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The wallpaper shortcut's rotation: the bundled pack is unpacked once, then each tap takes the next file. */
@RunWith(RobolectricTestRunner.class)
public class DailyWallpaperUtilsTest {

    @Test
    public void unpacksTheBundledPackAndRotatesThroughItsFiles() {
        Context context = RuntimeEnvironment.getApplication();
        String first = DailyWallpaperUtils.INSTANCE.getNextWallpaperBitmap(context);
        assertTrue(first, new File(first).isFile());
        String[] files = context.getFileStreamPath("wallpaper").list();
        String second = DailyWallpaperUtils.INSTANCE.getNextWallpaperBitmap(context);
        assertNotEquals(first, second);
        for (int i = 2; i < files.length; i++) DailyWallpaperUtils.INSTANCE.getNextWallpaperBitmap(context);
        assertEquals(first, DailyWallpaperUtils.INSTANCE.getNextWallpaperBitmap(context));
    }

    @Test
    public void anEmptyPackFolderGivesNoWallpaper() {
        Context context = RuntimeEnvironment.getApplication();
        // The pack's folder is there, so nothing is unpacked, but it holds no file.
        assertTrue(context.getFileStreamPath("wallpaper").mkdirs());
        assertEquals("", DailyWallpaperUtils.INSTANCE.getNextWallpaperBitmap(context));
    }
}
