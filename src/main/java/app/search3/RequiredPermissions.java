/*
 * Static setup that builds the microphone permissions list: RECORD_AUDIO on every device, plus
 * FOREGROUND_SERVICE_MICROPHONE from API 34, where that permission exists.
 */
package app.search3;

import android.os.Build;

import java.util.ArrayList;

import kotlin2.Intrinsics;

public abstract class RequiredPermissions {
	
	public static final int FLAG;
	
	static {
		
		FLAG = 0;
		boolean coroutinesSupported = Build.VERSION.SDK_INT >= 34;
		ArrayList list = Intrinsics.asArrayList(new String[]{"android.permission.RECORD_AUDIO"});
		if (coroutinesSupported) {
			list.add("android.permission.FOREGROUND_SERVICE_MICROPHONE");
		}
		String[] strArr = (String[]) list.toArray(new String[0]);
	}
}
