/*
 * Android activity that hosts the Capacitor web bridge, adding nothing.
 */
package com.zalvirex.app;

import com.getcapacitor.BridgeActivity;

/**
 * The body is empty, so BridgeActivity supplies all behavior.
 */
public class MainActivity extends BridgeActivity {}
