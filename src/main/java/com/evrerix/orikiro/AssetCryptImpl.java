package com.evrerix.orikiro;

import org.appcelerator.kroll.util.KrollAssetHelper;

// Where the build puts the app's encrypted JavaScript; this source holds none.
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
}
