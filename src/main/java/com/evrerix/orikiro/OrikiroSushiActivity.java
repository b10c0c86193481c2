/*
 * Root activity for the app, inheriting all behaviour from TiRootActivity unchanged.
 */
package com.evrerix.orikiro;

import org.appcelerator.titanium.TiRootActivity;

public final class OrikiroSushiActivity extends TiRootActivity {

}
