/*
 * Supplies fixed application metadata to the Titanium framework through ITiAppInfo; every getter
 * returns a constant and no state is kept.
 */
package com.evrerix.orikiro;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class OrikiroSushiAppInfo implements ITiAppInfo {
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is accepted but not stored, since every value below is hard-coded.
	 */
	public OrikiroSushiAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType() {
		return "production";
	}

	@Override
	public String getId() {
		// Matches BuildConfig.APPLICATION_ID; the two are separate literals, so a change must be
		// made in both.
		return "com.evrerix.orikiro";
	}

	@Override
	public String getName() {
		return "Orikiro Sushi";
	}

	@Override
	public String getVersion() {
		// Same literal as BuildConfig.VERSION_NAME, so both must be changed together.
		return "10.9.8";
	}

	@Override
	public String getPublisher() {
		return "samplepublisher";
	}

	@Override
	public String getUrl() {
		return "http://www.appmaker.example";
	}

	@Override
	public String getCopyright() {
		return "2016 by samplepublisher";
	}

	@Override
	public String getDescription() {
		return "undefined";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	@Override
	public boolean isAnalyticsEnabled() {
		return false;
	}

	@Override
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public String getBuildType() {
		return "";
	}
}
