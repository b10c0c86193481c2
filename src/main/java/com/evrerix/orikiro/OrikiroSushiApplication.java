/*
 * Boots the Titanium runtime for the app: it installs metadata and asset decryption, runs the base
 * TiApplication setup, then registers each native extension with a V8 runtime before initialising
 * Kroll with it. After the runtime is up it records descriptive module info for every extension
 * and calls two modules' static onAppCreate hooks, each just before that module's info is added.
 * All extension classes are resolved by name through reflection, and any failure to load or run
 * one is logged and rethrown, so a missing or broken module stops application startup instead of
 * being skipped.
 */
package com.evrerix.orikiro;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class OrikiroSushiApplication extends TiApplication {
	/**
	 * Log tag for every startup failure reported below.
	 */
	private static final String TAG = "OrikiroSushiApplication";

	@Override
	public void onCreate() {
		// Assigned first, before asset setup and super.onCreate(), so the metadata object already
		// exists when the base class startup runs.
		appInfo = new OrikiroSushiAppInfo(this);

		// The asset decryptor and the asset cache are set up before super.onCreate(), so both are
		// in place before any base startup work runs.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);

		super.onCreate();

		// Adding external modules to the runtime
		V8Runtime v8runtime = new V8Runtime();
		// Each block loads a module's bootstrap class by name and registers it under the id its
		// scripts use; the catch takes Throwable, so linkage Errors are caught as well as
		// ClassNotFoundException. A RuntimeException is rethrown as is and anything else is
		// wrapped, so a ClassNotFoundException becomes the cause of a new RuntimeException, which
		// aborts onCreate.
		try {
			String className = "facebook.TiModuleBootstrap";
			Class cls = Class.forName(className);
			v8runtime.addExternalModule("facebook", cls);
		} catch (Throwable e) {
			String message = "Failed to add external module: facebook.TiModuleBootstrap";
			Log.e(TAG, message);
			throw (e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
		}
		try {
			String className = "ti.animation.TiModuleBootstrap";
			Class cls = Class.forName(className);
			v8runtime.addExternalModule("ti.animation", cls);
		} catch (Throwable e) {
			String message = "Failed to add external module: ti.animation.TiModuleBootstrap";
			Log.e(TAG, message);
			throw (e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
		}
		try {
			String className = "av.imageview.TiModuleBootstrap";
			Class cls = Class.forName(className);
			v8runtime.addExternalModule("av.imageview", cls);
		} catch (Throwable e) {
			String message = "Failed to add external module: av.imageview.TiModuleBootstrap";
			Log.e(TAG, message);
			throw (e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
		}
		try {
			String className = "ti.barcode.TiModuleBootstrap";
			Class cls = Class.forName(className);
			v8runtime.addExternalModule("ti.barcode", cls);
		} catch (Throwable e) {
			String message = "Failed to add external module: ti.barcode.TiModuleBootstrap";
			Log.e(TAG, message);
			throw (e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
		}
		try {
			String className = "ti.playservices.TiModuleBootstrap";
			Class cls = Class.forName(className);
			v8runtime.addExternalModule("ti.playservices", cls);
		} catch (Throwable e) {
			String message = "Failed to add external module: ti.playservices.TiModuleBootstrap";
			Log.e(TAG, message);
			throw (e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
		}
		// ti.playservices is registered a second time here, as a CommonJS source through a static
		// V8Runtime method rather than on the v8runtime instance; the isJSModule flag set on its
		// module info below corresponds to this.
		try {
			String className = "ti.playservices.CommonJsSourceProvider";
			Class cls = Class.forName(className);
			V8Runtime.addExternalCommonJsModule("ti.playservices", cls);
		} catch (Throwable e) {
			String message = "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider";
			Log.e(TAG, message);
			throw (e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
		}
		try {
			String className = "firebase.core.TiModuleBootstrap";
			Class cls = Class.forName(className);
			v8runtime.addExternalModule("firebase.core", cls);
		} catch (Throwable e) {
			String message = "Failed to add external module: firebase.core.TiModuleBootstrap";
			Log.e(TAG, message);
			throw (e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
		}
		try {
			String className = "firebase.analytics.TiModuleBootstrap";
			Class cls = Class.forName(className);
			v8runtime.addExternalModule("firebase.analytics", cls);
		} catch (Throwable e) {
			String message = "Failed to add external module: firebase.analytics.TiModuleBootstrap";
			Log.e(TAG, message);
			throw (e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
		}
		try {
			String className = "firebase.cloudmessaging.TiModuleBootstrap";
			Class cls = Class.forName(className);
			v8runtime.addExternalModule("firebase.cloudmessaging", cls);
		} catch (Throwable e) {
			String message = "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap";
			Log.e(TAG, message);
			throw (e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
		}
		// Initializing the runtime

		KrollRuntime.init(this, v8runtime);
		// Runs only after KrollRuntime.init, so the runtime holding every extension registered
		// above already exists when these two base hooks run.
		postAppInfo();
		postOnCreate();

		// Adding custom modules
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "11.1.0", "facebook", "Dana Field and Lee B. C. (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Dana Field, Copyright (c) 2009-present by Axway Inc."));
		// From here on each extension gets its descriptive module info; the second argument
		// repeats the id used when registering its bootstrap class, e.g. ti.animation for both.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.animation", "ti.animation", "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5", "4.3.0", "ti.animation", "Robin Vale", "Apache 2.0", "Copyright (c) 2016-present by Robin Vale"));
		// Calls the module's public onAppCreate(TiApplication) reflectively with a null receiver,
		// which works only for a static method, before the module's info is registered; a
		// NoSuchMethodException or ClassNotFoundException is wrapped and stops startup.
		try {
			String className = "av.imageview.ImageViewModule";
			String methodName = "onAppCreate";
			Class cls = Class.forName(className);
			Method m = cls.getMethod(methodName, TiApplication.class);
			m.invoke(null, this);
		} catch (Throwable e) {
			String message = "Error invoking: av.imageview.ImageViewModule.onAppCreate()";
			Log.e(TAG, message);
			// Method.invoke wraps whatever onAppCreate throws in InvocationTargetException, so the
			// cause is unwrapped: an IllegalStateException from the hook is rethrown itself, while
			// a checked exception from it would be wrapped in a new RuntimeException.
			if (e instanceof InvocationTargetException) {
				Throwable c = e.getCause();
				e = c != null ? c : e;
			}
			throw (e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "5.0.2", "av.imageview", "Kim Ashby", "MIT", "Copyright (c) 2016-present by Kim Ashby"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "6.0.1", "Lets you process 1D/2D barcodes.", "Pat Moor & Sam Hollis", "Apache License, Version 2.0", "Copyright (c) 2010-2020 by Axway, Inc."));
		{
			// A block scope keeps mi local; this entry is flagged as a JS module before it is
			// added, matching the CommonJS registration of the same id earlier.
			KrollModuleInfo mi = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "17.1.1", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator");
			mi.setIsJSModule(true);
			KrollModule.addCustomModuleInfo(mi);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.1.1", "titanium-firebase-core", "Jordan Reeve", "Apache 2", "Copyright (c) 2017-present by Jordan Reeve"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "4.0.0", "titanium-firebase-analytics", "Jordan Reeve", "Apache 2", "Copyright (c) 2017-present by Jordan Reeve"));
		// Same reflective hook call and cause unwrapping as for av.imageview, here for the cloud
		// messaging module before its info is added.
		try {
			String className = "firebase.cloudmessaging.CloudMessagingModule";
			String methodName = "onAppCreate";
			Class cls = Class.forName(className);
			Method m = cls.getMethod(methodName, TiApplication.class);
			m.invoke(null, this);
		} catch (Throwable e) {
			String message = "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()";
			Log.e(TAG, message);
			if (e instanceof InvocationTargetException) {
				Throwable c = e.getCause();
				e = c != null ? c : e;
			}
			throw (e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "3.2.1", "titanium-firebase-cloud-messaging", "Robin Vale", "Apache 2", "Copyright (c) 2018-present by Robin Vale"));
	}

	/**
	 * Overridden with an empty body, replacing the inherited verification with a no-op.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
