// Stand-in for Titanium's AssetTypes.
package com.hrznstudio.titanium.api.client;

public enum AssetTypes { BUTTON_REDSTONE_IGNORED, BUTTON_REDSTONE_REDSTONE }
