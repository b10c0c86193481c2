/*
 * Checks that when a module's start-up hook throws, the application's onCreate logs which hook
 * failed and lets that same exception escape instead of carrying on.
 */
package com.evrerix.orikiro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import av.imageview.ImageViewModule;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/**
 * A plain Application keeps Robolectric from starting OrikiroSushiApplication itself, and
 * instrumenting av.imageview lets the shadow replace the static onAppCreate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = StartupFailureTest.ThrowingImageViewModule.class,
		instrumentedPackages = "av.imageview")
public class StartupFailureTest {
	@Implements(ImageViewModule.class)
	public static class ThrowingImageViewModule {
		@Implementation
		public static void onAppCreate(TiApplication app) {
			throw new IllegalStateException("hook failed");
		}
	}

	@Test
	public void failingHookStopsStartUpWithItsOwnException() {
		IllegalStateException e = assertThrows(IllegalStateException.class,
				() -> new OrikiroSushiApplication().onCreate());
		assertEquals("hook failed", e.getMessage());
		// The failure must be the first entry logged under this tag.
		assertEquals("Error invoking: av.imageview.ImageViewModule.onAppCreate()",
				ShadowLog.getLogsForTag("OrikiroSushiApplication").get(0).msg);
	}
}
