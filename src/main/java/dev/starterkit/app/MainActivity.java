/*
 * Provides an app activity that reuses Capacitor's BridgeActivity behavior without overriding
 * anything.
 */
package dev.starterkit.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
